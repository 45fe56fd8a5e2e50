/*
 * Binds the freight dialog's views from an inflated layout onto the fragment's fields. Taps on the
 * address row, the previous-step view and the next-step view all go to the fragment's single
 * onClick(View). The constructor runs once per inflated view tree on the UI thread. unbind()
 * reverses it by nulling each field and removing the three click listeners. unbind() works only
 * once per binding, because it clears the target first and a second call then throws.
 */
package com.quanedex.hqbossapp.shop.product.dialog;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanedex.hqbossapp.widget.TextInputView;
import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 运费设置布局
 */
public class FreightDialogFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. unbind() sets it to null, which is how a repeat call is
     * detected.
     */
    private FreightDialogFragment target;

    /**
     * The clickable views are kept here as well as on the target, so unbind() can still remove
     * their listeners after the target's fields are cleared.
     */
    private View viewNextStep;
    private View viewPreviousStep;
    private View viewSelAddress;

    @UiThread
    public FreightDialogFragment_ViewBinding(final FreightDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type. The quoted text names the field in that error message.
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTivPrice = Utils.findRequiredViewAsType(source, R.id.ac_tiv_price, "field 'mAcTivPrice'", TextInputView.class);
        target.mAcTivFreeShipping = Utils.findRequiredViewAsType(source, R.id.ac_tiv_free_shipping, "field 'mAcTivFreeShipping'", TextInputView.class);
        target.mAcTvSelectName = Utils.findRequiredViewAsType(source, R.id.ac_tv_select_name, "field 'mAcTvSelectName'", AppCompatTextView.class);
        target.mRvSelectText = Utils.findRequiredViewAsType(source, R.id.rv_select_text, "field 'mRvSelectText'", RecyclerView.class);
        target.mAcImSelectImage = Utils.findRequiredViewAsType(source, R.id.ac_im_select_image, "field 'mAcImSelectImage'", AppCompatImageView.class);
        // The address row needs both a field and a click listener, so the plain view is fetched
        // once, then cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tsv_sel_address, "field 'mTsvSelAddress' and method 'onClick'");
        target.mTsvSelAddress = Utils.castView(view, R.id.tsv_sel_address, "field 'mTsvSelAddress'", ConstraintLayout.class);
        viewSelAddress = view;

        // The debouncing listener drops rapid repeat taps, so a double tap reaches onClick once.
        // The fragment tells the three views apart by the clicked view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.mAcTivSpecialPrice = Utils.findRequiredViewAsType(source, R.id.ac_tiv_special_price, "field 'mAcTivSpecialPrice'", TextInputView.class);
        target.mSwSwitch = Utils.findRequiredViewAsType(source, R.id.sw_switch, "field 'mSwSwitch'", Switch.class);
        target.mAlCootSwitch = Utils.findRequiredViewAsType(source, R.id.al_coot_switch, "field 'mAlCootSwitch'", ConstraintLayout.class);
        target.mAcTivCoefficient = Utils.findRequiredViewAsType(source, R.id.ac_tiv_coefficient, "field 'mAcTivCoefficient'", TextInputView.class);

        view = Utils.findRequiredView(source, R.id.ac_tv_previous_step, "field 'mAcTvPreviousStep' and method 'onClick'");
        target.mAcTvPreviousStep = Utils.castView(view, R.id.ac_tv_previous_step, "field 'mAcTvPreviousStep'", AppCompatTextView.class);
        viewPreviousStep = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ac_tv_next_step, "field 'mAcTvNextStep' and method 'onClick'");
        target.mAcTvNextStep = Utils.castView(view, R.id.ac_tv_next_step, "field 'mAcTvNextStep'", AppCompatTextView.class);
        viewNextStep = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        // The fragment is copied to a local before the field is cleared, so its fields below can
        // still be reached after this.target becomes null.
        FreightDialogFragment target = this.target;
        if (target == null)


            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mAcTvTitle = null;


        target.mAcTivPrice = null;


        target.mAcTivFreeShipping = null;


        target.mAcTvSelectName = null;


        target.mRvSelectText = null;


        target.mAcImSelectImage = null;


        target.mTsvSelAddress = null;


        target.mAcTivSpecialPrice = null;


        target.mSwSwitch = null;


        target.mAlCootSwitch = null;


        target.mAcTivCoefficient = null;


        target.mAcTvPreviousStep = null;


        target.mAcTvNextStep = null;


        // Removing the listeners means the views no longer hold the fragment through the anonymous
        // listener classes, which capture target.
        viewNextStep.setOnClickListener(null);
        viewNextStep = null;


        viewPreviousStep.setOnClickListener(null);
        viewPreviousStep = null;


        viewSelAddress.setOnClickListener(null);
        viewSelAddress = null;
    }
}
