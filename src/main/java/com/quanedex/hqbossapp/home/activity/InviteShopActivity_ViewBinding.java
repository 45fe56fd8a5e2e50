/*
 * Looks up InviteShopActivity's views in a source view, by default the window's decor view,
 * assigns them to the activity's fields and wires a debounced click; unbind undoes this once.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

/**
 * Binds the title bar, invite count and the two lists of InviteShopActivity; the back view
 * finishes the screen.
 */
public class InviteShopActivity_ViewBinding implements Unbinder {
    private InviteShopActivity target;

    private View backView;

    @UiThread
    public InviteShopActivity_ViewBinding(InviteShopActivity target) {
        // Searches the whole window, so the content layout must already be set when this runs or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteShopActivity_ViewBinding(final InviteShopActivity target, View source) {
        this.target = target;

        // findRequiredView throws if ac_tv_back is missing, and the message names both the field
        // and the click method so the failure points at the layout.
        View view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        // Held separately so unbind can still reach the view after nulling target.mAcTvBack.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvInviteNum = Utils.findRequiredViewAsType(source, R.id.ac_tv_invite_num, "field 'mAcTvInviteNum'", AppCompatTextView.class);
        target.mRvInviteMember = Utils.findRequiredViewAsType(source, R.id.rv_invite_member, "field 'mRvInviteMember'", RecyclerView.class);
        target.mRvSimilarShop = Utils.findRequiredViewAsType(source, R.id.rv_similar_shop, "field 'mRvSimilarShop'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteShopActivity target = this.target;
        // Unbinding twice finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvInviteNum = null;
        target.mRvInviteMember = null;
        target.mRvSimilarShop = null;

        // Dropping the listener releases its captured reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
