/*
 * Starts a payment from an order string and reports each failed check through
 * PayUtils.notifyResult with the given callback. The callback and request code are kept in static
 * fields read back through the getters, so each call replaces the previous ones. Checks run in a
 * fixed order: parameters, parsing, status, then channel. QR and scan channels go to StatusPoller,
 * and every other channel must carry pay info before PayController takes over.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import app.pay.model.PaymentOrder;
import unnamed.PayController;
import unnamed.PayUtils;
import unnamed.StatusPoller;

public class PaymentLauncher {

    public static int requestCode=0;

    public static PaymentCallback callback = null;

    public static PaymentCallback getCallback() {
        return callback;
    }

    public static int getRequestCode() {
        return requestCode;
    }

    /**
     * 启动支付
     */
    public static void startPayment(final Activity activity, int requestCode, String paymentOrderStr, PaymentCallback callback) {

        // These are stored before validation, so even a call rejected below overwrites what an
        // earlier payment left.
        PaymentLauncher.callback = callback;

        PaymentLauncher.requestCode = requestCode;

        if (PayUtils.isInvalidParams(activity, paymentOrderStr)){
            PayUtils.notifyResult("0020",activity.getString(StringResources.params_error),callback);
            return;
        }

        PaymentOrder order = PayUtils.parseOrderInfo(paymentOrderStr);

        if (order == null){
            PayUtils.notifyResult("0001",activity.getString(StringResources.create_payment_failed),callback);
            return;
        }
        //出现异常,直接返回
        if(!"succeeded".equals(order.getStatus())){
            // This is reached for any status other than succeeded, including null. The server's
            // error_msg is preferred, and the generic create-failed text is used when it is empty.
            String msg =order.getError_msg();
            if(TextUtils.isEmpty(msg)){
                msg =activity.getString(StringResources.create_payment_failed);
            }

            PayUtils.notifyResult("0001",msg,callback);
            return;
        }

        //码付渠道单独处理
        if(order.getPay_channel().endsWith("qr")||order.getPay_channel().endsWith("scan")){
            // A pay_channel ending in qr or scan, such as abc_qr, skips the expend checks below.
            new StatusPoller(activity, order).start();
            return;
        }

        PaymentOrder.Expend expend = order.getExpend();
        if (expend == null){
            PayUtils.notifyResult("0001",activity.getString(StringResources.empty_pay_info),callback);
            return;
        }

        // At least one of these must be non-empty; TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(expend.getQrcode_url())&&TextUtils.isEmpty(expend.getPay_info())){
            PayUtils.notifyResult("0001",activity.getString(StringResources.empty_pay_info),callback);
            return;
        }

        new PayController(activity, order).pay();
    }
}
