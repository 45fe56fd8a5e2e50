/*
 * A countdown of days, hours, minutes and seconds in separate text views, styled from the
 * offerTime attributes. startCountDown subscribes to a one-second RxJava interval observed on the
 * main thread; each tick subtracts the tick count from the total and either formats the rest
 * through updateRemaining or, at zero, shows 00 and ends the timer through stopCountDown. The
 * disposable field links these: a new start disposes the previous timer, and stopCountDown cancels
 * the current one; nothing here stops the timer when the view is detached.
 */
package com.quanedex.hqbossapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.logic.huaqi.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CountTimeControls extends RelativeLayout {
	public TextView hourView;//时
	public TextView minuteView;//分
	public TextView secondView;//秒
	public TextView dayView;//天
	public Disposable disposable;//定时器计时
	public String dayPrefix;
	
	public CountTimeControls(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.merge_offer_time, this, true);
		//初始化视图
		dayView = findViewById(R.id.tv_time_day);
		hourView = findViewById(R.id.tv_time_hh);
		minuteView = findViewById(R.id.tv_time_mm);
		secondView = findViewById(R.id.tv_time_ss);

		TextView tvTimeHHUnit = findViewById(R.id.tv_time_hh_unit);
		TextView tvTimeMMUnit = findViewById(R.id.tv_time_mm_unit);
		TextView tvTimeSSUnit = findViewById(R.id.tv_time_ss_unit);
		//获取自定义属性
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.offerTime);
		if (ta != null) {
			// Indices are positions in R.styleable.offerTime: 0 type, 2 day prefix, 3 day size,
			// 4–6 initial h/m/s text, 7 background, 8 number colour, 9 day colour, 10 text size,
			// 11 unit colour. Reordering that array breaks these reads.
			String hour = ta.getString(4);
			String min = ta.getString(5);
			String sec = ta.getString(6);

			@ColorInt
			int timeColor = ta.getColor(8, 0xFFFFFFFF);
			@ColorInt
			int unitColor = ta.getColor(11, Color.LTGRAY);

			//时分秒背景
			int sources = ta.getResourceId(7,
					R.drawable.bg_hei_sreach_min);
			//和时分秒冒号或 时分秒文字
			float textSize = ta.getDimension(10,
					context.getResources().getDimension(R.dimen.sp_9));
			//设置时分秒数值
			hourView.setText(hour);
			minuteView.setText(min);
			secondView.setText(sec);
			//设置时分秒数值字体大小
			hourView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			minuteView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			secondView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			//设置时分秒数值颜色
			hourView.setTextColor(timeColor);
			minuteView.setTextColor(timeColor);
			secondView.setTextColor(timeColor);
			//设置时分秒冒号或 时分秒文字颜色
			tvTimeHHUnit.setTextColor(unitColor);
			tvTimeMMUnit.setTextColor(unitColor);
			tvTimeSSUnit.setTextColor(unitColor);
			//设置时分秒冒号或 时分秒文字字体大小
			tvTimeHHUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			tvTimeMMUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			tvTimeSSUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			//设置时分秒背景
			hourView.setBackgroundResource(sources);
			minuteView.setBackgroundResource(sources);
			secondView.setBackgroundResource(sources);

			//设置天数
			this.dayPrefix = ta.getString(2);
			// An absent or empty prefix becomes "" so updateRemaining can put it in front of the
			// day count without printing "null".
			if (TextUtils.isEmpty(dayPrefix)) {
				dayPrefix = "";
			}
			//设置天数字体大小
			float DaySize = ta.getDimension(3,
					context.getResources().getDimension(R.dimen.sp_10));
			//设置天数字体颜色
			@ColorInt
			int DayColor = ta.getColor(9, 0xFF333333);
			dayView.setTextColor(DayColor);
			dayView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DaySize);
			//界面类型 1 冒号 其他 文字
			int type = ta.getInt(0, 0);
			if (type == 1) {
				tvTimeHHUnit.setText(":");
				tvTimeMMUnit.setText(":");
				tvTimeSSUnit.setText("");
			} else {
				tvTimeHHUnit.setText("时");
				tvTimeMMUnit.setText("分");
				tvTimeSSUnit.setText("秒");
			}

			ta.recycle();
		}
	}
	
	public TextView getTimeHH() {
		return hourView;
	}
	
	public TextView getTimeMM() {
		return minuteView;
	}
	
	public TextView getTimeSS() {
		return secondView;
	}
	
	/**
	 * 倒计时逻辑
	 */
	public void startCountDown(final Long totalSeconds) {
		// A total of zero or less returns before the old timer is disposed, so any running
		// countdown keeps going.
		if (totalSeconds <= 0) {
			return;
		}
		//如果已经在计时，先取消之前的计时
		if (disposable != null) {
			disposable.dispose();
		}
		
		// The first tick arrives after one second with value 0, so a total of 5 shows 5, 4, 3, 2,
		// 1 and then 00 on the sixth tick.
		Observable.interval(1, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Long>() {
					
					/**
					 * 每秒执行一次
					 * @param aLong 累计次数
					 */
					@Override
					public void onNext(Long aLong) {
						
						//剩余时间
						Long remainingSeconds = totalSeconds - aLong;
						//已经结束
						if (remainingSeconds == 0L) {
							// The day view is hidden at zero until a later day count shows it
							// again.
							dayView.setVisibility(GONE);
							hourView.setText("00");
							minuteView.setText("00");
							secondView.setText("00");
							
							// Calling onComplete here disposes the subscription, so no more ticks
							// arrive.
							onComplete();
						} else {
							updateRemaining(remainingSeconds);
						}
					}
					
					/**
					 * 计时完毕，一直调用
					 */
					@Override
					public void onComplete() {
						stopCountDown();
					}
					
					@Override
					public void onError(Throwable e) {
						// An error is handled like completion: the timer stops and the views keep
						// their last values.
						onComplete();
					}
					
					@Override
					public void onSubscribe(Disposable d) {
						// Keeping the disposable here is what lets a later startCountDown or
						// stopCountDown cancel this timer.
						disposable = d;
					}
				});
	}
	
	/**
	 * 更新剩余时分秒
	 *
	 * @param remainingSeconds 剩余秒数
	 */
	public void updateRemaining(long remainingSeconds) {
		
		// The cast to int limits the total to Integer.MAX_VALUE seconds, about 68 years.
		int remaining = (int) remainingSeconds;//当前剩余秒数
		int days = 0;
		int hours = 0;
		int minutes = 0;
		int seconds = 0;
		//天 86400 24*3600
		if (86400 <= remaining) {
			days = remaining / 86400;
			remaining -= (86400 * days);
			dayView.setText(this.dayPrefix + days + "天");
			dayView.setVisibility(VISIBLE);
			
		} else {
			// Under a day the text is cleared, but the view keeps whatever visibility it had.
			dayView.setText("");
		}
		//时3600
		if (3600 <= remaining) {
			hours = remaining / 3600;
			remaining -= (hours * 3600);
		}
		
		//分
		if (60 <= remaining) {
			minutes = remaining / 60;
			remaining -= (minutes * 60);
		}
		//秒
		if (remaining >= 0) {
			seconds = remaining;
		}
		//更新
		hourView.setText(padTwoDigits(hours));
		minuteView.setText(padTwoDigits(minutes));
		secondView.setText(padTwoDigits(seconds));
	}
	
	/**
	 * 将1位数字前面补0
	 */
	public String padTwoDigits(final int number) {
		// Only single-character results get a leading zero, so 7 becomes "07" and 120 stays "120".
		if (String.valueOf(number).length() == 1) {
			return "0" + number;
		} else {
			return String.valueOf(number);
		}
	}
	
	/**
	 * 关闭定时器
	 */
	public void stopCountDown() {
		if (disposable != null) {
			//如果没有关闭
			if (!disposable.isDisposed()) {
				disposable.dispose();
			}
			// Nulling the field makes a second call do nothing.
			disposable = null;
		}
	}
	
}
