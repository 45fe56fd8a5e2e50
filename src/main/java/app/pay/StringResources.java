/*
 * Integer ids passed to Activity.getString by PaymentLauncher to fetch the failure messages it
 * reports. Each must match an id known to the app's resources, or the lookup fails.
 */
package app.pay;

public final class StringResources {
    public final static int success = 2131821296;
    public final static int failed = 2131820668;
    public final static int cancel = 2131820591;
    public final static int processing = 2131821043;
    public final static int network_error = 2131820950;
    public final static int params_error =  2131820960;
    public final static int payment_cancelled =  2131820970;
    public final static int empty_pay_info =  2131820635;
    public final static int empty_pay_result = 2131820636;
    public final static int create_payment_failed = 2131820624;
}
