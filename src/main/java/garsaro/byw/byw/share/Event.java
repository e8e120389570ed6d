/*
 * Defines the EventBus message types passed between screens. Each nested class is one event, and
 * subscribers pick events by parameter class, so the class itself is the message; the empty
 * classes carry no data. The others hold public fields, set once by their constructors and read
 * directly by receivers. Nothing here checks their values.
 */
package garsaro.byw.byw.share;

import garsaro.byw.byw.bean.HomeMarketBean;

/********************
 * 描述：EventBus的事件
 ********************/
public class Event {

    //切换了品种
    public static class ChangeOption {
    }

    //点击了侧栏品种
    public static class clickDrawerLayout {
    }

    //登录或注册后刷新用户信息
    public static class refreshInfo {
    }

    //退出登录
    public static class exitApp {
    }

    //确认更新版本：新版本的下载地址
    public static class clickSureUpVersioin {
        public String downUrl;

        public clickSureUpVersioin(String downUrl) {
            this.downUrl = downUrl;
        }
    }

    //首页品种列表
    public static class VarietiesInfo {
        /**
         * The sender's bean is stored by reference, not copied by this class.
         */
        public HomeMarketBean homeMarketBean;

        public VarietiesInfo(HomeMarketBean homeMarketBean) {
            this.homeMarketBean = homeMarketBean;
        }
    }

    //点击首页品种：品种id和行位置
    public static class clickHomeMarket {
        /**
         * The option id and the list row travel together, so a receiver gets both in one event.
         */
        public int selectOptionID;
        public int position;

        public clickHomeMarket(int selectOptionID, int position) {
            this.selectOptionID = selectOptionID;
            this.position = position;
        }
    }

    //点击买卖深度：价格和要填入的页面
    public static class clickRvItem {
        public String selcetPrice;
        public String toFragment;

        public clickRvItem(String selcetPrice, String toFragment) {
            this.selcetPrice = selcetPrice;
            this.toFragment = toFragment;
        }
    }

    //选择了提现地址
    public static class clickCoinAddress {
        public String selectAddress;

        public clickCoinAddress(String selectAddress) {
            this.selectAddress = selectAddress;
        }
    }

    //关闭名为activityName的页面
    public static class closeActivity {
        /**
         * Receivers compare this with their own name. LoOrReActivity closes only on the exact
         * string "LoOrReActivity", so a name with different case, or a null name, closes nothing
         * there.
         */
        public String activityName;

        public closeActivity(String activityName) {
            this.activityName = activityName;
        }
    }

    //资产行的转入(1)或转出(2)
    public static class clickAssets {
        public int inOrOut;
        public int position;

        public clickAssets(int inOrOut, int position) {
            this.inOrOut = inOrOut;
            this.position = position;
        }
    }

    //确认撤单
    public static class cancelOrder {
        public String orderId;
        public int position;

        public cancelOrder(String orderId, int position) {
            this.orderId = orderId;
            this.position = position;
        }
    }

    //输入了交易密码：0买入 1卖出
    public static class getStart_Trade_psd {
        public int type;
        public String trade_psd;

        public getStart_Trade_psd(int type, String trade_psd) {
            this.type = type;
            this.trade_psd = trade_psd;
        }
    }

    //点击了客服QQ
    public static class clickQQService {
        public String qq;

        public clickQQService(String qq) {
            this.qq = qq;
        }
    }
}
