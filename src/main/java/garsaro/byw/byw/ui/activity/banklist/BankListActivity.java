/*
 * Loads the list of banks once in initViewsAndEvents and lets the user pick one, returning
 * RESULT_OK with the chosen entry to the activity that started it. BankListPresent fetches the
 * banks using the login token from Share and delivers them to getBankListSucce, which swaps them
 * into the adapter. The presenter is attached during injection and detached in onDestroy.
 */
package garsaro.byw.byw.ui.activity.banklist;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.byw.R;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.byw.bean.BankListBean;
import garsaro.byw.byw.share.Share;
import garsaro.byw.superAdapter.recycler.BaseViewHolder;
import garsaro.byw.superAdapter.recycler.SuperAdapter;
import garsaro.byw.util.ImmersedStatusbarUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 银行选择: the bank tapped goes back to the caller as "bankId" and "bankName".
 */
public class BankListActivity extends BaseActivity implements BankListContract.View {
    @Inject
    BankListPresent bankListPresent;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.rv_bank)
    RecyclerView rv_bank;
    /**
     * Replaced wholesale by each server response. The click handler reads this field, so it
     * indexes the list last handed to the adapter.
     */
    private List<BankListBean.ListBean> list = new ArrayList<>();
    private SuperAdapter<BankListBean.ListBean> bankAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        bankListPresent.attachView(this);
    }

    private void initToolBar() {
        lin1.setVisibility(View.VISIBLE);
        ImmersedStatusbarUtils.initAfterSetContentView(this, lin1);
        toolbar_center_title.setText("选择银行");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.back);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void initViewsAndEvents() {
        initToolBar();
        eventClick(iv_left).subscribe(aVoid -> close());
        rv_bank.setLayoutManager(new LinearLayoutManager(this));
        bankAdapter = new SuperAdapter<BankListBean.ListBean>(this, list, R.layout.item_bank) {
            @Override
            public void onBind(int viewType, BaseViewHolder helper, int position, BankListBean.ListBean item) {
                helper.setText(R.id.tv_bank_name, item.getName());
            }
        };
        rv_bank.setAdapter(bankAdapter);
        // The result is set before close so it is already in place when the activity ends and
        // returns to its caller.
        bankAdapter.setOnItemClickListener((itemView, viewType, position) -> {
            Intent data = new Intent();
            data.putExtra("bankId", list.get(position).getId());
            data.putExtra("bankName", list.get(position).getName());
            setResult(RESULT_OK, data);
            close();
        });
        // Unlike the bank-card screen, the bank list is requested here once, not on every resume.
        subscription = bankListPresent.getBankList(Share.get().getLogintoken());
    }

    @Override
    public void getBankListSucce(BankListBean bankListBean) {
        if (!list.isEmpty()) {
            list.clear();
        }
        // Same swap as the card list: the field takes the server's list, then replaceAll shows it.
        list = bankListBean.getList();
        bankAdapter.replaceAll(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bankListPresent.detachView();
    }
}
