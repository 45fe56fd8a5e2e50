/*
 * Finds the overseas commodity zone views inside a root view and stores them in the activity's
 * fields. It also wires clicks on the back text view to the activity's no-argument onViewClicked.
 * The constructor does all binding, and unbind undoes it. unbind may succeed only once, because it
 * nulls target first and a second call then throws. The back view is also kept in viewBack, so its
 * listener can still be detached after the activity field is cleared.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;

/**
 * 跨境商品专区 - Activity - 绑定
 *
 */
public class OverseasCommodityZoneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards is how unbind tells that the
     * bindings were already cleared.
     */
    public OverseasCommodityZoneActivity target;

    /**
     * Holds the same view as target.mAcTvBack, so unbind can remove its listener even though it
     * nulls the activity field first.
     */
    public View viewBack;

    @UiThread
    public OverseasCommodityZoneActivity_ViewBinding(OverseasCommodityZoneActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // another type, so a layout mismatch fails at bind time.
        target.mAcIvTopBg = Utils.findRequiredViewAsType(source, R.id.ac_iv_top_bg, "field 'mAcIvTopBg'", AppCompatImageView.class);
        // The view is looked up once and then cast, so the field and the click source are the same
        // instance.
        View view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        viewBack = view;
        // ButterKnife's debouncing listener suppresses rapid repeated taps, so one burst of clicks
        // does not run onViewClicked several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mTlOverseasCommodityZone = Utils.findRequiredViewAsType(source, R.id.tl_overseas_commodity_zone, "field 'mTlOverseasCommodityZone'", TabLayout.class);
        target.mVpOverseasCommodityZone = Utils.findRequiredViewAsType(source, R.id.vp_overseas_commodity_zone, "field 'mVpOverseasCommodityZone'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OverseasCommodityZoneActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcIvTopBg = null;
        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mTlOverseasCommodityZone = null;
        target.mVpOverseasCommodityZone = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
