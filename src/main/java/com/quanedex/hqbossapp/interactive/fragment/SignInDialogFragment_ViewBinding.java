/*
 * Connects SignInDialogFragment to its inflated layout. The constructor finds the image, the text
 * views and both buttons by id under the given root and assigns them to the fragment's fields. It
 * also wires the behavior and close buttons to onViewClicked through debouncing listeners. unbind
 * undoes all of this exactly once, clearing the fields and detaching both listeners.
 */
package com.quanedex.hqbossapp.interactive.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignInDialogFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; null after unbind, which makes a repeated unbind detectable.
     */
    private SignInDialogFragment target;

    /**
     * Behavior and close button views, kept so unbind can remove their click listeners.
     */
    private View behaviorView;

    private View signInCloseView;

    @UiThread
    public SignInDialogFragment_ViewBinding(SignInDialogFragment target, View view) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mAcIvSignIn = Utils.findRequiredViewAsType(view, R.id.ac_iv_sign_in, "field 'mAcIvSignIn'", AppCompatImageView.class);
        target.mAcTvSignInTitle = Utils.findRequiredViewAsType(view, R.id.ac_tv_sign_in_title, "field 'mAcTvSignInTitle'", AppCompatTextView.class);
        target.mAcTvSignInSubTitle = Utils.findRequiredViewAsType(view, R.id.ac_tv_sign_in_sub_title, "field 'mAcTvSignInSubTitle'", AppCompatTextView.class);
        target.mAcTvNumber = Utils.findRequiredViewAsType(view, R.id.ac_tv_number, "field 'mAcTvNumber'", AppCompatTextView.class);
        target.mAcTvTimeUnit = Utils.findRequiredViewAsType(view, R.id.ac_tv_time_unit, "field 'mAcTvTimeUnit'", AppCompatTextView.class);
        target.mAcIvSandGlass = Utils.findRequiredViewAsType(view, R.id.ac_iv_sand_glass, "field 'mAcIvSandGlass'", AppCompatImageView.class);

        // Found as a plain View so the same reference can be cast into the button field and also
        // receive the listener.
        View behaviorViewView = Utils.findRequiredView(view, R.id.ac_btn_behavior, "field 'mAcBtnBehavior' and method 'onViewClicked'");
        target.mAcBtnBehavior = Utils.castView(behaviorViewView, R.id.ac_btn_behavior, "field 'mAcBtnBehavior'", AppCompatButton.class);
        behaviorView = behaviorViewView;
        // Rapid repeat clicks are suppressed; the fragment receives the clicked view and switches
        // on its id.
        behaviorViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });

        View signInCloseViewView = Utils.findRequiredView(view, R.id.ac_btn_sign_in_close, "field 'mAcBtnSignInClose' and method 'onViewClicked'");
        target.mAcBtnSignInClose = Utils.castView(signInCloseViewView, R.id.ac_btn_sign_in_close, "field 'mAcBtnSignInClose'", AppCompatButton.class);
        signInCloseView = signInCloseViewView;
        // Routes to the same onViewClicked as the behavior button; the view id is what separates
        // the two.
        signInCloseViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SignInDialogFragment target = this.target;
        // Calling unbind twice throws instead of silently repeating the cleanup.
        if (target == null) {

            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Nulls all eight view fields so the fragment stops referencing the old layout.
        target.mAcIvSignIn = null;
        target.mAcTvSignInTitle = null;
        target.mAcTvSignInSubTitle = null;
        target.mAcTvNumber = null;
        target.mAcTvTimeUnit = null;
        target.mAcIvSandGlass = null;
        target.mAcBtnBehavior = null;
        target.mAcBtnSignInClose = null;

        // Detaching the listeners removes their hold on the fragment through the captured target.
        behaviorView.setOnClickListener(null);
        behaviorView = null;
        signInCloseView.setOnClickListener(null);
        signInCloseView = null;
    }
}
