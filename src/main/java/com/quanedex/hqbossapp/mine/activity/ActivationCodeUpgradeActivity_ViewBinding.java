/*
 * Binds the views of ActivationCodeUpgradeActivity's layout to the activity's fields and sends
 * clicks on three of them to the activity's onClick. The constructor looks up each view by id in
 * the source hierarchy, casts it to the field's widget type and stores it on the target. The back
 * text, the validation icon and the activation button also get a debouncing click listener, and
 * those three views are kept in this object's own fields. unbind reverses this: it clears the
 * target's view fields, detaches the three listeners and drops the references, and it can run only
 * once per binding.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

/**
 * ActivationCodeUpgradeActivity 页面的绑定
 *
 */
public class ActivationCodeUpgradeActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    public ActivationCodeUpgradeActivity target;

    /**
     * The listener-carrying views are kept here so unbind can still reach them after the
     * activity's own fields have been nulled.
     */
    public View backView;
    public View validView;
    public View activationView;

    /**
     * Must run on the UI thread once source holds every listed id; a missing id or a view of the
     * wrong type makes the Utils lookup throw, and the quoted field description names the culprit
     * in the error.
     */
    @UiThread
    public ActivationCodeUpgradeActivity_ViewBinding(final ActivationCodeUpgradeActivity target, View source) {
        this.target = target;

        // 顶部标题栏背景
        target.mAcIvTopBg = Utils.findRequiredViewAsType(source, R.id.ac_iv_top_bg, "field 'mAcIvTopBg'", AppCompatImageView.class);
        // 顶部标题栏，返回
        View viewBack = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
        // findRequiredView followed by castView is used here instead of findRequiredViewAsType
        // because the raw View is also needed for the listener and for unbind.
        target.mAcTvBack = Utils.castView(viewBack, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = viewBack;
        // A DebouncingOnClickListener ignores further clicks until its re-enable has been posted
        // to the main thread, so a fast double tap on back reaches onClick once.
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All three listeners forward to the same onClick, so the activity must tell them
                // apart by view id.
                target.onClick(view);
            }
        });
        // 顶部标题栏，标题
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        // 顶部标题栏，右上角按钮
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);

        // 内容区域控件：输入激活码提示语
        target.mAcTvInputActivationCodeText = Utils.findRequiredViewAsType(source, R.id.ac_tv_input_activation_code_text, "field 'mAcTvInputActivationCodeText'", AppCompatTextView.class);
        // 内容区域控件：输入的激活码
        target.mAcTvInputActivationCode = Utils.findRequiredViewAsType(source, R.id.ac_tv_input_activation_code, "field 'mAcTvInputActivationCode'", AppCompatTextView.class);
        // 内容区域控件：校验输入结果图标
        View inputActivationCodeResultIconView = Utils.findRequiredView(source, R.id.ac_iv_valid, "field 'mAcIvValid' and method 'onClick'");
        // Same pattern as the back view: one lookup feeds the field, the saved view and the
        // listener, so all three refer to one object.
        target.mAcIvValid = Utils.castView(inputActivationCodeResultIconView, R.id.ac_iv_valid, "field 'mAcIvValid'", AppCompatImageView.class);
        validView = inputActivationCodeResultIconView;
        inputActivationCodeResultIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // 内容区域：激活码列表
        target.mRvInputActivationCode = Utils.findRequiredViewAsType(source, R.id.rv_input_activation_code, "field 'mRvInputActivationCode'", RecyclerView.class);
        // 内容区域：输入激活码区域的根布局
        target.mFlInputActivationCodeRoot = Utils.findRequiredViewAsType(source, R.id.fl_input_activation_code_root, "field 'mFlInputActivationCodeRoot'", FrameLayout.class);

        // 内容区域控件：选择礼包图标
        target.mAcIvSelGiftBag = Utils.findRequiredViewAsType(source, R.id.ac_iv_sel_gift_bag, "field 'mAcIvSelGiftBag'", AppCompatImageView.class);
        // 内容区域控件：礼包列表
        target.mRvGiftBag = Utils.findRequiredViewAsType(source, R.id.rv_gift_bag, "field 'mRvGiftBag'", RecyclerView.class);
        // 激活按钮
        View viewActivation = Utils.findRequiredView(source, R.id.ac_btn_activation, "field 'mAcBtnActivation' and method 'onClick'");
        // The activation button is the third and last view whose click reaches onClick.
        target.mAcBtnActivation = Utils.castView(viewActivation, R.id.ac_btn_activation, "field 'mAcBtnActivation'", AppCompatButton.class);
        activationView = viewActivation;
        viewActivation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // 内容区域控件：底部根布局
        target.mClBottomRoot = Utils.findRequiredViewAsType(source, R.id.cl_bottom_root, "field 'mClBottomRoot'", ConstraintLayout.class);

        // 内容区控件：标题列表
        target.mRecyclerTitle = Utils.findRequiredViewAsType(source, R.id.recycler_title, "field 'mRecyclerTitle'", RecyclerView.class);
        // 内容区控件：激活码区域根布局
        target.mClActivationCodeRoot = Utils.findRequiredViewAsType(source, R.id.cl_activation_code_root, "field 'mClActivationCodeRoot'", ConstraintLayout.class);
    }

    /**
     * unbind clears the view fields first and the listeners last; it throws on a second call
     * instead of touching views it has already released.
     */
    @Override
    @CallSuper
    public void unbind() {
        ActivationCodeUpgradeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so the guard above trips on any later call.
        this.target = null;

        target.mAcIvTopBg = null;
        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;

        // 输入激活码提示语
        target.mAcTvInputActivationCodeText = null;
        // 激活码
        target.mAcTvInputActivationCode = null;
        // 校验结果图标
        target.mAcIvValid = null;
        // 激活码列表
        target.mRvInputActivationCode = null;
        // 输入激活码区域的根布局
        target.mFlInputActivationCodeRoot = null;

        // 选择礼包图标
        target.mAcIvSelGiftBag = null;
        // 礼包列表
        target.mRvGiftBag = null;
        // 激活按钮
        target.mAcBtnActivation = null;

        // 底部根布局
        target.mClBottomRoot = null;

        // 标题列表
        target.mRecyclerTitle = null;
        // 激活码区域根布局
        target.mClActivationCodeRoot = null;

        // Listeners are removed through the saved views because the target's matching fields were
        // already set to null above.
        backView.setOnClickListener(null);
        backView = null;
        validView.setOnClickListener(null);
        validView = null;
        activationView.setOnClickListener(null);
        activationView = null;
    }
}
