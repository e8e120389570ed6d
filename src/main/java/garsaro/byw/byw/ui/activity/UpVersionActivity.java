/*
 * Update screen: it shows the download address from the "downUrl" extra. The button starts an
 * ACTION_VIEW intent for that address so another app can open it. The back icon closes the screen.
 */
package garsaro.byw.byw.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.util.ImmersedStatusbarUtils;

/**
 * Offers the new version's download url (extra "downUrl"); the button hands it to a viewer.
 */
public class UpVersionActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tv_down_url)
    TextView tv_down_url;
    @BindView(R.id.btn_download)
    Button btn_download;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_up_version;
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
        toolbar_center_title.setText("版本更新");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.back);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void initViewsAndEvents() {
        initToolBar();
        eventClick(iv_left).subscribe(aVoid -> close());
        // Read once into a local that the click lambda captures, so every click reuses the same
        // string. A missing extra gives null, which shows as empty text.
        String downUrl = getBundle().getString("downUrl");
        tv_down_url.setText(downUrl);
        // If no installed app handles the intent, startActivity throws ActivityNotFoundException.
        // A null address makes Uri.parse throw.
        eventClick(btn_download).subscribe(aVoid -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downUrl))));
    }
}
