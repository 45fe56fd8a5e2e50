/*
 * Contract through which payment outcomes are handed back as a PaymentResult.
 */
package app.pay;

import app.pay.model.PaymentResult;

public interface PaymentCallback {

    void onResult(PaymentResult result);
}
