/*
 * Lists the addresses saved for one coin. The user can delete them by swiping, and can pick one by
 * tapping when the screen was opened from CoinTiXianActivity. Setup reads the coin and the calling
 * screen from the launch bundle. onResume asks the presenter to reload the list each time the
 * screen comes back. The presenter replies through getCoinTiXianAddressSucce and
 * deleteCoinAddressSucce, which update the adapter. The presenter is attached in injectDagger and
 * detached in onDestroy.
 */
package garsaro.byw.byw.ui.activity.walletlist;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

import garsaro.byw.R;
import garsaro.byw.base.GlobalContext;
import garsaro.byw.byw.base.BaseActivity;
import garsaro.byw.byw.bean.CoinTiXianAddressBean;
import garsaro.byw.byw.bean.CommonBean;
import garsaro.byw.byw.bean.ListBean;
import garsaro.byw.byw.share.Event;
import garsaro.byw.byw.share.Share;
import garsaro.byw.byw.ui.activity.addaddress.AddAddressActivity;
import garsaro.byw.byw.ui.adapter.WalletListAdapter;
import garsaro.byw.util.ImmersedStatusbarUtils;
import garsaro.byw.widget.ExtraSwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现钱包地址列表
 */
public class WalletListActivity extends BaseActivity implements WalletListContract.View {
   @Inject
   WalletListPresent walletListPresent;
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
   @BindView(R.id.lv_wallet_list)
   ExtraSwipeMenuListView lv_wallet_list;
   private WalletListAdapter walletListAdapter;
   private String cnName;
   private String shortName;
   /**
    * Name of the launching screen. Only the value "CoinTiXianActivity" turns a row tap into an
    * address pick.
    */
   private String fromClass;
   /**
    * Coin whose addresses are listed and passed to AddAddressActivity. It stays 0 when the
    * activity starts without a bundle or the bundle has no "id".
    */
   private int coinId;
   private List<ListBean> list = new ArrayList<>();

   @Override
   protected int getContentViewId() {
      return R.layout.activity_wallet_list;
   }

   @Override
   protected void injectDagger() {
      activityComponent().inject(this);
      // Attaching here gives the presenter a view before onResume sends the first request.
      walletListPresent.attachView(this);
   }

   private void initToolBar() {
      lin1.setVisibility(View.VISIBLE);
      ImmersedStatusbarUtils.initAfterSetContentView(this, lin1);
      toolbar_center_title.setText("地址选择");
      iv_left.setVisibility(View.VISIBLE);
      iv_left.setImageResource(R.mipmap.back);
      setSupportActionBar(my_toolbar);
   }

   @Override
   protected void initViewsAndEvents() {
      initToolBar();
      if (getBundle() != null) {
         this.cnName = getBundle().getString("cnName");
         this.shortName = getBundle().getString("shortName");
         this.fromClass = getBundle().getString("fromClass");
         this.coinId = getBundle().getInt("id");
         this.toolbar_center_title.setText(shortName + "地址选择");

      }
      eventClick(iv_left).subscribe(o -> close());
      eventClick(tv_addCard).subscribe(o -> {
         // The new address is filed under this list's coin, so it shows when the list reloads.
         Bundle bundle = new Bundle();
         bundle.putInt("id", coinId);
         startActivity(AddAddressActivity.class, bundle);
      });

      // set creator
      lv_wallet_list.setMenuCreator(creator);
      walletListAdapter = new WalletListAdapter(this, list, R.layout.item_wallet_list);
      lv_wallet_list.setAdapter(walletListAdapter);
      // The menu has a single delete item, so index is ignored. The row position travels with the
      // request so the matching adapter row can be removed once the server confirms. Returning
      // false lets the swipe library close the menu after the click.
      lv_wallet_list.setOnMenuItemClickListener((position, menu, index) -> {
         subscription = walletListPresent.deleteCoinAddress(list.get(position).getId(), Share.get().getLogintoken(), position);
         return false;
      });
      lv_wallet_list.setOnItemClickListener((parent, view, position, id) -> {
         // TextUtils.equals accepts a null fromClass, so a screen opened without that extra simply
         // ignores taps.
         if (TextUtils.equals(fromClass,"CoinTiXianActivity")){
            // The chosen address goes back to the caller as an EventBus event rather than an
            // activity result, and then this screen closes.
            EventBus.getDefault().post(new Event.clickCoinAddress(list.get(position).getAddress()));
            this.close();
         }
      });

   }

   @Override
   public void getCoinTiXianAddressSucce(CoinTiXianAddressBean response) {
      // A failed result leaves the rows already on screen in place.
      if (response.isResult()) {
         if (!list.isEmpty()) {
            list.clear();
         }
         // The field now points at the server's list, and the click handlers look up rows by
         // position in it.
         this.list = response.getList();
         walletListAdapter.replaceAll(list);
      }
   }

   @Override
   public void deleteCoinAddressSucce(CommonBean response, int position) {
      // Code 0 means the server deleted the address and the row is dropped. Any other code keeps
      // the row and shows the server's text.
      if (response.getCode() == 0) {
         walletListAdapter.remove(position);

      }
      else {
         showMessage(response.getValue(), 1.0);
      }

   }

   /**
    * Builds the one-item delete menu shown behind each row. Its width and text size come from
    * dimension resources.
    */
   private SwipeMenuCreator creator = menu -> {

      SwipeMenuItem delItem = new SwipeMenuItem(GlobalContext.app());

      // set item background
      delItem.setBackground(new ColorDrawable(ContextCompat.getColor(this, R.color.FF9213)));
      // set item width
      delItem.setWidth(getResources().getDimensionPixelSize(R.dimen.x120));
      // set title color
      delItem.setTitleColor(ContextCompat.getColor(this, R.color.FFFFFF));
      // set title
      delItem.setTitle("删除");
      // set item title font size
      delItem.setTitleSize(getResources().getDimensionPixelSize(R.dimen.text_size20));

      // add to menu

      menu.addMenuItem(delItem);
   };

   @Override
   protected void onResume() {
      super.onResume();
      // This runs on the first start and on every return, so an address added in
      // AddAddressActivity shows up without a manual refresh.
      subscription = walletListPresent.getCoinTiXianAddress(coinId, Share.get().getLogintoken());

   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // The presenter drops its reference to this activity once the activity is destroyed.
      walletListPresent.detachView();
   }

}
