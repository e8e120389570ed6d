/*
 * Shows the deposit screen for one coin. It reads shortName and coinId from the launch bundle and
 * asks the presenter for a deposit address. On reply, chongZhiQRCodeSucce draws the address as a
 * QR image and as text, and stores it through LoveDao. Taps on the QR image, the tips or the
 * address then copy that stored address to the clipboard. The presenter is attached in
 * injectDagger and detached in onDestroy, so replies only reach this screen while it is alive.
 */
package garsaro.byw.byw.ui.activity.recharge;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.byw.bean.RechargeBean;
import garsaro.byw.byw.db.CoinAddress;
import garsaro.byw.byw.db.LoveDao;
import garsaro.byw.byw.share.Share;
import garsaro.byw.util.CreateQRImage;
import garsaro.byw.util.ImmersedStatusbarUtils;
import garsaro.byw.util.L;

import javax.inject.Inject;

public class RechargeActivity extends BaseActivity implements RechargeContract.View {

    @Inject
    RechargePresent rechargePresent;

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_address)
    TextView tv_address;

    /**
     * Both values come from the bundle. Without a bundle, coinId stays 0 and shortName stays null,
     * and the address request is still sent, with "0".
     */
    private String shortName;
    private int coinId;

    private CreateQRImage mCreateQRImage;

    public RechargeActivity() {
        mCreateQRImage = new CreateQRImage();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_coin_in_details;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        rechargePresent.attachView(this);
    }

    private void initToolBar() {
        lin1.setVisibility(View.VISIBLE);
        ImmersedStatusbarUtils.initAfterSetContentView(this, lin1);
        toolbar_center_title.setText("充值");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.back);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void initViewsAndEvents() {
        initToolBar();

        if (getBundle() != null) {
            // 初始化界面数据
            shortName = getBundle().getString("shortName");
            // Later this is sent as text, so a coinId of 5 goes out as "5". It is also the key for
            // the LoveDao lookups.
            coinId = getBundle().getInt("coinId");
            toolbar_center_title.setText(shortName + "充值");
        }

        eventClick(iv_left).subscribe(o -> {
            close();
        });
        eventClick(iv_qr_code).subscribe(o -> {
            toCopy();
        });
        eventClick(tv_tips).subscribe(o -> {
            toCopy();
        });
        eventClick(tv_address).subscribe(o -> {
            toCopy();
        });

        // 充值二维码
        subscription = rechargePresent.chongZhiQRCode(coinId + "", Share.get().getLogintoken());
    }

    /**
     * 复制充值地址
     */
    private void toCopy() {
        ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The address comes from LoveDao, not from tv_address. Nothing is copied until an address
        // for coinId has been stored, which happens in chongZhiQRCodeSucce. When there are several
        // entries, the first one is used.
        if (!LoveDao.queryLove(coinId).isEmpty()&&LoveDao.queryLove(coinId).size()>0) {
            copy.setText(LoveDao.queryLove(coinId).get(0).getChongzhiAddress());
            showMessage("复制成功", 1.);
            L.e("复制充值地址成功："+LoveDao.queryLove(coinId).get(0).getChongzhiAddress());
        }
    }

    @Override
    public void chongZhiQRCodeSucce(RechargeBean response) {
        L.e("充值返回值：" + response.toString());
        // A code of -1 only shows the server message. It does not return, so the result check
        // below still decides what is shown or hidden.
        if (response.getCode() == -1) {
            showMessage(response.getMsg(), 1.);
        }
        // A true result with a non-empty address shows all three views. Any other reply hides
        // them, so a failed reply leaves nothing on screen to tap for a copy.
        if (response.isResult() && !TextUtils.isEmpty(response.getAddress())) {
            iv_qr_code.setVisibility(View.VISIBLE);
            tv_tips.setVisibility(View.VISIBLE);
            tv_address.setVisibility(View.VISIBLE);
            // The QR bitmap is sized to the ImageView's width and height as they are at the moment
            // the reply arrives.
            iv_qr_code.setImageBitmap(mCreateQRImage.createQRImage(response.getAddress(), iv_qr_code.getWidth(), iv_qr_code.getHeight()));
            tv_address.setText("地址：" + response.getAddress());
            // Storing the address is what lets toCopy find it later. The null first argument is
            // passed unchanged to the CoinAddress constructor.
            LoveDao.insertLove(new CoinAddress(null, coinId, shortName, response.getAddress()));
        } else {
            iv_qr_code.setVisibility(View.GONE);
            tv_tips.setVisibility(View.GONE);
            tv_address.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After detaching, the presenter holds no reference to this screen.
        rechargePresent.detachView();
    }

}
