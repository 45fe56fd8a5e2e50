// Stand-in for the UnionPay payment SDK (com.unionpay.UPPayAssistEx), which ships only inside
// UnionPay's SDK zip and no registry serves. Plain billing stand-in: no UnionPay payment control is
// present, so startPay opens nothing and takes no payment (the order stays unpaid); the return
// value says the payment plug-in is missing.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {

    /** Return value of startPay: the UnionPay payment plug-in is not installed. */
    public static final int PLUGIN_NOT_FOUND = -1;

    private UPPayAssistEx() {
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
