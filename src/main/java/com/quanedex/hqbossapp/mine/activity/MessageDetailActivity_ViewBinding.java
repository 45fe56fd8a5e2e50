package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import h.c.b;
import h.c.c_2;

/**
 * Binds the back, title, message title and message content views of MessageDetailActivity. Only
 * the back view gets a click listener.
 */
public class MessageDetailActivity_ViewBinding implements Unbinder {
    public MessageDetailActivity target;

    public View backView;

    @UiThread
    public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the listener. backView keeps it for unbind.
        view = c_2.a(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = c_2.a(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        view.setOnClickListener(new b() {
                @Override
                public void a(View v) {
                    target.onViewClicked();
                }
            });
        target.mAcTvTitle = c_2.b(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvMessageTitle = c_2.b(source, R.id.ac_tv_message_title, "field 'mAcTvMessageTitle'", AppCompatTextView.class);
        target.mAcTvMessageContent = c_2.b(source, R.id.ac_tv_message_content, "field 'mAcTvMessageContent'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDetailActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvMessageTitle = null;
        target.mAcTvMessageContent = null;

        // Detaching the listener drops the view's hold on the captured target.
        backView.setOnClickListener(null);
        backView = null;

    }
}
