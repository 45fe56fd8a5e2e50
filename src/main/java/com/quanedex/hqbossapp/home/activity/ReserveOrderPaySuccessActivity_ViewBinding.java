/*
 * Finds the payment-success screen's views in a given root view and stores them in the activity's
 * fields. It also sends clicks on the back, view-order and back-home texts to the activity's
 * single onViewClicked handler. The constructor must run first, on the UI thread. unbind then
 * clears the activity's fields and the listeners the constructor set, and it can succeed only
 * once. The three view fields keep the clickable views so unbind can detach their listeners after
 * the activity's own fields are gone.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ReserveOrderPaySuccessActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared, so a second unbind throws.
     */
    public ReserveOrderPaySuccessActivity target;

    /**
     * Kept only so unbind can remove the listener set on this view, since the activity's matching
     * field is nulled before that happens.
     */
    public View viewAcTvBack;
    public View viewAcTvViewOrder;
    public View viewAcTvBackHome;

    @UiThread
    public ReserveOrderPaySuccessActivity_ViewBinding(final ReserveOrderPaySuccessActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the handler, so if the id is missing from the
        // layout the thrown error says what needed it.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        // castView checks that the found view is an AppCompatTextView and fails with the field
        // name otherwise, rather than with a later bare ClassCastException.
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        viewAcTvBack = view;
        // All three clickable views share one handler, so onViewClicked must distinguish them by
        // the view it receives; the debouncing listener drops a click that arrives while the
        // previous one is still being dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mTbReserveOrderPaySuccess = Utils.findRequiredViewAsType(source, R.id.tb_reserve_order_pay_success, "field 'mTbReserveOrderPaySuccess'", Toolbar.class);
        target.mAcTvSuccessTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_success_title, "field 'mAcTvSuccessTitle'", AppCompatTextView.class);
        target.mAcTvSubTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_sub_title, "field 'mAcTvSubTitle'", AppCompatTextView.class);
        target.mClTopRoot = Utils.findRequiredViewAsType(source, R.id.cl_top_root, "field 'mClTopRoot'", ConstraintLayout.class);
        // Bound as a plain View with no cast, so any view type at this id is accepted.
        target.mViewAuxiliaryLine = Utils.findRequiredView(source, R.id.view_auxiliary_line, "field 'mViewAuxiliaryLine'");
        target.mGlTvLine = Utils.findRequiredViewAsType(source, R.id.gl_tv_line, "field 'mGlTvLine'", Guideline.class);
        target.mAcTvAmount = Utils.findRequiredViewAsType(source, R.id.ac_tv_amount, "field 'mAcTvAmount'", AppCompatTextView.class);
        target.mRvPayInfo = Utils.findRequiredViewAsType(source, R.id.rv_pay_info, "field 'mRvPayInfo'", RecyclerView.class);
        target.mClPayInfoRoot = Utils.findRequiredViewAsType(source, R.id.cl_pay_info_root, "field 'mClPayInfoRoot'", ConstraintLayout.class);
        target.mAcTvObtainIntegral = Utils.findRequiredViewAsType(source, R.id.ac_tv_obtain_integral, "field 'mAcTvObtainIntegral'", AppCompatTextView.class);
        target.mAcTvObtainIntegralText = Utils.findRequiredViewAsType(source, R.id.ac_tv_obtain_integral_text, "field 'mAcTvObtainIntegralText'", AppCompatTextView.class);
        target.mAcTvDeductionOne = Utils.findRequiredViewAsType(source, R.id.ac_tv_deduction_one, "field 'mAcTvDeductionOne'", AppCompatTextView.class);
        target.mAcTvDeductionTwo = Utils.findRequiredViewAsType(source, R.id.ac_tv_deduction_two, "field 'mAcTvDeductionTwo'", AppCompatTextView.class);
        // Reuses the local view variable; the back view is already saved in viewAcTvBack, so
        // overwriting it here loses nothing.
        view = Utils.findRequiredView(source, R.id.ac_tv_view_order, "field 'mAcTvViewOrder' and method 'onViewClicked'");
        target.mAcTvViewOrder = Utils.castView(view, R.id.ac_tv_view_order, "field 'mAcTvViewOrder'", AppCompatTextView.class);
        viewAcTvViewOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_tv_back_home, "field 'mAcTvBackHome' and method 'onViewClicked'");
        target.mAcTvBackHome = Utils.castView(view, R.id.ac_tv_back_home, "field 'mAcTvBackHome'", AppCompatTextView.class);
        viewAcTvBackHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared so the rest of the method still reaches
        // the activity.
        ReserveOrderPaySuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any fields so that a repeated call fails at the check above instead of
        // running the clearing again.
        this.target = null;

        // Dropping these references lets the activity stop holding its views once the bindings are
        // released.
        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mTbReserveOrderPaySuccess = null;
        target.mAcTvSuccessTitle = null;
        target.mAcTvSubTitle = null;
        target.mClTopRoot = null;
        target.mViewAuxiliaryLine = null;
        target.mGlTvLine = null;
        target.mAcTvAmount = null;
        target.mRvPayInfo = null;
        target.mClPayInfoRoot = null;
        target.mAcTvObtainIntegral = null;
        target.mAcTvObtainIntegralText = null;
        target.mAcTvDeductionOne = null;
        target.mAcTvDeductionTwo = null;
        target.mAcTvViewOrder = null;
        target.mAcTvBackHome = null;

        // Uses the separately kept views because the activity's fields are already null; without
        // this each view would keep a listener that references the activity.
        viewAcTvBack.setOnClickListener(null);
        viewAcTvBack = null;
        viewAcTvViewOrder.setOnClickListener(null);
        viewAcTvViewOrder = null;
        viewAcTvBackHome.setOnClickListener(null);
        viewAcTvBackHome = null;
    }
}
