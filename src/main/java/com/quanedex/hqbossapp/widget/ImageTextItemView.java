/*
 * Builds a row from an inflated layout holding a left label and a right value, both
 * AppCompatTextViews that can carry a compound icon, plus a divider view. All setup runs once in
 * initAttributes, reached from the three-argument constructor that the other two chain to. It
 * reads the XML attributes by index and applies text, size, colour, icon, padding and divider
 * settings. After construction, the setters and getRightTextStr work directly on the two text
 * views held in public fields.
 */
package com.quanedex.hqbossapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.logic.huaqi.R;

/**
 * 左边图片+文字  ||  右边文字+图标 的自定义ItemView布局，底部可带分割线
 */
public class ImageTextItemView extends ConstraintLayout {
    /**
     * Assigned from the inflated layout during construction. The setters below check them for null
     * before use, except setRightTextColor.
     */
    public AppCompatTextView leftTextView, rightTextView;
    /**
     * Resolved from resources at construction and used as fallback defaults for the colour
     * attributes read in initAttributes.
     */
    public int textColorDark;
    public int textColorGray;
    public int hintTextColor;

    public ImageTextItemView(Context context) {
        this(context, null);
    }

    public ImageTextItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Reads the view_image_text_item layout and the R.styleable.ImageTextItemView attributes.
     * Every numeric argument passed to ta is a position in that styleable array, so reordering the
     * array changes what each read returns.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        // Resolved before any attribute is read because the colour reads below use them as
        // defaults.
        textColorDark = context.getResources().getColor(R.color.color_333333);
        textColorGray = context.getResources().getColor(R.color.color_999999);
        hintTextColor = context.getResources().getColor(R.color.image_text_item_hint_text_color);

