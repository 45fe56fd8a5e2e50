/*
 * A clickable text span that opens one of two fixed protocol pages in WebViewActivity, chosen by
 * type. It draws itself with its own colour and underline setting.
 */
package app.ui.helpers;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quanedex.hqbossapp.base.WebViewActivity;

/**
 * 可点击的LINK
 */
public class ProtocolClickSpan extends ClickableSpan {
    public final Context context;
    public String text;
    public final int color;
    public final boolean underlineEnabled;
    public int type;

    /**
     * @param type 1 或 2，决定打开的页面
     */
    public ProtocolClickSpan(Context context, String text, int color, boolean underlineEnabled, int type) {
        this.context = context;
        this.text = text;
        this.color = color;
        this.underlineEnabled = underlineEnabled;
        this.type = type;
    }

    @Override
    public void onClick(View widget) {
        // Empty text, or a type other than 1 or 2, makes the click do nothing. Otherwise text is
        // passed to WebViewActivity.start together with the page address.
        if (!TextUtils.isEmpty(text)) {
            switch (type) {
                case 1: {

                    WebViewActivity.start(context, "https://m.shop.example/api/user_protocol.html", text);
                    break;
                }
                case 2: {

                    WebViewActivity.start(context, "https://m.shop.example/api/new_user_protocol.html", text);
                    break;
                }
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // super applies the default link colour and underline first; the two lines after it
        // override both with this span's settings.
        super.updateDrawState(paint);
        paint.setUnderlineText(underlineEnabled);
        paint.setColor(color);
    }
}
