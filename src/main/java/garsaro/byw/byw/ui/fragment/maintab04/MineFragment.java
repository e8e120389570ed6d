/*
 * Drives the personal tab. checkUserInfo reads the token and user name from Share and shows either
 * the login panel or the account panel with its log-out button. Tapping the version line asks
 * MinePresent for the latest version, and getVersionSucce shows either an update dialog or a short
 * message. Log-out clears the stored token and trade password and then posts Event.exitApp. That
 * event reaches this tab's own exitApp handler and the finance tab's, so both redraw as logged
 * out.
 */
package garsaro.byw.byw.ui.fragment.maintab04;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.byw.base.BaseFragment;
import garsaro.byw.byw.bean.VersionInfo;
import garsaro.byw.byw.share.Event;
import garsaro.byw.byw.share.Share;
import garsaro.byw.byw.ui.activity.LoOrReActivity;
import garsaro.byw.byw.ui.activity.renzheng.RenZhengInfoActivity;
import garsaro.byw.byw.ui.dialog.AddDialog;
import garsaro.byw.util.ApkUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心的tab: the account or the way to log in, real-name info, version check and log out.
 */
public class MineFragment extends BaseFragment implements MineContract.View {
    @Inject
    MinePresent minePresent;
    @BindView(R.id.ll_nologin)
    LinearLayout ll_nologin;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_renzheng)
    TextView tv_renzheng;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.btn_logout)
    Button btn_logout;

    public static MineFragment getInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_tab4;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        minePresent.attachView(this);
        // The registration lets this tab receive its own exitApp post as well as refreshInfo.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // The version name is read from the installed package each time the view is built.
        tv_version.setText("检查更新（当前版本 " + ApkUtils.getVersionName() + "）");
        eventClick(btn_login).subscribe(aVoid -> startActivity(LoOrReActivity.class));
        eventClick(tv_renzheng).subscribe(aVoid -> startActivity(RenZhengInfoActivity.class));
        // Each tap overwrites the subscription field, so it holds only the latest request.
        eventClick(tv_version).subscribe(aVoid -> subscription = minePresent.getVersion());
        // The Share writes come before the post, so every receiver already sees the cleared session.
        eventClick(btn_logout).subscribe(aVoid -> {
            Share.get().setLogintoken("");
            Share.get().setTradePassword("");
            EventBus.getDefault().post(new Event.exitApp());
        });
        checkUserInfo();
    }

    /**
     * Compared as MarketFragment does. The dialog's confirm is handled by MarketFragment, which
     * opens UpVersionActivity at the download url that the dialog carries.
     */
    @Override
    public void getVersionSucce(VersionInfo result) {
        // Example: installed 1.9 against server 1.10 counts as older and shows the dialog, while
        // 1.10 against 1.10 shows the up-to-date message.
        if (ApkUtils.isOlder(ApkUtils.getVersionName(), result.getAndroid_version())) {
            AddDialog dialog = new AddDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", "发现新版本，请及时更新！");
            bundle.putString("downUrl", result.getAndroid_downurl());
            dialog.setArguments(bundle);
            dialog.setDialog(2);
            dialog.show(getFragmentManager(), getClass().getSimpleName());
        } else {
            showMessage("已是最新版本", 1.0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(Event.refreshInfo refreshInfo) {
        checkUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitApp(Event.exitApp exit) {
        checkUserInfo();
    }

    private void checkUserInfo() {
        // This is the same test the finance tab uses, so the two tabs agree on login state.
        boolean login = !TextUtils.isEmpty(Share.get().getLogintoken());
        ll_nologin.setVisibility(login ? View.GONE : View.VISIBLE);
        ll_login.setVisibility(login ? View.VISIBLE : View.GONE);
        btn_logout.setVisibility(login ? View.VISIBLE : View.GONE);
        // The account name is written whether or not a token exists.
        tv_account.setText(Share.get().getUserName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // detachView drops MinePresent's reference to this fragment.
        minePresent.detachView();
        EventBus.getDefault().unregister(this);
    }
}
