/*
 * Attaches the views of an OnlineOrderDetailActivity to that activity's fields and sends clicks on
 * four of them to its onViewClicked. The constructor looks up each view by id under source and
 * casts it to the field's type. A missing or wrongly typed view makes ButterKnife's Utils throw,
 * with the quoted field description in the message. The four clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind may run only once per
 * binding, and it reverses everything the constructor set.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.quanedex.hqbossapp.widget.ImageTextItemView;
import com.logic.huaqi.R;

/**
 * 线上订单详情
 *
 */
public class OnlineOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is set to null by unbind, and that null is how a
     * second unbind is detected.
     */
    public OnlineOrderDetailActivity target;

    /**
     * Kept separately because unbind nulls the activity's fields first and then still needs these
     * views to remove the click listeners.
     */
    public View backView;

    public View actionLeftView;

    public View actionRightView;

    public View storeView;

    @UiThread
    public OnlineOrderDetailActivity_ViewBinding(final OnlineOrderDetailActivity target, View source) {
        this.target = target;

        // A single local is reused for each clickable lookup, because that view is needed both for
        // the field cast and for attaching the listener.
        View view;
        // Clickable views are bound in two steps: findRequiredView gets the raw view, then
        // castView checks its type. The description names both the field and the method, so a
        // failure message covers both uses.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        backView = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still being handled, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same onViewClicked, so that method has to tell the
                // sources apart by v's id.
                target.onViewClicked(v);
            }
        });
        // Views without click handling are found and cast in one call, and they are not kept in
        // this object.
        target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
        target.acTvOrderStateDesc = Utils.findRequiredViewAsType(source, R.id.ac_tv_order_state_desc, "field 'acTvOrderStateDesc'", AppCompatTextView.class);
        target.acTvOrderStateSubDesc = Utils.findRequiredViewAsType(source, R.id.ac_tv_order_state_sub_desc, "field 'acTvOrderStateSubDesc'", AppCompatTextView.class);
        target.acTvUserName = Utils.findRequiredViewAsType(source, R.id.ac_tv_user_name, "field 'acTvUserName'", AppCompatTextView.class);
        target.acTvUserPhone = Utils.findRequiredViewAsType(source, R.id.ac_tv_user_phone, "field 'acTvUserPhone'", AppCompatTextView.class);
        target.acTvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.ac_tv_receiver_address, "field 'acTvReceiverAddress'", AppCompatTextView.class);
        target.acTvStoreName = Utils.findRequiredViewAsType(source, R.id.ac_tv_store_name, "field 'acTvStoreName'", AppCompatTextView.class);
        target.rvOnlineOrderDetailGoods = Utils.findRequiredViewAsType(source, R.id.rv_online_order_detail_goods, "field 'rvOnlineOrderDetailGoods'", RecyclerView.class);
        target.itemGoodsTotalAmount = Utils.findRequiredViewAsType(source, R.id.item_goods_total_amount, "field 'itemGoodsTotalAmount'", ImageTextItemView.class);
        target.mItemOrderShipping = Utils.findRequiredViewAsType(source, R.id.item_order_shipping, "field 'mItemOrderShipping'", ImageTextItemView.class);
        target.itemIntegralDeduction = Utils.findRequiredViewAsType(source, R.id.item_integral_deduction, "field 'itemIntegralDeduction'", ImageTextItemView.class);
        target.itemOrderAmount = Utils.findRequiredViewAsType(source, R.id.item_order_amount, "field 'itemOrderAmount'", ImageTextItemView.class);
        target.itemPayType = Utils.findRequiredViewAsType(source, R.id.item_pay_type, "field 'itemPayType'", ImageTextItemView.class);
        target.itemOrderSerialNumber = Utils.findRequiredViewAsType(source, R.id.item_order_serial_number, "field 'itemOrderSerialNumber'", ImageTextItemView.class);
        target.itemOrderTime = Utils.findRequiredViewAsType(source, R.id.item_order_time, "field 'itemOrderTime'", ImageTextItemView.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_action_left, "field 'acTvActionLeft' and method 'onViewClicked'");
        target.acTvActionLeft = Utils.castView(view, R.id.ac_tv_action_left, "field 'acTvActionLeft'", AppCompatTextView.class);
        actionLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_tv_action_right, "field 'acTvActionRight' and method 'onViewClicked'");
        target.acTvActionRight = Utils.castView(view, R.id.ac_tv_action_right, "field 'acTvActionRight'", AppCompatTextView.class);
        actionRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clOnlineOrderDetailRoot = Utils.findRequiredViewAsType(source, R.id.cl_online_order_detail_root, "field 'clOnlineOrderDetailRoot'", ConstraintLayout.class);
        target.tbOnlineOrderDetail = Utils.findRequiredViewAsType(source, R.id.tb_online_order_detail, "field 'tbOnlineOrderDetail'", Toolbar.class);
        // The store block is the fourth clickable view and uses the same handler as the back and
        // action buttons.
        view = Utils.findRequiredView(source, R.id.include_llc_store, "field 'includeLlcStore' and method 'onViewClicked'");
        target.includeLlcStore = Utils.castView(view, R.id.include_llc_store, "field 'includeLlcStore'", LinearLayoutCompat.class);
        this.storeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.acIvSelAddressArrow = Utils.findRequiredViewAsType(source, R.id.ac_iv_sel_address_arrow, "field 'acIvSelAddressArrow'", AppCompatImageView.class);
        target.clOnlineOrderBottomRoot = Utils.findRequiredViewAsType(source, R.id.cl_online_order_bottom_root, "field 'clOnlineOrderBottomRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineOrderDetailActivity target = this.target;
        // A second unbind fails fast here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so this binding no longer points at the
        // activity even if a later step throws.
        this.target = null;

        // Nulling the activity's view fields lets the view tree be released while the activity
        // object still exists.
        target.acTvBack = null;
        target.acTvTitle = null;
        target.acTvOrderStateDesc = null;
        target.acTvOrderStateSubDesc = null;
        target.acTvUserName = null;
        target.acTvUserPhone = null;
        target.acTvReceiverAddress = null;
        target.acTvStoreName = null;
        target.rvOnlineOrderDetailGoods = null;
        target.itemGoodsTotalAmount = null;
        target.mItemOrderShipping = null;
        target.itemIntegralDeduction = null;
        target.itemOrderAmount = null;
        target.itemPayType = null;
        target.itemOrderSerialNumber = null;
        target.itemOrderTime = null;
        target.acTvActionLeft = null;
        target.acTvActionRight = null;
        target.clOnlineOrderDetailRoot = null;
        target.tbOnlineOrderDetail = null;
        target.includeLlcStore = null;
        target.acIvSelAddressArrow = null;
        target.clOnlineOrderBottomRoot = null;

        // Each anonymous listener captures target. Removing the listeners drops the views' path
        // back to the activity, and nulling these fields releases the views from this object.
        backView.setOnClickListener(null);
        backView = null;
        actionLeftView.setOnClickListener(null);
        actionLeftView = null;
        actionRightView.setOnClickListener(null);
        actionRightView = null;
        storeView.setOnClickListener(null);
        storeView = null;
    }
}
