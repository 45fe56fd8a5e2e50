/*
 * Keeps the caret at the end of the text. Whenever the selection collapses to a single point,
 * onSelectionChanged moves it after the last character, while a range selection is left as it is.
 */
package com.quanedex.hqbossapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class LastInputEditTextEditText extends AppCompatEditText {

    public LastInputEditTextEditText(Context context) {
        super(context);
    }

    public LastInputEditTextEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditTextEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (selStart == selEnd) {
            // The caret is placed at the text length, which is the position after the last
            // character.
            setSelection(getText().length());
        }
    }
}
