/*
 * Builds two styled AlertDialogs from custom layouts. The first has a title, one confirm view and
 * a close icon; the second has a title, optional content and an optional cancel view. Both are
 * returned unshown, so the caller must call show(). Neither the confirm nor the cancel view
 * dismisses on its own; the passed listeners decide.
 */
package app.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.logic.huaqi.R;

public class DialogHelper {

    /**单个按钮*/
    public static AlertDialog createSingleButtonDialog(Context activity, String title, View.OnClickListener rightClick){
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Every key is consumed by returning true. Only the first back press (repeat count
                // 0) dismisses, so held-down repeats do nothing, and back still closes the dialog
                // despite setCancelable(false).
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    dialog.dismiss();
                }
                return true;
            }
        });
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_currency_two, null);
        alertDialog.setView(view);
        TextView tvTitleDialog = view.findViewById(R.id.tvTitle);
        //关闭
        AppCompatImageView ac_iv_close_dialog = view.findViewById(R.id.ac_iv_close_dialog);
        ac_iv_close_dialog.setOnClickListener((v) -> {
            alertDialog.dismiss();
        });
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);
        tvTitleDialog.setText(title);
        // The listener is attached as is, so the dialog stays open after a confirm tap unless
        // rightClick dismisses it.
        tvConfirm.setOnClickListener(rightClick);
        // Non-cancelable blocks dismissal by touching outside; the key listener above handles back
        // itself.
        alertDialog.setCancelable(false);
        return alertDialog;
    }
    /**两个按钮*/
    public static AlertDialog createTwoButtonDialog(Context activity, String title, String content,
        String cancelText, String confirmText, View.OnClickListener leftClick,
        View.OnClickListener rightClick){
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    dialog.dismiss();
                }
                return true;
            }
        });
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_ordinary, null);
        alertDialog.setView(view);
        TextView tvTitleDialog = view.findViewById(R.id.tvTitle);
        TextView tvContent = view.findViewById(R.id.tvContent);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);
        tvTitleDialog.setText(title);
        // Null or empty content hides the content view entirely rather than leaving a blank line.
        if(!TextUtils.isEmpty(content)){
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }else {
            tvContent.setVisibility(View.GONE);
        }
        // An empty cancelText hides the cancel view and leaves only confirm; leftClick is still
        // attached to the hidden view.
        if(TextUtils.isEmpty(cancelText)){
            tvCancel.setVisibility(View.GONE);
        }else {
            tvCancel.setText(cancelText);
        }
        tvConfirm.setText(confirmText);
        tvCancel.setOnClickListener(leftClick);
        tvConfirm.setOnClickListener(rightClick);
        alertDialog.setCancelable(false);
        return alertDialog;
    }
 }
