/*
 * Wires the shipment activity's layout to its fields. The constructor looks up each required view
 * in source, casts it to the field's type and assigns it. For the eight clickable views it also
 * attaches a debouncing listener that forwards to the activity's onClick(), and it keeps those
 * views in its own fields. unbind() clears all twenty-one view fields on the activity and removes
 * those listeners, and it may be called only once.
 */
package com.quanedex.hqbossapp.shop.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * @desc: 发货界面绑定
 */

public class ShopShipmentsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(); a null target marks the binding as already
     * cleared.
     */
    public ShopShipmentsActivity target;

    /**
     * These references are kept only so unbind() can detach the click listeners after the
     * activity's fields are nulled.
     */
    public View viewAcTvBack;
    public View viewAcTvCopyReceivingInformation;
    public View viewAcTvModifyAddress;
    public View viewAcTvDeliveryWay;
    public View viewAcIvScanGetTrackingNumber;
    public View viewAcTvLogisticsCompany;
    public View viewAcTvDeliveryTime;
    public View viewAcBtnShipments;

    /**
     * Must run on the UI thread. A view that is missing from source or has the wrong type makes
     * the Utils lookups throw, with the quoted field name in the message.
     */
    @UiThread
    public ShopShipmentsActivity_ViewBinding(ShopShipmentsActivity target, View source) {
        this.target = target;

        // view is reused for each clickable control: it is looked up once, cast into the activity
        // field, remembered here and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        viewAcTvBack = view;
        // DebouncingOnClickListener ignores clicks on any debounced view until a re-enable step,
        // posted to the main thread after the first click, has run. The surviving click is passed
        // to the shared onClick() switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Non-clickable views are found and cast in one call and get no listener.
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        // The divider is assigned as a plain View, so no cast is needed.
        target.mViewTbDivider = Utils.findRequiredView(source, R.id.view_tb_divider, "field 'mViewTbDivider'");
        target.mAcTvCurrentOrderState = Utils.findRequiredViewAsType(source, R.id.ac_tv_current_order_state, "field 'mAcTvCurrentOrderState'", AppCompatTextView.class);
        target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
        target.mAcTvReceivingInformationText = Utils.findRequiredViewAsType(source, R.id.ac_tv_receiving_information_text, "field 'mAcTvReceivingInformationText'", AppCompatTextView.class);
        target.mAcTvNameAndPhone = Utils.findRequiredViewAsType(source, R.id.ac_tv_name_and_phone, "field 'mAcTvNameAndPhone'", AppCompatTextView.class);
        target.mAcTvReceivingAddress = Utils.findRequiredViewAsType(source, R.id.ac_tv_receiving_address, "field 'mAcTvReceivingAddress'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_copy_receiving_information, "field 'mAcTvCopyReceivingInformation' and method 'onClick'");
        target.mAcTvCopyReceivingInformation = Utils.castView(view, R.id.ac_tv_copy_receiving_information, "field 'mAcTvCopyReceivingInformation'", AppCompatTextView.class);
        viewAcTvCopyReceivingInformation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_tv_modify_address, "field 'mAcTvModifyAddress' and method 'onClick'");
        target.mAcTvModifyAddress = Utils.castView(view, R.id.ac_tv_modify_address, "field 'mAcTvModifyAddress'", AppCompatTextView.class);
        viewAcTvModifyAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mAcTvDeliveryWayText = Utils.findRequiredViewAsType(source, R.id.ac_tv_delivery_way_text, "field 'mAcTvDeliveryWayText'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_delivery_way, "field 'mAcTvDeliveryWay' and method 'onClick'");
        target.mAcTvDeliveryWay = Utils.castView(view, R.id.ac_tv_delivery_way, "field 'mAcTvDeliveryWay'", AppCompatTextView.class);
        viewAcTvDeliveryWay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mAcTvTrackingNumberText = Utils.findRequiredViewAsType(source, R.id.ac_tv_tracking_number_text, "field 'mAcTvTrackingNumberText'", AppCompatTextView.class);
        // The tracking number is bound as an editable text field, matching the type of the
        // activity's field.
        target.mAcTvTrackingNumber = Utils.findRequiredViewAsType(source, R.id.ac_tv_tracking_number, "field 'mAcTvTrackingNumber'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.ac_iv_scan_get_tracking_number, "field 'mAcIvScanGetTrackingNumber' and method 'onClick'");
        target.mAcIvScanGetTrackingNumber = Utils.castView(view, R.id.ac_iv_scan_get_tracking_number, "field 'mAcIvScanGetTrackingNumber'", AppCompatImageView.class);
        viewAcIvScanGetTrackingNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mAcTvLogisticsCompanyText = Utils.findRequiredViewAsType(source, R.id.ac_tv_logistics_company_text, "field 'mAcTvLogisticsCompanyText'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_logistics_company, "field 'mAcTvLogisticsCompany' and method 'onClick'");
        target.mAcTvLogisticsCompany = Utils.castView(view, R.id.ac_tv_logistics_company, "field 'mAcTvLogisticsCompany'", AppCompatTextView.class);
        viewAcTvLogisticsCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mAcTvDeliveryTimeText = Utils.findRequiredViewAsType(source, R.id.ac_tv_delivery_time_text, "field 'mAcTvDeliveryTimeText'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_delivery_time, "field 'mAcTvDeliveryTime' and method 'onClick'");
        target.mAcTvDeliveryTime = Utils.castView(view, R.id.ac_tv_delivery_time, "field 'mAcTvDeliveryTime'", AppCompatTextView.class);
        viewAcTvDeliveryTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The ship button is the last clickable view; its listener goes to the same onClick()
        // switch as the rest.
        view = Utils.findRequiredView(source, R.id.ac_btn_shipments, "field 'mAcBtnShipments' and method 'onClick'");
        target.mAcBtnShipments = Utils.castView(view, R.id.ac_btn_shipments, "field 'mAcBtnShipments'", AppCompatButton.class);
        viewAcBtnShipments = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so a second call fails
        // the null check instead of clearing again.
        ShopShipmentsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's fields releases the views; activity code that touches these views
        // after this point would meet null.
        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mViewTbDivider = null;
        target.mAcTvCurrentOrderState = null;
        target.mViewDivider = null;
        target.mAcTvReceivingInformationText = null;
        target.mAcTvNameAndPhone = null;
        target.mAcTvReceivingAddress = null;
        target.mAcTvCopyReceivingInformation = null;
        target.mAcTvModifyAddress = null;
        target.mAcTvDeliveryWayText = null;
        target.mAcTvDeliveryWay = null;
        target.mAcTvTrackingNumberText = null;
        target.mAcTvTrackingNumber = null;
        target.mAcIvScanGetTrackingNumber = null;
        target.mAcTvLogisticsCompanyText = null;
        target.mAcTvLogisticsCompany = null;
        target.mAcTvDeliveryTimeText = null;
        target.mAcTvDeliveryTime = null;
        target.mAcBtnShipments = null;

        // Listeners are removed through this object's own references, since the activity's fields
        // are already null at this point.
        viewAcTvBack.setOnClickListener(null);
        viewAcTvBack = null;
        viewAcTvCopyReceivingInformation.setOnClickListener(null);
        viewAcTvCopyReceivingInformation = null;
        viewAcTvModifyAddress.setOnClickListener(null);
        viewAcTvModifyAddress = null;
        viewAcTvDeliveryWay.setOnClickListener(null);
        viewAcTvDeliveryWay = null;
        viewAcIvScanGetTrackingNumber.setOnClickListener(null);
        viewAcIvScanGetTrackingNumber = null;
        viewAcTvLogisticsCompany.setOnClickListener(null);
        viewAcTvLogisticsCompany = null;
        viewAcTvDeliveryTime.setOnClickListener(null);
        viewAcTvDeliveryTime = null;
        viewAcBtnShipments.setOnClickListener(null);
        viewAcBtnShipments = null;
    }
}
