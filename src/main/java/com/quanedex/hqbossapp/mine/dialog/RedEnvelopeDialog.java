/*
 * Shows a red envelope amount with an info line. The action button reports selection type 1 to a
 * RedEnvelopeListener, and the cancel icon and the info area dismiss the dialog. Views are bound
 * in onCreate, so setEnvelopeInfo needs the dialog to be created first.
 */
package com.quanedex.hqbossapp.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.logic.huaqi.R;

import app.ui.helpers.BigDecimalUtil;

public class RedEnvelopeDialog extends Dialog {

    @BindView(R.id.tv_package_title)
    public TextView mTvPackageTitle;
    @BindView(R.id.tv_dialog_money)
    public TextView mTvDialogMoney;
    @BindView(R.id.tv_dialog_info)
    public TextView mTvDialogInfo;
    @BindView(R.id.btn_bant)
    public Button mBtnBant;
    @BindView(R.id.btn_update_cancel)
    public ImageView mBtnUpdateCancel;
    @BindView(R.id.ry_dialog_info)
    public RelativeLayout mRyDialogInfo;
    @BindView(R.id.ll_content)
    public ConstraintLayout mLlContent;
    /**
     * With a null listener the action button does nothing, while the dismiss targets still work.
     */
    public RedEnvelopeListener listener;

    public RedEnvelopeDialog(@NonNull Context context) {
        super(context, R.style.ialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_red_envelope);
        ButterKnife.bind(this);
    }

    public void setEnvelopeInfo(String amount, String info) {
        // The amount arrives as a string and goes through BigDecimalUtil.trimZeroDecimal before
        // display. The text views are null until onCreate has run.
        this.mTvDialogMoney.setText(BigDecimalUtil.trimZeroDecimal(amount));
        this.mTvDialogInfo.setText(info);
    }

    @OnClick({R.id.btn_bant, R.id.btn_update_cancel, R.id.ry_dialog_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bant:
                // The action button does not dismiss the dialog itself, so the listener must close
                // it if that is wanted.
                if (listener != null) {
                    listener.onSelect(1);
                }
                break;
            case R.id.btn_update_cancel:
            // The cancel icon and the info area share one branch, so both only dismiss.
            case R.id.ry_dialog_info:
                dismiss();
                break;
        }
    }

    public void setListener(RedEnvelopeListener listener) {
        this.listener = listener;
    }

    public interface RedEnvelopeListener {
        void onSelect(int type);
    }
}
