/*
 * A countdown of days, hours, minutes and seconds in separate text views from a fixed layout, with
 * no styling attributes. startCountDown runs a one-second RxJava interval observed on the main
 * thread; each tick subtracts the tick count from the total and formats the rest through
 * updateRemaining, or at zero shows 00, hides the day view and calls stopCountDown to dispose the
 * stored subscription. A new startCountDown disposes the earlier timer first, so one view does not
 * run two countdowns at once.
 */
package com.quanedex.hqbossapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.logic.huaqi.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CountTimeView extends RelativeLayout {
	public TextView hourView;//时
	public TextView minuteView;//分
	public TextView secondView;//秒
	public TextView dayView;//天
	public Disposable disposable;
	
	public CountTimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.merge_offer_count_time, this, true);
		
		//初始化控件
		dayView = findViewById(R.id.tv_time_day);
		hourView = findViewById(R.id.tv_time_hh);
		minuteView = findViewById(R.id.tv_time_mm);
		secondView = findViewById(R.id.tv_time_ss);
		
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
	 * 倒计时
	 */
	public void startCountDown(final Long totalSeconds) {
		// A total of zero or less returns at once, so any current timer keeps running.
		if (totalSeconds <= 0) {
			return;
		}
		//如果已经在计时，先取消之前的计时
		if (disposable != null) {
			disposable.dispose();
		}
		
		// The first tick comes after one second with value 0, so the full total is shown first and
		// 00 appears one second after the display reads 1.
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
							// Hidden at zero. Shown again when a later update has days left.
							dayView.setVisibility(GONE);
							hourView.setText("00");
							minuteView.setText("00");
							secondView.setText("00");
							
							// onComplete disposes the subscription, so no later tick can overwrite
							// the zeros.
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
						// Errors end the countdown the same way, leaving the last values on
						// screen.
						onComplete();
					}
					
					@Override
					public void onSubscribe(Disposable d) {
						// Saving the disposable here lets a restart or stopCountDown cancel this
						// timer.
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
		
		int remaining = (int) remainingSeconds;//当前剩余秒数
		int days = 0;
		int hours = 0;
		int minutes = 0;
		int seconds = 0;
		//天 86400 24*3600
		if (86400 <= remaining) {
			days = remaining / 86400;
			remaining -= (86400 * days);
			// There is no prefix here, so 2 days shows "2天"; making the view visible undoes a hide
			// left by an earlier countdown that reached zero.
			dayView.setText(days + "天");
			dayView.setVisibility(VISIBLE);
			
		} else {
			// Under a day the text is cleared, but the view keeps its current visibility.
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
		// Only one-character numbers are padded, so 5 becomes "05" and 100 stays "100".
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
			// Clearing the field lets a repeated stop return without doing anything.
			disposable = null;
		}
	}
	
}
