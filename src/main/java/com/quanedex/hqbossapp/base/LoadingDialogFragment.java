/*
 * Shows fragment_loading_dialog as a small, centered dialog with a transparent background. It uses
 * the DimFalseDialogFragment style instead of the base theme and turns off the base immersion
 * setup.
 */
package com.quanedex.hqbossapp.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.logic.huaqi.R;

public class LoadingDialogFragment extends BaseDialogFragment {

    @Override
    public void setupImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base setStyle, so this style replaces the base theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DimFalseDialogFragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The back key still cancels, since the base onStart made the dialog cancelable; only
            // outside touches are turned off here.
            dialog.setCanceledOnTouchOutside(false);
        }
        // window was set by super.onStart. The size comes from the dp_120 and dp_80 dimension
        // resources.
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout((int) getResources().getDimension(R.dimen.dp_120), (int) getResources().getDimension(R.dimen.dp_80));
    }

    @Override
    public boolean needsImmersionBar() {
        // Returning false skips the base class's call to setupImmersionBar in onViewCreated.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_loading_dialog;
    }
}
