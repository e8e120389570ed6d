/*
 * Screen with a back-button toolbar that requests renZheng data for the stored login token through
 * RenZhengInfoPresent. injectDagger fills the presenter and attaches this activity as its view.
 * initViewsAndEvents sets up the toolbar, wires the back click and starts the request. The
 * response comes back through renZhengSucce, and onDestroy detaches the view.
 */
package garsaro.byw.byw.ui.activity.renzheng;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.byw.bean.RenZhengInfoBean;
import garsaro.byw.byw.share.Share;
import garsaro.byw.util.ImmersedStatusbarUtils;
import garsaro.byw.util.L;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 说明：认证信息
 */

public class RenZhengInfoActivity extends BaseActivity implements RenZhengInfoContract.View {


    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @Inject
    RenZhengInfoPresent renZhengInfoPresent;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_renzhen;
    }

    @Override
    protected void injectDagger() {
        // inject has to come first: renZhengInfoPresent stays null until the component fills it,
        // and the next line calls attachView on it.
        activityComponent().inject(this);
        renZhengInfoPresent.attachView(this);
    }

    private void initToolBar() {
        // The header row is made visible before it is passed to ImmersedStatusbarUtils, and
        // setSupportActionBar then installs my_toolbar as the action bar.
        lin1.setVisibility(View.VISIBLE);
        ImmersedStatusbarUtils.initAfterSetContentView(this,lin1);
        toolbar_center_title.setText("实名认证");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.back);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void initViewsAndEvents() {

        initToolBar();

        // Each click on the back icon calls close from the base class.
        eventClick(iv_left).subscribe(new Action1<Object>() {
            @Override
            public void call(Object aVoid) {
                close();
            }
        });


        // The token comes from Share.get().getLogintoken(), and the returned Subscription is
        // stored in the subscription field inherited from BaseActivity.
        subscription=  renZhengInfoPresent.renZheng(Share.get().getLogintoken());

    }



    @Override
    public void renZhengSucce(RenZhengInfoBean response) {
        // The response is only passed to L.e; nothing on the screen is updated.
        L.e("=======认证信息======"+response);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's reference to this activity.
        renZhengInfoPresent.detachView();
    }
}
