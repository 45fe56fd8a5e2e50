/*
 * Looks up each view of AboutUsActivity by id, casts it to its declared type and stores it in the
 * activity's fields. It also attaches a debouncing click listener that calls onViewClicked. unbind
 * undoes all of this once: it clears the fields and the listener and drops the target.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

/**
 * Binds the title bar and version text of AboutUsActivity; the back view finishes the screen.
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    /**
     * Kept only so that unbind can remove the click listener from the same view.
     */
    private View backView;

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's window are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
        this.target = target;

        // Throws with this description if the id is missing from the layout, naming the field and
        // the method that need it.
        View view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // DebouncingOnClickListener ignores repeated taps that come in quick succession, so one
        // burst of taps finishes the screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvVersion = Utils.findRequiredViewAsType(source, R.id.ac_tv_version, "field 'mAcTvVersion'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutUsActivity target = this.target;
        // A second unbind fails here instead of clearing views that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvVersion = null;

        // Removing the listener stops the view from keeping a reference to the activity through
        // the anonymous listener.
        backView.setOnClickListener(null);
        backView = null;
    }
}
