/*
 * Builds the object graph for the app's screens: from an ActivityModule and an
 * ApplicationComponent it makes providers for an Api, an ApiCache and one presenter per screen,
 * then uses them to fill the injectable members of activities and fragments. The Builder collects
 * both inputs and build() checks them. The private constructor then runs initialize once, which
 * wires every provider and members injector into fields. After that each inject overload only
 * hands its target to the matching injector, and getApi and getApiCache read the two cached
 * providers. The wiring order in initialize matters because each step is given fields that earlier
 * steps set.
 */
package garsaro.byw.byw.injection.component;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import garsaro.byw.byw.injection.model.ActivityModule;
import garsaro.byw.byw.injection.model.ActivityModule_ProvideApiCacheFactory;
import garsaro.byw.byw.injection.model.ActivityModule_ProvideApiFactory;
import garsaro.byw.byw.injection.model.ActivityModule_ProvideContextFactory;
import garsaro.byw.byw.net.okhttp.Api;
import garsaro.byw.byw.net.okhttp.ApiCache;
import garsaro.byw.byw.ui.activity.AdvertActivity;
import garsaro.byw.byw.ui.activity.UpVersionActivity;
import garsaro.byw.byw.ui.activity.addaddress.AddAddressActivity;
import garsaro.byw.byw.ui.activity.addaddress.AddAddressActivity_MembersInjector;
import garsaro.byw.byw.ui.activity.addaddress.AddAddressPresent;
import garsaro.byw.byw.ui.activity.addaddress.AddAddressPresent_Factory;
import garsaro.byw.byw.ui.activity.addaddress.AddAddressPresent_MembersInjector;
import garsaro.byw.byw.ui.activity.addbankcard.AddBankCardActivity;
import garsaro.byw.byw.ui.activity.addbankcard.AddBankCardActivity_MembersInjector;
import garsaro.byw.byw.ui.activity.addbankcard.AddBankCardPresent;
import garsaro.byw.byw.ui.activity.addbankcard.AddBankCardPresent_Factory;
import garsaro.byw.byw.ui.activity.addbankcard.AddBankCardPresent_MembersInjector;
import garsaro.byw.byw.ui.activity.addresslist.AddressListActivity;
import garsaro.byw.byw.ui.activity.addresslist.AddressListActivity_MembersInjector;
import garsaro.byw.byw.ui.activity.addresslist.AddressListPresent;
import garsaro.byw.byw.ui.activity.addresslist.AddressListPresent_Factory;
import garsaro.byw.byw.ui.activity.addresslist.AddressListPresent_MembersInjector;
import garsaro.byw.byw.ui.activity.bancard.BankCardListActivity;
import garsaro.byw.byw.ui.activity.bancard.BankCardListActivity_MembersInjector;
import garsaro.byw.byw.ui.activity.bancard.BankCardListPresent;
import garsaro.byw.byw.ui.activity.bancard.BankCardListPresent_Factory;
import garsaro.byw.byw.ui.activity.bancard.BankCardListPresent_MembersInjector;
import garsaro.byw.byw.ui.activity.banklist.BankListActivity;
import garsaro.byw.byw.ui.activity.banklist.BankListActivity_MembersInjector;
import garsaro.byw.byw.ui.activity.banklist.BankListPresent;
import garsaro.byw.byw.ui.activity.banklist.BankListPresent_Factory;
import garsaro.byw.byw.ui.activity.banklist.BankListPresent_MembersInjector;
import garsaro.byw.byw.ui.activity.cointixian.CoinTiXianActivity;
import garsaro.byw.byw.ui.activity.cointixian.CoinTiXianActivity_MembersInjector;
import garsaro.byw.byw.ui.activity.cointixian.CoinTiXianPresent;
import garsaro.byw.byw.ui.activity.cointixian.CoinTiXianPresent_Factory;
import garsaro.byw.byw.ui.activity.cointixian.CoinTiXianPresent_MembersInjector;
import garsaro.byw.byw.ui.activity.findpwd.ChangePwdActivity;
import garsaro.byw.byw.ui.activity.findpwd.ChangePwdActivity_MembersInjector;
import garsaro.byw.byw.ui.activity.findpwd.ChangePwdPresent;
import garsaro.byw.byw.ui.activity.findpwd.ChangePwdPresent_Factory;
import garsaro.byw.byw.ui.activity.findpwd.ChangePwdPresent_MembersInjector;
import garsaro.byw.byw.ui.activity.login.LoginActivity;
import garsaro.byw.byw.ui.activity.login.LoginActivity_MembersInjector;
import garsaro.byw.byw.ui.activity.login.LoginPresent;
import garsaro.byw.byw.ui.activity.login.LoginPresent_Factory;
import garsaro.byw.byw.ui.activity.login.LoginPresent_MembersInjector;
import garsaro.byw.byw.ui.activity.main.MainActivity;
import garsaro.byw.byw.ui.activity.main.MainActivity_MembersInjector;
import garsaro.byw.byw.ui.activity.main.MainPresent;
import garsaro.byw.byw.ui.activity.main.MainPresent_Factory;
import garsaro.byw.byw.ui.activity.main.MainPresent_MembersInjector;
import garsaro.byw.byw.ui.activity.recharge.RechargeActivity;
import garsaro.byw.byw.ui.activity.recharge.RechargeActivity_MembersInjector;
import garsaro.byw.byw.ui.activity.recharge.RechargePresent;
import garsaro.byw.byw.ui.activity.recharge.RechargePresent_Factory;
import garsaro.byw.byw.ui.activity.recharge.RechargePresent_MembersInjector;
import garsaro.byw.byw.ui.activity.register.RegisterActivity;
import garsaro.byw.byw.ui.activity.register.RegisterActivity_MembersInjector;
import garsaro.byw.byw.ui.activity.register.RegisterPresent;
import garsaro.byw.byw.ui.activity.register.RegisterPresent_Factory;
import garsaro.byw.byw.ui.activity.register.RegisterPresent_MembersInjector;
import garsaro.byw.byw.ui.activity.renzheng.RenZhengInfoActivity;
import garsaro.byw.byw.ui.activity.renzheng.RenZhengInfoActivity_MembersInjector;
import garsaro.byw.byw.ui.activity.renzheng.RenZhengInfoPresent;
import garsaro.byw.byw.ui.activity.renzheng.RenZhengInfoPresent_Factory;
import garsaro.byw.byw.ui.activity.renzheng.RenZhengInfoPresent_MembersInjector;
import garsaro.byw.byw.ui.activity.rmbrecharge.RMBRechargeActivity;
import garsaro.byw.byw.ui.activity.rmbrecharge.RMBRechargeActivity_MembersInjector;
import garsaro.byw.byw.ui.activity.rmbrecharge.RMBRechargePresent;
import garsaro.byw.byw.ui.activity.rmbrecharge.RMBRechargePresent_Factory;
import garsaro.byw.byw.ui.activity.rmbrecharge.RMBRechargePresent_MembersInjector;
import garsaro.byw.byw.ui.activity.rmbtixian.RmbTiXainActivity;
import garsaro.byw.byw.ui.activity.rmbtixian.RmbTiXainActivity_MembersInjector;
import garsaro.byw.byw.ui.activity.rmbtixian.RmbTiXainPresent;
import garsaro.byw.byw.ui.activity.rmbtixian.RmbTiXainPresent_Factory;
import garsaro.byw.byw.ui.activity.rmbtixian.RmbTiXainPresent_MembersInjector;
import garsaro.byw.byw.ui.activity.walletlist.WalletListActivity;
import garsaro.byw.byw.ui.activity.walletlist.WalletListActivity_MembersInjector;
import garsaro.byw.byw.ui.activity.walletlist.WalletListPresent;
import garsaro.byw.byw.ui.activity.walletlist.WalletListPresent_Factory;
import garsaro.byw.byw.ui.activity.walletlist.WalletListPresent_MembersInjector;
import garsaro.byw.byw.ui.fragment.buyin.BuyInFragment;
import garsaro.byw.byw.ui.fragment.buyin.BuyInFragment_MembersInjector;
import garsaro.byw.byw.ui.fragment.buyin.BuyInPresent;
import garsaro.byw.byw.ui.fragment.buyin.BuyInPresent_Factory;
import garsaro.byw.byw.ui.fragment.buyin.BuyInPresent_MembersInjector;
import garsaro.byw.byw.ui.fragment.cancelorder.CancelOrderFragment;
import garsaro.byw.byw.ui.fragment.cancelorder.CancelOrderFragment_MembersInjector;
import garsaro.byw.byw.ui.fragment.cancelorder.CancelOrderPresent;
import garsaro.byw.byw.ui.fragment.cancelorder.CancelOrderPresent_Factory;
import garsaro.byw.byw.ui.fragment.cancelorder.CancelOrderPresent_MembersInjector;
import garsaro.byw.byw.ui.fragment.history.HistoryFragment;
import garsaro.byw.byw.ui.fragment.history.HistoryFragment_MembersInjector;
import garsaro.byw.byw.ui.fragment.history.HistoryPresent;
import garsaro.byw.byw.ui.fragment.history.HistoryPresent_Factory;
import garsaro.byw.byw.ui.fragment.history.HistoryPresent_MembersInjector;
import garsaro.byw.byw.ui.fragment.maintab01.MarketFragment;
import garsaro.byw.byw.ui.fragment.maintab01.MarketFragment_MembersInjector;
import garsaro.byw.byw.ui.fragment.maintab01.MarketPresent;
import garsaro.byw.byw.ui.fragment.maintab01.MarketPresent_Factory;
import garsaro.byw.byw.ui.fragment.maintab01.MarketPresent_MembersInjector;
import garsaro.byw.byw.ui.fragment.maintab02.TradeFragment;
import garsaro.byw.byw.ui.fragment.maintab02.TradeFragment_MembersInjector;
import garsaro.byw.byw.ui.fragment.maintab02.TradePresent;
import garsaro.byw.byw.ui.fragment.maintab02.TradePresent_Factory;
import garsaro.byw.byw.ui.fragment.maintab02.TradePresent_MembersInjector;
import garsaro.byw.byw.ui.fragment.maintab03.FinanceFragment;
import garsaro.byw.byw.ui.fragment.maintab03.FinanceFragment_MembersInjector;
import garsaro.byw.byw.ui.fragment.maintab03.FinancePresent;
import garsaro.byw.byw.ui.fragment.maintab03.FinancePresent_Factory;
import garsaro.byw.byw.ui.fragment.maintab03.FinancePresent_MembersInjector;
import garsaro.byw.byw.ui.fragment.maintab04.MineFragment;
import garsaro.byw.byw.ui.fragment.maintab04.MineFragment_MembersInjector;
import garsaro.byw.byw.ui.fragment.maintab04.MinePresent;
import garsaro.byw.byw.ui.fragment.maintab04.MinePresent_Factory;
import garsaro.byw.byw.ui.fragment.maintab04.MinePresent_MembersInjector;
import garsaro.byw.byw.ui.fragment.sellout.SellOutFragment;
import garsaro.byw.byw.ui.fragment.sellout.SellOutFragment_MembersInjector;
import garsaro.byw.byw.ui.fragment.sellout.SellOutPresent;
import garsaro.byw.byw.ui.fragment.sellout.SellOutPresent_Factory;
import garsaro.byw.byw.ui.fragment.sellout.SellOutPresent_MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds one provider or members injector per dependency. Every field is written once, in
 * initialize, and only read afterwards, so a component is fully wired as soon as build() returns.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Calls ApplicationComponent.getOkHttpClient on every get and never stores the result. This
     * plain client feeds only provideApiProvider.
     */
    private Provider<OkHttpClient> getOkHttpClientProvider;

    /**
     * Shared by both API factories and by every presenter factory, so it must be set before any of
     * them in initialize.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Wrapped in DoubleCheck in initialize. The first get builds the Api, and every later get on
     * this component returns that same object.
     */
    private Provider<Api> provideApiProvider;

    /**
     * Same pattern as getOkHttpClientProvider but reads getOkHttpClientCache. It feeds only
     * provideApiCacheProvider, so Api and ApiCache are built over two different client sources.
     */
    private Provider<OkHttpClient> getOkHttpClientCacheProvider;

    private Provider<ApiCache> provideApiCacheProvider;

    /**
     * Every screen below except AdvertActivity and UpVersionActivity has three fields in this
     * order: the presenter's members injector, the presenter provider built from it, and the
     * screen's injector built from that provider.
     */
    private MembersInjector<MainPresent> mainPresentMembersInjector;

    /**
     * Not wrapped in DoubleCheck, unlike the two API providers, so this component adds no caching
     * for presenters.
     */
    private Provider<MainPresent> mainPresentProvider;

    /**
     * Read only by inject(MainActivity). It takes its presenter from mainPresentProvider.
     */
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<LoginPresent> loginPresentMembersInjector;

    private Provider<LoginPresent> loginPresentProvider;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private MembersInjector<RegisterPresent> registerPresentMembersInjector;

    private Provider<RegisterPresent> registerPresentProvider;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private MembersInjector<ChangePwdPresent> changePwdPresentMembersInjector;

    private Provider<ChangePwdPresent> changePwdPresentProvider;

    private MembersInjector<ChangePwdActivity> changePwdActivityMembersInjector;

    /**
     * Fragments use the same three-field pattern as activities; only the injector's target type
     * differs.
     */
    private MembersInjector<MarketPresent> marketPresentMembersInjector;

    private Provider<MarketPresent> marketPresentProvider;

    private MembersInjector<MarketFragment> marketFragmentMembersInjector;

    private MembersInjector<TradePresent> tradePresentMembersInjector;

    private Provider<TradePresent> tradePresentProvider;

    private MembersInjector<TradeFragment> tradeFragmentMembersInjector;

    private MembersInjector<FinancePresent> financePresentMembersInjector;

    private Provider<FinancePresent> financePresentProvider;

    private MembersInjector<FinanceFragment> financeFragmentMembersInjector;

    private MembersInjector<MinePresent> minePresentMembersInjector;

    private Provider<MinePresent> minePresentProvider;

    private MembersInjector<MineFragment> mineFragmentMembersInjector;

    private MembersInjector<BuyInPresent> buyInPresentMembersInjector;

    private Provider<BuyInPresent> buyInPresentProvider;

    private MembersInjector<BuyInFragment> buyInFragmentMembersInjector;

    private MembersInjector<SellOutPresent> sellOutPresentMembersInjector;

    private Provider<SellOutPresent> sellOutPresentProvider;

    private MembersInjector<SellOutFragment> sellOutFragmentMembersInjector;

    private MembersInjector<HistoryPresent> historyPresentMembersInjector;

    private Provider<HistoryPresent> historyPresentProvider;

    private MembersInjector<HistoryFragment> historyFragmentMembersInjector;

    private MembersInjector<CancelOrderPresent> cancelOrderPresentMembersInjector;

    private Provider<CancelOrderPresent> cancelOrderPresentProvider;

    private MembersInjector<CancelOrderFragment> cancelOrderFragmentMembersInjector;

    private MembersInjector<RechargePresent> rechargePresentMembersInjector;

    private Provider<RechargePresent> rechargePresentProvider;

    private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;

    /**
     * Same three fields as the others, for RMBRechargeActivity; the names are kept as they stand.
     */
    private MembersInjector<RMBRechargePresent> rMBRechargePresentMembersInjector;

    private Provider<RMBRechargePresent> rMBRechargePresentProvider;

    private MembersInjector<RMBRechargeActivity> rMBRechargeActivityMembersInjector;

    private MembersInjector<RmbTiXainPresent> rmbTiXainPresentMembersInjector;

    private Provider<RmbTiXainPresent> rmbTiXainPresentProvider;

    private MembersInjector<RmbTiXainActivity> rmbTiXainActivityMembersInjector;

    private MembersInjector<CoinTiXianPresent> coinTiXianPresentMembersInjector;

    private Provider<CoinTiXianPresent> coinTiXianPresentProvider;

    private MembersInjector<CoinTiXianActivity> coinTiXianActivityMembersInjector;

    private MembersInjector<WalletListPresent> walletListPresentMembersInjector;

    private Provider<WalletListPresent> walletListPresentProvider;

    private MembersInjector<WalletListActivity> walletListActivityMembersInjector;

    private MembersInjector<AddAddressPresent> addAddressPresentMembersInjector;

    private Provider<AddAddressPresent> addAddressPresentProvider;

    private MembersInjector<AddAddressActivity> addAddressActivityMembersInjector;

    private MembersInjector<BankCardListPresent> bankCardListPresentMembersInjector;

    private Provider<BankCardListPresent> bankCardListPresentProvider;

    private MembersInjector<BankCardListActivity> bankCardListActivityMembersInjector;

    private MembersInjector<AddBankCardPresent> addBankCardPresentMembersInjector;

    private Provider<AddBankCardPresent> addBankCardPresentProvider;

    private MembersInjector<AddBankCardActivity> addBankCardActivityMembersInjector;

    private MembersInjector<AddressListPresent> addressListPresentMembersInjector;

    private Provider<AddressListPresent> addressListPresentProvider;

    private MembersInjector<AddressListActivity> addressListActivityMembersInjector;

    private MembersInjector<BankListPresent> bankListPresentMembersInjector;

    private Provider<BankListPresent> bankListPresentProvider;

    private MembersInjector<BankListActivity> bankListActivityMembersInjector;

    /**
     * The last of the three-field sets, and the last fields that initialize assigns.
     */
    private MembersInjector<RenZhengInfoPresent> renZhengInfoPresentMembersInjector;

    private Provider<RenZhengInfoPresent> renZhengInfoPresentProvider;

    private MembersInjector<RenZhengInfoActivity> renZhengInfoActivityMembersInjector;

    /**
     * Reachable only through Builder.build, which has already rejected a missing module or
     * application component. The assert is checked only when the JVM runs with assertions enabled.
     */
    private DaggerActivityComponent(Builder builder) {
        assert builder != null;
        // All wiring happens here, once per component. Nothing is created lazily later except the
        // objects that providers build on get.
        initialize(builder);
    }

    /**
     * Set both inputs on the returned Builder, then call build(). A component cannot be made any
     * other way because its constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The suppression covers every assignment in initialize, so an unchecked conversion added here
     * will raise no compiler warning.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Adapts the ApplicationComponent into a Provider so the module's factory can take the
        // client like any other dependency. The client is fetched anew on each get, not held here.
        this.getOkHttpClientProvider =
                new Factory<OkHttpClient>() {
                    // Copied from the builder when this provider is created, so later changes to
                    // the builder do not reach it.
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public OkHttpClient get() {
                        // A null client from the application component fails here with a
                        // NullPointerException carrying this message, rather than flowing into the
                        // Api factory.
                        return Preconditions.checkNotNull(
                                applicationComponent.getOkHttpClient(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Not wrapped in DoubleCheck, so each get calls through to the module's factory. The same
        // provider object is handed to both API factories and to every presenter factory below.
        this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);

        // DoubleCheck memoizes the result. The first get runs the module's Api factory with the
        // plain client and the context, and later gets return that instance. For example, getApi()
        // and every presenter injected from this component share the one Api.
        this.provideApiProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideApiFactory.create(
                                builder.activityModule, getOkHttpClientProvider, provideContextProvider));

        // Second adapter, identical to getOkHttpClientProvider except that it reads
        // getOkHttpClientCache from the application component.
        this.getOkHttpClientCacheProvider =
                new Factory<OkHttpClient>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    // Like the plain client provider, this fetches the client on every get and
                    // stores nothing itself.
                    @Override
                    public OkHttpClient get() {
                        // A null from getOkHttpClientCache fails here with a NullPointerException
                        // and this message.
                        return Preconditions.checkNotNull(
                                applicationComponent.getOkHttpClientCache(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Memoized like provideApiProvider but built over the cache client. In this component it
        // is reached only through getApiCache(); no presenter injector takes it.
        this.provideApiCacheProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideApiCacheFactory.create(
                                builder.activityModule, getOkHttpClientCacheProvider, provideContextProvider));

        // Order matters from here on. Each create call receives the field's current value, so the
        // presenter injector must be set before the presenter provider, and that provider before
        // the screen's injector. Swapping two of these lines would hand null to a factory.
        this.mainPresentMembersInjector = MainPresent_MembersInjector.create(provideApiProvider);

        // Combines the context provider with the injector that supplies the Api to MainPresent, so
        // both reach every MainPresent this provider yields.
        this.mainPresentProvider =
                MainPresent_Factory.create(mainPresentMembersInjector, provideContextProvider);

        // The activity's injector keeps the presenter provider and pulls a presenter from it when
        // an activity is injected.
        this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresentProvider);

        this.loginPresentMembersInjector = LoginPresent_MembersInjector.create(provideApiProvider);

        this.loginPresentProvider =
                LoginPresent_Factory.create(loginPresentMembersInjector, provideContextProvider);

        this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresentProvider);

        this.registerPresentMembersInjector = RegisterPresent_MembersInjector.create(provideApiProvider);

        this.registerPresentProvider =
                RegisterPresent_Factory.create(registerPresentMembersInjector, provideContextProvider);

        this.registerActivityMembersInjector =
                RegisterActivity_MembersInjector.create(registerPresentProvider);

        this.changePwdPresentMembersInjector = ChangePwdPresent_MembersInjector.create(provideApiProvider);

        this.changePwdPresentProvider =
                ChangePwdPresent_Factory.create(changePwdPresentMembersInjector, provideContextProvider);

        this.changePwdActivityMembersInjector =
                ChangePwdActivity_MembersInjector.create(changePwdPresentProvider);

        // The fragment screens start here and repeat the same three steps as the activity screens
        // above.
        this.marketPresentMembersInjector = MarketPresent_MembersInjector.create(provideApiProvider);

        this.marketPresentProvider =
                MarketPresent_Factory.create(marketPresentMembersInjector, provideContextProvider);

        this.marketFragmentMembersInjector =
                MarketFragment_MembersInjector.create(marketPresentProvider);

        this.tradePresentMembersInjector = TradePresent_MembersInjector.create(provideApiProvider);

        this.tradePresentProvider =
                TradePresent_Factory.create(tradePresentMembersInjector, provideContextProvider);

        this.tradeFragmentMembersInjector = TradeFragment_MembersInjector.create(tradePresentProvider);

        this.financePresentMembersInjector = FinancePresent_MembersInjector.create(provideApiProvider);

        this.financePresentProvider =
                FinancePresent_Factory.create(financePresentMembersInjector, provideContextProvider);

        this.financeFragmentMembersInjector =
                FinanceFragment_MembersInjector.create(financePresentProvider);

        this.minePresentMembersInjector = MinePresent_MembersInjector.create(provideApiProvider);

        this.minePresentProvider =
                MinePresent_Factory.create(minePresentMembersInjector, provideContextProvider);

        this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(minePresentProvider);

        this.buyInPresentMembersInjector = BuyInPresent_MembersInjector.create(provideApiProvider);

        this.buyInPresentProvider =
                BuyInPresent_Factory.create(buyInPresentMembersInjector, provideContextProvider);

        this.buyInFragmentMembersInjector = BuyInFragment_MembersInjector.create(buyInPresentProvider);

        this.sellOutPresentMembersInjector = SellOutPresent_MembersInjector.create(provideApiProvider);

        this.sellOutPresentProvider =
                SellOutPresent_Factory.create(sellOutPresentMembersInjector, provideContextProvider);

        this.sellOutFragmentMembersInjector =
                SellOutFragment_MembersInjector.create(sellOutPresentProvider);

        this.historyPresentMembersInjector = HistoryPresent_MembersInjector.create(provideApiProvider);

        this.historyPresentProvider =
                HistoryPresent_Factory.create(historyPresentMembersInjector, provideContextProvider);

        this.historyFragmentMembersInjector =
                HistoryFragment_MembersInjector.create(historyPresentProvider);

        this.cancelOrderPresentMembersInjector = CancelOrderPresent_MembersInjector.create(provideApiProvider);

        this.cancelOrderPresentProvider =
                CancelOrderPresent_Factory.create(cancelOrderPresentMembersInjector, provideContextProvider);

        this.cancelOrderFragmentMembersInjector =
                CancelOrderFragment_MembersInjector.create(cancelOrderPresentProvider);

        // The remaining screens repeat the same three-step order. Each one depends only on
        // provideApiProvider and provideContextProvider from the top of this method.
        this.rechargePresentMembersInjector = RechargePresent_MembersInjector.create(provideApiProvider);

        this.rechargePresentProvider =
                RechargePresent_Factory.create(rechargePresentMembersInjector, provideContextProvider);

        this.rechargeActivityMembersInjector =
                RechargeActivity_MembersInjector.create(rechargePresentProvider);

        this.rMBRechargePresentMembersInjector = RMBRechargePresent_MembersInjector.create(provideApiProvider);

        this.rMBRechargePresentProvider =
                RMBRechargePresent_Factory.create(rMBRechargePresentMembersInjector, provideContextProvider);

        this.rMBRechargeActivityMembersInjector =
                RMBRechargeActivity_MembersInjector.create(rMBRechargePresentProvider);

        this.rmbTiXainPresentMembersInjector = RmbTiXainPresent_MembersInjector.create(provideApiProvider);

        this.rmbTiXainPresentProvider =
                RmbTiXainPresent_Factory.create(rmbTiXainPresentMembersInjector, provideContextProvider);

        this.rmbTiXainActivityMembersInjector =
                RmbTiXainActivity_MembersInjector.create(rmbTiXainPresentProvider);

        this.coinTiXianPresentMembersInjector = CoinTiXianPresent_MembersInjector.create(provideApiProvider);

        this.coinTiXianPresentProvider =
                CoinTiXianPresent_Factory.create(coinTiXianPresentMembersInjector, provideContextProvider);

        this.coinTiXianActivityMembersInjector =
                CoinTiXianActivity_MembersInjector.create(coinTiXianPresentProvider);

        this.walletListPresentMembersInjector = WalletListPresent_MembersInjector.create(provideApiProvider);

        this.walletListPresentProvider =
                WalletListPresent_Factory.create(walletListPresentMembersInjector, provideContextProvider);

        this.walletListActivityMembersInjector =
                WalletListActivity_MembersInjector.create(walletListPresentProvider);

        this.addAddressPresentMembersInjector = AddAddressPresent_MembersInjector.create(provideApiProvider);

        this.addAddressPresentProvider =
                AddAddressPresent_Factory.create(addAddressPresentMembersInjector, provideContextProvider);

        this.addAddressActivityMembersInjector =
                AddAddressActivity_MembersInjector.create(addAddressPresentProvider);

        this.bankCardListPresentMembersInjector = BankCardListPresent_MembersInjector.create(provideApiProvider);

        this.bankCardListPresentProvider =
                BankCardListPresent_Factory.create(bankCardListPresentMembersInjector, provideContextProvider);

        this.bankCardListActivityMembersInjector =
                BankCardListActivity_MembersInjector.create(bankCardListPresentProvider);

        this.addBankCardPresentMembersInjector = AddBankCardPresent_MembersInjector.create(provideApiProvider);

        this.addBankCardPresentProvider =
                AddBankCardPresent_Factory.create(addBankCardPresentMembersInjector, provideContextProvider);

        this.addBankCardActivityMembersInjector =
                AddBankCardActivity_MembersInjector.create(addBankCardPresentProvider);

        this.addressListPresentMembersInjector = AddressListPresent_MembersInjector.create(provideApiProvider);

        this.addressListPresentProvider =
                AddressListPresent_Factory.create(addressListPresentMembersInjector, provideContextProvider);

        this.addressListActivityMembersInjector =
                AddressListActivity_MembersInjector.create(addressListPresentProvider);

        this.bankListPresentMembersInjector = BankListPresent_MembersInjector.create(provideApiProvider);

        this.bankListPresentProvider =
                BankListPresent_Factory.create(bankListPresentMembersInjector, provideContextProvider);

        this.bankListActivityMembersInjector =
                BankListActivity_MembersInjector.create(bankListPresentProvider);

        // Last set of three. After the injector below is assigned, every field except the two API
        // providers' inputs has been derived from provideApiProvider and provideContextProvider.
        this.renZhengInfoPresentMembersInjector = RenZhengInfoPresent_MembersInjector.create(provideApiProvider);

        this.renZhengInfoPresentProvider =
                RenZhengInfoPresent_Factory.create(renZhengInfoPresentMembersInjector, provideContextProvider);

        this.renZhengInfoActivityMembersInjector =
                RenZhengInfoActivity_MembersInjector.create(renZhengInfoPresentProvider);
    }

    /**
     * Returns the single Api held by DoubleCheck. The first call on a component may build it;
     * later calls return the same object.
     */
    @Override
    public Api getApi() {
        return provideApiProvider.get();
    }

    /**
     * Returns the single ApiCache held by DoubleCheck, built over the cache client. A second
     * component built from another build() call has its own instance.
     */
    @Override
    public ApiCache getApiCache() {
        return provideApiCacheProvider.get();
    }

    /**
     * Fills MainActivity's injectable members with a presenter from mainPresentProvider. Calling
     * it again on the same activity assigns those members again from the provider.
     */
    @Override
    public void inject(MainActivity activity) {
        mainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Same pattern as inject(MainActivity), using the login injector and its presenter provider.
     */
    @Override
    public void inject(LoginActivity activity) {
        loginActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RegisterActivity activity) {
        registerActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ChangePwdActivity activity) {
        changePwdActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Fragments are injected the same way as activities. The overload is chosen by the argument's
     * static type, so a MarketFragment held in a variable of a supertype matches no overload and
     * does not compile.
     */
    @Override
    public void inject(MarketFragment fragment) {
        marketFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TradeFragment fragment) {
        tradeFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FinanceFragment fragment) {
        financeFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MineFragment fragment) {
        mineFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * AdvertActivity has no injector field. The no-op injector leaves the activity unchanged, so
     * this call assigns nothing.
     */
    @Override
    public void inject(AdvertActivity activity) {
        MembersInjectors.<AdvertActivity>noOp().injectMembers(activity);
    }

    /**
     * Uses buyInFragmentMembersInjector, whose presenter provider is built from the same shared
     * Api and context providers as the other screens.
     */
    @Override
    public void inject(BuyInFragment fragment) {
        buyInFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SellOutFragment fragment) {
        sellOutFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(HistoryFragment fragment) {
        historyFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CancelOrderFragment fragment) {
        cancelOrderFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Same delegation as the other overloads, using the recharge injector.
     */
    @Override
    public void inject(RechargeActivity activity) {
        rechargeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(RMBRechargeActivity activity) {
        rMBRechargeActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses the RmbTiXain injector; the names here are kept as they stand.
     */
    @Override
    public void inject(RmbTiXainActivity activity) {
        rmbTiXainActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CoinTiXianActivity activity) {
        coinTiXianActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(WalletListActivity activity) {
        walletListActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(AddAddressActivity activity) {
        addAddressActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses the BankCardList injector; its presenter, like every other, shares this component's one
     * Api.
     */
    @Override
    public void inject(BankCardListActivity activity) {
        bankCardListActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(AddBankCardActivity activity) {
        addBankCardActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(AddressListActivity activity) {
        addressListActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BankListActivity activity) {
        bankListActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Last screen injector set in initialize; the call only delegates to it.
     */
    @Override
    public void inject(RenZhengInfoActivity activity) {
        renZhengInfoActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Like inject(AdvertActivity): a no-op injector, so the activity is left unchanged.
     */
    @Override
    public void inject(UpVersionActivity activity) {
        MembersInjectors.<UpVersionActivity>noOp().injectMembers(activity);
    }

    /**
     * Collects the two required inputs. Each setter returns the builder for chaining, and only
     * build() creates a component.
     */
    public static final class Builder {
        /**
         * Required. Stays null until activityModule(...) is called, and build() rejects it while
         * null.
         */
        private ActivityModule activityModule;

        /**
         * Required. Read by the two client adapters when initialize creates them.
         */
        private ApplicationComponent applicationComponent;

        /**
         * Private, so builder() is the only way to get a Builder.
         */
        private Builder() {
        }

        /**
         * Checks both inputs before constructing. For example, builder().activityModule(m).build()
         * throws IllegalStateException naming ApplicationComponent's canonical name, because
         * applicationComponent is still null.
         */
        public ActivityComponent build() {
            // The module is checked first, so if both inputs are missing the message names
            // ActivityModule.
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // Each call creates a separate component with its own memoized Api and ApiCache, even
            // when called again on the same builder.
            return new DaggerActivityComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            // Passing null fails at once with a NullPointerException instead of at build().
            // Calling this twice keeps the last module given.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Same rule as activityModule: null fails at once, and the last value set before
            // build() is the one the client adapters copy.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
