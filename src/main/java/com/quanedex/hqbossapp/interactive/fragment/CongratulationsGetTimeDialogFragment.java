/*
 * Shows a centred dialog telling the user they have earned time, with the amount highlighted, and
 * closes it when the accept button is tapped. The base class supplies the layout hook, view
 * binding and the window field. onStart resizes that window to full width and content height on a
 * transparent background, so only the layout's own drawing is visible.
 */
package com.quanedex.hqbossapp.interactive.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.logic.huaqi.R;

import app.common.core.util.SpanUtils;

public class CongratulationsGetTimeDialogFragment extends BaseDialogFragment {

    @BindView(R.id.ac_iv_congratulations_get_time)
    public AppCompatImageView mAcIvCongratulationsGetTime;
    @BindView(R.id.guide_line)
    public Guideline mGuideLine;
    @BindView(R.id.ac_tv_get_time)
    public AppCompatTextView mAcTvGetTime;
    @BindView(R.id.ac_btn_accept)
    public AppCompatButton mAcBtnAccept;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_congratulations_get_time;
    }

    @Override
    public boolean needsImmersionBar() {
        return false;
    }

    @OnClick(R.id.ac_btn_accept)
    public void onViewClicked() {
        // dismissAllowingStateLoss still closes the dialog if the host has already saved its
        // state, where dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void initViews() {
        super.initViews();
        // The text is set once, when the views are initialised, and is not updated afterwards.
        mAcTvGetTime.setText(SpanUtils.highlight("20","20寸光阴", 30, 0));
    }

    @Override
    public void setupImmersionBar() {

    }

    @Override
    public void onStart() {
        // The window changes come after super.onStart, by which point the dialog has been shown
        // and its window sizing can be overridden.
        super.onStart();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
