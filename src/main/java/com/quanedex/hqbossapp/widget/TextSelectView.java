package com.quanedex.hqbossapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A form row that opens a picker: a label on the left, the picked value (or a hint) on the right
 * and an indicator icon at the end. The whole row is the click target. The label and hint come from
 * android:text and android:hint of the layout tag; the children are built in code.
 */
public class TextSelectView extends LinearLayout {

    public AppCompatTextView titleView;
    public AppCompatTextView selectView;
    public AppCompatImageView imageView;

    public TextSelectView(Context context) {
        this(context, null);
    }

    public TextSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);

        titleView = new AppCompatTextView(context);
        titleView.setTextColor(0xFF333333);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setPadding(0, 0, padding, 0);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        selectView = new AppCompatTextView(context);
        selectView.setTextColor(0xFF333333);
        selectView.setHintTextColor(0xFF999999);
        selectView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        selectView.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        selectView.setSingleLine(true);
        addView(selectView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        imageView = new AppCompatImageView(context);
        imageView.setPadding(padding / 2, 0, 0, 0);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        if (attrs != null) {
            titleView.setText(TextInputView.readText(context, attrs, "text"));
            selectView.setHint(TextInputView.readText(context, attrs, "hint"));
        }
    }

    public void setSelectText(String text) {
        selectView.setText(text);
    }

    /**
     * The picked value; empty while only the hint shows.
     */
    public String getSelectText() {
        return selectView.getText() == null ? "" : selectView.getText().toString();
    }

    public void setImageView(@DrawableRes int resId) {
        imageView.setImageResource(resId);
    }
}
