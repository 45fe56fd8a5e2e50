/*
 * Connects the address-selection screen's layout to its activity: the constructor looks up each
 * view by resource ID, casts it and stores it in a field of the target activity. Six of those
 * views also get a click listener that forwards to the activity's single onViewClicked. Their View
 * references are kept in fields of this binder so that unbind can remove the listeners after it
 * clears the activity's fields. The constructor must run first, and unbind may run only once,
 * because a second call finds target null and throws.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

public class SelAddressActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind; a null value is how unbind tells
     * that the bindings were already released.
     */
    public SelAddressActivity target;

    /**
     * The clickable views are held here, not only in the activity, so unbind can still reach them
     * to detach listeners after every target field is nulled.
     */
    public View viewBack;

    public View viewCity;

    public View viewCancel;

    public View viewCurrentLocation;

    public View viewReLocation;

    public View viewClearHistoryRecord;

    /**
     * Must run on the UI thread with a source hierarchy that contains every ID below. A missing ID
     * makes Utils throw an IllegalStateException whose message includes the quoted description, so
     * binding stops at the first absent view.
     */
    @UiThread
    public SelAddressActivity_ViewBinding(final SelAddressActivity target, View source) {
        this.target = target;

        View view;
        target.mTbSelAddress = Utils.findRequiredViewAsType(source, R.id.tb_sel_address, "field 'mTbSelAddress'", Toolbar.class);
        // Clickable views are looked up as plain Views first because the same reference is needed
        // twice: once cast into the activity field and once kept here for the listener.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        // castView checks the runtime type against AppCompatTextView and throws with the field
        // description if the layout declares a different widget.
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        viewBack = view;
        // DebouncingOnClickListener is ButterKnife's guard against rapid repeat taps: after one
        // click it ignores further clicks until the main thread re-enables it, so a double tap on
        // back fires the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All six listeners call the same onViewClicked, so the activity must tell the
                // buttons apart by the clicked view's ID.
                target.onViewClicked(clickedView);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        // Plain View lookup with no cast, since the divider field is typed as View.
        target.mViewTbBottomDivider = Utils.findRequiredView(source, R.id.view_tb_bottom_divider, "field 'mViewTbBottomDivider'");
        view = Utils.findRequiredView(source, R.id.ac_tv_city, "field 'mAcTvCity' and method 'onViewClicked'");
        target.mAcTvCity = Utils.castView(view, R.id.ac_tv_city, "field 'mAcTvCity'", AppCompatTextView.class);
        viewCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mViewCityRightVertical = Utils.findRequiredView(source, R.id.view_city_right_vertical, "field 'mViewCityRightVertical'");
        target.mDetSearch = Utils.findRequiredViewAsType(source, R.id.det_search, "field 'mDetSearch'", DeleteEditText.class);
        target.mClSearchFrameRoot = Utils.findRequiredViewAsType(source, R.id.cl_search_frame_root, "field 'mClSearchFrameRoot'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_cancel, "field 'mAcTvCancel' and method 'onViewClicked'");
        target.mAcTvCancel = Utils.castView(view, R.id.ac_tv_cancel, "field 'mAcTvCancel'", AppCompatTextView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mAcTvCurrentLocationText = Utils.findRequiredViewAsType(source, R.id.ac_tv_current_location_text, "field 'mAcTvCurrentLocationText'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_current_location, "field 'mAcTvCurrentLocation' and method 'onViewClicked'");
        target.mAcTvCurrentLocation = Utils.castView(view, R.id.ac_tv_current_location, "field 'mAcTvCurrentLocation'", AppCompatTextView.class);
        viewCurrentLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_tv_re_location, "field 'mAcTvReLocation' and method 'onViewClicked'");
        target.mAcTvReLocation = Utils.castView(view, R.id.ac_tv_re_location, "field 'mAcTvReLocation'", AppCompatTextView.class);
        viewReLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mClCurrentLocationRoot = Utils.findRequiredViewAsType(source, R.id.cl_current_location_root, "field 'mClCurrentLocationRoot'", ConstraintLayout.class);
        target.mClTopRoot = Utils.findRequiredViewAsType(source, R.id.cl_top_root, "field 'mClTopRoot'", ConstraintLayout.class);
        target.mTlAddressType = Utils.findRequiredViewAsType(source, R.id.tl_address_type, "field 'mTlAddressType'", TabLayout.class);
        target.mViewTlBottomDivider = Utils.findRequiredView(source, R.id.view_tl_bottom_divider, "field 'mViewTlBottomDivider'");
        target.mAcHistoryRecord = Utils.findRequiredViewAsType(source, R.id.ac_history_record, "field 'mAcHistoryRecord'", AppCompatTextView.class);
        // The clear-history button is the last of the six clickable views; the matching block in
        // unbind releases it last as well.
        view = Utils.findRequiredView(source, R.id.ac_tv_clear_history_record, "field 'mAcTvClearHistoryRecord' and method 'onViewClicked'");
        target.mAcTvClearHistoryRecord = Utils.castView(view, R.id.ac_tv_clear_history_record, "field 'mAcTvClearHistoryRecord'", AppCompatTextView.class);
        viewClearHistoryRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mClHistoryRoot = Utils.findRequiredViewAsType(source, R.id.cl_history_root, "field 'mClHistoryRoot'", ConstraintLayout.class);
        target.mRvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'mRvAddress'", RecyclerView.class);
        target.mClLocationTlRoot = Utils.findRequiredViewAsType(source, R.id.cl_location_tl_root, "field 'mClLocationTlRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelAddressActivity target = this.target;
        // Guards against a double unbind; once target is null the fields below were already
        // cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets so a later call fails the check above, even if something
        // below throws.
        this.target = null;

        // Nulling the activity's view fields drops its references to the view hierarchy. Code that
        // touches these fields after unbind will see null.
        target.mTbSelAddress = null;
        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mViewTbBottomDivider = null;
        target.mAcTvCity = null;
        target.mViewCityRightVertical = null;
        target.mDetSearch = null;
        target.mClSearchFrameRoot = null;
        target.mAcTvCancel = null;
        target.mAcTvCurrentLocationText = null;
        target.mAcTvCurrentLocation = null;
        target.mAcTvReLocation = null;
        target.mClCurrentLocationRoot = null;
        target.mClTopRoot = null;
        target.mTlAddressType = null;
        target.mViewTlBottomDivider = null;
        target.mAcHistoryRecord = null;
        target.mAcTvClearHistoryRecord = null;
        target.mClHistoryRoot = null;
        target.mRvAddress = null;
        target.mClLocationTlRoot = null;

        // Each anonymous listener captures target, so removing the listeners breaks the path from
        // the views back to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCity.setOnClickListener(null);
        viewCity = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewCurrentLocation.setOnClickListener(null);
        viewCurrentLocation = null;
        viewReLocation.setOnClickListener(null);
        viewReLocation = null;
        viewClearHistoryRecord.setOnClickListener(null);
        viewClearHistoryRecord = null;
    }
}
