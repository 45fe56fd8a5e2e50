/*
 * Binds the voucher screen's views from a root view into the activity's fields and sends clicks on
 * three of them (the back label, the quota image and the date-selection row) to the activity's
 * single onViewClicked handler. The constructor does every lookup at once. unbind reverses that
 * work by nulling each field and then detaching the click listeners whose views it kept. Calls
 * must come in that order, the constructor first and then unbind once, because a second unbind
 * throws.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineVoucherActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled; unbind sets it to null, and that null is how a later
     * unbind knows the binding is already released.
     */
    public MineVoucherActivity target;

    /**
     * Every lookup uses the required variants, so a layout that lacks a listed id, or holds a view
     * of another class there, fails here instead of leaving a null field. The description string
     * names that field in the error.
     */
    @UiThread
    public MineVoucherActivity_ViewBinding(MineVoucherActivity target, View source) {
        this.target = target;

        // A reused slot: each clickable view is fetched untyped first, so one reference can be
        // cast into the target field and also saved for removing its listener later.
        View view;
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // The debouncing listener drops clicks that come too close together, so a fast double tap
        // reaches onViewClicked once; that handler branches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mViewTbBottomDivider = Utils.findRequiredView(source, R.id.view_tb_bottom_divider, "field 'mViewTbBottomDivider'");
        view = Utils.findRequiredView(source, R.id.ac_iv_voucher_quota, "field 'mAcIvVoucherQuota' and method 'onViewClicked'");
        target.mAcIvVoucherQuota = Utils.castView(view, R.id.ac_iv_voucher_quota, "field 'mAcIvVoucherQuota'", AppCompatImageView.class);
        voucherQuotaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mAcTvVoucherQuotaText = Utils.findRequiredViewAsType(source, R.id.ac_tv_voucher_quota_text, "field 'mAcTvVoucherQuotaText'", AppCompatTextView.class);
        target.mVDividerSelDateTop = Utils.findRequiredView(source, R.id.v_divider_sel_date_top, "field 'mVDividerSelDateTop'");
        target.mAcTvSelDate = Utils.findRequiredViewAsType(source, R.id.ac_tv_sel_date, "field 'mAcTvSelDate'", AppCompatTextView.class);
        target.mAcTvIncome = Utils.findRequiredViewAsType(source, R.id.ac_tv_income, "field 'mAcTvIncome'", AppCompatTextView.class);
        target.mAcTvExpend = Utils.findRequiredViewAsType(source, R.id.ac_tv_expend, "field 'mAcTvExpend'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.cl_sel_date_root, "field 'mClSelDateRoot' and method 'onViewClicked'");
        target.mClSelDateRoot = Utils.castView(view, R.id.cl_sel_date_root, "field 'mClSelDateRoot'", ConstraintLayout.class);
        selDateRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mVDividerSelDateBottom = Utils.findRequiredView(source, R.id.v_divider_sel_date_bottom, "field 'mVDividerSelDateBottom'");
        target.mRvVoucher = Utils.findRequiredViewAsType(source, R.id.rv_voucher, "field 'mRvVoucher'", RecyclerView.class);
        target.mSrlVoucher = Utils.findRequiredViewAsType(source, R.id.srl_voucher, "field 'mSrlVoucher'", SmartRefreshLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared before any other work, so a
        // repeated call finds null and throws instead of clearing twice.
        MineVoucherActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mViewTbBottomDivider = null;
        target.mAcIvVoucherQuota = null;
        target.mAcTvVoucherQuotaText = null;
        target.mVDividerSelDateTop = null;
        target.mAcTvSelDate = null;
        target.mAcTvIncome = null;
        target.mAcTvExpend = null;
        target.mClSelDateRoot = null;
        target.mVDividerSelDateBottom = null;
        target.mRvVoucher = null;
        target.mSrlVoucher = null;

        // Listeners are removed through the saved views, because the target's fields for the same
        // views were just nulled.
        backView.setOnClickListener(null);
        backView = null;
        voucherQuotaView.setOnClickListener(null);
        voucherQuotaView = null;
        selDateRootView.setOnClickListener(null);
        selDateRootView = null;

    }

    /**
     * Only the three clickable views are kept here; the other bound views get no listener and need
     * nothing beyond having their fields nulled.
     */
    public View backView;
    public View voucherQuotaView;
    public View selDateRootView;

}
