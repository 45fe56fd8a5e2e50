/*
 * Binds ShopOrderRemarksDialog's title, input field and two buttons by id into its public fields.
 * Each button gets a debouncing listener that forwards to the dialog's onClick. unbind nulls those
 * fields, detaches the listeners and clears the target, so calling it twice throws
 * IllegalStateException.
 */
package com.quanedex.hqbossapp.shop.order.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.hqbossapp.widget.RestrictedCharacterEditText;
import com.logic.huaqi.R;

public class ShopOrderRemarksDialog_ViewBinding implements Unbinder {

    /**
     * The bound dialog; null means unbind has already run.
     */
    public ShopOrderRemarksDialog target;
    /**
     * The buttons are also kept here so unbind can remove their listeners after the dialog's
     * fields are nulled.
     */
    public View viewCancel;
    public View viewConfirm;

    @UiThread
    public ShopOrderRemarksDialog_ViewBinding(final ShopOrderRemarksDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another type.
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mEtInputRemarks = Utils.findRequiredViewAsType(source, R.id.et_input_remarks, "field 'mEtInputRemarks'", RestrictedCharacterEditText.class);
        // Found as a plain View and cast separately, so the untyped reference is kept for listener
        // removal.
        view = Utils.findRequiredView(source, R.id.ac_btn_cancel, "field 'mAcBtnCancel' and method 'onClick'");
        target.mAcBtnCancel = Utils.castView(view, R.id.ac_btn_cancel, "field 'mAcBtnCancel'", AppCompatButton.class);
        viewCancel = view;
        // A rapid double tap reaches onClick once, which keeps confirm from sending the remark
        // twice.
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
        ShopOrderRemarksDialog target = this.target;
        // Guards a repeated unbind, which would otherwise hit the already-null view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvTitle = null;
        target.mEtInputRemarks = null;
        target.mAcBtnCancel = null;
        target.mAcBtnConfirm = null;

        // Detaching the listeners drops their hold on the dialog.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
