/*
 * Finds the consumption-record screen's views inside a source view and stores them in the given
 * ConsumptionRecordActivity's fields. Clicks on the back text, the right-hand text, the select-all
 * checkbox and the delete button are sent to the activity's onViewClicked. Those four clickable
 * views are also kept in this object so that unbind can detach their listeners. unbind may be
 * called only once; afterwards every bound field on the activity is null.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConsumptionRecordActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, so a null value marks the binding as already released.
     */
    public ConsumptionRecordActivity target;
    /**
     * This field and the three below hold the clickable views. After the activity's own fields are
     * nulled, unbind still needs them to remove the listeners.
     */
    public View acTvBackView;
    public View mAcTvRightView;
    public View mAcCbAllSelView;
    public View mAcBtnDeleteView;

    @UiThread
    public ConsumptionRecordActivity_ViewBinding(ConsumptionRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception quoting this description if the layout lacks the
        // id. castView then checks that the view really is an AppCompatTextView.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        acTvBackView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap
        // reaches onViewClicked once. The same pattern repeats for the other three clickable
        // views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
        target.rvConsumptionRecord = Utils.findRequiredViewAsType(source, R.id.rv_consumption_record, "field 'rvConsumptionRecord'", RecyclerView.class);
        target.srlConsumptionRecord = Utils.findRequiredViewAsType(source, R.id.srl_consumption_record, "field 'srlConsumptionRecord'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_right, "field 'mAcTvRight' and method 'onViewClicked'");
        target.mAcTvRight = Utils.castView(view, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        mAcTvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View, with no type cast and no click listener.
        target.mViewTbBottomDivider = Utils.findRequiredView(source, R.id.view_tb_bottom_divider, "field 'mViewTbBottomDivider'");
        view = Utils.findRequiredView(source, R.id.ac_cb_all_sel, "field 'mAcCbAllSel' and method 'onViewClicked'");
        target.mAcCbAllSel = Utils.castView(view, R.id.ac_cb_all_sel, "field 'mAcCbAllSel'", AppCompatCheckBox.class);
        mAcCbAllSelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_btn_delete, "field 'mAcBtnDelete' and method 'onViewClicked'");
        target.mAcBtnDelete = Utils.castView(view, R.id.ac_btn_delete, "field 'mAcBtnDelete'", AppCompatButton.class);
        mAcBtnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mClBottomRoot = Utils.findRequiredViewAsType(source, R.id.cl_bottom_root, "field 'mClBottomRoot'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ConsumptionRecordActivity target = this.target;
        // A second unbind call fails here instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acTvBack = null;
        target.acTvTitle = null;
        target.rvConsumptionRecord = null;
        target.srlConsumptionRecord = null;
        target.mAcTvRight = null;
        target.mViewTbBottomDivider = null;
        target.mAcCbAllSel = null;
        target.mAcBtnDelete = null;
        target.mClBottomRoot = null;

        // Removing the listeners means these views no longer reference the anonymous listeners,
        // which hold the captured activity, once unbind returns.
        acTvBackView.setOnClickListener(null);
        acTvBackView = null;
        mAcTvRightView.setOnClickListener(null);
        mAcTvRightView = null;
        mAcCbAllSelView.setOnClickListener(null);
        mAcCbAllSelView = null;
        mAcBtnDeleteView.setOnClickListener(null);
        mAcBtnDeleteView = null;
    }
}
