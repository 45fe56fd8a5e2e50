/*
 * Connects the activation code screen's nine annotated fields to views found in the given root and
 * wires three clickable views. The back text, the select-all checkbox and the give button each get
 * a debouncing listener that forwards the clicked view to the target's onClick, which branches on
 * the view's id. The other six fields are looked up by id and cast to their type, failing if a
 * view is missing. unbind nulls every field, removes all three listeners and may be called once
 * only.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineActivationCodeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already released.
     */
    public MineActivationCodeActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners later.
     */
    public View backView;
    public View selectAllView;
    public View giveView;

    @UiThread
    public MineActivationCodeActivity_ViewBinding(final MineActivationCodeActivity target, View source) {
        this.target = target;

        View view;
        // The error text names both the field and the click method, since this view serves both.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // Debouncing drops quick repeat taps, so finish runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mRvMineActivationCode = Utils.findRequiredViewAsType(source, R.id.rv_mine_activation_code, "field 'mRvMineActivationCode'", RecyclerView.class);
        // The checkbox's own click handling toggles its state first, so onClick reads the new
        // checked value.
        view = Utils.findRequiredView(source, R.id.ac_cb_sel, "field 'mAcCbSel' and method 'onClick'");
        target.mAcCbSel = Utils.castView(view, R.id.ac_cb_sel, "field 'mAcCbSel'", AppCompatCheckBox.class);
        selectAllView = view;
        // The listener forwards the view itself, letting onClick tell the checkbox apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        view = Utils.findRequiredView(source, R.id.ac_btn_give, "field 'mAcBtnGive' and method 'onClick'");
        target.mAcBtnGive = Utils.castView(view, R.id.ac_btn_give, "field 'mAcBtnGive'", AppCompatButton.class);
        giveView = view;
        // Debouncing keeps a double tap from opening the giving screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        // These last fields have no click handling and are only assigned.
        target.mClBottomRoot = Utils.findRequiredViewAsType(source, R.id.cl_bottom_root, "field 'mClBottomRoot'", ConstraintLayout.class);
        target.mSrlMineActivationCode = Utils.findRequiredViewAsType(source, R.id.srl_mine_activation_code, "field 'mSrlMineActivationCode'", SmartRefreshLayout.class);
        target.mTbMineActivationCode = Utils.findRequiredViewAsType(source, R.id.tb_mine_activation_code, "field 'mTbMineActivationCode'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineActivationCodeActivity target = this.target;
        // A second unbind throws instead of repeating the cleanup on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mRvMineActivationCode = null;
        target.mAcCbSel = null;
        target.mAcBtnGive = null;
        target.mClBottomRoot = null;
        target.mSrlMineActivationCode = null;
        target.mTbMineActivationCode = null;

        // Removing each listener drops its reference to the target activity.
        backView.setOnClickListener(null);
        backView = null;
        selectAllView.setOnClickListener(null);
        selectAllView = null;
        giveView.setOnClickListener(null);
        giveView = null;

    }
}
