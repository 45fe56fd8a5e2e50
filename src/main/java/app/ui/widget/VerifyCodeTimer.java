/*
 * Counts down on a TextView, keeping it unclickable while it shows the seconds left, then restores
 * the resend text and clicks when time runs out; the caller must call start().
 */
package app.ui.widget;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

public class VerifyCodeTimer extends CountDownTimer {
    public TextView textView;

    public VerifyCodeTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取验证码");
        textView.setClickable(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division truncates, so 59,400 ms left shows 59s.
        textView.setText(millisUntilFinished / 1000 + "s后重新发送");
    }
}
