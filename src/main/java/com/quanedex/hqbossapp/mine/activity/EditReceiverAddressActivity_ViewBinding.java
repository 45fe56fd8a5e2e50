/*
 * Binds the views of the receiver-address editing screen to the activity's fields and sends clicks
 * on six of them to the activity's single onViewClicked handler. The constructor looks up each id
 * in the source view tree and casts it when the activity declares a field for it. For each
 * clickable view it also keeps a reference here, so that unbind can later detach the listener.
 * Lookups use findRequiredView, so a layout without one of these ids makes construction throw
 * instead of leaving a null field. unbind may run once: it clears the activity's fields and
 * listeners, and a second call throws.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditReceiverAddressActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs. A null value here means the bindings are already cleared, and that
     * is the state unbind checks first.
     */
    public EditReceiverAddressActivity target;

    /**
     * These references exist only so unbind can remove the listeners. viewLocationRoot has no
     * matching field on the activity.
     */
    public View viewLocationRoot;
    public View viewProvince;
    public View viewCity;
    public View viewCountyArea;
    public View viewRight;
    public View viewBack;

    @UiThread
    public EditReceiverAddressActivity_ViewBinding(final EditReceiverAddressActivity target, View source) {
        this.target = target;

        // One local variable is reused for every view that needs both a field assignment and a
        // click listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        viewBack = view;
        // ButterKnife's debouncing listener ignores a repeat click that lands right after another
        // one, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
        target.acTvLocation = Utils.findRequiredViewAsType(source, R.id.ac_tv_location, "field 'acTvLocation'", AppCompatTextView.class);
        target.acEtContact = Utils.findRequiredViewAsType(source, R.id.ac_et_contact, "field 'acEtContact'", AppCompatEditText.class);
        target.acEtContactPhone = Utils.findRequiredViewAsType(source, R.id.ac_et_contact_phone, "field 'acEtContactPhone'", AppCompatEditText.class);
        // Province, city and county share one handler with the back and right views. The activity
        // tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.ac_tv_province, "field 'acTvProvince' and method 'onViewClicked'");
        target.acTvProvince = Utils.castView(view, R.id.ac_tv_province, "field 'acTvProvince'", AppCompatTextView.class);
        viewProvince = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_tv_city, "field 'acTvCity' and method 'onViewClicked'");
        target.acTvCity = Utils.castView(view, R.id.ac_tv_city, "field 'acTvCity'", AppCompatTextView.class);
        viewCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_tv_county_area, "field 'acTvCountyArea' and method 'onViewClicked'");
        target.acTvCountyArea = Utils.castView(view, R.id.ac_tv_county_area, "field 'acTvCountyArea'", AppCompatTextView.class);
        viewCountyArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.acEtStreet = Utils.findRequiredViewAsType(source, R.id.ac_et_street, "field 'acEtStreet'", AppCompatEditText.class);
        target.acEtReceiverAddress = Utils.findRequiredViewAsType(source, R.id.ac_et_receiver_address, "field 'acEtReceiverAddress'", AppCompatEditText.class);
        target.rgAddressTypeRoot = Utils.findRequiredViewAsType(source, R.id.rg_address_type_root, "field 'rgAddressTypeRoot'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_right, "field 'acTvRight' and method 'onViewClicked'");
        target.acTvRight = Utils.castView(view, R.id.ac_tv_right, "field 'acTvRight'", AppCompatTextView.class);
        viewRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.switchChangeNormalAddress = Utils.findRequiredViewAsType(source, R.id.switch_change_normal_address, "field 'switchChangeNormalAddress'", Switch.class);
        // fl_location_root is bound only for its click, as the description string shows, so no
        // cast and no target field are involved.
        view = Utils.findRequiredView(source, R.id.fl_location_root, "method 'onViewClicked'");
        viewLocationRoot = view;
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
        // Copied to a local before this.target is nulled, so the activity's fields can still be
        // cleared below.
        EditReceiverAddressActivity target = this.target;
        // A second unbind call lands here and throws instead of touching views that are already
        // released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.acTvBack = null;
        target.acTvTitle = null;
        target.acTvLocation = null;
        target.acEtContact = null;
        target.acEtContactPhone = null;
        target.acTvProvince = null;
        target.acTvCity = null;
        target.acTvCountyArea = null;
        target.acEtStreet = null;
        target.acEtReceiverAddress = null;
        target.rgAddressTypeRoot = null;
        target.acTvRight = null;
        target.switchChangeNormalAddress = null;

        // Listener removal uses the references saved in the constructor, because the activity's
        // own fields are already null at this point.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewProvince.setOnClickListener(null);
        viewProvince = null;
        viewCity.setOnClickListener(null);
        viewCity = null;
        viewCountyArea.setOnClickListener(null);
        viewCountyArea = null;
        viewRight.setOnClickListener(null);
        viewRight = null;
        viewLocationRoot.setOnClickListener(null);
        viewLocationRoot = null;
    }
}