        // attachToRoot is true, so the layout's children are added to this ConstraintLayout and
        // the returned view is this view itself; the lookups below therefore search inside it.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_image_text_item, this, true);
        leftTextView = rootView.findViewById(R.id.ac_tv_left);
        rightTextView = rootView.findViewById(R.id.ac_tv_right);
        View dividerView = rootView.findViewById(R.id.view_divider);
        // Every read between here and recycle supplies its own default, which is used when the XML
        // omits that attribute.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageTextItemView);
        //-------------设置左边图片和文字---------------------
        String leftText = ta.getString(5);
        if (!TextUtils.isEmpty(leftText)) {
            leftTextView.setText(leftText);
            // The typeface is read only when the left text is non-empty, so a style attribute on
            // an empty label has no effect.
            int typeface = ta.getInt(11, 0);
            switch (typeface) {
                //加粗
                case 1:
                    // setTextAppearance can change size and colour from the style, which is why
                    // the size and colour are applied after this switch: it lets the attributes
                    // override the style.
                    leftTextView.setTextAppearance(getContext(), R.style.textStylebold);
                    break;
                //斜体
                case 2:
                    leftTextView.setTextAppearance(getContext(), R.style.textStyleitalic);
                    break;
                //其他（正常）
                case 0:
                default:
                    leftTextView.setTextAppearance(getContext(), R.style.textStylenormal);
                    break;
            }
        }
        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid a
        // second scaling. The sp_16 resource is the default.
        float leftTextFontSize = ta.getDimension(10, context.getResources().getDimension(R.dimen.sp_16));
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextFontSize);
        int leftTextColor = ta.getColor(6, textColorDark);
        leftTextView.setTextColor(leftTextColor);
        //左边图标
        Drawable leftDrawable = ta.getDrawable(8);
        if (leftDrawable != null) {
            leftTextView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        }
        //左边Padding
        float paddingLeft = ta.getDimension(9, 10);
        // The cast truncates, for example 10.6 becomes 10. Top and bottom padding are always
        // forced to 0.
        leftTextView.setPadding((int) paddingLeft, 0, 0, 0);
        //左边文字与图片间距离
        float leftCompoundDrawablePadding = ta.getDimension(7, 10);
        leftTextView.setCompoundDrawablePadding((int) leftCompoundDrawablePadding);

        //-------------设置右边图片和文字---------------------
        // text
        String rightText = ta.getString(12);
        String hintStr = ta.getString(16);

        // The hint is set only when one is given, but the hint colour below is always applied,
        // falling back to hintTextColor.
        if (!TextUtils.isEmpty(hintStr)) {
            rightTextView.setHint(hintStr);
        }
        int hintColor = ta.getColor(20, hintTextColor);
        rightTextView.setHintTextColor(hintColor);

        if (!TextUtils.isEmpty(rightText)) {
            rightTextView.setText(rightText);
        }
        float rightTextFontSize = ta.getDimension(19, context.getResources().getDimension(R.dimen.sp_16));
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextFontSize);
        int rightTextColor = ta.getColor(13, textColorDark);
        rightTextView.setTextColor(rightTextColor);
        //右边图标
        Drawable rightDrawable = ta.getDrawable(14);
        if (rightDrawable != null) {
            rightTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        }
        //右边Padding
        float paddingLeft2 = ta.getDimension(18, 10);
        float paddingRight = ta.getDimension(17, 10);
        rightTextView.setPadding((int) paddingLeft2, 0, (int) paddingRight, 0);

        //右边文字与图片间距离
        float rightCompoundDrawablePadding = ta.getDimension(15, 10);
        rightTextView.setCompoundDrawablePadding((int) rightCompoundDrawablePadding);


        //-----------下边 View 设置------------------------
        boolean displayLine = ta.getBoolean(21, true);
        dividerView.setVisibility(displayLine ? VISIBLE : GONE);

        if (displayLine) {
            // The default margin is 10 px. A positive value is applied both as horizontal padding
            // and as left and right layout margin, so a margin of 10 gives padding 10 and margins
            // 10 on each side.
            int margin = (int) ta.getDimension(4, 10.0f);
            if(margin > 0){
                dividerView.setPadding(margin, 0, margin, 0);
                ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) dividerView.getLayoutParams();
                lp.leftMargin = margin;
                lp.rightMargin = margin;
                dividerView.setLayoutParams(lp);
            }

            // The start and end values each replace only their own side of the padding set above
            // and keep the other side. A zero or missing value leaves the earlier padding in
            // place.
            int paddingStart = (int) ta.getDimension(3, 0);
            if (paddingStart > 0) {
                dividerView.setPadding(paddingStart, 0, dividerView.getPaddingRight(), 0);
            }
            int paddingEnd = (int) ta.getDimension(2, 0);
            if (paddingEnd > 0) {
                dividerView.setPadding(dividerView.getPaddingLeft(), 0, paddingEnd, 0);
            }

            int dividerBackgroundColor = ta.getColor(0, textColorGray);
            dividerView.setBackgroundColor(dividerBackgroundColor);

            // The default height is 1 px. The cast truncates, so a 0.5 px dimension gives a height
            // of 0.
            int dividerHeight = (int) ta.getDimension(1, 1f);
            ViewGroup.LayoutParams layoutParams = dividerView.getLayoutParams();
            layoutParams.height = dividerHeight;
            dividerView.setLayoutParams(layoutParams);
        }
        // Recycled only after the last indexed read, since reads after recycle are not allowed.
        ta.recycle();
    }

    public String getRightTextStr() {
        if (rightTextView != null) {
            // Returns an empty string rather than null when the view is absent.
            return rightTextView.getText().toString();
        }
        return "";
    }

    public void setLeftTextStr(CharSequence str) {
        if (leftTextView != null) {
            leftTextView.setText(str);
        }
    }

    public void setRightTextHint(CharSequence str){
        if(rightTextView != null){
            rightTextView.setHint(str);
        }
    }

    public void setRightTextStr(CharSequence str) {
        if (rightTextView != null) {
            rightTextView.setText(str);
        }
    }

    public void setRightTextColor(Context context, @ColorRes int textColor) {
        // Takes a colour resource id, not a colour value, and resolves it through ContextCompat.
        // It has no null guard, unlike the other setters.
        rightTextView.setTextColor(ContextCompat.getColor(context, textColor));
    }

}
