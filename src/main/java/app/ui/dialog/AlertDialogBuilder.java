/*
 * Builds an AlertDialog that shows a caller-supplied view. DialogBuilder collects settings through
 * chained setters, and create() copies them onto a new dialog, optionally making the window
 * background transparent. create() does not show the dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

/**
 * 自定义内容的对话框，由 {@link DialogBuilder} 创建
 */
public class AlertDialogBuilder extends AlertDialog {

    /**
     * Protected, so instances come from DialogBuilder.create() or from subclasses.
     */
    protected AlertDialogBuilder(Context context) {
        super(context);
    }

    /**
     * Defaults are: no view, the default window background, cancelable by back and by touching
     * outside, and no listeners.
     */
    public static class DialogBuilder {

        private final Context context;
        private View view;
        private boolean useDefaultBackground = true;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private DialogInterface.OnShowListener onShowListener;
        private DialogInterface.OnDismissListener onDismissListener;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * @param useDefaultBackground false 时窗口背景透明，只显示 view 自己的背景
         */
        public DialogBuilder setView(View view, boolean useDefaultBackground) {
            this.view = view;
            this.useDefaultBackground = useDefaultBackground;
            return this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public DialogBuilder setOnShowListener(DialogInterface.OnShowListener listener) {
            this.onShowListener = listener;
            return this;
        }

        public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public AlertDialogBuilder create() {
            AlertDialogBuilder dialog = new AlertDialogBuilder(context);
            // Without a view, no content view is set on the dialog.
            if (view != null) {
                dialog.setView(view);
            }
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Listeners are passed on even when null, which leaves the dialog with none.
            dialog.setOnShowListener(onShowListener);
            dialog.setOnDismissListener(onDismissListener);
            // A transparent window drawable leaves only the view's own background visible. The
            // null check covers a dialog that has no window.
            if (!useDefaultBackground) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
            return dialog;
        }
    }
}
