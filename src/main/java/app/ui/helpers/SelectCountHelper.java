/*
 * Turns a selected count into a short badge label. toggleSelection also flips the selected state
 * of a number view and its item view and changes the count by one. All three methods apply the
 * same rule: an empty label at zero or below, the plain number below the limit, and the limit
 * minus one followed by "+" at or above it.
 */
package app.ui.helpers;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class SelectCountHelper {

    // 选择后 返回选择数字
    public static int toggleSelection(View itemView, TextView txtNumber, int selectableLimit, int selectedCount) {
        if (txtNumber == null)
            return selectedCount;
        String text = "";
        // The number view's own selected state decides whether the count goes up or down, so that
        // state must stay in step with whether the item is counted.
        if (txtNumber.isSelected()) {
            --selectedCount;
            if (itemView != null)
                itemView.setSelected(false);
            txtNumber.setSelected(false);
        } else {
            ++selectedCount;
            if (itemView != null)
                itemView.setSelected(true);
            txtNumber.setSelected(true);
        }
        if (selectedCount >= selectableLimit) {
            // Example: a limit of 100 with a count of 100 gives "99+", and a count of 5 gives "5".
            text = (selectableLimit - 1) + "+";
        } else if (selectedCount > 0) {
            text = selectedCount + "";
        }
        txtNumber.setText(text);
        return selectedCount;
    }

    public static String formatCount(int selectableLimit, int selectedCount) {
        String text = "";
        if (selectedCount >= selectableLimit) {
            text = (selectableLimit - 1) + "+";
        } else if (selectedCount > 0) {
            text = selectedCount + "";
        }
        return text;
    }

    public static String formatCountString(int selectableLimit, String value) {
        value = TextUtils.isEmpty(value) ? "0" : value;
        int selectedCount = 0;
        try {
            // A value that is not numeric keeps the count at 0 and yields an empty label.
            selectedCount = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String text = "";
        if (selectedCount >= selectableLimit) {
            text = (selectableLimit - 1) + "+";
        } else if (selectedCount > 0) {
            text = selectedCount + "";
        }
        return text;
    }

}
