/*
 * Shows a sign-in result dialog fragment in one of two states, depending on the stored status.
 * updateSignState only records a new status and amount and sets dataChanged. The views are changed
 * later, in onResume, which then clears the flag. If the status is not "1", the dialog shows the
 * sign-off image, the amount with "元" and the "立即收下" button text. If it is "1", the sign-on image
 * appears, the amount views are hidden and the button reads "我知道了". The determine button notifies
 * listener and then dismisses, while the close icon only dismisses.
 */
package com.quanedex.hqbossapp.home.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.logic.huaqi.R;

import app.ui.helpers.BigDecimalUtil;

public class SigninDialog extends BaseDialogFragment {
    @BindView(R.id.ac_im_home_signin_bg)
    public AppCompatImageView mAcImHomeSigninBg;
    @BindView(R.id.id_home_sign_amount)
    public AppCompatTextView mIdHomeSignAmount;
    @BindView(R.id.id_home_sign_amount_type)
    public AppCompatTextView mIdHomeSignAmountType;
    @BindView(R.id.id_home_sign_determine)
    public AppCompatTextView mIdHomeSignDetermine;
    @BindView(R.id.btn_update_cancel)
    public ImageView mBtnUpdateCancel;

    /**
     * Returns a new instance with no arguments; the state must be supplied through
     * updateSignState.
     */
    public static SigninDialog newInstance() {
        return new SigninDialog();
    }

    /**
     * onResume treats only "1" as the signed-on state; any other value shows the amount branch.
     */
    public String signStatus;
    public String amount;
    /**
     * Set by updateSignState when the status changes, and cleared by onResume once the views are
     * redrawn.
     */
    public boolean dataChanged;

    /**
     * A null or empty status is ignored, and the last state is kept. A repeated status keeps
     * dataChanged as it is and leaves the stored amount untouched, even when the new amount
     * differs. Views are only redrawn in onResume.
     */
    public void updateSignState(String signState, String amount) {
        if (TextUtils.isEmpty(signState)) {
            return;
        }
        //状态不变时不刷新界面
        if (signState.equals(this.signStatus)) {
            return;
        } else {
            // For example, a call with status "0" followed by one with "1" stores "1" and the new
            // amount and sets the flag. A third call with "1" returns at the check above.
            dataChanged = true;
            this.amount = amount;
            this.signStatus = signState;
        }
    }

    @OnClick({R.id.btn_update_cancel, R.id.id_home_sign_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_update_cancel: {
                dismiss();
                break;
            }
            // The listener is notified before dismissal; with no listener set, the tap only closes
            // the dialog.
            case R.id.id_home_sign_determine: {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_signin;
    }

    @Override
    public void initViews() {
        super.initViews();

    }

    @Override
    public void setupImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this)
                .navigationBarColor(R.color.colorPrimary)
                //解决软键盘与底部输入框冲突问题
                .keyboardEnable(true);
        // Nothing takes effect until init is called on the configured builder.
        immersionBar.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws only when a new status has arrived since the last resume; the bound views must
        // exist by this point.
        if (dataChanged) {
            if (!"1".equals(signStatus)) {
                mAcImHomeSigninBg.setImageResource(R.mipmap.ic_home_sign_off);
                mIdHomeSignAmount.setVisibility(View.VISIBLE);
                mIdHomeSignAmountType.setVisibility(View.VISIBLE);
                // The amount is formatted by BigDecimalUtil.trimZeroDecimal and given the "元"
                // suffix.
                mIdHomeSignAmount.setText(BigDecimalUtil.trimZeroDecimal(amount) + "元");
                mIdHomeSignDetermine.setText("立即收下");
            } else {
                mAcImHomeSigninBg.setImageResource(R.mipmap.ic_home_sign_on);
                mIdHomeSignAmount.setVisibility(View.GONE);
                mIdHomeSignAmountType.setVisibility(View.GONE);
                mIdHomeSignDetermine.setText("我知道了");
            }
            // Clearing the flag stops later resumes from redrawing until the status changes again.
            dataChanged = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent background lets the layout's own drawing show through, and WRAP_CONTENT in
        // both directions sizes the window to its content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A public field that may stay null; assign it before the determine button is tapped for
     * onConfirm to be called.
     */
    public SigninListener listener;

    public interface SigninListener {
        void onConfirm();
    }
}
