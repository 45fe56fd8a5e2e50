/*
 * Implements a quantity stepper made of a minus control, an editable count and a plus control
 * inflated from a layout. Every change to the count text passes through afterTextChanged, which
 * clamps it against the smaller of inventory and buyMax and reports the result to the value
 * listener. Reaching a bound is reported to the limit listener, naming whichever bound is lower.
 * The XML flag allowZero switches between a floor of 1 and a mode where a count below 1 hides the
 * minus control and the count. setInventory and setBuyMax do not re-clamp the current text; only
 * the next text change does.
 */
package com.quanedex.hqbossapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.logic.huaqi.R;

public class AddSubtractView extends LinearLayoutCompat implements View.OnClickListener, TextWatcher {

    public TextView tvSub;
    public AppCompatEditText etCount;
    public int inventory = Integer.MAX_VALUE;//库存
    public int buyMax = Integer.MAX_VALUE;//购买上限
    public int minNumber = 0;//购买的最小值数
    public AddSubtractView(Context context) {
        this(context, null);
    }
    public AddSubtractView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public AddSubtractView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
    /**
     * When editable, DigitsKeyListener's default accepts only digits, with no sign or decimal
     * point. When not editable, the field takes no focus or keys, so the count changes only
     * through the buttons or setNumber.
     */
    private void setEditable(boolean editable) {
        if (editable) {
            etCount.setFocusable(true);
            etCount.setKeyListener(new DigitsKeyListener());
        } else {
            etCount.setFocusable(false);
            etCount.setKeyListener(null);
        }
    }
    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_add_subtract, this, true);
        ((TextView) findViewById(R.id.ac_tv_add)).setOnClickListener(this);
        tvSub = findViewById(R.id.ac_tv_sub);
        tvSub.setOnClickListener(this);
        etCount = findViewById(R.id.ac_et_count);
        etCount.addTextChangedListener(this);
        etCount.setOnClickListener(this);

        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AddSubtractView);
        // Index 0 feeds setEditable and index 1 feeds allowZero, and both default to false.
        setEditable(ta.getBoolean(0, false));
        allowZero = ta.getBoolean(1, false);
        ta.recycle();
    }
    public boolean allowZero;
    @Override
    public void onClick(View v) {
        int id = v.getId();
        int val = getNumber();
        if (id == R.id.ac_tv_sub) {
            // With allowZero, minus stops at minNumber, which defaults to 0; otherwise it stops at
            // 1. For example, a count of 1 without allowZero does not change.
            if (allowZero) {
                if (val > minNumber) {
                    etCount.setText("" + (val - 1));
                }
            } else if (val > 1) {
                etCount.setText("" + (val - 1));
            }
        } else if (id == R.id.ac_tv_add) {
            // For example, with inventory 5, buyMax 10 and a count of 5, the count is not below 5,
            // so plus reports the inventory limit. When the two bounds are equal, the buyMax limit
            // is reported.
            if (val < Math.min(buyMax, inventory)) {
                etCount.setText("" + (val + 1));
            } else {
                if (inventory < buyMax) {
                    notifyInventoryLimit();
                } else {
                    notifyBuyMaxLimit();
                }
            }
        } else if (id == R.id.ac_et_count) {
            // A tap on the count moves the cursor to the end of its text.
            etCount.setSelection(etCount.getText().toString().length());
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    @Override
    public void afterTextChanged(Editable s) {
        // The clamp methods may call setText, which re-enters this method. The nested pass sees an
        // in-range value and sets nothing, so recursion stops, but the listener then fires twice:
        // first for the nested pass, then for the outer one.
        int value = allowZero ? clampNumberAndToggleVisibility() : clampNumber();
        if (valueListener != null) {
            valueListener.onValueChanged(value);
        }
    }
    /**
     * 设置库存
     *
     * @param inventory inventory
     * @return AddSubtractView
     */
    public AddSubtractView setInventory(int inventory) {
        this.inventory = inventory;
        return this;
    }
    public AddSubtractView setBuyMax(int buyMax) {
        this.buyMax = buyMax;
        return this;
    }
    /**
     * Raises n to at least 1 even with allowZero, then caps it at the smaller bound. For example,
     * with inventory 3, n=0 gives "1" and n=7 gives "3".
     */
    public AddSubtractView setNumber(int n) {
        if (n < 1){
            n = 1;
        }
        etCount.setText("" + Math.min(Math.min(buyMax, inventory), n));
        return this;
    }
    /**
     * A negative count becomes 1. When stock or limit is 0 or less, every count becomes 0. Above
     * the bound, the count drops to the bound and the lower bound is reported. A typed 0 passes
     * through unchanged when the bound is positive.
     */
    public final int clampNumber() {
        int val = getNumber();
        if (val < 0) {
            etCount.setText("1");
            return 1;
        }
        int max = Math.min(buyMax, inventory);
        if (max <= 0) {
            //no inventory or buyMax
            if (val != 0) etCount.setText("0");
            return 0;
        } else if (val > max){
            etCount.setText("" + max);
            if (inventory < buyMax) {
                notifyInventoryLimit();
            } else {
                notifyBuyMaxLimit();
            }
            return max;
        }
        return val;
    }
    /**
     * In allowZero mode, a count below 1, or a bound of 0 or less, hides the minus control and the
     * count and reports 0 without rewriting the text. INVISIBLE keeps their space, and plus stays
     * visible.
     */
    public final int clampNumberAndToggleVisibility() {
        int val = getNumber();
        if (val < 1) {
            tvSub.setVisibility(INVISIBLE);
            etCount.setVisibility(INVISIBLE);
            return 0;
        }

        tvSub.setVisibility(VISIBLE);
        etCount.setVisibility(VISIBLE);

        int max = Math.min(buyMax, inventory);
        if (max <= 0){
            tvSub.setVisibility(INVISIBLE);
            etCount.setVisibility(INVISIBLE);
            return 0;
        }
        if (val > max) {
            etCount.setText("" + max);
            if (inventory < buyMax) {
                notifyInventoryLimit();
            } else {
                notifyBuyMaxLimit();
            }
            return max;
        }
        return val;
    }
    public int getInventory() {
        return inventory;
    }
    public int getBuyMax() {
        return buyMax;
    }
    /**
     * Empty text counts as 0 with allowZero and as 1 otherwise. Text that fails to parse, such as
     * a digit string beyond int range, returns Integer.MAX_VALUE, which the clamp methods then
     * lower to the bound.
     */
    public int getNumber() {
        String s = etCount.getText().toString();
        if (TextUtils.isEmpty(s)) return allowZero ? 0 : 1;
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return Integer.MAX_VALUE;
        }
    }
    public final void notifyInventoryLimit() {
        if (limitListener != null) {
            limitListener.onInventoryLimit(inventory);
        }
    }
    public final void notifyBuyMaxLimit() {
        if (limitListener != null) {
            limitListener.onBuyMaxLimit(buyMax);
        }
    }
    /**
     * Both listeners are optional; each notification skips a null listener.
     */
    public OnLimitListener limitListener;
    public OnValueChangeListener valueListener;
    public AddSubtractView setOnLimitListener(OnLimitListener listener) {
        this.limitListener = listener;
        return this;
    }
    public AddSubtractView setOnValueChangeListener(OnValueChangeListener listener) {
        this.valueListener = listener;
        return this;
    }
    public interface OnLimitListener {
        void onInventoryLimit(int inventory);
        void onBuyMaxLimit(int buyMax);
    }
    public interface OnValueChangeListener {
        void onValueChanged(int value);
    }
    public AppCompatEditText getNumberEditText() {
        return etCount;
    }
}
