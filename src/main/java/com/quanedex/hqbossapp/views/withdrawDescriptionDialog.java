/*
 * Shows the withdrawal description dialog. onCreate inflates its layout and binds the title text
 * and close icon through ButterKnife; tapping the icon or touching outside the dialog closes it.
 */
package com.quanedex.hqbossapp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.logic.huaqi.R;

/**
 * description 提现说明文案
 */

public class withdrawDescriptionDialog extends Dialog {

    @BindView(R.id.fg_tv_withdraw_title)
    public AppCompatTextView mFgTvWithdrawTitle;
    @BindView(R.id.fg_tv_withdraw_dismiss)
    public AppCompatImageView mFgTvWithdrawDismiss;

    public withdrawDescriptionDialog(@NonNull Context context) {
        super(context, R.style.ialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_withdraw_description);
        // Binding must follow setContentView, because the views are looked up in the layout
        // inflated there.
        ButterKnife.bind(this);
        this.setCanceledOnTouchOutside(true);
    }

    @OnClick(R.id.fg_tv_withdraw_dismiss)
    public void onViewClicked() {
        dismiss();
    }
}
