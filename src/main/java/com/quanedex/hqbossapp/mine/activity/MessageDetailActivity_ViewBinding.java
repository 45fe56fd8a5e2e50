/*
 * Connects the message detail screen's four text fields to views found in the given root and hooks
 * up its back button. Each view is looked up by id and cast to the field's type, failing if it is
 * missing. The back view's click goes through a debouncing listener to onViewClicked. unbind nulls
 * the fields, removes the listener and may be called once only.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessageDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here means the bindings were already released.
     */
    public MessageDetailActivity target;

    /**
     * Stored so unbind can remove the listener from exactly this view.
     */
    public View backView;

    @UiThread
    public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // Debouncing drops rapid repeat taps before onViewClicked finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked();
                }
            });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvMessageTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_message_title, "field 'mAcTvMessageTitle'", AppCompatTextView.class);
        target.mAcTvMessageContent = Utils.findRequiredViewAsType(source, R.id.ac_tv_message_content, "field 'mAcTvMessageContent'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDetailActivity target = this.target;
        // Guards against a second unbind, which would otherwise touch already-cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvMessageTitle = null;
        target.mAcTvMessageContent = null;

        // Clearing the listener drops its reference to the target activity.
        backView.setOnClickListener(null);
        backView = null;

    }
}
