/*
 * Attaches the eleven views used by OpenMemberActivity to its fields and sends clicks on four of
 * them to onViewClicked: back, pay button, more and activation-code upgrade. These four ids are
 * the same ones that the activity's onViewClicked switch handles. A missing or wrongly typed view
 * makes ButterKnife's Utils throw, with the field description in the message. The clickable views
 * are also kept here so that unbind can remove their listeners after the activity's fields are
 * nulled. unbind may run only once.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.quanedex.hqbossapp.widget.StaggeredScaleImageView;
import com.logic.huaqi.R;

/**
 * 开通会员界面的控件绑定
 *
 */
public class OpenMemberActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null on unbind, and that null is how a repeated unbind is detected.
     */
    public OpenMemberActivity target;

    /**
     * Held here because the activity's matching fields are already null by the time unbind removes
     * the listeners.
     */
    public View backView;
    public View btnView;
    public View moreView;
    public View activationCodeUpgradeView;

    @UiThread
    public OpenMemberActivity_ViewBinding(final OpenMemberActivity target, View source) {
        this.target = target;

        View view;
        // Found first as a plain view so the same instance can be cast into the field and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled. onViewClicked then dispatches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Non-clickable views are found and cast in a single step and are not kept in this object.
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mRecyclerTitle = Utils.findRequiredViewAsType(source, R.id.recycler_title, "field 'mRecyclerTitle'", RecyclerView.class);
        target.mImOpenIamge = Utils.findRequiredViewAsType(source, R.id.im_open_iamge, "field 'mImOpenIamge'", StaggeredScaleImageView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mAcTvPayAmount = Utils.findRequiredViewAsType(source, R.id.ac_tv_pay_amount, "field 'mAcTvPayAmount'", AppCompatTextView.class);
        // For the pay button, onViewClicked also runs its own fast-click check on top of this
        // debouncing.
        view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
        target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", AppCompatTextView.class);
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_open_member_more, "field 'mImOpenMemberMore' and method 'onViewClicked'");
        target.mImOpenMemberMore = Utils.castView(view, R.id.im_open_member_more, "field 'mImOpenMemberMore'", ImageView.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_iv_activation_code_upgrade, "field 'mAcIvActivationCodeUpgrade' and method 'onViewClicked'");
        target.mAcIvActivationCodeUpgrade = Utils.castView(view, R.id.ac_iv_activation_code_upgrade, "field 'mAcIvActivationCodeUpgrade'", AppCompatImageView.class);
        activationCodeUpgradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The pay-info layout that findLevelIndex hides when the user already has the highest
        // level.
        target.mLyOpenMemberPayInfo = Utils.findRequiredViewAsType(source, R.id.ly_open_member_pay_info, "field 'mLyOpenMemberPayInfo'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenMemberActivity target = this.target;
        // Rejects a second unbind before any field is changed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields releases its references to these views.
        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mRecyclerTitle = null;
        target.mImOpenIamge = null;
        target.mRecycler = null;
        target.mAcTvPayAmount = null;
        target.mBtn = null;
        target.mImOpenMemberMore = null;
        target.mAcIvActivationCodeUpgrade = null;
        target.mLyOpenMemberPayInfo = null;

        // The listeners capture target, so removing them drops each view's reference back to the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
        btnView.setOnClickListener(null);
        btnView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        activationCodeUpgradeView.setOnClickListener(null);
        activationCodeUpgradeView = null;
    }
}
