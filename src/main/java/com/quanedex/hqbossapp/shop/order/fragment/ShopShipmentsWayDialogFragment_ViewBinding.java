/*
 * Connects the dialog's views to its fields and routes clicks on the close icon and confirm button
 * to the dialog's onClick. The constructor looks up each required view by id and stores the two
 * clickable views so unbind can detach their listeners. unbind clears every field and listener,
 * and may run only once.
 */
package com.quanedex.hqbossapp.shop.order.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class ShopShipmentsWayDialogFragment_ViewBinding implements Unbinder {
    public ShopShipmentsWayDialogFragment target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    public View viewCloseDialog;
    public View viewConfirm;

    @UiThread
    public ShopShipmentsWayDialogFragment_ViewBinding(final ShopShipmentsWayDialogFragment target, View source) {
        this.target = target;

        View view;
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ac_iv_close_dialog, "field 'mAcIvCloseDialog' and method 'onClick'");
        target.mAcIvCloseDialog = Utils.castView(view, R.id.ac_iv_close_dialog, "field 'mAcIvCloseDialog'", AppCompatImageView.class);
        viewCloseDialog = view;
        // ButterKnife's debouncing listener drops a second click that arrives right after the
        // first, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ac_btn_confirm, "field 'mAcBtnConfirm' and method 'onClick'");
        target.mAcBtnConfirm = Utils.castView(view, R.id.ac_btn_confirm, "field 'mAcBtnConfirm'", AppCompatButton.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopShipmentsWayDialogFragment target = this.target;
        // A second unbind fails fast instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvTitle = null;
        target.mAcIvCloseDialog = null;
        target.mRvList = null;
        target.mAcBtnConfirm = null;

        viewCloseDialog.setOnClickListener(null);
        viewCloseDialog = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
