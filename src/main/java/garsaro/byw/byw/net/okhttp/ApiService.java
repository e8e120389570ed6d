/*
 * Declares the Retrofit endpoints for the app's backend. Every method is a POST to the same
 * relative path appApi2.html, and the server tells the calls apart by the action value the caller
 * passes. All arguments, passwords and codes included, travel as URL query parameters rather than
 * in a request body. Every method ends with the same IMEI and token pair. Each reply is parsed
 * into a bean type and returned as an RxJava 1 Observable, which callers subscribe to in order to
 * get the result.
 */
package garsaro.byw.byw.net.okhttp;

import garsaro.byw.byw.bean.BankListBean;
import garsaro.byw.byw.bean.BuyInBean;
import garsaro.byw.byw.bean.ChangePwdBean;
import garsaro.byw.byw.bean.ChongZhiBean;
import garsaro.byw.byw.bean.CoinTiXianAddressBean;
import garsaro.byw.byw.bean.CommonBean;
import garsaro.byw.byw.bean.HistoryListBean;
import garsaro.byw.byw.bean.HomeAdvertBean;
import garsaro.byw.byw.bean.HomeMarketBean;
import garsaro.byw.byw.bean.LoginBean;
import garsaro.byw.byw.bean.QQBean;
import garsaro.byw.byw.bean.RechargeBean;
import garsaro.byw.byw.bean.RegisterBean;
import garsaro.byw.byw.bean.RegisterEmailBean;
import garsaro.byw.byw.bean.RenZhengInfoBean;
import garsaro.byw.byw.bean.TradeBean;
import garsaro.byw.byw.bean.UserAssetsBean;
import garsaro.byw.byw.bean.VersionInfo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds the implementation from these annotations and resolves appApi2.html against the
 * base URL set on the Retrofit builder.
 */
public interface ApiService {

    /**
     * The value passed as phone is sent under the key email, so the server sees email=<value>, not
     * a phone key.
     */
    @POST("appApi2.html")
    Observable<LoginBean> login(@Query("action") String action, @Query("email") String phone, @Query("password") String pwd,
                                @Query("IMEI") String imei,
                                @Query("token") String token);

    /**
     * type is forwarded unchanged next to action, and the reply is parsed into RegisterEmailBean
     * rather than the shared CommonBean.
     */
    @POST("appApi2.html")
    Observable<RegisterEmailBean> registerSendEmail(@Query("action") String action, @Query("type") String type, @Query("email") String email,
                                                    @Query("IMEI") String imei,
                                                    @Query("token") String token);

    /**
     * Same shape as registerSendEmail, but the target goes under the phone key and the reply is
     * only a CommonBean.
     */
    @POST("appApi2.html")
    Observable<CommonBean> registerSendSms(@Query("action") String action, @Query("type") String type, @Query("phone") String phone,
                                           @Query("IMEI") String imei,
                                           @Query("token") String token);

    /**
     * With Retrofit a null query argument drops its key from the URL, so passing null for
     * intro_user sends no intro_user at all.
     */
    @POST("appApi2.html")
    Observable<RegisterBean> register(@Query("action") String action, @Query("type") String type, @Query("email") String email,
                                      @Query("code") String code, @Query("password") String pwd, @Query("intro_user") String intro_user,
                                      @Query("IMEI") String imei,
                                      @Query("token") String token);


    /**
     * Only email, code and newpassword describe the change; no current password is part of this
     * query.
     */
    @POST("appApi2.html")
    Observable<ChangePwdBean> changePwd(@Query("action") String action, @Query("type") String type, @Query("email") String email,
                                        @Query("newpassword") String newpwd, @Query("code") String code,
                                        @Query("IMEI") String imei,
                                        @Query("token") String token);


    @POST("appApi2.html")
    Observable<CommonBean> sendMessage(@Query("action") String action, @Query("type") String type, @Query("loginToken") String loginToken,
                                       @Query("IMEI") String imei,
                                       @Query("token") String token);

    /**
     * Besides the shared IMEI and token, this request needs only action and loginToken.
     */
    @POST("appApi2.html")
    Observable<RenZhengInfoBean> renZheng(@Query("action") String action, @Query("loginToken") String loginToken,
                                          @Query("IMEI") String imei,
                                          @Query("token") String token);

    /**
     * type is an int that Retrofit writes as decimal text, so type 2 becomes type=2 in the URL.
     */
    @POST("appApi2.html")
    Observable<HomeMarketBean> getHomeMarket(@Query("action") String action, @Query("type") int type,
                                             @Query("IMEI") String imei,
                                             @Query("token") String token);


    /**
     * currentPage is a String here but an int in getHistoryData; both produce the same query text,
     * since "1" and 1 each give currentPage=1.
     */
    @POST("appApi2.html")
    Observable<HomeAdvertBean> getHomeAdvert(@Query("action") String action, @Query("currentPage") String currentPage,
                                             @Query("IMEI") String imei,
                                             @Query("token") String token);


    /**
     * Takes no loginToken, only action plus the shared IMEI and token.
     */
    @POST("appApi2.html")
    Observable<VersionInfo> getVersion(@Query("action") String action,
                                       @Query("IMEI") String imei,
                                       @Query("token") String token);


    /**
     * Price and amount are sent exactly as the caller formats them, so "0.10" goes out as 0.10;
     * only type is numeric.
     */
    @POST("appApi2.html")
    Observable<TradeBean> startTrade(@Query("action") String action, @Query("loginToken") String loginToken
            , @Query("type") int type, @Query("symbol") String symbol
            , @Query("tradeCnyPrice") String tradeCnyPrice, @Query("tradeAmount") String tradeAmount
            , @Query("tradePwd") String tradePwd
            , @Query("IMEI") String imei,
                                     @Query("token") String token);

