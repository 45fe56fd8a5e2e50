/*
 * Connects the annotated fields and the click handler of ShopViewLogisticsActivity to its layout.
 * The constructor looks up each view by id in source, checks its type and stores it in the
 * activity's field. For the back text, the copy text and the package block it also attaches a
 * click listener that forwards to the activity's onClick. Those three views are kept in this
 * object so that unbind can detach their listeners. unbind nulls every field it set and may run
 * only once per binding.
 */
package com.quanedex.hqbossapp.shop.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class ShopViewLogisticsActivity_ViewBinding implements Unbinder {
    public ShopViewLogisticsActivity target;

    public View backView;
    public View copyTrackingView;
    public View packageInfoView;

    /**
     * Utils.findRequiredView throws IllegalStateException naming the field when an id is missing
     * from source. A layout without any of these ids therefore fails at bind time rather than
     * later with a NullPointerException.
     */
    @UiThread
    public ShopViewLogisticsActivity_ViewBinding(final ShopViewLogisticsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        this.backView = view;
        // DebouncingOnClickListener ignores a repeated click that arrives right after the previous
        // one, so a fast double tap on back calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Views without handlers need only a lookup with a type check, so no reference to them is
        // kept here.
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mViewTbDivider = Utils.findRequiredView(source, R.id.view_tb_divider, "field 'mViewTbDivider'");
        target.mAcTvPackageName = Utils.findRequiredViewAsType(source, R.id.ac_tv_package_name, "field 'mAcTvPackageName'", AppCompatTextView.class);
        target.mAcIvViewLogisticsDetail = Utils.findRequiredViewAsType(source, R.id.ac_iv_view_logistics_detail, "field 'mAcIvViewLogisticsDetail'", AppCompatImageView.class);
        target.mAcTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.ac_tv_order_number, "field 'mAcTvOrderNumber'", AppCompatTextView.class);
        target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
        target.mAcTvNameAndTrackingNumber = Utils.findRequiredViewAsType(source, R.id.ac_tv_name_and_tracking_number, "field 'mAcTvNameAndTrackingNumber'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_copy_tracking_number, "field 'mAcTvCopyTrackingNumber' and method 'onClick'");
        target.mAcTvCopyTrackingNumber = Utils.castView(view, R.id.ac_tv_copy_tracking_number, "field 'mAcTvCopyTrackingNumber'", AppCompatTextView.class);
        this.copyTrackingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mAcTvPackageState = Utils.findRequiredViewAsType(source, R.id.ac_tv_package_state, "field 'mAcTvPackageState'", AppCompatTextView.class);
        target.mClLogisticsInfoRoot = Utils.findRequiredViewAsType(source, R.id.cl_logistics_info_root, "field 'mClLogisticsInfoRoot'", ConstraintLayout.class);
        // The package block must be a ConstraintLayout; castView throws if the view with this id
        // is of another type.
        view = Utils.findRequiredView(source, R.id.cl_package_info_root, "field 'mClPackageInfoRoot' and method 'onClick'");
        target.mClPackageInfoRoot = Utils.castView(view, R.id.cl_package_info_root, "field 'mClPackageInfoRoot'", ConstraintLayout.class);
        this.packageInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mNsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'mNsvContent'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopViewLogisticsActivity target = this.target;
        // A cleared target marks a binding that is already unbound, so a second call throws
        // instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so the binding no longer holds the activity.
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mViewTbDivider = null;
        target.mAcTvPackageName = null;
        target.mAcIvViewLogisticsDetail = null;
        target.mAcTvOrderNumber = null;
        target.mViewDivider = null;
        target.mAcTvNameAndTrackingNumber = null;
        target.mAcTvCopyTrackingNumber = null;
        target.mAcTvPackageState = null;
        target.mClLogisticsInfoRoot = null;
        target.mClPackageInfoRoot = null;
        target.mNsvContent = null;

        // Listeners are removed from the stored views, which still exist after the activity fields
        // are nulled, so those views stop calling into the activity.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.copyTrackingView.setOnClickListener(null);
        this.copyTrackingView = null;
        this.packageInfoView.setOnClickListener(null);
        this.packageInfoView = null;
    }
}
