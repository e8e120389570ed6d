/*
 * Keeps the injected context and Api, and holds the view passed to attachView until detachView
 * sets it to null; no requests are made here.
 */
package garsaro.byw.byw.ui.activity.main;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Inject;

public class MainPresent implements MainContract.Presenter {

    private MainContract.View mView;
    private Context mContext;
    @Inject
    Api api;

    @Inject
    public MainPresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(MainContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
