/*
 * Hides the soft keyboard in two ways: from an Activity's dispatchTouchEvent when a press lands
 * outside the focused EditText, or directly for a given view. The touch test compares the event's
 * coordinates with the EditText's position in its window.
 */
package app.ui.helpers;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil {
    /**
     * 点击空白隐藏键盘，需要覆盖dispatchTouchEvent 来调用本方法
     *
     * @param ev      MotionEvent
     */
    public static void hideKeyboardOnTouch(Activity context, MotionEvent ev) {
        // Acts only on ACTION_DOWN, so a drag or lift never closes the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = context.getCurrentFocus();
            // When nothing is focused or the focus is not an EditText, isOutsideEditText returns
            // false and the keyboard is left alone.
            if (isOutsideEditText(view, ev)) {
                IBinder token = view.getWindowToken();
                hideSoftInput(context, token);
            }
        }
    }

    /**
     * 隐藏软键盘的方法
     *
     * @param context 上下文
     */
    public static void hideSoftInput(Activity context, IBinder token) {
        // A null token, as for a view not attached to a window, makes this a no-op.
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * @return 传入MotionEvent对象 判断用户触摸的位置是否在EditText组件上/EditText以外的区域
     */
    public static boolean isOutsideEditText(View v, MotionEvent ev) {
        boolean result = false;
        if (v != null && (v instanceof EditText)) {
            EditText v2 = (EditText) v;
            int left = 0;
            int top = 0;
            int[] myEditTextLocation = {0, 0};
            /* 返回代表控件左上角在它所处的窗口里的坐标 */
            v2.getLocationInWindow(myEditTextLocation);
            left = myEditTextLocation[0];// 获取到EditText这个View左上角的X坐标
            top = myEditTextLocation[1];// 获取到EditText这个View左上角的Y坐标
            int bottom = top + v2.getHeight();// 获取到EditText这个View右下角的Y坐标
            int right = left + v2.getWidth();// 获取到EditText这个View右下角的X坐标

            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top
                    && ev.getY() < bottom) {
                // 当用户触摸位置在EditText上时，返回false
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }


    /**
     * 隐藏软键盘
     */
    public static void hideSoftInputView(View view) {
        InputMethodManager manager
                = ((InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE));
        // Flag 0 hides the keyboard however it was shown.
        if (manager != null)
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
