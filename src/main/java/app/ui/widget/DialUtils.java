/*
 * Shows a full-screen popup at the bottom displaying a phone number; tapping the number opens the
 * system dialer prefilled with it, and the cancel view closes the popup.
 */
package app.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.logic.huaqi.R;

public class DialUtils {

    public static  void showCallPopup(Context context, View view, String prePhone, String number) {
        View call = LayoutInflater.from(context).inflate(R.layout.pop_call_phone, null);

        // Passing true makes the popup focusable, so it takes touches and the back key closes it.
        PopupWindow popupWindow = new PopupWindow(call, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.setOutsideTouchable(true);

        TextView phone = call.findViewById(R.id.phone);
        // The label shows prePhone and number joined, but only number goes into the tel: URI, so
        // the prefix is never dialed.
        phone.setText(prePhone+number);
        phone.setOnClickListener(v -> {
            if(TextUtils.isEmpty(number)){
                return;
            }
            //打开拨号界面
            try {
                // ACTION_DIAL only opens the dialer and needs no call permission; if starting it
                // fails, the error is printed and the popup still closes.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + number);
                intent.setData(data);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            popupWindow.dismiss();
        });
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        popupWindow.setOnDismissListener(() -> {
            popupWindow.dismiss();
        });

        call.findViewById(R.id.cancel).setOnClickListener(v ->{
            popupWindow.dismiss();
        });
    }
}
