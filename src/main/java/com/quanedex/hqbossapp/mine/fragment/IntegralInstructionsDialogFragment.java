/*
 * Shows one drawable, passed through newInstance's arguments bundle, in a full-screen dialog with
 * a translucent background and a close button. newInstance stores the resource id in the bundle.
 * initViews reads the id through loadArguments while the field is still 0, then sets it on the
 * image view. onStart sizes the window to match its parent and applies the background color
 * resource.
 */
package com.quanedex.hqbossapp.mine.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.logic.huaqi.R;

/**
 * <p>名称：IntegralInstructionsDialogFragment.java</p>
 * <p>描述：积分说明图片弹窗</p>
 */
public class IntegralInstructionsDialogFragment extends BaseDialogFragment {

    private static final String KEY_INSTRUCTIONS_IMAGE = "key_instructions_image";

    @BindView(R.id.ac_iv_integral_instructions_image)
    public AppCompatImageView mAcIvIntegralInstructionsImage;

    /**
     * 说明图片
     */
    public int instructionsImage;

    /**
     * Storing the id in the arguments bundle rather than only in a field lets it survive the
     * fragment being re-created.
     */
    public static IntegralInstructionsDialogFragment newInstance(@DrawableRes int instructionsImage) {
        Bundle args = new Bundle();
        args.putInt(KEY_INSTRUCTIONS_IMAGE, instructionsImage);
        IntegralInstructionsDialogFragment fragment = new IntegralInstructionsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_integral_instructions;
    }

    /**
     * 处理沉浸式
     */
    @Override
    public void setupImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    /**
     * 设置弹框位置和大小
     */
    @Override
    public void onStart() {
        super.onStart();
        window.setGravity(Gravity.BOTTOM);
        // 设置弹窗背景色
        window.setBackgroundDrawableResource(R.color.color_30000000);
        // 设置弹窗的宽高
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 关闭
     */
    @OnClick(R.id.ac_iv_close_dialog)
    public void onViewClicked() {
        // This variant of dismiss does not throw if the host's state has already been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void initViews() {
        super.initViews();
        // A value of 0 means no image yet; if the field was set directly before this runs, the
        // bundle is not read.
        if (instructionsImage == 0) {
            loadArguments();
        }
        mAcIvIntegralInstructionsImage.setImageResource(instructionsImage);
    }


    public final void loadArguments() {
        // A null bundle or a missing key leaves the field at 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            instructionsImage = arguments.getInt(KEY_INSTRUCTIONS_IMAGE, 0);
        }
    }

}
