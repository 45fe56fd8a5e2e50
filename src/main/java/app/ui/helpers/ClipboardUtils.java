/*
 * Puts plain text on the system clipboard and reports through the return value whether anything
 * was copied.
 */
package app.ui.helpers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.quanedex.hqbossapp.HQApplication;

/**
 * 剪贴板
 */
public class ClipboardUtils {

    /**
     * 复制文本到剪贴板
     *
     * @return true 复制成功 false 文本为空或剪贴板不可用
     */
    public static boolean copyText(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // The clipboard service comes from the static application context, so callers need not
        // pass a Context.
        ClipboardManager cm = (ClipboardManager) HQApplication.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return false;
        }
        // "text" is only the clip's label; the copied value is the text argument.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    public static boolean copyToClipboard(String text) {
        return copyText(text);
    }
}
