/*
 * Single-method callback that receives one parsed result of type T.
 */
package garsaro.byw.byw.net.okhttp;

public interface HttpOnNextListener<T> {
    void onNext(T t);
}
