/*
 * Connects ShopSelLogisticsCompanyDialogFragment to its layout. The constructor assigns its five
 * @BindView fields from the inflated view and sends clicks on the close icon and the cancel text
 * to the fragment's onClick. The two clickable views are kept so that unbind can remove their
 * listeners after nulling the fields.
 */
package com.quanedex.hqbossapp.shop.order.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 选择物流公司弹出框的View绑定
 */
public class ShopSelLogisticsCompanyDialogFragment_ViewBinding implements Unbinder {

    /**
     * 目标Fragment
     */
    public ShopSelLogisticsCompanyDialogFragment target;

    /**
     * 关闭弹出框View
     */
    public View closeDialogView;

    /**
     * 取消View
     */
    public View cancelView;

    @UiThread
    public ShopSelLogisticsCompanyDialogFragment_ViewBinding(ShopSelLogisticsCompanyDialogFragment target, View source) {
        this.target = target;

        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);

        View view;
        // Found as a plain View and then cast, so one reference serves the field, the click
        // listener and unbind.
        view = Utils.findRequiredView(source, R.id.ac_iv_close_dialog, "field 'mAcIvCloseDialog' and method 'onClick'");
        target.mAcIvCloseDialog = Utils.castView(view, R.id.ac_iv_close_dialog, "field 'mAcIvCloseDialog'", AppCompatImageView.class);
        closeDialogView = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still
        // pending, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.mDetSearch = Utils.findRequiredViewAsType(source, R.id.det_search, "field 'mDetSearch'", DeleteEditText.class);

        // The cancel text is wired the same way and kept in cancelView.
        view = Utils.findRequiredView(source, R.id.ac_tv_cancel, "field 'mAcTvCancel' and method 'onClick'");
        target.mAcTvCancel = Utils.castView(view, R.id.ac_tv_cancel, "field 'mAcTvCancel'", AppCompatTextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind throws, because target is already null.
        ShopSelLogisticsCompanyDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAcTvTitle = null;
        target.mAcIvCloseDialog = null;
        target.mDetSearch = null;
        target.mAcTvCancel = null;
        target.mRvList = null;

        // Removing the listeners drops the views' path back to the fragment through the anonymous
        // classes, which capture target.
        closeDialogView.setOnClickListener(null);
        closeDialogView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
