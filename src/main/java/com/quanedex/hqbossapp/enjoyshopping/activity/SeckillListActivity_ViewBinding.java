/*
 * Binds the flash-sale screen's six views into the activity's fields. Only clicks on the back text
 * view are wired, to onViewClicked(View), which finishes the activity. The constructor binds, and
 * unbind clears the fields and the listener. A second unbind throws.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 秒杀专区 - Activity - 控件绑定
 */
public class SeckillListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null afterwards is how a repeated unbind is detected.
     */
    public SeckillListActivity target;

    /**
     * Keeps the back view so its listener can be removed after target.mAcTvBack is nulled.
     */
    public View viewBack;

    @UiThread
    public SeckillListActivity_ViewBinding(SeckillListActivity target, View source) {
        this.target = target;

        // A missing id or a wrong type throws with the field name, so a layout mismatch shows up
        // when binding.
        View view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        viewBack = view;
        // The debouncing listener keeps rapid repeated taps from calling finish through
        // onViewClicked several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views are only stored; the activity adds its own listeners to them in
        // initView.
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mTlGoodsSort = Utils.findRequiredViewAsType(source, R.id.tl_goods_sort, "field 'mTlGoodsSort'", TabLayout.class);
        target.mAblCommodity = Utils.findRequiredViewAsType(source, R.id.abl_commodity, "field 'mAblCommodity'", AppBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeckillListActivity target = this.target;
        // unbind succeeds once; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mRecycler = null;
        target.mSmartRefresh = null;
        target.mTlGoodsSort = null;
        target.mAblCommodity = null;

        // Clearing the listener drops the anonymous listener's hold on the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
