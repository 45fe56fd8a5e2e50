/*
 * A bottom-anchored dialog that collects a free-text order remark. onCreate inflates and binds the
 * layout, then posts a task that focuses the input field and opens the soft keyboard. Confirm
 * trims the text; if the result is empty it shows a toast and stays open, otherwise it passes the
 * text to the registered RemarksListener and dismisses. Cancel only dismisses.
 */
package com.quanedex.hqbossapp.shop.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.widget.RestrictedCharacterEditText;
import com.logic.huaqi.R;

import app.ui.helpers.ToastUtils;

/**
 * desc   : 订单备注弹框
 */
public class ShopOrderRemarksDialog extends Dialog {
    /**
     * Optional; when it is null, a confirm with text just closes the dialog.
     */
    public RemarksListener remarksListener;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.et_input_remarks)
    public RestrictedCharacterEditText mEtInputRemarks;
    @BindView(R.id.ac_btn_cancel)
    public AppCompatButton mAcBtnCancel;
    @BindView(R.id.ac_btn_confirm)
    public AppCompatButton mAcBtnConfirm;

    @OnClick({R.id.ac_btn_cancel, R.id.ac_btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_btn_cancel:
                dismiss();
                break;
            case R.id.ac_btn_confirm:
                // Trimming turns "  late  " into "late" and "   " into an empty string, which is
                // rejected below.
                String s = mEtInputRemarks.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show("请添加备注内容");
                    // Returns instead of breaking so dismiss is skipped and the user can keep
                    // editing.
                    return;
                }
                if (remarksListener != null) {
                    remarksListener.onRemarksConfirmed(s);
                }
                // Dismissal follows the callback, so the listener runs while the dialog is still
                // showing.
                dismiss();
                break;
            default:
                break;
        }
    }

    public ShopOrderRemarksDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shop_order_remarks);
        ButterKnife.bind(this);
        // Posting defers the focus and keyboard request until the field is attached to the window;
        // an earlier showSoftInput may be ignored.
        mEtInputRemarks.post(() -> {
            //获取焦点
            mEtInputRemarks.setFocusableInTouchMode(true);
            mEtInputRemarks.setFocusable(true);
            mEtInputRemarks.requestFocus();
            //打开键盘
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != imm) {
                imm.showSoftInput(mEtInputRemarks, 0);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Height follows the content, unlike a fixed-height window.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // Back key cancels, outside taps do not, so a stray touch cannot discard typed text.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }


    /**
     * 备注信息接口
     */
    public interface RemarksListener {

        /**
         * Receives the trimmed remark, which is never empty.
         */
        void onRemarksConfirmed(String remarksStr);
    }

    /**
     * 设置备注监听事件
     */
    public void setRemarksListener(RemarksListener remarksListener) {
        this.remarksListener = remarksListener;
    }
}
