/*
 * Connects a ProductFragment to its layout by finding the recycler, the refresh layout and the
 * release button by id and storing them in the fragment's fields. unbind nulls those fields again
 * and throws if it is called twice.
 */
package com.quanedex.hqbossapp.shop.product.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductFragment_ViewBinding implements Unbinder {
    public ProductFragment target;

    @UiThread
    public ProductFragment_ViewBinding(ProductFragment target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type.
        target.mRecycler = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mSrlProductManage = Utils.findRequiredViewAsType(view, R.id.srl_product_manage, "field 'mSrlProductManage'", SmartRefreshLayout.class);
        target.mBtnRelease = Utils.findRequiredViewAsType(view, R.id.btn_release, "field 'mBtnRelease'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ProductFragment target = this.target;
        // target is cleared first, so a second unbind fails this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mSrlProductManage = null;
        target.mBtnRelease = null;
    }
}
