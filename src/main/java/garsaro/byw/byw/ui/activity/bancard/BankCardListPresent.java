/*
 * Turns view requests into Api calls and sends each successful response back to the attached view.
 * The api field is set by member injection after the constructor returns, so neither request
 * method works until injection has run. attachView must also come before any response arrives,
 * because each callback reads mView at the moment it fires, not when the request starts.
 */
package garsaro.byw.byw.ui.activity.bancard;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.bean.CommonBean;
import garsaro.byw.byw.bean.UserAssetsBean;
import garsaro.byw.byw.net.okhttp.Api;
import garsaro.byw.byw.net.okhttp.HttpOnNextListener;

import javax.inject.Inject;

import rx.Subscription;

public class BankCardListPresent implements BankCardListContract.Presenter {

    @Inject
    Api api;
    private BankCardListContract.View mView;
    private Context mContext;

    @Inject
    public BankCardListPresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(BankCardListContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getBankCardList(String token) {
        return api.getBankCardList(token,new HttpOnNextListener<UserAssetsBean>() {
            @Override
            public void onNext(UserAssetsBean o) {
                mView.getBankCardListSucce(o);
            }
        });
    }

    @Override
    public Subscription deleteBankCard(int bankId, String token, int position) {
        return api.deleteBankCard(bankId,token,new HttpOnNextListener<CommonBean>(){
            @Override
            public void onNext(CommonBean o) {
                // The callback captures position from the call's arguments, so the view gets back
                // the index it passed in alongside the result.
                mView.deleteBankCardSucce(o,position);
            }
        });
    }
}
