/*
 * Polls the order's query URL on a countdown timer until the payment reaches a final state or time
 * runs out, then reports once to the PaymentLauncher callback. start sets up a CountDownTimer
 * whose ticks each send a GET through ApiRequest. The anonymous ResponseCallback calls finish on
 * "succeeded" or "failed", and onFinish reports the payment as still processing. resultCode guards
 * finish so only the first outcome is delivered.
 */
package unnamed;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;

import app.pay.PaymentCallback;
import app.pay.PaymentLauncher;
import app.pay.StringResources;
import app.pay.model.PaymentOrder;
import app.pay.model.PaymentResult;
import app.pay.model.base.ChargeResponse;

import okhttp3.Call;

public class StatusPoller implements Pollable {

  public CountDownTimer timer;
  public Call call;
  public int resultCode; // 0 等待中，1成功，2失败
  public Activity activity;
  public PaymentOrder payment;
  public PaymentCallback listener;

  public StatusPoller(Activity activity, PaymentOrder payInfo) {
    this.activity = activity;
    this.payment = payInfo;
    listener = PaymentLauncher.getCallback();
  }

  @Override
  public void start() {
    resultCode = 0;
    final String queryUrl = payment.getQuery_url();
    // Without a query URL, it reports "0002" (processing) at once and never polls.
    if (TextUtils.isEmpty(queryUrl)) {
      finish("0002",
          activity.getString(StringResources.processing),
          2);
      return;
    }
    // Values outside 1..120 become 120, so polling lasts at most 120 s; with a tick every 3000 ms,
    // that is about 40 queries.
    int duration = PaymentLauncher.getRequestCode();
    if (duration <= 0 || duration > 120) {
      duration = 120;
    }
    timer = new CountDownTimer(duration * 1000, 3000) {
      @Override
      public void onTick(long millisUntilFinished) {
        // Each tick starts a new request and replaces call, so finish cancels only the latest one.
        queryStatus(queryUrl);
      }

      @Override
      public void onFinish() {
        if (resultCode != 0) {
          return;
        }
        finish("0002",
            activity.getString(StringResources.processing),
            2);
      }
    };
    timer.start();
  }

  /**
   * 结束轮询任务
   */
  public final void finish(String statues, String msg, int resultCode) {
    // Only the first call made while resultCode is 0 proceeds; later ticks or a late response
    // cannot report a second time.
    if (this.resultCode != 0) {
      return;
    }
    this.resultCode = resultCode;
    if (call != null && !call.isCanceled()) {
      call.cancel();
    }
    if (timer != null) {
      timer.cancel();
    }

    if (listener == null) {
      return;
    }
    PaymentResult payResult = new PaymentResult();
    payResult.setCode(statues);
    payResult.setMessage(msg);
    payResult.notifyMessage(payment.getId());
    payResult.notifyExtra(payment.getOrder_no());
    payResult.notifyCode(payment.getPay_amt());
    listener.onResult(payResult);
  }

  /**
   * 定时调用查询接口
   */
  public void queryStatus(String queryUrl) {
    ApiRequest.ApiRequestBuilder builder = new ApiRequest.ApiRequestBuilder();
    builder.setUrl(queryUrl);
    ResponseCallback<ChargeResponse> networkCallback = new
        ResponseCallback<ChargeResponse>() {
          @Override
          public void onSuccess(ChargeResponse response) {
            // A 200 reply with any status other than "succeeded" leaves polling running; a non-200
            // reply finishes only on "failed", and network errors are ignored until the timer
            // ends.
            if ("succeeded".equals(response.getStatus())) {
              finish("0000",
                  activity.getString(StringResources.success),
                  1);
            }
          }

          @Override
          public void onFailure(ChargeResponse response) {
            if ("failed".equals(response.getStatus())) {
              finish("0001",
                  response.getError_msg(),
                  2);
            }
          }

          @Override
          public void onError(String errMsg) {
            //do nothing
          }
        };
    builder.setCallback(networkCallback);
    ApiRequest request2 = builder.build();
    call = request2.fetch();
  }
}
