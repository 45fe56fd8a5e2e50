/*
 * A text view that counts down from a number of seconds and rewrites its own text once a second as
 * an optional unit prefix, a day part when at least one day is left, and HH:MM:SS. startCountDown
 * subscribes to a one-second RxJava interval observed on the main thread and keeps the disposable,
 * which a restart or stopCountDown disposes; at zero the text is fixed and the timer stops.
 */
package com.quanedex.hqbossapp.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 自定义倒计时文本控件 如 00:10:10
 */
public class CountTimeTextView extends AppCompatTextView {
	public Disposable disposable;
	public String unit;

	public CountTimeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 设置单位
	 */
	public void setUnit(String unit) {
		// The unit is read on every tick, so changing it during a countdown shows from the next
		// second.
		this.unit = unit;
	}

	/**
	 * 倒计时逻辑
	 */
	public void startCountDown(final Long totalSeconds) {
		// Totals of zero or less return at once and leave any running timer as it is.
		if (totalSeconds <= 0) {
			return;
		}
		//如果已经在计时，先取消之前的计时
		if (disposable != null) {
			disposable.dispose();
		}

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
							// At zero the text is a fixed "00:00:00" with no unit and no day part.
							setText("00:00:00");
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
						// An error stops the timer like completion does, leaving the last text
						// shown.
						onComplete();
					}

					@Override
					public void onSubscribe(Disposable d) {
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

		StringBuffer sb = new StringBuffer();
		if (!TextUtils.isEmpty(unit)) {
			sb.append(unit);
		}
		// Days are padded the same way, e.g. 90061 s with no unit gives "01天01:01:01"; under a
		// day, no day part is written.
		if (days > 0) {
			sb.append(padTwoDigits(days)).append("天");
		}
		sb.append(padTwoDigits(hours)).append(":")
				.append(padTwoDigits(minutes)).append(":")
				.append(padTwoDigits(seconds));

		//更新
		setText(sb);
	}

	/**
	 * 将1位数字前面补0
	 */
	public String padTwoDigits(final int number) {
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
			disposable = null;
		}
	}

}
