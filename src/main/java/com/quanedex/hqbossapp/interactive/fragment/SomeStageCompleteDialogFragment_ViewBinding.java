/*
 * Connects SomeStageCompleteDialogFragment to its inflated layout. The constructor finds both
 * images, both text views and the accept button by id under the given root and assigns them to the
 * fragment's fields. A debouncing listener on the accept button calls the fragment's parameterless
 * onViewClicked. unbind clears the fields and the listener and may be called only once.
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

public class SomeStageCompleteDialogFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; null after unbind, which is how a second unbind call is detected.
     */
    private SomeStageCompleteDialogFragment target;

    /**
     * Accept button view, kept so unbind can remove its click listener.
     */
    private View acceptView;

    @UiThread
    public SomeStageCompleteDialogFragment_ViewBinding(SomeStageCompleteDialogFragment target, View view) {

        this.target = target;
        // Each required lookup throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mAcIvSomeStageComplete = Utils.findRequiredViewAsType(view, R.id.ac_iv_some_stage_complete, "field 'mAcIvSomeStageComplete'", AppCompatImageView.class);
        target.mAcTvSomeStageTitle = Utils.findRequiredViewAsType(view, R.id.ac_tv_some_stage_title, "field 'mAcTvSomeStageTitle'", AppCompatTextView.class);
        target.mAcTvSomeStageSubTitle = Utils.findRequiredViewAsType(view, R.id.ac_tv_some_stage_sub_title, "field 'mAcTvSomeStageSubTitle'", AppCompatTextView.class);
        target.mAcIvSomeStage = Utils.findRequiredViewAsType(view, R.id.ac_iv_some_stage, "field 'mAcIvSomeStage'", AppCompatImageView.class);

        // Found as a plain View so the same reference can be cast into the button field and also
        // receive the listener.
        View acceptViewView = Utils.findRequiredView(view, R.id.ac_btn_accept, "field 'mAcBtnAccept' and method 'onViewClicked'");
        target.mAcBtnAccept = Utils.castView(acceptViewView, R.id.ac_btn_accept, "field 'mAcBtnAccept'", AppCompatButton.class);
        acceptView = acceptViewView;
        // Rapid repeat clicks are suppressed; the call passes no view because the fragment's
        // handler takes none.
        acceptViewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {

        SomeStageCompleteDialogFragment target = this.target;
        // Calling unbind twice throws rather than silently doing nothing.
        if (target == null) {

            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Nulls the five view fields so the fragment no longer references the old layout.
        target.mAcIvSomeStageComplete = null;
        target.mAcTvSomeStageTitle = null;
        target.mAcTvSomeStageSubTitle = null;
        target.mAcIvSomeStage = null;
        target.mAcBtnAccept = null;

        // Detaching the listener drops its reference to the fragment through the captured target.
        acceptView.setOnClickListener(null);
        acceptView = null;
    }
}
