/*
 * Connects a SpecStockDialogFragment to its layout. The constructor finds the title, the three
 * TextInputView fields and the two step buttons by id, stores them in the dialog's fields, and
 * forwards clicks on both buttons to the dialog's onClick. unbind reverses this once by nulling
 * the fields and detaching both listeners; a second call throws.
 */
package com.quanedex.hqbossapp.shop.product.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.hqbossapp.widget.TextInputView;
import com.logic.huaqi.R;

public class SpecStockDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated call is detected.
     */
    public SpecStockDialogFragment target;

    public View previousStepView;
    public View nextStepView;

    @UiThread
    public SpecStockDialogFragment_ViewBinding(SpecStockDialogFragment target, View view) {
        this.target = target;

        target.mAcTvTitle = Utils.findRequiredViewAsType(view, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        // Each lookup throws if the id is missing or the view is not a TextInputView, and the
        // quoted text names the field in that error.
        target.mAcTivMarketPrice = Utils.findRequiredViewAsType(view, R.id.ac_tiv_market_price, "field 'mAcTivMarketPrice'", TextInputView.class);
        target.mAcTivSettlementPrice = Utils.findRequiredViewAsType(view, R.id.ac_tiv_settlement_price, "field 'mAcTivSettlementPrice'", TextInputView.class);
        target.mAcTivStockPrice = Utils.findRequiredViewAsType(view, R.id.ac_tiv_stock_price, "field 'mAcTivStockPrice'", TextInputView.class);
        // Fetched as a plain view first because it serves both as the field and as the click
        // source kept below.
        View ac_tv_previous_step = Utils.findRequiredView(view, R.id.ac_tv_previous_step, "field 'mAcTvPreviousStep' and method 'onClick'");
        target.mAcTvPreviousStep = Utils.castView(ac_tv_previous_step, R.id.ac_tv_previous_step, "field 'mAcTvPreviousStep'", AppCompatTextView.class);
        previousStepView = ac_tv_previous_step;
        // Debounced so rapid repeat taps are dropped. onClick tells the two buttons apart by id.
        previousStepView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View ac_tv_next_step = Utils.findRequiredView(view, R.id.ac_tv_next_step, "field 'mAcTvNextStep' and method 'onClick'");
        target.mAcTvNextStep = Utils.castView(ac_tv_next_step, R.id.ac_tv_next_step, "field 'mAcTvNextStep'", AppCompatTextView.class);
        nextStepView = ac_tv_next_step;
        nextStepView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SpecStockDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvTitle = null;
        target.mAcTivMarketPrice = null;
        target.mAcTivSettlementPrice = null;
        target.mAcTivStockPrice = null;
        target.mAcTvPreviousStep = null;
        target.mAcTvNextStep = null;

        // Listeners are removed through the saved views because the target's fields were already
        // nulled above.
        previousStepView.setOnClickListener(null);
        previousStepView = null;
        nextStepView.setOnClickListener(null);
        nextStepView = null;
    }
}
