/*
 * Connects ShopSelCloseOrderReasonDialogFragment to its layout. The constructor finds each of its
 * eight @BindView views in the inflated layout, stores it on the fragment, and routes clicks on
 * the close icon and the confirm button to the fragment's onClick. It keeps those two clickable
 * views so that unbind can detach their listeners after nulling every bound field.
 */
package com.quanedex.hqbossapp.shop.order.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 选择关闭订单原因弹出框的View绑定
 */
public class ShopSelCloseOrderReasonDialogFragment_ViewBinding implements Unbinder {

    /**
     * 目标Fragment
     */
    public ShopSelCloseOrderReasonDialogFragment target;

    /**
     * 关闭弹出框View
     */
    public View closeDialogView;

    /**
     * 确定View
     */
    public View confirmView;

    /**
     * Must run on the UI thread. A missing view, or one of the wrong class, makes the lookup
     * throw, and each quoted string names the field in that error.
     */
    @UiThread
    public ShopSelCloseOrderReasonDialogFragment_ViewBinding(ShopSelCloseOrderReasonDialogFragment target, View source) {
        this.target = target;

        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);

        View view;
        // A view that has both a field and a click method is found as a plain View and then cast.
        // The same reference can then receive the listener and be kept for unbind.
        view = Utils.findRequiredView(source, R.id.ac_iv_close_dialog, "field 'mAcIvCloseDialog' and method 'onClick'");
        target.mAcIvCloseDialog = Utils.castView(view, R.id.ac_iv_close_dialog, "field 'mAcIvCloseDialog'", AppCompatImageView.class);
        closeDialogView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still pending, so a fast double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view on, since onClick switches on its id.
                target.onClick(clickedView);
            }
        });

        target.mAcTvHint = Utils.findRequiredViewAsType(source, R.id.ac_tv_hint, "field 'mAcTvHint'", AppCompatTextView.class);

        target.mRvReason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'mRvReason'", RecyclerView.class);

        target.mAcTvWarmPromptTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_warm_prompt_title, "field 'mAcTvWarmPromptTitle'", AppCompatTextView.class);

        target.mAcTvWarmPromptContent = Utils.findRequiredViewAsType(source, R.id.ac_tv_warm_prompt_content, "field 'mAcTvWarmPromptContent'", AppCompatTextView.class);

        target.mClWarmPromptRoot = Utils.findRequiredViewAsType(source, R.id.cl_warm_prompt_root, "field 'mClWarmPromptRoot'", ConstraintLayout.class);

        // Same pattern as the close icon: the confirm button is kept in confirmView and its clicks
        // go to onClick.
        view = Utils.findRequiredView(source, R.id.ac_btn_confirm, "field 'mAcBtnConfirm' and method 'onClick'");
        target.mAcBtnConfirm = Utils.castView(view, R.id.ac_btn_confirm, "field 'mAcBtnConfirm'", AppCompatButton.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Calling unbind a second time throws IllegalStateException, because target is cleared on the
     * first call.
     */
    @CallSuper
    @Override
    public void unbind() {
        ShopSelCloseOrderReasonDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAcTvTitle = null;
        target.mAcIvCloseDialog = null;
        target.mAcTvHint = null;
        target.mRvReason = null;
        target.mAcTvWarmPromptTitle = null;
        target.mAcTvWarmPromptContent = null;
        target.mClWarmPromptRoot = null;
        target.mAcBtnConfirm = null;

        // The anonymous listeners capture the fragment, so they are removed here as well.
        // Otherwise the views would keep calling into the fragment after unbind.
        closeDialogView.setOnClickListener(null);
        closeDialogView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
