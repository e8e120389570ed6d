/*
 * Issues the two Api calls and passes each response to the View set by attachView, handing the
 * returned Subscription back to the caller to hold.
 */
package garsaro.byw.byw.ui.activity.rmbrecharge;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Forwards API results to the attached view.
 */
public class RMBRechargePresent implements RMBRechargeContract.Presenter {

    private RMBRechargeContract.View mView;
    @Inject
    Api api;
    private Context mContext;

    @Inject
    public RMBRechargePresent(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void attachView(RMBRechargeContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getRmbRecharge() {
        // The lambda reads mView when the result arrives rather than when the request starts, so
        // it reaches whichever view is attached at that moment.
        return api.rmbRecharge(o -> mView.getRmbRechargeSucce(o));
    }

    @Override
    public Subscription getRechargeRecord(String loginToken) {
        // The login token is passed through to the Api call unchanged.
        return api.getRechargeRecord(loginToken,
                o -> mView.getRechargeRecordSucce(o));
    }
}
