/*
 * Wraps a Retrofit-generated ApiService so a screen can send one server request and get the result
 * through a callback. Every public call follows the same order. It computes an expiry time string
 * and passes it twice: once as the device field through getIMEI, and once into getTokenStr
 * together with the action name. It then calls the matching ApiService method, moves the work off
 * the main thread with handle, and subscribes a ProgressSubscriber that hands the result to the
 * HttpOnNextListener. The Context and the ApiService are set once in the constructor and shared by
 * all calls.
 */
package garsaro.byw.byw.net.okhttp;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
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
import garsaro.byw.byw.net.UrlConstants;
import garsaro.byw.byw.share.Share;
import garsaro.byw.util.L;
import garsaro.byw.util.MD5Util;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Api {
    /**
     * This is handed to every ProgressSubscriber, so whichever Context is injected is the one all
     * request callbacks receive.
     */
    private Context mContext;
    /**
     * It is built once and reused, so every request shares the injected OkHttpClient and the same
     * JSON conversion.
     */
    private ApiService mApiService;


    /**
     * Retrofit is configured with Jackson for response bodies and the RxJava adapter, so
     * ApiService methods can return Observables. Retrofit rejects a base URL that does not end in
     * a slash, so a bad byw.domain value fails here at construction rather than on the first
     * request.
     */
    public Api(@Named("api") OkHttpClient mOkHttpClient, @ActivityContext Context context) {
        this.mContext = context;
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(JacksonConverterFactory.create())
                .client(mOkHttpClient)
                .baseUrl(UrlConstants.DOMAIN)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mApiService = retrofit.create(ApiService.class);
    }

    private Map<String, String> common() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Share.get().getUserName());
        map.put("deviceId", Share.get().getPassWord());
        return map;
    }

    /**
     * The request runs and is torn down on a new background thread, while results are delivered on
     * the Android main thread. Listeners can therefore update views directly. Skipping this step
     * would run the network call on whichever thread subscribes.
     */
    private Observable handle(Observable observable) {
        return observable.unsubscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     *登录
     */
    public Subscription login(String username, String password, HttpOnNextListener<LoginBean> listener) {
        // Evaluated left to right, the arithmetic is done before the empty string turns it into
        // text. For example, 5000 ms gives 5000/1000 = 5, plus 60 = 65, so the value is "65".
        // Putting the empty string first would instead produce "5" followed by "60".
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // The same action literal goes both to the service and into the token, and the same
        // EXP_TIME goes both as the device field and into the token. The two pairs must stay in
        // step: a mismatch signs a different action or time than the one sent.
        Observable ob = mApiService.login("UserLogin", username, password,getIMEI(EXP_TIME), getTokenStr("UserLogin", EXP_TIME));
        // The returned Subscription lets the caller unsubscribe, for example when a screen closes,
        // so the listener is not called afterwards.
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, true));
    }

    /**
     * 注册-》发送验证码
     * @param type
     * @param phone
     * @param listener
     * @return
     */
    public Subscription registerSendSms(String type, String phone, HttpOnNextListener<CommonBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // The "SendMessageCode" action is also used by sendMessage below. Here the second value is
        // a phone number.
        Observable ob = mApiService.registerSendSms("SendMessageCode",type, phone,getIMEI(EXP_TIME), getTokenStr("SendMessageCode", EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, true));
    }

    /**
     * 忘记密码 -》发送验证码
     * @param type
     * @param loginToken
     * @param listener
     * @return
     */
    public Subscription sendMessage(String type, String loginToken, HttpOnNextListener<CommonBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // This uses the same action as registerSendSms, but the second value is the caller's login
        // token rather than a phone number.
        Observable ob = mApiService.sendMessage("SendMessageCode",type, loginToken,getIMEI(EXP_TIME), getTokenStr("SendMessageCode", EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, true));
    }

    /**
     * 注册-》发送邮箱
     * @param type
     * @param email
     * @param listener
     * @return
     */
    public Subscription registerSendEmail(String type, String email, HttpOnNextListener<RegisterEmailBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        Observable ob = mApiService.registerSendEmail("SendMailCode",type, email,getIMEI(EXP_TIME), getTokenStr("SendMailCode", EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, true));
    }

    /**
     * 注册
     * @param type
     * @param email
     * @param code
     * @param passWord
     * @param invitationCode
     * @param listener
     * @return
     */
    public Subscription register(String type, String email, String code,String passWord,String invitationCode, HttpOnNextListener<RegisterBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // The password and invitation code are forwarded exactly as given. Nothing in this class
        // hashes or checks them.
        Observable ob = mApiService.register("UserRegister",type, email,code,passWord,invitationCode,  getIMEI(EXP_TIME), getTokenStr("UserRegister", EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, true));
    }

    /**
     * 忘记密码-重置密码
     * @param type
     * @param email
     * @param newPassword
     * @param code
     * @param listener
     * @return
     */
    public Subscription changePwd(String type, String email, String newPassword,String code,HttpOnNextListener<ChangePwdBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // The reset sends the new password together with the received code in one request. There
        // is no separate verification call in this class.
        Observable ob = mApiService.changePwd("FindLoginPassword",type, email,newPassword,code,getIMEI(EXP_TIME), getTokenStr("FindLoginPassword", EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, true));
    }

    /**
     * 首页行情(第一个tab)
     * @param listener
     * @return
     */
    public Subscription getHomeMarket(HttpOnNextListener<HomeMarketBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // The int 2 is fixed for every call and is not taken from the caller.
        Observable ob = mApiService.getHomeMarket("NewGetMarketData",2,getIMEI(EXP_TIME), getTokenStr("NewGetMarketData", EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, false));
    }

    /**
     * 首页公告
     * @param currentPage
     * @param listener
     * @return
     */
    public Subscription getHomeAdvert(String currentPage,HttpOnNextListener<HomeAdvertBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // The page number is passed as a String here, while getHistoryData takes it as an int.
        Observable ob = mApiService.getHomeAdvert("GetNews",currentPage,getIMEI(EXP_TIME), getTokenStr("GetNews",EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, false));
    }

    /**
     * 买入界面数据
     * @param loginToken
     * @param listener
     * @return
     */
    public Subscription getBuyInData(String loginToken,int id,HttpOnNextListener<BuyInBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // The login token goes before the market id. The method's parameters list them in the same
        // order.
        Observable ob = mApiService.getBuyInData("NewGetMarketDepth",loginToken,id,getIMEI(EXP_TIME), getTokenStr("NewGetMarketDepth",EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, false));
    }

    /**
     * 历史盘
     * @param loginToken
     * @param listener
     * @return
     */
    public Subscription getHistoryData(String loginToken,int type,String symbol,int currentPage,HttpOnNextListener<HistoryListBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // The order of the arguments must match the ApiService method: token, type, symbol, then
        // page.
        Observable ob = mApiService.getHistoryData("GetEntrustInfo",loginToken,type,symbol,currentPage,getIMEI(EXP_TIME), getTokenStr("GetEntrustInfo",EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, false));
    }

    /**
     * 撤销订单
     * @param loginToken
     * @param id
     * @param listener
     * @return
     */
    public Subscription cancelOrder(String loginToken,String id,HttpOnNextListener<CommonBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // The order id is a String here, whereas the delete calls for addresses and bank cards
        // take an int id.
        Observable ob = mApiService.cancelOrder("CancelEntrust",loginToken,id,getIMEI(EXP_TIME), getTokenStr("CancelEntrust",EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, true));
    }

    /**
     * 发起交易
     * @param loginToken
     * @param type
     * @param symbol
     * @param tradeCnyPrice
     * @param tradeAmount
     * @param tradePwd
     * @param listener
     * @return
     */
    public Subscription startTrade(String loginToken,int type,String symbol,String tradeCnyPrice,String tradeAmount,String tradePwd,HttpOnNextListener<TradeBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // The price and amount are passed as Strings without parsing or rounding, so their format
        // is up to the caller. The trade password is forwarded as given.
        Observable ob = mApiService.startTrade("BtcTradeSubmit",loginToken,type,symbol,tradeCnyPrice,tradeAmount,tradePwd,getIMEI(EXP_TIME), getTokenStr("BtcTradeSubmit",EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, true));
    }

    /**
     * 用户资产
     * @param loginToken
     * @param listener
     * @return
     */
    public Subscription userAssets(String loginToken,HttpOnNextListener<UserAssetsBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // getBankCardList sends the same "GetAccountInfo" action and expects the same
        // UserAssetsBean. The two calls differ only in which ApiService method they use.
        Observable ob = mApiService.userAssets("GetAccountInfo",loginToken,getIMEI(EXP_TIME), getTokenStr("GetAccountInfo",EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, true));
    }

    /**
     * 二维码(比特币等充值的)
     * @param currency   币种
     * @param token   用戶token
     * @param listener
     * @return
     */
    public Subscription chongZhiQRCode(String currency,String token,HttpOnNextListener<RechargeBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // Unlike most calls here, the currency comes before the user token.
        Observable ob = mApiService.chongZhiQRCode("NewGetCoinAddress",currency,token,getIMEI(EXP_TIME), getTokenStr("NewGetCoinAddress",EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, true));
    }

    /**
     * 人民币充值信息
     * @param listener
     * @return
     */
    public Subscription rmbRecharge(HttpOnNextListener<QQBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // No login token is sent. The request carries only the action, the time value and the
        // derived token.
        Observable ob = mApiService.rmbRecharge("ProxyrechargeList",getIMEI(EXP_TIME), getTokenStr("ProxyrechargeList",EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, true));
    }

    /**
     * 充值记录
     * @param loginToken
     * @param listener
     * @return
     */
    public Subscription getRechargeRecord(String loginToken,HttpOnNextListener<ChongZhiBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        Observable ob = mApiService.getRechargeRecord("RechargeRecord",loginToken,getIMEI(EXP_TIME), getTokenStr("RechargeRecord",EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, false));
    }


    //==============币提现进入密码地址查看列表===================
    /**
     * 币提现进入密码地址查看列表
     * @param btcId   币Id
     * @param token   用戶token
     * @param listener
     * @return
     */
    public Subscription getCoinTiXianAddress(int btcId,String token,HttpOnNextListener<CoinTiXianAddressBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // The coin id comes first and the user token second.
        Observable ob = mApiService.getCoinTiXianAddress("GetWithdrawBtcAddress",btcId,token,getIMEI(EXP_TIME), getTokenStr("GetWithdrawBtcAddress",EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, false));
    }

    /**
     * 删除币提现地址
     * @param id   id
     * @param token   用戶token
     * @param listener
     * @return
     */
    public Subscription deleteCoinAddress(int id, String token, HttpOnNextListener<CommonBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // The action literal is used as it stands. It feeds both the service argument and the
        // token, so any change has to be made to both strings.
        Observable ob = mApiService.deleteCoinAddress("DetelCoinAddress",id,token,getIMEI(EXP_TIME), getTokenStr("DetelCoinAddress",EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, true));
    }

    /**
     * 添加币提现地址
     * @param code   验证码
     * @param googleCode
     * @param remark
     * @param withdrawAddr
     * @param btcId
     * @param token   用戶token
     * @param listener
     * @return
     */
    public Subscription addCoinAddress(String code,String googleCode,String remark,String withdrawAddr,int btcId, String token, HttpOnNextListener<CommonBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // The arguments keep the method's parameter order, with the coin id just before the user
        // token.
        Observable ob = mApiService.addCoinAddress("SetWithdrawBtcAddr",code,googleCode,remark,withdrawAddr,btcId,token,getIMEI(EXP_TIME), getTokenStr("SetWithdrawBtcAddr",EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, true));
    }



    /**
     * 人民币提现
     * @param password
     * @param balance
     * @param bankType
     * @param phoneCode
     * @param googleCode
     * @param card
     * @param token   用戶token
     * @param listener
     * @return
     */
    public Subscription rmbTiXian(String password, String balance, String bankType,String phoneCode,String googleCode,String card, String token, HttpOnNextListener<CommonBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // The amount travels as the String balance. The password, phone code and Google code are
        // forwarded unchanged.
        Observable ob = mApiService.rmbTiXian("WithDrawCny",password,balance,bankType,phoneCode,googleCode,card,token,getIMEI(EXP_TIME), getTokenStr("WithDrawCny",EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, true));
    }

    //=============银行卡===============
    /**
     * 提现银行卡
     * @param token   用戶token
     * @param listener
     * @return
     */
    public Subscription getBankCardList(String token, HttpOnNextListener<UserAssetsBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // This sends the same action as userAssets, so the bank card list comes from the
        // account-info response rather than from a dedicated action.
        Observable ob = mApiService.getBankCardList("GetAccountInfo",token,getIMEI(EXP_TIME), getTokenStr("GetAccountInfo",EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, true));
    }

    /**
     * 删除银行卡地址
     * @param id   id
     * @param token   用戶token
     * @param listener
     * @return
     */
    public Subscription deleteBankCard(int id, String token, HttpOnNextListener<CommonBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // Like deleteCoinAddress, the numeric id comes before the user token.
        Observable ob = mApiService.deleteBankCard("DeleteBankAddress",id,token,getIMEI(EXP_TIME), getTokenStr("DeleteBankAddress",EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, true));
    }

    /**
     * 添加银行卡
     * @param code   验证码
     * @param googleCode
     * @param no   卡号
     * @param area
     * @param bank
     * @param token   用戶token
     * @param others
     * @param listener
     * @return
     */
    public Subscription addBankCard(String code,String googleCode,String no,String area, String bank, String token, String others, HttpOnNextListener<CommonBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // The card details are sent in parameter order, with the user token placed before others.
        Observable ob = mApiService.addBankCard("SetWithdrawCnyBankInfo",code,googleCode,no,area,bank,token,others,getIMEI(EXP_TIME), getTokenStr("SetWithdrawCnyBankInfo",EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, true));
    }

    /**
     * 银行列表
     * @param token   token
     * @param listener
     * @return
     */
    public Subscription getBankList(String token, HttpOnNextListener<BankListBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // The bank list is fetched with the caller's token, unlike getVersion and rmbRecharge,
        // which send none.
        Observable ob = mApiService.getBankList("GetWithdrawBankList",token,getIMEI(EXP_TIME), getTokenStr("GetWithdrawBankList",EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, true));
    }

    /**
     * 实名认证
     * @param token   token
     * @param listener
     * @return
     */
    public Subscription renZheng(String token, HttpOnNextListener<RenZhengInfoBean> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // This takes only the token and returns the current verification details in
        // RenZhengInfoBean.
        Observable ob = mApiService.renZheng("ViewValidateIdentity",token,getIMEI(EXP_TIME), getTokenStr("ViewValidateIdentity",EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, true));
    }

    /**
     * 获取版本
     * @param listener
     * @return
     */
    public Subscription getVersion(HttpOnNextListener<VersionInfo> listener) {
        String EXP_TIME = System.currentTimeMillis() / 1000 + 60 + "";
        // No user data is sent, so this can run before login.
        Observable ob = mApiService.getVersion("GetVersion",getIMEI(EXP_TIME), getTokenStr("GetVersion",EXP_TIME));
        return handle(ob).subscribe(new ProgressSubscriber<>(listener, mContext, true));
    }

    //==================================token获取==========================
    //MD5（接口String+时间戳+固定后缀）
    /**
     * IMEI参数暂时传时间戳
     */
    private String getIMEI(String str){
        return str;
    }

    /**
     * Joins the action, expTime and the fixed suffix, then runs MD5Util.encrypt on the result. For
     * example, action "GetVersion" with expTime "65" hashes the text
     * "GetVersion65exchange.example".
     */
    private String getTokenStr(String action,String expTime){
        // These two lines only write log output. The stored IMEI read here is not part of the
        // hashed text.
        L.e("getTokenStr"+"=========IMEI："+Share.get().getImei());
        L.e("getTokenStr"+"========时间戳："+expTime);
        //原生字符串
        String str = action+ expTime +"exchange.example";
        //加密后的字符串
       String tableStr = MD5Util.encrypt(str);
        return tableStr;
    }

    /**
     * 生成随机字符串  (返回0-9的类型,大小写)(长度:strLength,例getRandom(10))
     */
    public static String getRandom(int strLength){
        // The generator is seeded with the current millisecond. Two calls made within the same
        // millisecond therefore return identical strings.
        Random rand = new Random(new Date().getTime());
        // The count covers 10 digits, 26 upper-case letters and 26 lower-case letters, so nextInt
        // yields 0 to 61.
        int cnt = 10+26+26;
        // A length of 0 gives an empty string, and a negative length makes the array allocation
        // throw.
        char s[] = new char[strLength];
        int v;
        for(int i =0;i<strLength;i++){
            v = rand.nextInt(cnt);
            // Each value maps to one of three ranges. For example, v=5 becomes '5'; v=12 becomes
            // 'A'+2, which is 'C'; and v=40 becomes 'a'+4, which is 'e'.
            if(v < 10)//0-9
                s[i] = (char)('0'+v);
            else if(v<(10+26))//A-Z
                s[i]= (char)('A'+(v-10));
            else//a-z
                s[i] = (char)('a'+(v-10-26));
        }
        return new String(s);
    }
}
