/*
 * Callback for T results: subclasses must implement onNext, while onFail and onError do nothing
 * unless overridden.
 */
package garsaro.byw.byw.net.okhttp;

import garsaro.byw.byw.net.BaseResponse;

public abstract class HttpOnNextListener2<T> {

    public abstract void onNext(T t);

    public void onFail(BaseResponse errResponse){

    }
    public void onError(Throwable e){

    }
}
