/*
 * Connects MineBankCardActivity to its content view: each required view is found by id and written
 * into the activity's public fields. The back and add-card views get debounced click listeners
 * that forward to the activity's onClick. Those two views are also kept in fields so unbind can
 * detach the listeners later. unbind clears every field it set and can run only once for each
 * binding.
 */
package com.quanedex.hqbossapp.mine.activity;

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

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * MineBankCardActivity 视图绑定
 */
public class MineBankCardActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which marks the binding as cleared. A second unbind checks this and
     * throws.
     */
    public MineBankCardActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view after the activity's fields
     * are nulled.
     */
    public View backView;
    public View addBankCardView;

    /**
     * 在contentView与View控件之间建立绑定
     *
     * @param target 要绑定的源（activity、fragment、dialog...）
     * @param source contentView
     */
    @UiThread
    public MineBankCardActivity_ViewBinding(MineBankCardActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, so a missing view produces
        // an error that points at the binding that needed it.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap on back does not call
        // finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);

        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);

        target.mViewTbBottomDivider = Utils.findRequiredView(source, R.id.view_tb_bottom_divider, "field 'mViewTbBottomDivider'");

        target.mRvMyBankCard = Utils.findRequiredViewAsType(source, R.id.rv_my_bank_card, "field 'mRvMyBankCard'", RecyclerView.class);

        target.mSrlMyBankCard = Utils.findRequiredViewAsType(source, R.id.srl_my_bank_card, "field 'mSrlMyBankCard'", SmartRefreshLayout.class);

        target.mAcTvMyBankCount = Utils.findRequiredViewAsType(source, R.id.ac_tv_my_bank_count, "field 'mAcTvMyBankCount'", AppCompatTextView.class);

        // The add-card view is bound the same way as back and is routed to the same onClick, which
        // tells the two apart by view id.
        view = Utils.findRequiredView(source, R.id.ac_tv_add_bank_card, "field 'mAcTvAddBankCard' and method 'onClick'");
        target.mAcTvAddBankCard = Utils.castView(view, R.id.ac_tv_add_bank_card, "field 'mAcTvAddBankCard'", AppCompatTextView.class);
        addBankCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mClTopRoot = Utils.findRequiredViewAsType(source, R.id.cl_top_root, "field 'mClTopRoot'", ConstraintLayout.class);

        target.mTbMineBankCard = Utils.findRequiredViewAsType(source, R.id.tb_mine_bank_card, "field 'mTbMineBankCard'", Toolbar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MineBankCardActivity target = this.target;
        // Calling unbind twice is a usage error, and it fails here before any field is touched.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, so the binding is marked cleared even if a
        // later step throws.
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mViewTbBottomDivider = null;
        target.mRvMyBankCard = null;
        target.mSrlMyBankCard = null;
        target.mAcTvMyBankCount = null;
        target.mAcTvAddBankCard = null;
        target.mClTopRoot = null;
        target.mTbMineBankCard = null;

        // Removing the listener stops the view from keeping the anonymous listener alive, because
        // that listener still refers to the target.
        backView.setOnClickListener(null);
        backView = null;

        addBankCardView.setOnClickListener(null);
        addBankCardView = null;

    }
}
