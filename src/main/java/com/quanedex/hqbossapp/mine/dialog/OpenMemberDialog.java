/*
 * Shows a member-opening dialog whose views ButterKnife binds in onCreate, after the layout is
 * inflated. Both the cancel icon and the background layout only dismiss it. The bound fields stay
 * null until the dialog has been created.
 */
package com.quanedex.hqbossapp.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.logic.huaqi.R;

public class OpenMemberDialog extends Dialog {
    @BindView(R.id.btn_update_cancel)
    public ImageView mBtnUpdateCancel;
    @BindView(R.id.ly_dialog_bg)
    public LinearLayout mLyDialogBg;

    public OpenMemberDialog(@NonNull Context context) {
        super(context, R.style.ialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mine_open_member);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // content.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_update_cancel, R.id.ly_dialog_bg})
    public void onViewClicked(View view) {
        // Both clickable ids lead to dismiss, so the background tap closes the dialog just like
        // the cancel icon does.
        switch (view.getId()) {
            case R.id.btn_update_cancel:
                dismiss();
                break;
            case R.id.ly_dialog_bg:
                dismiss();
                break;
        }
    }
}
