/*
 * Sends the screen's list and delete requests to Api and routes each reply to the attached view.
 * The view must be attached before a request goes out, and it stays referenced until detachView.
 */
package garsaro.byw.byw.ui.activity.walletlist;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.net.okhttp.Api;

import javax.inject.Inject;

import rx.Subscription;

public class WalletListPresent implements WalletListContract.Presenter {
   private Context mContext;
   private WalletListContract.View mView;

   @Inject
   Api api;

   @Inject
   public WalletListPresent(@ActivityContext Context mContext) {
      this.mContext = mContext;
   }
   @Override
   public void attachView(WalletListContract.View view) {
      this.mView = view;

   }

   @Override
   public void detachView() {
      this.mView = null;

   }




   @Override
   public Subscription getCoinTiXianAddress(int id, String logintoken) {
      // The callback calls mView directly, so a view must be attached when the reply arrives.
      return api.getCoinTiXianAddress(id,logintoken, o -> mView.getCoinTiXianAddressSucce(o));
   }
   @Override
   public Subscription deleteCoinAddress(int id, String logintoken, int position) {
      // position is never sent to the server. The lambda captures it and hands it back to the view
      // along with the reply.
      return api.deleteCoinAddress(id,logintoken, o -> mView.deleteCoinAddressSucce(o,position));
   }

}
