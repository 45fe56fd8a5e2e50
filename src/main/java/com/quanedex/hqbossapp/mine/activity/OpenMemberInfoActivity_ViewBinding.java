/*
 * Wires OpenMemberInfoActivity to its layout. The constructor looks up each view by id in source
 * and assigns it to the matching public field on the target. It attaches debounced click listeners
 * to the back and upgrade views, and both forward to target.onClick. It keeps the target and those
 * two views so that unbind can clear every field, detach both listeners and refuse a second call.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class OpenMemberInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here marks the bindings as
     * already released.
     */
    public OpenMemberInfoActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners after the target's
     * fields are nulled.
     */
    public View backView;
    public View goUpgradeView;

    @UiThread
    public OpenMemberInfoActivity_ViewBinding(final OpenMemberInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent from source, so a
        // layout missing the view breaks at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
        // castView checks the found view against the expected class, reusing the same lookup for
        // both the field and the listener.
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // DebouncingOnClickListener drops clicks that arrive too close together before calling
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mMemberInfo = Utils.findRequiredViewAsType(source, R.id.memberInfo, "field 'mMemberInfo'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mImOpen = Utils.findRequiredViewAsType(source, R.id.im_open, "field 'mImOpen'", ImageView.class);
        target.mAcIvVip = Utils.findRequiredViewAsType(source, R.id.ac_iv_vip, "field 'mAcIvVip'", AppCompatImageView.class);
        target.mAcTvMemberLevel = Utils.findRequiredViewAsType(source, R.id.ac_tv_member_level, "field 'mAcTvMemberLevel'", AppCompatTextView.class);
        target.mAcTvMemberDesc = Utils.findRequiredViewAsType(source, R.id.ac_tv_member_desc, "field 'mAcTvMemberDesc'", AppCompatTextView.class);
        // The upgrade view is looked up like the back view because it also needs a field and a
        // click listener.
        view = Utils.findRequiredView(source, R.id.ac_tv_go_upgrade, "field 'mAcTvGoUpgrade' and method 'onClick'");
        target.mAcTvGoUpgrade = Utils.castView(view, R.id.ac_tv_go_upgrade, "field 'mAcTvGoUpgrade'", AppCompatTextView.class);
        goUpgradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The root layout is the last field bound; no listener is attached to it.
        target.mClTopRoot = Utils.findRequiredViewAsType(source, R.id.cl_top_root, "field 'mClTopRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenMemberInfoActivity target = this.target;
        // A second unbind call, or one after the target is cleared, throws here instead of failing
        // later on null views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields so that a later call finds null and stops at the
        // check above.
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mMemberInfo = null;
        target.mRecycler = null;
        target.mImOpen = null;
        target.mAcIvVip = null;
        target.mAcTvMemberLevel = null;
        target.mAcTvMemberDesc = null;
        target.mAcTvGoUpgrade = null;
        target.mClTopRoot = null;

        // Detaching the listeners releases their captured reference to the target activity.
        backView.setOnClickListener(null);
        backView = null;
        goUpgradeView.setOnClickListener(null);
        goUpgradeView = null;
    }
}
