/*
 * Connects a RedPackageActivity to its inflated layout and later disconnects it. The constructor
 * looks up each view by id, casts it to the field's type and stores it on the activity. The back
 * text and the obtained image also get click listeners that forward to onViewClicked. unbind
 * reverses all of this and can succeed only once per instance.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RedPackageActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings are already released.
     */
    public RedPackageActivity target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    public View viewAcTvBack;

    /**
     * Kept only so unbind can remove the click listener set on the obtained image.
     */
    public View viewImRedPackageObtained;

    @UiThread
    public RedPackageActivity_ViewBinding(final RedPackageActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing from the layout or the view has the wrong type, this throws at
        // once. The message names the field and the method, so the failure does not surface later
        // as a null field.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        viewAcTvBack = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession before
        // forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb_mine_red_package, "field 'mToolbar'", Toolbar.class);
        target.mAcTvRedpacIntegral = Utils.findRequiredViewAsType(source, R.id.ac_tv_redpac_integral, "field 'mAcTvRedpacIntegral'", TextView.class);
        target.mAcTvRedpacIntegralName = Utils.findRequiredViewAsType(source, R.id.ac_tv_redpac_integral_name, "field 'mAcTvRedpacIntegralName'", TextView.class);
        // Same handling for the obtained image. It shares onViewClicked with the back view, which
        // tells the two apart by id.
        view = Utils.findRequiredView(source, R.id.im_red_package_obtained, "field 'mImRedPackageObtained' and method 'onViewClicked'");
        target.mImRedPackageObtained = Utils.castView(view, R.id.im_red_package_obtained, "field 'mImRedPackageObtained'", ImageView.class);
        viewImRedPackageObtained = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mYlIntegralToor = Utils.findRequiredViewAsType(source, R.id.yl_integral_toor, "field 'mYlIntegralToor'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mImRedPackageListTop = Utils.findRequiredViewAsType(source, R.id.im_red_package_list_top, "field 'mImRedPackageListTop'", ImageView.class);
        target.mSrlRedPackage = Utils.findRequiredViewAsType(source, R.id.srl_red_package, "field 'mSrlRedPackage'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws IllegalStateException because the first call already cleared
        // target.
        RedPackageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the released views be collected while the activity object lives
        // on.
        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mToolbar = null;
        target.mAcTvRedpacIntegral = null;
        target.mAcTvRedpacIntegralName = null;
        target.mImRedPackageObtained = null;
        target.mYlIntegralToor = null;
        target.mRecyclerView = null;
        target.mImRedPackageListTop = null;
        target.mSrlRedPackage = null;

        // Removing the listeners means the views no longer hold references back to the activity.
        viewAcTvBack.setOnClickListener(null);
        viewAcTvBack = null;
        viewImRedPackageObtained.setOnClickListener(null);
        viewImRedPackageObtained = null;
    }
}