    /**
     * id is an int here, so id 7 is sent as id=7.
     */
    @POST("appApi2.html")
    Observable<BuyInBean> getBuyInData(@Query("action") String action, @Query("loginToken") String loginToken, @Query("id") int id,
                                       @Query("IMEI") String imei,
                                       @Query("token") String token);

    /**
     * The id is a String here, unlike the int id of getBuyInData, so callers pass the id text as
     * they hold it.
     */
    @POST("appApi2.html")
    Observable<CommonBean> cancelOrder(@Query("action") String action, @Query("loginToken") String loginToken, @Query("id") String id,
                                       @Query("IMEI") String imei,
                                       @Query("token") String token);

    /**
     * A paged query: type and currentPage are ints rendered as decimal text, and symbol is sent as
     * given.
     */
    @POST("appApi2.html")
    Observable<HistoryListBean> getHistoryData(@Query("action") String action, @Query("loginToken") String loginToken
            , @Query("type") int type, @Query("symbol") String symbol, @Query("currentPage") int currentPage,
                                               @Query("IMEI") String imei,
                                               @Query("token") String token);

    @POST("appApi2.html")
    Observable<UserAssetsBean> userAssets(@Query("action") String action, @Query("loginToken") String loginToken,
                                          @Query("IMEI") String imei,
                                          @Query("token") String token);

    /**
     * The reply is parsed into UserAssetsBean, the same type userAssets returns, so both calls
     * share one set of fields.
     */
    @POST("appApi2.html")
    Observable<UserAssetsBean> getBankCardList(@Query("action") String action, @Query("loginToken") String loginToken,
                                               @Query("IMEI") String imei,
                                               @Query("token") String token);

    /**
     * Unlike getBankCardList, this reply is parsed into its own BankListBean.
     */
    @POST("appApi2.html")
    Observable<BankListBean> getBankList(@Query("action") String action, @Query("loginToken") String loginToken,
                                         @Query("IMEI") String imei,
                                         @Query("token") String token);

    /**
     * phoneCode and totpCode are sent side by side; if either is null, Retrofit leaves that key
     * out of the URL.
     */
    @POST("appApi2.html")
    Observable<CommonBean> addBankCard(@Query("action") String action, @Query("phoneCode") String phoneCode,
                                       @Query("totpCode") String totpCode, @Query("account") String account, @Query("address") String address
            , @Query("openBankType") String openBankType, @Query("loginToken") String loginToken, @Query("others") String others,
                                       @Query("IMEI") String imei,
                                       @Query("token") String token);


    /**
     * coinId is an int and loginToken follows it, which reverses the order used by most other
     * methods; Retrofit matches by key, so order only matters to Java callers.
     */
    @POST("appApi2.html")
    Observable<CoinTiXianAddressBean> getCoinTiXianAddress(@Query("action") String action, @Query("coinId") int coinId, @Query("loginToken") String loginToken,
                                                           @Query("IMEI") String imei,
                                                           @Query("token") String token);

    /**
     * symbol is an int here, while startTrade and chongZhiQRCode send symbol as a String under the
     * same key.
     */
    @POST("appApi2.html")
    Observable<CommonBean> addCoinAddress(@Query("action") String action, @Query("phoneCode") String phoneCode,
                                          @Query("totpCode") String totpCode, @Query("remark") String remark, @Query("withdrawAddr") String withdrawAddr
            , @Query("symbol") int symbol, @Query("loginToken") String loginToken, @Query("IMEI") String IMEI,
                                          @Query("token") String token);

    /**
     * Same shape as deleteCoinAddress; the two differ only in method name and the action the
     * caller supplies.
     */
    @POST("appApi2.html")
    Observable<CommonBean> deleteBankCard(@Query("action") String action, @Query("id") int id, @Query("loginToken") String loginToken
            , @Query("IMEI") String IMEI,
                                          @Query("token") String token);

    /**
     * The id is an int, so Retrofit sends it as decimal text under id.
     */
    @POST("appApi2.html")
    Observable<CommonBean> deleteCoinAddress(@Query("action") String action, @Query("id") int id, @Query("loginToken") String loginToken
            , @Query("IMEI") String IMEI,
                                             @Query("token") String token);

    /**
     * The balance goes out as the caller's string, together with tradePwd and both verification
     * codes, all as query values.
     */
    @POST("appApi2.html")
    Observable<CommonBean> rmbTiXian(@Query("action") String action, @Query("tradePwd") String tradePwd,
                                     @Query("withdrawBalance") String withdrawBalance, @Query("bankType") String bankType,
                                     @Query("phoneCode") String phoneCode, @Query("totpCode") String totpCode
            , @Query("withdrawBank") String withdrawBank, @Query("loginToken") String loginToken,
                                     @Query("IMEI") String imei,
                                     @Query("token") String token);


    /**
     * Takes no loginToken, and the reply is parsed into QQBean.
     */
    @POST("appApi2.html")
    Observable<QQBean> rmbRecharge(@Query("action") String action,
                                   @Query("IMEI") String imei,
                                   @Query("token") String token);

    /**
     * symbol is a String here, so it is sent exactly as given under the symbol key.
     */
    @POST("appApi2.html")
    Observable<RechargeBean> chongZhiQRCode(@Query("action") String action, @Query("symbol") String symbol, @Query("loginToken") String loginToken,
                                            @Query("IMEI") String imei,
                                            @Query("token") String token);

    /**
     * Only action and loginToken identify the request, with no paging value.
     */
    @POST("appApi2.html")
    Observable<ChongZhiBean> getRechargeRecord(@Query("action") String action, @Query("loginToken") String loginToken,
                                               @Query("IMEI") String imei,
                                               @Query("token") String token);

}
