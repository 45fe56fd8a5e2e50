/*
 * Connects a RefundsDetailActivity to its layout. The constructor finds each view by id, casts it
 * and stores it in the activity's field. It also gives the back text and the store row click
 * listeners that forward to onViewClicked. unbind clears those fields and listeners, and can
 * succeed only once.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanedex.hqbossapp.widget.ImageTextItemView;
import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RefundsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the bindings as released.
     */
    public RefundsDetailActivity target;

    /**
     * Held only so unbind can detach the back listener.
     */
    public View viewAcTvBack;

    /**
     * The store row has no field on the activity. This reference exists only so unbind can detach
     * its listener.
     */
    public View viewIncludeLlcStore;

    @UiThread
    public RefundsDetailActivity_ViewBinding(final RefundsDetailActivity target, View source) {
        this.target = target;

        View view;
        // Fails at once with a message naming the field and the method if the id is absent or the
        // view has a different type.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        viewAcTvBack = view;
        // Rapid repeated taps are dropped before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
        target.itemRefundReason = Utils.findRequiredViewAsType(source, R.id.item_refund_reason, "field 'itemRefundReason'", ImageTextItemView.class);
        target.acTvRefundsInstructions = Utils.findRequiredViewAsType(source, R.id.ac_tv_refunds_instructions, "field 'acTvRefundsInstructions'", AppCompatTextView.class);
        target.rvRefundsCredentialsImg = Utils.findRequiredViewAsType(source, R.id.rv_refunds_credentials_img, "field 'rvRefundsCredentialsImg'", RecyclerView.class);
        target.itemRefundAmount = Utils.findRequiredViewAsType(source, R.id.item_refund_amount, "field 'itemRefundAmount'", ImageTextItemView.class);
        target.itemApplyTime = Utils.findRequiredViewAsType(source, R.id.item_apply_time, "field 'itemApplyTime'", ImageTextItemView.class);
        target.itemRefundsSerialNumber = Utils.findRequiredViewAsType(source, R.id.item_refunds_serial_number, "field 'itemRefundsSerialNumber'", ImageTextItemView.class);
        target.acTvOrderStateDesc = Utils.findRequiredViewAsType(source, R.id.ac_tv_order_state_desc, "field 'acTvOrderStateDesc'", AppCompatTextView.class);
        target.acTvOrderStateSubDesc = Utils.findRequiredViewAsType(source, R.id.ac_tv_order_state_sub_desc, "field 'acTvOrderStateSubDesc'", AppCompatTextView.class);
        target.acTvStoreName = Utils.findRequiredViewAsType(source, R.id.ac_tv_store_name, "field 'acTvStoreName'", AppCompatTextView.class);
        target.rvRefundsGoods = Utils.findRequiredViewAsType(source, R.id.rv_refunds_goods, "field 'rvRefundsGoods'", RecyclerView.class);
        // Looked up only for its click. No field receives it, so it is never cast.
        view = Utils.findRequiredView(source, R.id.include_llc_store, "method 'onViewClicked'");
        viewIncludeLlcStore = view;
        // Routes the store row through the same onViewClicked, which tells it apart from back by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundsDetailActivity target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The local copy keeps the activity reachable for the steps below after the field is
        // cleared.
        this.target = null;

        // Fields are nulled so the views can be collected even if the activity object is kept.
        target.acTvBack = null;
        target.acTvTitle = null;
        target.itemRefundReason = null;
        target.acTvRefundsInstructions = null;
        target.rvRefundsCredentialsImg = null;
        target.itemRefundAmount = null;
        target.itemApplyTime = null;
        target.itemRefundsSerialNumber = null;
        target.acTvOrderStateDesc = null;
        target.acTvOrderStateSubDesc = null;
        target.acTvStoreName = null;
        target.rvRefundsGoods = null;

        // Removing the listeners drops their references to the activity.
        viewAcTvBack.setOnClickListener(null);
        viewAcTvBack = null;
        viewIncludeLlcStore.setOnClickListener(null);
        viewIncludeLlcStore = null;
    }
}
