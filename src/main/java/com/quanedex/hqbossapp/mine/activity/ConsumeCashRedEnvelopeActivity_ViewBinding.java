/*
 * Binds nine views of the red envelope screen to ConsumeCashRedEnvelopeActivity fields and sends
 * back-view clicks to onViewClicked. The constructor has to run before the activity touches any of
 * these fields, which initView ensures by calling ButterKnife.bind first. unbind clears the same
 * nine fields and the one listener, and may run only once.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 消费现金红包
 * 
 * @See ConsumeCashRedEnvelopeActivity 通过注解生成 butterknife ViewBinding
 */
public class ConsumeCashRedEnvelopeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; calling unbind again throws once it is null.
     */
    public ConsumeCashRedEnvelopeActivity target;

    /**
     * The only clickable view, kept so unbind can detach its listener.
     */
    public View viewAcTvBack;

    @UiThread
    public ConsumeCashRedEnvelopeActivity_ViewBinding(final ConsumeCashRedEnvelopeActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException quoting the field and method if ac_tv_back isn't in source.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        viewAcTvBack = view;
        // The debouncing listener ignores repeat taps that arrive before the main thread
        // re-enables it, so one burst of taps doesn't call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mTbConsumeCashRedEnvelope = Utils.findRequiredViewAsType(source, R.id.tb_consume_cash_red_envelope, "field 'mTbConsumeCashRedEnvelope'", Toolbar.class);
        target.mViewTbBottomDivider = Utils.findRequiredView(source, R.id.view_tb_bottom_divider, "field 'mViewTbBottomDivider'");
        target.mAcIvTopBg = Utils.findRequiredViewAsType(source, R.id.ac_iv_top_bg, "field 'mAcIvTopBg'", AppCompatImageView.class);
        target.mAcTvAmount = Utils.findRequiredViewAsType(source, R.id.ac_tv_amount, "field 'mAcTvAmount'", AppCompatTextView.class);
        target.mRvConsumeCashRedEnvelope = Utils.findRequiredViewAsType(source, R.id.rv_consume_cash_red_envelope, "field 'mRvConsumeCashRedEnvelope'", RecyclerView.class);
        // The refresh layout bound here is what getRefreshLayout returns to the base class.
        target.mSrlConsumeCashRedEnvelope = Utils.findRequiredViewAsType(source, R.id.srl_consume_cash_red_envelope, "field 'mSrlConsumeCashRedEnvelope'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsumeCashRedEnvelopeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mTbConsumeCashRedEnvelope = null;
        target.mViewTbBottomDivider = null;
        target.mAcIvTopBg = null;
        target.mAcTvAmount = null;
        target.mRvConsumeCashRedEnvelope = null;
        target.mSrlConsumeCashRedEnvelope = null;

        // Detaching the listener drops the anonymous class's hold on the activity.
        viewAcTvBack.setOnClickListener(null);
        viewAcTvBack = null;
    }
}
