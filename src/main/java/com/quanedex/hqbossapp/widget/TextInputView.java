/*
 * Builds a labelled single-line input row in code. The constructor creates a label sized to its
 * text and an EditText that takes the remaining width. It then fills the label text, hint and
 * input type from the layout attributes through readText and getAttributeIntValue. Callers read
 * and write the value through getText and setText, or reach the field itself through getEditText.
 */
package com.quanedex.hqbossapp.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A form row: a label on the left and an input field filling the rest. The label, hint and input
 * type come from the standard android:text, android:hint and android:inputType attributes of the
 * layout tag. The children are built in code.
 */
public class TextInputView extends LinearLayout {

    /**
     * Namespace of the platform attributes, so android:text, android:hint and android:inputType
     * can be read without declaring custom styleable attributes.
     */
    public static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public AppCompatTextView titleView;
    public AppCompatEditText editText;

    public TextInputView(Context context) {
        this(context, null);
    }

    public TextInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);

        titleView = new AppCompatTextView(context);
        titleView.setTextColor(0xFF333333);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setPadding(0, 0, padding, 0);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText = new AppCompatEditText(context);
        // With no background, the field shows no underline and blends into the row.
        editText.setBackground(null);
        editText.setSingleLine(true);
        editText.setTextColor(0xFF333333);
        editText.setHintTextColor(0xFF999999);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        // Width 0 with weight 1 gives the field all the width left after the label.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        if (attrs != null) {
            titleView.setText(readText(context, attrs, "text"));
            editText.setHint(readText(context, attrs, "hint"));
            // TYPE_NULL is both the default here and the value 0, so an absent attribute, or an
            // explicit none, keeps the EditText's own input type.
            int inputType = attrs.getAttributeIntValue(ANDROID_NS, "inputType", InputType.TYPE_NULL);
            if (inputType != InputType.TYPE_NULL) {
                editText.setInputType(inputType);
            }
        }
    }

    /**
     * A string attribute given either literally or as a string resource.
     */
    public static CharSequence readText(Context context, AttributeSet attrs, String name) {
        // A value written as a string resource reference yields its id here. A literal yields 0
        // and is returned as plain text below, and an absent attribute returns null.
        int resId = attrs.getAttributeResourceValue(ANDROID_NS, name, 0);
        if (resId != 0) {
            return context.getText(resId);
        }
        return attrs.getAttributeValue(ANDROID_NS, name);
    }

    /**
     * The entered text, trimmed.
     */
    public String getText() {
        // Never returns null: a missing Editable gives an empty string, and surrounding spaces are
        // dropped.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    public void setText(String text) {
        editText.setText(text);
        if (text != null) {
            // Puts the cursor after the new text; with null, the selection call is skipped.
            editText.setSelection(editText.length());
        }
    }

    public EditText getEditText() {
        return editText;
    }
}
