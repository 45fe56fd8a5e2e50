/*
 * Fills BenefitsInfoDialog's background image, list and close button fields by id from a source
 * view. It sends close taps to the dialog's onViewClicked through a debounced listener. unbind
 * nulls those fields and detaches the listener, and it throws if it is called again.
 */
package com.quanedex.hqbossapp.home.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class BenefitsInfoDialog_ViewBinding implements Unbinder {
    public BenefitsInfoDialog target;

    /**
     * Kept only so unbind can remove the close listener.
     */
    public View btnUpdateCancelView;

    @UiThread
    public BenefitsInfoDialog_ViewBinding(final BenefitsInfoDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is absent or the view has another
        // type.
        target.mAcImHomeSigninBg = Utils.findRequiredViewAsType(source, R.id.ac_im_home_signin_bg, "field 'mAcImHomeSigninBg'", AppCompatImageView.class);
        target.mIdHomeSignAmountType = Utils.findRequiredViewAsType(source, R.id.id_home_sign_amount_type, "field 'mIdHomeSignAmountType'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.btn_update_cancel, "field 'mBtnUpdateCancel' and method 'onViewClicked'");
        target.mBtnUpdateCancel = Utils.castView(view, R.id.btn_update_cancel, "field 'mBtnUpdateCancel'", ImageView.class);
        btnUpdateCancelView = view;
        // Debounced, so repeated quick taps reach dismiss once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The field is nulled before clearing, so a second call fails on the null check.
        BenefitsInfoDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        target.mAcImHomeSigninBg = null;
        target.mIdHomeSignAmountType = null;
        target.mBtnUpdateCancel = null;

        btnUpdateCancelView.setOnClickListener(null);
        btnUpdateCancelView = null;
    }
}
