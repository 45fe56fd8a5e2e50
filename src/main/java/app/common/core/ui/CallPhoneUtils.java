package app.common.core.ui;

import android.content.Context;
import android.view.View;

import app.ui.widget.DialUtils;

/**
 * 拨打商家电话：在 anchor 所在窗口底部弹出"商家电话：号码"，点击号码打开拨号界面
 */
public class CallPhoneUtils {

    public static void callPhone(Context context, View anchor, String phone) {
        DialUtils.showCallPopup(context, anchor, "商家电话：", phone);
    }
}
