/*
 * Wires the bank card management screen's views into BankCardManageActivity fields and sends
 * clicks on the back view and the unbind-card view to the activity's onClick. The constructor
 * needs the activity's layout to be in place already, because every lookup is required. unbind
 * undoes the binding once, clearing the same fields and both click listeners.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 银行卡管理
 * 
 * @See BankCardManageActivity 通过注解生成 butterknife ViewBinding
 */
public class BankCardManageActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so it can null the activity's fields. It is null afterwards, which marks
     * the binding as spent.
     */
    public BankCardManageActivity target;

    /**
     * Kept so unbind can remove the listener set on the back view.
     */
    public View viewAcTvBack;

    /**
     * Kept for the same reason, for the unbind-card view.
     */
    public View viewAcTvUnbindBankCard;

    /**
     * Each findRequiredView call throws IllegalStateException if the id is missing from source,
     * and the message names the quoted field and method. Both clickable views share
     * target.onClick, which must tell them apart by the view passed in. The debouncing listener
     * drops repeat clicks that arrive before the main thread re-enables it.
     */
    @UiThread
    public BankCardManageActivity_ViewBinding(final BankCardManageActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        viewAcTvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mViewTbBottomDivider = Utils.findRequiredView(source, R.id.view_tb_bottom_divider, "field 'mViewTbBottomDivider'");
        target.mAcTvBankCardName = Utils.findRequiredViewAsType(source, R.id.ac_tv_bank_card_name, "field 'mAcTvBankCardName'", AppCompatTextView.class);
        target.mAcTvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.ac_tv_bank_card_number, "field 'mAcTvBankCardNumber'", AppCompatTextView.class);
        target.mClBankCardRoot = Utils.findRequiredViewAsType(source, R.id.cl_bank_card_root, "field 'mClBankCardRoot'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_unbind_bank_card, "field 'mAcTvUnbindBankCard' and method 'onClick'");
        target.mAcTvUnbindBankCard = Utils.castView(view, R.id.ac_tv_unbind_bank_card, "field 'mAcTvUnbindBankCard'", AppCompatTextView.class);
        viewAcTvUnbindBankCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTbBankCardManage = Utils.findRequiredViewAsType(source, R.id.tb_bank_card_manage, "field 'mTbBankCardManage'", Toolbar.class);
    }

    /**
     * A second call throws because target is already null. The activity's view fields are cleared,
     * and removing the listeners breaks the link from the views back to the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        BankCardManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mViewTbBottomDivider = null;
        target.mAcTvBankCardName = null;
        target.mAcTvBankCardNumber = null;
        target.mClBankCardRoot = null;
        target.mAcTvUnbindBankCard = null;
        target.mTbBankCardManage = null;

        viewAcTvBack.setOnClickListener(null);
        viewAcTvBack = null;
        viewAcTvUnbindBankCard.setOnClickListener(null);
        viewAcTvUnbindBankCard = null;
    }
}
