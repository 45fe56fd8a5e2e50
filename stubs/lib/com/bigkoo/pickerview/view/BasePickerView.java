// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.BasePickerView), which no registry
// serves. The frame of a picker: either a Dialog (isDialog) or an overlay added to the decor view
// (a given ViewGroup, else the Activity's window), with the content - the custom layout and a row
// of wheels - at the bottom. show/dismiss add or remove it; dismissing tells the OnDismissListener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    /** Holds the picker's content; its parent is a FrameLayout (the dialog view or the overlay). */
    protected final ViewGroup contentContainer;
    private ViewGroup rootView;
    private ViewGroup decorView;
    private Dialog mDialog;
    private boolean showing;
    private OnDismissListener onDismissListener;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        FrameLayout frame = new FrameLayout(context);
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        frame.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.isDialog) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(frame);
            mDialog.setCancelable(options.cancelable);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            mDialog.setOnDismissListener(dialog -> {
                showing = false;
                notifyDismiss();
            });
        } else {
            rootView = frame;
            rootView.setBackgroundColor(options.outSideColor);
            rootView.setOnClickListener(v -> {
                if (mPickerOptions.cancelable) {
                    dismiss();
                }
            });
            if (options.decorView != null) {
                decorView = options.decorView;
            } else if (context instanceof Activity) {
                decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            }
        }
    }

    /**
     * Inflates the custom layout into the content and returns the row to put the wheels in: the
     * layout's own "optionspicker"/"timepicker" container when it has one (named by
     * containerIdName), otherwise a new row below the layout. The wheels already in that container
     * are reused, missing ones are added.
     */
    protected List<WheelView> inflateContent(String containerIdName, int wheelCount) {
        View custom = mPickerOptions.layoutRes != 0
                ? LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false) : null;
        ViewGroup row = null;
        if (custom != null) {
            int id = context.getResources().getIdentifier(containerIdName, "id", context.getPackageName());
            View found = id != 0 ? custom.findViewById(id) : null;
            if (found instanceof ViewGroup) {
                row = (ViewGroup) found;
            }
        }
        if (row == null) {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            if (custom != null) {
                column.addView(custom);
            }
            LinearLayout wheels = new LinearLayout(context);
            wheels.setOrientation(LinearLayout.HORIZONTAL);
            column.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            contentContainer.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row = wheels;
        } else {
            contentContainer.addView(custom);
        }
        row.setBackgroundColor(mPickerOptions.bgColorWheel);
        List<WheelView> wheels = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof WheelView) {
                wheels.add((WheelView) row.getChildAt(i));
            }
        }
        while (wheels.size() < wheelCount) {
            WheelView wheel = new WheelView(context);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels.add(wheel);
        }
        for (WheelView wheel : wheels) {
            wheel.setTextSize(mPickerOptions.textSizeContent);
            wheel.setTextColorCenter(mPickerOptions.textColorCenter);
            wheel.setDividerColor(mPickerOptions.dividerColor);
            wheel.setDividerType(mPickerOptions.dividerType);
            wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
            wheel.setCyclic(mPickerOptions.cyclic);
            wheel.isCenterLabel(mPickerOptions.isCenterLabel);
        }
        if (custom != null && mPickerOptions.customListener != null) {
            mPickerOptions.customListener.customLayout(custom);
        }
        return wheels;
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
            showing = true;
            return;
        }
        if (showing || decorView == null) {
            return;
        }
        decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    public void dismiss() {
        if (mDialog != null) {
            // The dialog's own dismiss listener tells onDismissListener.
            mDialog.dismiss();
            return;
        }
        if (!showing) {
            return;
        }
        decorView.removeView(rootView);
        showing = false;
        notifyDismiss();
    }

    private void notifyDismiss() {
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    /** The Dialog the picker shows in, or null when it is shown as an overlay. */
    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
