/*
 * Binds ShopModifyTrackingNumberDialog's views, the ButterKnife way. The constructor finds each
 * required view in the source view by id, casts it and stores it in the dialog's public field.
 * Four clickable views also get a debouncing listener that forwards to the dialog's onClick, and
 * the binding keeps its own reference to each of them. unbind nulls the dialog's fields, detaches
 * those listeners and clears the target, so a second unbind throws IllegalStateException.
 */
package com.quanedex.hqbossapp.shop.order.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class ShopModifyTrackingNumberDialog_ViewBinding implements Unbinder {

    /**
     * The bound dialog; a null value marks the bindings as already cleared.
     */
    public ShopModifyTrackingNumberDialog target;
    /**
     * Raw clickable views are kept here so unbind can remove their listeners after the dialog's
     * own fields have been nulled.
     */
    public View viewScanGetTrackingNumber;
    public View viewLogisticsCompany;
    public View viewCancel;
    public View viewConfirm;

    @UiThread
    public ShopModifyTrackingNumberDialog_ViewBinding(final ShopModifyTrackingNumberDialog target, View source) {
        this.target = target;

        // Reused for each clickable view, which needs both a typed field and a listener on the
        // same object.
        View view;
        // findRequiredViewAsType fails with an exception naming the field if the layout lacks the
        // id or the view has another type.
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvTrackingNumberText = Utils.findRequiredViewAsType(source, R.id.ac_tv_tracking_number_text, "field 'mAcTvTrackingNumberText'", AppCompatTextView.class);
        target.mAcTvTrackingNumber = Utils.findRequiredViewAsType(source, R.id.ac_tv_tracking_number, "field 'mAcTvTrackingNumber'", AppCompatEditText.class);
        // The view is found first and cast separately so the untyped reference can be kept for
        // listener removal.
        view = Utils.findRequiredView(source, R.id.ac_iv_scan_get_tracking_number, "field 'mAcIvScanGetTrackingNumber' and method 'onClick'");
        target.mAcIvScanGetTrackingNumber = Utils.castView(view, R.id.ac_iv_scan_get_tracking_number, "field 'mAcIvScanGetTrackingNumber'", AppCompatImageView.class);
        viewScanGetTrackingNumber = view;
        // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a
        // rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mAcTvLogisticsCompanyText = Utils.findRequiredViewAsType(source, R.id.ac_tv_logistics_company_text, "field 'mAcTvLogisticsCompanyText'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_logistics_company, "field 'mAcTvLogisticsCompany' and method 'onClick'");
        target.mAcTvLogisticsCompany = Utils.castView(view, R.id.ac_tv_logistics_company, "field 'mAcTvLogisticsCompany'", AppCompatTextView.class);
        viewLogisticsCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Looked up only as a field; it gets no click listener and so needs no separate reference.
        target.mNsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'mNsvContent'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.ac_btn_cancel, "field 'mAcBtnCancel' and method 'onClick'");
        target.mAcBtnCancel = Utils.castView(view, R.id.ac_btn_cancel, "field 'mAcBtnCancel'", AppCompatButton.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_btn_confirm, "field 'mAcBtnConfirm' and method 'onClick'");
        target.mAcBtnConfirm = Utils.castView(view, R.id.ac_btn_confirm, "field 'mAcBtnConfirm'", AppCompatButton.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopModifyTrackingNumberDialog target = this.target;
        // Guards against a second unbind, which would otherwise find the view references already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are released, so any later unbind fails at the
        // guard above.
        this.target = null;

        target.mAcTvTitle = null;
        target.mAcTvTrackingNumberText = null;
        target.mAcTvTrackingNumber = null;
        target.mAcIvScanGetTrackingNumber = null;
        target.mAcTvLogisticsCompanyText = null;
        target.mAcTvLogisticsCompany = null;
        target.mNsvContent = null;
        target.mAcBtnCancel = null;
        target.mAcBtnConfirm = null;

        // Removing the listeners drops the anonymous classes' hold on the dialog, so the views no
        // longer keep it reachable.
        viewScanGetTrackingNumber.setOnClickListener(null);
        viewScanGetTrackingNumber = null;
        viewLogisticsCompany.setOnClickListener(null);
        viewLogisticsCompany = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
