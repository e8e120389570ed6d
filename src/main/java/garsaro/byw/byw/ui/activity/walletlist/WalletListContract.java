/*
 * Contract between the address-list screen and its presenter. The presenter starts the requests
 * and returns each Subscription, and the view takes each reply through its callback. The delete
 * call carries the row position so the reply can name the row.
 */
package garsaro.byw.byw.ui.activity.walletlist;

import garsaro.byw.base.BaseView;
import garsaro.byw.byw.base.BasePresenter;
import garsaro.byw.byw.bean.CoinTiXianAddressBean;
import garsaro.byw.byw.bean.CommonBean;

import rx.Subscription;

public interface WalletListContract {

   interface View extends BaseView {
      void getCoinTiXianAddressSucce(CoinTiXianAddressBean response);

      void deleteCoinAddressSucce(CommonBean response, int position);


   }

   interface Presenter extends BasePresenter<View> {
      Subscription getCoinTiXianAddress(int id, String token);

      Subscription deleteCoinAddress(int id, String token, int position);
   }
}
