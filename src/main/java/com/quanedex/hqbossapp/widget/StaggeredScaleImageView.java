/*
 * Image view whose height follows a stored aspect ratio. Once setAspectRatio has stored positive
 * values, onMeasure takes the offered width and sets the height to width × height/width. Otherwise
 * normal measurement applies. setAspectRatio does not request a layout itself.
 */
package com.quanedex.hqbossapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class StaggeredScaleImageView extends AppCompatImageView {
    public double ratioWidth;
    public double ratioHeight;

    public StaggeredScaleImageView(Context context) {
        this(context, null);
    }

    public StaggeredScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a 400×300 ratio with an offered width of 360 gives a height of 360 × 0.75 =
        // 270. The spec mode is ignored.
        if (ratioWidth > 0 && ratioHeight > 0) { //有效的数据 长宽>0
            int width = View.MeasureSpec.getSize(widthMeasureSpec); //获取当前widthMeasureSpec大小
            int height = View.MeasureSpec.getSize(heightMeasureSpec); //获取当前heightMeasureSpec大小

            int calculateLayoutWidth = width;
            int calculateLayoutHeight = height;

            double scaleRatio = ratioHeight / ratioWidth;

            // With a zero width, such as from an unspecified spec, the height from the spec is
            // kept unchanged.
            if (width > 0) {
                calculateLayoutHeight = (int) (calculateLayoutWidth * scaleRatio);

            }


            setMeasuredDimension(calculateLayoutWidth, calculateLayoutHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    /**
     * 设置真实宽高，按其比例计算控件高度
     */
    public void setAspectRatio(double widthRadio, double heightRadio) {
        this.ratioWidth = widthRadio;
        this.ratioHeight = heightRadio;
    }

}
