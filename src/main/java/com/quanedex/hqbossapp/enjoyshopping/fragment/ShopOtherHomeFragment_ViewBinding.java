/*
 * Fills ShopOtherHomeFragment's three view fields from the inflated layout and wires the
 * back-to-top image to onViewClicked. On unbind it clears the fields and the listener.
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

/**
 * Provide views for {@link ShopOtherHomeFragment}
 *
 */
public class ShopOtherHomeFragment_ViewBinding implements Unbinder {
    public ShopOtherHomeFragment target;

    public View topView;

    /**
     * Each required lookup fails with the given field description if the id is missing or has the
     * wrong type. The image is kept in topView so unbind can remove its listener.
     */
    @UiThread
    public ShopOtherHomeFragment_ViewBinding(ShopOtherHomeFragment target, View source) {
        this.target = target;
        target.rvShopOtherHome = Utils.findRequiredViewAsType(source, R.id.rv_shop_other_home, "field 'rvShopOtherHome'", RecyclerView.class);
        target.srlShopOtherHome = Utils.findRequiredViewAsType(source, R.id.srl_shop_other_home, "field 'srlShopOtherHome'", SmartRefreshLayout.class);
        View imShopTopView = Utils.findRequiredView(source, R.id.im_shop_top, "field 'mImShopTop' and method 'onViewClicked'");
        target.mImShopTop = Utils.castView(imShopTopView, R.id.im_shop_top, "field 'mImShopTop'", ImageView.class);
        this.topView = imShopTopView;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling
        // onViewClicked.
        imShopTopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopOtherHomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvShopOtherHome = null;
        target.srlShopOtherHome = null;
        target.mImShopTop = null;

        topView.setOnClickListener(null);
        topView = null;
    }
}
