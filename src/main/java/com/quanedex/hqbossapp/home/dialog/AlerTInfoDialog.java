/*
 * A two-button alert dialog. It inflates its own layout in onCreate and binds a title, two content
 * lines and cancel and confirm labels. Cancel dismisses the dialog. Confirm only invokes the
 * callback and leaves the dialog open, so the caller must close it.
 */
package com.quanedex.hqbossapp.home.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.logic.huaqi.R;

public class AlerTInfoDialog extends AlertDialog {

    @BindView(R.id.tvTitle)
    public TextView mTvTitle;
    @BindView(R.id.tvContent)
    public TextView mTvContent;
    @BindView(R.id.tv_content_two)
    public TextView mTvContentTwo;
    @BindView(R.id.tvCancel)
    public TextView mTvCancel;
    @BindView(R.id.tvConfirm)
    public TextView mTvConfirm;

    public ConfirmCallback confirmListener;

    public AlerTInfoDialog(Context context) {
        super(context);
    }

    /**
     * The text views stay null until onCreate binds them, so this must be called after the dialog
     * is shown or created.
     */
    public void setTexts(String titleTxt, String contentTxt, String contentTwoTxt, String cancelTxt, String confirmTxt) {
        mTvTitle.setText(titleTxt);
        mTvContent.setText(contentTxt);
        mTvContentTwo.setText(contentTwoTxt);
        mTvCancel.setText(cancelTxt);
        mTvConfirm.setText(confirmTxt);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ordinary_two);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tvCancel, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                this.dismiss();
                break;
            case R.id.tvConfirm:
                // Confirm never dismisses. Without a callback, the tap has no effect.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The callback is read at tap time, so it can be set or replaced while the dialog is showing.
     */
    public void setConfirmListener(ConfirmCallback confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmCallback {

        void onConfirm();
    }
}
