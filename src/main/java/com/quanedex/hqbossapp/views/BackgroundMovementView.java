/*
 * A FrameLayout that inflates a layout holding one image, loads into it the resource ID read from
 * the AutoImageView attributes, and 200 ms later starts a translate animation on it, so the
 * picture moves behind any children. Only the two-argument constructor, the one LayoutInflater
 * uses for XML, calls initView; the other constructors leave backgroundImage null.
 */
package com.quanedex.hqbossapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.logic.huaqi.R;

/**
 * 自定义View 用来使用位移图片作为背景
 */
public class BackgroundMovementView extends FrameLayout {
	public ImageView backgroundImage;
	public int backgroundResId = 0;
	
	public BackgroundMovementView(@NonNull Context context) {
		super(context);
	}
	
	public BackgroundMovementView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}
	
	public BackgroundMovementView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	public BackgroundMovementView(@NonNull Context context,
								  @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
	
	/**
	 * 初始化视图
	 *
	 * @param context 上下文
	 * @param attrs   属性集合
	 */
	public final void initView(final Context context, AttributeSet attrs) {
		LayoutInflater.from(context).inflate(R.layout.layout_auto_imageview, this);
		backgroundImage = findViewById(R.id.img_backgroud);
		TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
				R.styleable.AutoImageView);
		try {
			//获取背景图资源ID
			int resourceId = typedArray.getResourceId(0, 0);
			this.backgroundResId = resourceId;
		} finally {
			// Recycling in finally returns the TypedArray even if the read throws.
			typedArray.recycle();
		}
		
		// Zero means no attribute was given, so the image from the inflated layout stays as it is.
		if (0 != backgroundResId) {
			backgroundImage.setImageResource(backgroundResId);
		}
		// The no-argument Handler binds to the calling thread's looper, so initView has to run on
		// a looper thread such as the main thread during inflation.
		new Handler().postDelayed(
				() -> {
					//加载动画片段
					Animation anim = AnimationUtils.loadAnimation(context, R.anim.anim_translate);
					backgroundImage.startAnimation(anim);
				}, 200);
		
	}
}
