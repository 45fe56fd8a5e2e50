/*
 * Shows a centered, full-width sign-in dialog whose views are bound by
 * SignInDialogFragment_ViewBinding, which sends clicks on the behavior and close buttons to
 * onViewClicked. The close button is the only action handled here: it dismisses the dialog.
 */
package com.quanedex.hqbossapp.interactive.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.logic.huaqi.R;

public class SignInDialogFragment extends BaseDialogFragment {

    @BindView(R.id.ac_iv_sign_in)
    public AppCompatImageView mAcIvSignIn;
    @BindView(R.id.ac_tv_sign_in_title)
    public AppCompatTextView mAcTvSignInTitle;
    @BindView(R.id.ac_tv_sign_in_sub_title)
    public AppCompatTextView mAcTvSignInSubTitle;
    @BindView(R.id.ac_tv_number)
    public AppCompatTextView mAcTvNumber;
    @BindView(R.id.ac_tv_time_unit)
    public AppCompatTextView mAcTvTimeUnit;
    @BindView(R.id.ac_iv_sand_glass)
    public AppCompatImageView mAcIvSandGlass;
    @BindView(R.id.ac_btn_behavior)
    public AppCompatButton mAcBtnBehavior;
    @BindView(R.id.ac_btn_sign_in_close)
    public AppCompatButton mAcBtnSignInClose;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_sign_in;
    }

    @Override
    public void setupImmersionBar() {

    }

    @Override
    public boolean needsImmersionBar() {
        return false;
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

    @OnClick({R.id.ac_btn_behavior, R.id.ac_btn_sign_in_close})
    public void onViewClicked(View view) {

        // Both buttons arrive here, but only the close button has a case; a click on the behavior
        // button reaches default and nothing happens.
        switch (view.getId()) {

            case R.id.ac_btn_sign_in_close:

                // Dismisses even after the host has saved its state, where a plain dismiss would
                // throw.
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }
}
