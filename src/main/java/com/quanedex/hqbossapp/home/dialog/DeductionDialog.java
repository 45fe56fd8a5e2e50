/*
 * A dialog fragment with a fixed layout and no data. It sits at the top of the screen at its
 * content's size, and its only action is closing through the cancel button.
 */
package com.quanedex.hqbossapp.home.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.logic.huaqi.R;

public class DeductionDialog extends BaseDialogFragment {

    public static DeductionDialog newInstance() {
        DeductionDialog deductionDialog = new DeductionDialog();
        return deductionDialog;
    }

    @Override
    public void setupImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start, after the base class's onStart, using the base class's window.
        window.setGravity(Gravity.TOP);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_deduction;
    }

    @OnClick({R.id.btn_update_cancel})
    public void onViewClicked(View view) {
        // Only the cancel id is routed here, so every handled tap dismisses the dialog.
        switch (view.getId()) {
            case R.id.btn_update_cancel:
                dismiss();
                break;
            default:
                break;
        }

    }
}
