/*
 * Binds the gift-package address screen's views to GiftBagReceiverAddressActivity and sends clicks
 * on back, confirm, the address panel and the add-address button to its onViewClicked. Nine fields
 * are assigned through required lookups, so a layout missing any id throws during construction.
 * The add-address button has no activity field, and its only reference is kept here. unbind clears
 * the fields and the four listeners, and a second call throws.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GiftBagReceiverAddressActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, after which further unbind calls throw.
     */
    public GiftBagReceiverAddressActivity target;

    /**
     * Kept only so unbind can detach the listeners, since the activity's fields are nulled before
     * that step.
     */
    public View viewBack;
    public View viewAddReceiverAddress;
    public View viewConfirm;
    public View viewAddressRoot;

    @UiThread
    public GiftBagReceiverAddressActivity_ViewBinding(final GiftBagReceiverAddressActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
        target.acTvUserName = Utils.findRequiredViewAsType(source, R.id.ac_tv_user_name, "field 'acTvUserName'", AppCompatTextView.class);
        target.acTvUserPhone = Utils.findRequiredViewAsType(source, R.id.ac_tv_user_phone, "field 'acTvUserPhone'", AppCompatTextView.class);
        target.acTvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.ac_tv_receiver_address, "field 'acTvReceiverAddress'", AppCompatTextView.class);
        // The confirm button both fills acBtnConfirm, whose visibility the activity uses as its
        // address-shown flag, and gets a click listener.
        view = Utils.findRequiredView(source, R.id.ac_btn_confirm, "field 'acBtnConfirm' and method 'onViewClicked'");
        target.acBtnConfirm = Utils.castView(view, R.id.ac_btn_confirm, "field 'acBtnConfirm'", AppCompatButton.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tbGiftBagReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tb_gift_bag_receiver_address, "field 'tbGiftBagReceiverAddress'", Toolbar.class);
        target.clEmptyAddressRoot = Utils.findRequiredViewAsType(source, R.id.cl_empty_address_root, "field 'clEmptyAddressRoot'", ConstraintLayout.class);
        // The whole address panel is clickable, and the activity opens the address list from this
        // click.
        view = Utils.findRequiredView(source, R.id.cl_address_root, "field 'clAddressRoot' and method 'onViewClicked'");
        target.clAddressRoot = Utils.castView(view, R.id.cl_address_root, "field 'clAddressRoot'", ConstraintLayout.class);
        viewAddressRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Bound only for its click, with no target field, so viewAddReceiverAddress is the only
        // reference to it.
        view = Utils.findRequiredView(source, R.id.ac_btn_add_receiver_address, "method 'onViewClicked'");
        viewAddReceiverAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied locally before this.target is nulled, so the fields below can still be cleared.
        GiftBagReceiverAddressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.acTvBack = null;
        target.acTvTitle = null;
        target.acTvUserName = null;
        target.acTvUserPhone = null;
        target.acTvReceiverAddress = null;
        target.acBtnConfirm = null;
        target.tbGiftBagReceiverAddress = null;
        target.clEmptyAddressRoot = null;
        target.clAddressRoot = null;

        // Each listener is removed through the references saved in the constructor, then the
        // reference is dropped.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewAddressRoot.setOnClickListener(null);
        viewAddressRoot = null;
        viewAddReceiverAddress.setOnClickListener(null);
        viewAddReceiverAddress = null;
    }
}
