/*
 * Links ShopHomeFragment's three view fields to views in the inflated layout and sends taps on the
 * back-to-top image to onViewClicked. unbind undoes both and may run only once.
 */
package com.quanedex.hqbossapp.enjoyshopping.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopHomeFragment_ViewBinding implements Unbinder {
  private ShopHomeFragment target;

  private View imShopTopView;

  @UiThread
  public ShopHomeFragment_ViewBinding(final ShopHomeFragment target, View source) {
    this.target = target;

    View view;
    target.rvShopHome = Utils.findRequiredViewAsType(source, R.id.rv_shop_home, "field 'rvShopHome'", RecyclerView.class);
    target.srlShopHome = Utils.findRequiredViewAsType(source, R.id.srl_shop_home, "field 'srlShopHome'", SmartRefreshLayout.class);
    // Fails with the given description if the id is missing. The view is kept so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.im_shop_top, "field 'mImShopTop' and method 'onViewClicked'");
    target.mImShopTop = Utils.castView(view, R.id.im_shop_top, "field 'mImShopTop'", ImageView.class);
    imShopTopView = view;
    // Repeated rapid taps are filtered before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeFragment target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShopHome = null;
    target.srlShopHome = null;
    target.mImShopTop = null;

    imShopTopView.setOnClickListener(null);
    imShopTopView = null;
  }
}
