/*
 * Shows one notice: a back toolbar titled 公告, the title from the "title" extra and the number from
 * the "id" extra. Clicking the back icon closes the screen. Nothing is loaded from the network
 * here.
 */
package garsaro.byw.byw.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.util.ImmersedStatusbarUtils;

/**
 * One news item from the market tab's marquee: extras "title" (String) and "id" (long).
 */
public class AdvertActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tv_advert_title)
    TextView tv_advert_title;
    @BindView(R.id.tv_advert_id)
    TextView tv_advert_id;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_advert;
    }

    /**
     * The component's injector for this screen is a no-op, so it has no @Inject fields.
     */
    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    private void initToolBar() {
        lin1.setVisibility(View.VISIBLE);
        ImmersedStatusbarUtils.initAfterSetContentView(this, lin1);
        toolbar_center_title.setText("公告");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.back);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void initViewsAndEvents() {
        initToolBar();
        eventClick(iv_left).subscribe(aVoid -> close());
        tv_advert_title.setText(getBundle().getString("title"));
        // A missing "id" reads as 0, giving "编号：0". A missing "title" leaves the title text empty.
        tv_advert_id.setText("编号：" + getBundle().getLong("id"));
    }
}
