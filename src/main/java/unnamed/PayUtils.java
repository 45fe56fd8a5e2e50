/*
 * Static helpers for payment entry: they check inputs, parse order JSON with fastjson and send a
 * bare result to a callback.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import app.pay.PaymentCallback;
import app.pay.model.PaymentOrder;
import app.pay.model.PaymentResult;
import com.alibaba.fastjson.JSON;

public class PayUtils {

    /**
     * Returns true when the input is unusable, meaning a null activity or an empty order string;
     * each case is logged.
     */
    public static boolean isInvalidParams(Activity activity, String orderInfo) {
        if (activity == null) {
            Log.e("adapay_log", "activity can't be null when start alipay");
            return true;
        }
        if (TextUtils.isEmpty(orderInfo)) {
            Log.e("adapay_log", "order info is empty");
            return true;
        }
        return false;
    }

    /**
     * Malformed JSON prints a stack trace and yields null, so callers must null-check the result.
     */
    public static PaymentOrder parseOrderInfo(String orderInfo) {
        PaymentOrder paymentOrder = null;
        try {
            paymentOrder = JSON.parseObject(orderInfo, PaymentOrder.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paymentOrder;
    }

    /**
     * Unlike PayController.notifyResult, this sets only the code and message; no order fields are
     * added.
     */
    public static void notifyResult(String code, String message,
                                    PaymentCallback listener) {
        if (listener == null) {
            return;
        }
        PaymentResult payResult = new PaymentResult();
        payResult.setCode(code);
        payResult.setMessage(message);
        listener.onResult(payResult);
    }
}
