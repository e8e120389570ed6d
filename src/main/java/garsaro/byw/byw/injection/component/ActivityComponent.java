/*
 * Activity-level Dagger component whose graph rests on ApplicationComponent plus ActivityModule.
 * Its two provision methods hand out the network Api and the ApiCache. ActivityModule builds both
 * from an OkHttpClient and a Context. Each inject overload fills the @Inject fields of one screen
 * class. A screen calls the overload matching its own type, usually while it is being created,
 * before it uses any injected field. Objects under the PerActivity scope are then shared only
 * within that one component instance.
 */
package garsaro.byw.byw.injection.component;

import dagger.Component;

import garsaro.byw.base.PerActivity;
import garsaro.byw.byw.injection.model.ActivityModule;
import garsaro.byw.byw.net.okhttp.Api;
import garsaro.byw.byw.net.okhttp.ApiCache;
import garsaro.byw.byw.ui.activity.AdvertActivity;
import garsaro.byw.byw.ui.activity.UpVersionActivity;
import garsaro.byw.byw.ui.activity.addaddress.AddAddressActivity;
import garsaro.byw.byw.ui.activity.addbankcard.AddBankCardActivity;
import garsaro.byw.byw.ui.activity.addresslist.AddressListActivity;
import garsaro.byw.byw.ui.activity.bancard.BankCardListActivity;
import garsaro.byw.byw.ui.activity.banklist.BankListActivity;
import garsaro.byw.byw.ui.activity.cointixian.CoinTiXianActivity;
import garsaro.byw.byw.ui.activity.findpwd.ChangePwdActivity;
import garsaro.byw.byw.ui.activity.login.LoginActivity;
import garsaro.byw.byw.ui.activity.main.MainActivity;
import garsaro.byw.byw.ui.activity.recharge.RechargeActivity;
import garsaro.byw.byw.ui.activity.register.RegisterActivity;
import garsaro.byw.byw.ui.activity.renzheng.RenZhengInfoActivity;
import garsaro.byw.byw.ui.activity.rmbrecharge.RMBRechargeActivity;
import garsaro.byw.byw.ui.activity.rmbtixian.RmbTiXainActivity;
import garsaro.byw.byw.ui.activity.walletlist.WalletListActivity;
import garsaro.byw.byw.ui.fragment.buyin.BuyInFragment;
import garsaro.byw.byw.ui.fragment.cancelorder.CancelOrderFragment;
import garsaro.byw.byw.ui.fragment.history.HistoryFragment;
import garsaro.byw.byw.ui.fragment.maintab01.MarketFragment;
import garsaro.byw.byw.ui.fragment.maintab02.TradeFragment;
import garsaro.byw.byw.ui.fragment.maintab03.FinanceFragment;
import garsaro.byw.byw.ui.fragment.maintab04.MineFragment;
import garsaro.byw.byw.ui.fragment.sellout.SellOutFragment;

/**
 * With dependencies set, any binding that ActivityModule does not provide, such as the
 * OkHttpClient, must be exposed by a provision method on ApplicationComponent. Otherwise Dagger
 * rejects the graph when it builds.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    //网络请求api接口
    Api getApi();
    //文件缓存
    ApiCache getApiCache();

    /***************需要注入module的activity********************/
    void inject(AdvertActivity advertActivity);
    void inject(UpVersionActivity upVersionActivity) ;
    void inject(LoginActivity loginActivity);
    void inject(RegisterActivity registerActivity);
    void inject(ChangePwdActivity changePwdActivity);
    void inject(MainActivity mainActivity);
    void inject(RMBRechargeActivity rmbRechargeActivity);
    void inject(RmbTiXainActivity rmbTiXainActivity);
    void inject(RechargeActivity rechargeActivity);
    void inject(WalletListActivity walletListActivity);
    void inject(BankCardListActivity bankCardListActivity);
    void inject(AddBankCardActivity addBankCardActivity);
    void inject(BankListActivity bankListActivity);
    void inject(CoinTiXianActivity coinTiXianActivity);
    void inject(AddressListActivity addressListActivity);
    void inject(AddAddressActivity addAddressActivity);
    void inject(RenZhengInfoActivity renZhengInfoActivity);
    /***************需要注入module的fragment********************/
    //tab01 市场
    void inject(MarketFragment marketFragment) ;
    //tab02 交易
    void inject(TradeFragment tradeFragment) ;
    /**
     * These four fragments sit under the trade-tab comment and each needs its own inject overload
     * like the tab fragments.
     */
    void inject(BuyInFragment buyInFragment) ;
    void inject(SellOutFragment sellOutFragment) ;
    void inject(HistoryFragment historyFragment) ;
    void inject(CancelOrderFragment cancelOrderFragment) ;
    //tab03 理财
    void inject(FinanceFragment financeFragment);
    //tab04 我
    void inject(MineFragment mineFragment) ;
}
