/*
 * EditText whose every constructor installs a RestrictedCharacterFilter as its only input filter.
 * setFilters replaces the whole array, so any filter the superclass set up from XML, such as
 * maxLength, is replaced.
 */
package com.quanedex.hqbossapp.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.base.helpers.RestrictedCharacterFilter;

/**
 * 使用字符限制过滤器的输入框
 */
public class RestrictedCharacterEditText extends AppCompatEditText {

    public RestrictedCharacterEditText(Context context) {
        super(context);
        setFilters(new InputFilter[]{new RestrictedCharacterFilter()});
    }

    public RestrictedCharacterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new RestrictedCharacterFilter()});
    }

    public RestrictedCharacterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilters(new InputFilter[]{new RestrictedCharacterFilter()});
    }
}
