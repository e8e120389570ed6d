/*
 * Presenter for the personal tab. attachView stores the view, getVersion sends the version request
 * through the injected Api and passes the response to the view's getVersionSucce, and detachView
 * clears the stored view.
 */
package garsaro.byw.byw.ui.fragment.maintab04;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Inject;

import rx.Subscription;

public class MinePresent implements MineContract.Presenter {

    private MineContract.View mView;
    private Context mContext;
    @Inject
    Api api;

    @Inject
    public MinePresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(MineContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * 获取版本更新
     */
    @Override
    public Subscription getVersion() {
        return api.getVersion(response -> mView.getVersionSucce(response));
    }
}
