/*
 * Shows a centered, full-width dialog announcing that a stage has finished, with fixed title and
 * subtitle texts. Its views are bound by SomeStageCompleteDialogFragment_ViewBinding, which routes
 * the accept button to onViewClicked, and that click closes the dialog.
 */
package com.quanedex.hqbossapp.interactive.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.logic.huaqi.R;

public class SomeStageCompleteDialogFragment extends BaseDialogFragment {

    @BindView(R.id.ac_iv_some_stage_complete)
    public AppCompatImageView mAcIvSomeStageComplete;
    @BindView(R.id.ac_tv_some_stage_title)
    public AppCompatTextView mAcTvSomeStageTitle;
    @BindView(R.id.ac_tv_some_stage_sub_title)
    public AppCompatTextView mAcTvSomeStageSubTitle;
    @BindView(R.id.ac_iv_some_stage)
    public AppCompatImageView mAcIvSomeStage;
    @BindView(R.id.ac_btn_accept)
    public AppCompatButton mAcBtnAccept;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_some_stage_complete;
    }

    @Override
    public void setupImmersionBar() {

    }

    @Override
    public boolean needsImmersionBar() {
        return false;
    }

    @Override
    public void initViews() {
        // Runs the base setup first; the text views written below must already be bound by then.
        super.initViews();

        mAcTvSomeStageTitle.setText("【制曲】完成啦！奖励 50寸光阴");
        mAcTvSomeStageSubTitle.setText("即将开始【选料】");
    }

    @Override
    public void onStart() {
        super.onStart();

        // Centered, with a transparent window background, full screen width and a height that fits
        // the content; reapplied on every start.
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.ac_btn_accept)
    public void onViewClicked() {

        dismissAllowingStateLoss();
    }
}
