/*
 * Wraps a request's RxJava Subscriber around an optional progress dialog. onStart shows the
 * dialog, each item goes to the listener, and both completion and error close the dialog. The
 * dialog field is cleared on close, so the second call made when the subscription ends finds
 * nothing left to dismiss.
 */
package garsaro.byw.byw.net.okhttp;

import android.app.ProgressDialog;
import android.content.Context;

import garsaro.byw.util.L;
import garsaro.byw.util.ToastSimple;

import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * Hands every reply to the listener, whatever its code. A failed request never reaches the
 * listener; it shows an error toast instead.
 */
public class ProgressSubscriber<T> extends Subscriber<T> {

    private HttpOnNextListener<T> mListener;
    private Context mContext;
    private boolean showProgress;
    private ProgressDialog progressDialog;

    /**
     * showProgress: whether a progress dialog shows while the request runs.
     */
    public ProgressSubscriber(HttpOnNextListener<T> listener, Context context, boolean showProgress) {
        this.mListener = listener;
        this.mContext = context;
        this.showProgress = showProgress;
    }

    @Override
    public void onStart() {
        if (showProgress) {
            // onStart runs on the subscribing thread before any item arrives, so the dialog is up
            // before the request emits.
            progressDialog = ProgressDialog.show(mContext, null, "加载中...");
            // Also dismissed when the request is unsubscribed, e.g. with the screen.
            add(Subscriptions.create(this::dismissProgress));
        }
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onNext(T t) {
        mListener.onNext(t);
    }

    @Override
    public void onCompleted() {
        dismissProgress();
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is dismissed first, so it is gone before the toast appears.
        dismissProgress();
        L.e("网络请求失败：" + e);
        ToastSimple.show("网络请求失败", 1.0);
    }
}
