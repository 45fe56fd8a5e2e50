package com.quanedex.hqbossapp.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;

/**
 * The loading dialog of BaseActivity: an AlertDialog whose window is transparent, so only the
 * progress view that BaseActivity sets (dialog_loading) shows over the screen.
 */
public class LoadingDialog extends AlertDialog {

    public LoadingDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
