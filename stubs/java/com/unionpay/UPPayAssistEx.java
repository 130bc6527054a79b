// Stand-in for UnionPay's UPPayAssistEx (payment SDK, not served; billing, so it never pays): the
// wallet app counts as missing and startPay starts nothing, so no payment is ever made. Only a
// test may set walletInstalled.
package com.unionpay;

import android.content.Context;
import android.util.Log;

public class UPPayAssistEx {
    /** Whether the UnionPay wallet counts as installed; false unless a test sets it. */
    public static boolean walletInstalled;

    public static boolean checkWalletInstalled(Context context) {
        return walletInstalled;
    }

    /** Payment tn in mode ("00" production) would open the wallet; nothing is paid here. */
    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        Log.w("UPPayAssistEx", "payment not available: tn=" + tn + " mode=" + mode);
        return -1;
    }
}
