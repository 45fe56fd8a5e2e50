/*
 * A ViewPager whose height follows one registered page: callers add pages with putPageView, set
 * pageIndex, and onMeasure measures the page stored under pageIndex with unbounded height, then
 * forces the pager to exactly that height.
 */
package com.quanedex.hqbossapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

/***
 * 自定义viewPager控件，根据当前视图动态改变高度
 */
public class AutoHeightViewPager extends ViewPager {
	public HashMap<Integer, View> pageViews = new LinkedHashMap<>();
	public int measuredHeight;
	//当前页索引，由外部设置
	public int pageIndex;
	public AutoHeightViewPager(@NonNull Context context) {
		super(context);
	}

	public AutoHeightViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void putPageView(View view, int index) {
		pageViews.put(index, view);
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Runs only while pageIndex is below the number of registered pages; otherwise
		// measuredHeight keeps the value from the last pass that measured a page.
		if (pageViews.size() > pageIndex) {
			View view = pageViews.get(pageIndex);
			view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			measuredHeight = view.getMeasuredHeight();
		}
		
		if (pageViews.size() != 0) {
			// Once any page is registered, the pager takes exactly measuredHeight, which is 0
			// until a page has been measured; with none, the parent's spec passes through.
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
