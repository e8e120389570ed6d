/*
 * Keeps the view passed to attachView and an api handle. The constructor takes an activity-scoped
 * context, and the api field is filled only afterwards, by the members injector.
 */
package garsaro.byw.byw.ui.fragment.maintab02;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Inject;

public class TradePresent implements TradeContract.Presenter {
    private TradeContract.View mView;
    @Inject
    Api api;

    private Context mContext;

    @Inject
    public TradePresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(TradeContract.View view) {
        this.mView = view;

    }

    @Override
    public void detachView() {
        mView = null;
    }
}
