/*
 * Connects PersonalAlipayAppActivity to its layout. The constructor finds each of six views by id
 * and assigns it to the target's fields. It attaches debounced click listeners to the toolbar back
 * text and the back button, both calling target.onViewClicked. unbind nulls all six fields,
 * detaches both listeners and throws if the bindings were already cleared.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class PersonalAlipayAppActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, and a null value means the bindings are released.
     */
    public PersonalAlipayAppActivity target;

    /**
     * The toolbar back view and the back button are stored separately so each listener can be
     * removed.
     */
    public View backView;
    public View backButtonView;

    @UiThread
    public PersonalAlipayAppActivity_ViewBinding(final PersonalAlipayAppActivity target, View source) {
        this.target = target;

        View view;
        // A missing id fails here with the given description instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // Clicks close together are dropped by the debouncing listener before reaching
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        // The title and subtitle views are bound without listeners; only the two back controls
        // react to clicks.
        target.mAcTvSuccessTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_success_title, "field 'mAcTvSuccessTitle'", AppCompatTextView.class);
        target.mAcTvSuccessSubTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_success_sub_title, "field 'mAcTvSuccessSubTitle'", AppCompatTextView.class);
        // The button is found first and then cast, so one lookup serves both the field and its
        // listener.
        view = Utils.findRequiredView(source, R.id.ac_btn_back, "field 'mAcBtnBack' and method 'onViewClicked'");
        target.mAcBtnBack = Utils.castView(view, R.id.ac_btn_back, "field 'mAcBtnBack'", AppCompatButton.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalAlipayAppActivity target = this.target;
        // Calling unbind twice throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields so that any later call stops at the guard.
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mAcTvSuccessTitle = null;
        target.mAcTvSuccessSubTitle = null;
        target.mAcBtnBack = null;

        // Listeners are removed last so neither view keeps a reference to the released activity.
        backView.setOnClickListener(null);
        backView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
