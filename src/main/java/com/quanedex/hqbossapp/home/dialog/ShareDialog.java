/*
 * Shows a themed dialog with an amount text, a main button, a close icon and an info area.
 * onCreate inflates the layout and binds the views, so showShareInfo and setButtonEnabled work
 * only after the dialog has been created. A tap on the main button is forwarded to
 * confirmListener. A tap on the close icon or the info area dismisses the dialog.
 */
package com.quanedex.hqbossapp.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.logic.huaqi.R;

public class ShareDialog extends Dialog {
    @BindView(R.id.tv_dialog_money)
    public TextView mTvDialogMoney;
    @BindView(R.id.btn_bant)
    public Button mBtnBant;
    @BindView(R.id.btn_update_cancel)
    public ImageView mBtnUpdateCancel;
    @BindView(R.id.ry_dialog_info)
    public RelativeLayout mRyDialogInfo;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.ialog);
    }

    public interface ShareListener {
    }

    public void setListener(ShareListener listener) {

    }

    /**
     * Null by default; with no listener set, a tap on the main button does nothing.
     */
    public View.OnClickListener confirmListener;

    /**
     * Called when the main button (btn_bant) is tapped.
     */
    public void setOnConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }

    /**
     * Inserts money as the format argument of text_deduction_points_get, then disables the main
     * button until setButtonEnabled(true) is called.
     */
    public void showShareInfo(String money, String candySharings) {
        mBtnBant.setBackgroundResource(R.mipmap.ic_member_btn2);
        mTvDialogMoney.setText(getContext().getString(R.string.text_deduction_points_get, money));
        setButtonEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_redenvelope);
        // Binding must come after setContentView, because the views are looked up in the content
        // just set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_bant, R.id.btn_update_cancel, R.id.ry_dialog_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bant:
                if (confirmListener != null) {
                    confirmListener.onClick(view);
                }
                break;
            // Both the close icon and the info area dismiss without calling confirmListener.
            case R.id.btn_update_cancel:
            case R.id.ry_dialog_info:
                dismiss();
                break;
        }
    }

    /**
     * Clears both the clickable and the enabled flag, so the button neither reacts to taps nor
     * draws as enabled.
     */
    public final void setButtonEnabled(boolean enabled) {
        mBtnBant.setClickable(enabled);
        mBtnBant.setEnabled(enabled);
    }
}
