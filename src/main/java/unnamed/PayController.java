/*
 * Starts a payment from a parsed order and reports outcomes to the callback obtained from
 * PaymentLauncher. The order and callback sit in static fields, so the most recently constructed
 * controller replaces them for every static caller, including notifyResult and startPolling. pay
 * picks a channel handler. The alipay path opens a VIEW intent on a built URL and then starts a
 * StatusPoller, while the union path hands the pay_info value to UPPayAssistEx and does not poll.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.pay.PaymentCallback;
import app.pay.PaymentLauncher;
import app.pay.StringResources;
import app.pay.model.PaymentOrder;
import app.pay.model.PaymentResult;
import com.unionpay.UPPayAssistEx;

public class PayController {

    public static PaymentOrder payInfo;
    public static PaymentCallback listener;
    public Activity activity;

    public PayController(Activity activity, PaymentOrder payInfo) {
        this.activity = activity;
        PayController.payInfo = payInfo;
        listener = PaymentLauncher.getCallback();
    }

    public void pay() {
        if (payInfo == null) {
            notifyResult("0001",
                    activity.getString(StringResources.empty_pay_info));
            return;
        }
        // Only "alipay", "union" and the empty string act; payDefault does nothing, and any other
        // channel returns without notifying the listener.
        switch (payInfo.getPay_channel()) {
            case "alipay":
                payByAlipay();
                break;
            case "":
                payDefault();
                break;
            case "union":
                payByUnion();
                break;
            default://其它渠道暂不支持
                break;
        }
    }

    /**
     * 渠道：支付宝
     */
    public final void payByAlipay() {
        String alipayCodeUrl = payInfo.getExpend().getPay_info();
        if (TextUtils.isEmpty(alipayCodeUrl)) {
            notifyResult("0001",
                    activity.getString(StringResources.empty_pay_info));
            return;
        }
        // A prod_mode of "false" appends the payment id, the channel and a return scheme as query
        // parameters; any other value, including null, places the URL as the qrcode parameter of
        // the alipays scheme.
        if ("false".equals(payInfo.getProd_mode())) {
            alipayCodeUrl = alipayCodeUrl
                    + "?payment_id=" + payInfo.getId()
                    + "&pay_channel=" + payInfo.getPay_channel()
                    + "&scheme=adapay://demo";
        } else {
            alipayCodeUrl = "alipays://platformapi/startapp?saId=10000007&qrcode="
                    + alipayCodeUrl;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(alipayCodeUrl);
        intent.setData(uri);
        activity.startActivity(intent);
        // Polling starts as soon as the intent is sent, not when the user comes back.
        startPolling(activity);
    }

    /**
     * 渠道：银联支付
     */
    public final void payByUnion() {
        String tn = payInfo.getExpend().getPay_info();
        UPPayAssistEx.startPay(activity, null, null, tn, "");
    }

    public final void payDefault() {

    }


    /**
     * 验证支付状态
     *
     * @param activity activity
     */
    public static void startPolling(Activity activity) {
        StatusPoller poller = new StatusPoller(activity, payInfo);
        poller.start();
    }

    /**
     * 通知支付结果
     *
     * @param code  String
     * @param msg   String
     */
    public static void notifyResult(String code, String msg) {
        if (listener == null) {
            return;
        }
        PaymentResult payResult = new PaymentResult();
        payResult.setCode(code);
        payResult.setMessage(msg);
        // The order id, order number and amount are attached only when an order is present; a null
        // listener drops the result silently.
        if (payInfo != null) {
            payResult.notifyMessage(payInfo.getId());
            payResult.notifyExtra(payInfo.getOrder_no());
            payResult.notifyCode(payInfo.getPay_amt());
        }
        listener.onResult(payResult);
    }

}
