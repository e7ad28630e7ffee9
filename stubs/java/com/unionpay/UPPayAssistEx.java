// Stand-in for com.unionpay.UPPayAssistEx (UnionPay payment plugin). Payment is not available
// here: startPay opens nothing, takes no money and answers that the plugin could not be started.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    /** Never pays; no result ever reaches onActivityResult. Returns -1, plugin not available. */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return -1;
    }
}
