/*
 * Holds the server base address and the relative paths that requests are resolved against. DOMAIN
 * is read from the system property byw.domain and falls back to the built-in address. Every
 * constant in the block below holds the same appApi2.html path. The operation is chosen instead by
 * the action name that Api passes as the first argument of each ApiService call, such as
 * "UserLogin".
 */
package garsaro.byw.byw.net;

public class UrlConstants {
    /**
     * 域名
     */
    public static final String DOMAIN = System.getProperty("byw.domain", "https://web1.exchange.example/");

    /**
     * 获取验证码
     */
    public static final String SEND_SMS = "login/sendSms";
    /**
     * 忘记密码
     */
    public static final String UP_PASSWORD = "login/upPassword";

    //==========================接口
    public static final String LOGIN="appApi2.html";//登录
    /**
     * These two constants hold the same path as LOGIN and REGISTER. Changing one of them moves
     * only the code that refers to it, not the whole block.
     */
    public static final String REGISTER_SEND_SMS="appApi2.html";
    public static final String REGISTER_SEND_EMAIL="appApi2.html";
    public static final String REGISTER="appApi2.html";//注册
    public static final String GET_VERSION="appApi2.html";//获取版本
    public static final String CHANGE_PASSWORD="appApi2.html";//修改密码
    public static final String HOME_MARKET="appApi2.html";//首页行情
    public static final String HOME_ADVERT="appApi2.html";//首页公告
    public static final String BUY_IN_DATA="appApi2.html";//买入界面数据
    public static final String HISTORY_DATA="appApi2.html";//历史盘数据
    public static final String START_TRADE="appApi2.html";//发起交易
    public static final String CANCEL_ORDER="appApi2.html";//撤销订单
    public static final String USER_ASSETS="appApi2.html";//用户资产
    public static final String CHONGZHI_QRCODE="appApi2.html";//二维码(比特币等充值的)
    public static final String RMB_RECHARGE="appApi2.html";//人民币充值信息
    public static final String RECHARGE_RECORD="appApi2.html";//充值记录

    /**
     * The name is used as it stands. Like its neighbours, it holds only the shared path and
     * carries no action of its own.
     */
    public static final String COIN_TIXINA_ADDRESS="appApi2.html";//获取币提现地址
    public static final String DELETE_COIN_ADDRESS="appApi2.html";//删除币提现地址
    public static final String ADD_COIN_ADDRESS="appApi2.html";//添加币提现地址

    public static final String BANK_CARD_LIST="appApi2.html";//提现银行卡
    public static final String DELETE_BANK_CARD="appApi2.html";//删除银行卡
    public static final String ADD_BANK_CARD="appApi2.html";//添加银行卡
    public static final String BANK_LIST="appApi2.html";//银行列表
    public static final String REN_ZHENG="appApi2.html";//实名认证
    public static final String RMB_TIXIAN="appApi2.html";//人民币提现

}
