/*
 * Binds the activity's views by id and checks each one's type, failing with the given field name
 * if a view is missing or has the wrong type. The back, manage and checkout views get debounced
 * click listeners that all forward to the activity's onViewClicked, which tells them apart by view
 * id. unbind reverses this: it clears the fields and the listeners, and it may run only once.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind call is detected.
   */
  private ShopCarActivity target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View backView;

  private View rightView;

  private View settleAccountsView;

  /**
   * The three clickable views are looked up with findRequiredView and then cast, so the same view
   * both fills the field and receives the listener. The message names the field and the method to
   * make a failed lookup clear.
   */
  @UiThread
  public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
    target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
    backView = view;
    // The debouncing wrapper drops a click that arrives too soon after another. This works
    // alongside the fast-click check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_right, "field 'acTvRight' and method 'onViewClicked'");
    target.acTvRight = Utils.castView(view, R.id.ac_tv_right, "field 'acTvRight'", AppCompatTextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llShopCarTool = Utils.findRequiredViewAsType(source, R.id.llShopCarTool, "field 'llShopCarTool'", LinearLayout.class);
    target.cbShopCarAllChoose = Utils.findRequiredViewAsType(source, R.id.cb_shop_car_all_choose, "field 'cbShopCarAllChoose'", CheckBox.class);
    target.tvShopCarMoney = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_money, "field 'tvShopCarMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_car_money_settle_accounts, "field 'tvShopCarMoneySettleAccounts' and method 'onViewClicked'");
    target.tvShopCarMoneySettleAccounts = Utils.castView(view, R.id.tv_shop_car_money_settle_accounts, "field 'tvShopCarMoneySettleAccounts'", TextView.class);
    settleAccountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbShopCar = Utils.findRequiredViewAsType(source, R.id.tb_shop_car, "field 'tbShopCar'", Toolbar.class);
  }

  /**
   * Nulls every bound field and detaches the listeners so the views no longer reference the
   * activity. It throws IllegalStateException when called after the bindings are already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acTvBack = null;
    target.acTvTitle = null;
    target.acTvRight = null;
    target.recycler = null;
    target.smartRefresh = null;
    target.llShopCarTool = null;
    target.cbShopCarAllChoose = null;
    target.tvShopCarMoney = null;
    target.tvShopCarMoneySettleAccounts = null;
    target.tbShopCar = null;

    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    settleAccountsView.setOnClickListener(null);
    settleAccountsView = null;
  }
}
