/*
 * Image view that clips its drawing to a rounded rectangle. onLayout records the width and height.
 * onDraw builds a closed path of four straight edges joined by quadratic curves at the corners and
 * clips the canvas to it before the image is drawn. The radius defaults to 15 px, and
 * setCornerRadius takes dp and converts them.
 */
package com.quanedex.hqbossapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.helpers.DensityUtils;

public class RoundImageView extends AppCompatImageView {
    /**
     * Holds pixels. The initial 15 is a raw pixel value, while setCornerRadius stores a converted
     * dp value.
     */
    public float cornerRadius = 15; //圆角弯度
    public float viewWidth; //控件宽度
    public float viewHeight;//控件高度

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Below API 18, hardware-accelerated canvases do not support clipPath, so a software layer
        // is used there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    }

    /**
     * 设置四个角的弧度大小
     *
     * @param cornerRadius 圆角弧度
     */
    public void setCornerRadius(Context context, float cornerRadius) {
        // The value is given in dp and converted to pixels. Nothing is invalidated here, so the
        // new radius appears on the next draw.
        this.cornerRadius = DensityUtils.dp2px(context, cornerRadius);

    }

    @Override
    public void onDraw(Canvas canvas) {

        //确保视图的宽高 都大于圆角弧度
        if (viewWidth > cornerRadius && viewHeight > cornerRadius) {
            Path path = new Path(); //一个路径类 用于绘制
            // For example, with width 200, height 100 and radius 15, the top edge runs from (15,0)
            // to (185,0), then curves through control point (200,0) to (200,15).
            path.moveTo(cornerRadius, 0);
            path.lineTo(viewWidth - cornerRadius, 0);//画了一条从 （cornerRadius，0）到（viewWidth - cornerRadius,0的直线);
            path.quadTo(viewWidth, 0, viewWidth, cornerRadius);//画了一条(viewWidth - cornerRadius, 0)到
            //(viewWidth , cornerRadius) 二次贝塞尔曲线

            path.lineTo(viewWidth, viewHeight - cornerRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - cornerRadius, viewHeight);


            path.lineTo(cornerRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - cornerRadius);


            path.lineTo(0, cornerRadius);
            path.quadTo(0, 0, cornerRadius, 0);
            //绘制一个闭环的路径
            //canvas.drawPath()只是绘制路径，canvas.clipPath()对区域进行切割。
            //设置canvas的显示区域（保留设置的区域，去除其余的区域）
            canvas.clipPath(path);

        }
        // Called after the clip so the image is painted only inside the rounded path.
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Read after layout. Before the first layout both values are 0, so onDraw skips the clip.
        viewWidth = getWidth();
        viewHeight = getHeight();


    }


}
