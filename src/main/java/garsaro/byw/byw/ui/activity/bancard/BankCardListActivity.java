/*
 * Shows the signed-in user's withdrawal bank cards in a list, lets a card be deleted, and opens
 * AddBankCardActivity to add one. The injected BankCardListPresent does the network work. The
 * activity calls getBankCardList or deleteBankCard with the login token from Share and keeps the
 * returned subscription. The presenter reports back through getBankCardListSucce and
 * deleteBankCardSucce. The presenter is attached in injectDagger and detached in onDestroy.
 */
package garsaro.byw.byw.ui.activity.bancard;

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
import garsaro.byw.byw.bean.CommonBean;
import garsaro.byw.byw.bean.UserAssetsBean;
import garsaro.byw.byw.share.Share;
import garsaro.byw.byw.ui.activity.addbankcard.AddBankCardActivity;
import garsaro.byw.superAdapter.recycler.BaseViewHolder;
import garsaro.byw.superAdapter.recycler.SuperAdapter;
import garsaro.byw.util.ImmersedStatusbarUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 提现银行卡列表
 */
public class BankCardListActivity extends BaseActivity implements BankCardListContract.View {
    @Inject
    BankCardListPresent bankCardListPresent;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.tv_addCard)
    TextView tv_addCard;
    @BindView(R.id.rv_bank_card)
    RecyclerView rv_bank_card;
    /**
     * Backing list for the adapter. Each load replaces it with the server's list instead of
     * filling it in place.
     */
    private List<UserAssetsBean.BankCardsBean> list = new ArrayList<>();
    private SuperAdapter<UserAssetsBean.BankCardsBean> bankCardAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bank_card_list;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // Attached right after injection so the presenter has a view to report to before any
        // request is sent.
        bankCardListPresent.attachView(this);
    }

    private void initToolBar() {
        lin1.setVisibility(View.VISIBLE);
        ImmersedStatusbarUtils.initAfterSetContentView(this, lin1);
        toolbar_center_title.setText("银行卡管理");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.back);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void initViewsAndEvents() {
        initToolBar();
        eventClick(iv_left).subscribe(aVoid -> close());
        eventClick(tv_addCard).subscribe(aVoid -> startActivity(AddBankCardActivity.class));
        rv_bank_card.setLayoutManager(new LinearLayoutManager(this));
        // Each bound row subscribes its own delete click and passes the position it had at bind
        // time; deleteBankCardSucce later removes that same position.
        bankCardAdapter = new SuperAdapter<UserAssetsBean.BankCardsBean>(this, list, R.layout.item_bank_card) {
            @Override
            public void onBind(int viewType, BaseViewHolder helper, int position, UserAssetsBean.BankCardsBean item) {
                helper.setText(R.id.tv_bank_name, item.getBankName());
                helper.setText(R.id.tv_bank_account, item.getAccount());
                // The row is removed only when the server answers with code 0.
                eventClick(helper.getView(R.id.tv_delete)).subscribe(aVoid -> deleteBankCard(item.getId(), position));
            }
        };
        rv_bank_card.setAdapter(bankCardAdapter);
    }

    private void deleteBankCard(int bankId, int position) {
        // The row position travels with the request so the presenter can hand it back in
        // deleteBankCardSucce. The returned subscription overwrites the one stored before.
        subscription = bankCardListPresent.deleteBankCard(bankId, Share.get().getLogintoken(), position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so a card added in AddBankCardActivity shows on return.
        subscription = bankCardListPresent.getBankCardList(Share.get().getLogintoken());
    }

    @Override
    public void getBankCardListSucce(UserAssetsBean beans) {
        if (!list.isEmpty()) {
            list.clear();
        }
        // The field now refers to the server's list object, and replaceAll then refreshes the
        // adapter with it.
        list = beans.getBankCards();
        bankCardAdapter.replaceAll(list);
    }

    @Override
    public void deleteBankCardSucce(CommonBean bean, int position) {
        // A non-zero code leaves the row in place and shows the server's text from getValue, with
        // 1.0 as the duration argument.
        if (bean.getCode() == 0) {
            bankCardAdapter.remove(position);
        } else {
            showMessage(bean.getValue(), 1.0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the activity from the presenter once the screen is destroyed.
        bankCardListPresent.detachView();
    }
}
