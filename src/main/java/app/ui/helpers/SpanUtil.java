/*
 * Builds a label in which an optional prefix is drawn with a RoundBackgroundSpan in front of the
 * main text.
 */
package app.ui.helpers;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.logic.huaqi.R;

public class SpanUtil {

    /**
     * 高亮前缀
     */
    public static SpannableString highlightPrefix(Context context, String prefix, String main) {
        if (TextUtils.isEmpty(prefix)) {
            // With no prefix, the main text is returned without any span.
            return new SpannableString(main);
        }
        SpannableString labelSpan = new SpannableString(prefix + main);
        // The span covers characters 0 to prefix.length(), so only the prefix is styled. Its
        // arguments are two colour resources, two dp sizes converted to pixels, 0.5f and the sp_12
        // dimension. SPAN_INCLUSIVE_EXCLUSIVE makes the span grow when text is inserted at its
        // start but not at its end.
        labelSpan.setSpan(new RoundBackgroundSpan(
                context.getResources().getColor(R.color.color_CCCCCC),
                context.getResources().getColor(R.color.color_999999),
                DensityUtils.dpToPx(context, 6f),
                DensityUtils.dpToPx(context, 9f),
                0.5f,
                context.getResources().getDimension(R.dimen.sp_12)), 0, prefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return labelSpan;
    }
}
