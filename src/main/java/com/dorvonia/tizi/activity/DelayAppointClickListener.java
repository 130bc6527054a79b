/*
 * Confirm button of the delay dialog for a sale appointment. It closes the dialog, then builds a
 * request from the plate number saved in shared preferences, the entry's amountId, the minutes
 * typed into edtLateTime and the coupon flag, and posts it to SALE_DELAY. SaleAppointDelayCallback
 * gets both the activity and the entry so it can handle the reply.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.entity.SaleAppointEnter;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.URL;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.HashMap;

public final class DelayAppointClickListener implements View.OnClickListener {

    public final SaleEnterAppointInfoActivity activity;
    public final RxDialogSureCancel dialog;
    public final SaleAppointEnter enter;
    public final int useCoupon;

    public DelayAppointClickListener(SaleEnterAppointInfoActivity activity, RxDialogSureCancel dialog, SaleAppointEnter enter, int useCoupon) {
        this.activity = activity;
        this.dialog = dialog;
        this.enter = enter;
        this.useCoupon = useCoupon;
    }

    @Override
    public final void onClick(View v) {
        SaleEnterAppointInfoActivity saleActivityInfoActivity = this.activity;
        RxDialogSureCancel rxDialogSureCancel = this.dialog;
        SaleAppointEnter saleAppointEnter = this.enter;
        int i = this.useCoupon;
        // The dialog is dismissed before the request is built, so it closes even if the post later
        // fails.
        rxDialogSureCancel.dismiss();
        HashMap hashMap = new HashMap();
        // The plate comes from the saved preference, with null as the default, and not from the
        // entry.
        hashMap.put("plateNumber", new SharedFileUtil(CarApplication.instance).getData("plateNumber", null));
        hashMap.put("amountId", saleAppointEnter.getAmountId());
        // The minutes text is sent exactly as typed; nothing here checks that it is numeric or
        // non-empty.
        hashMap.put("minute", saleActivityInfoActivity.edtLateTime.getText().toString());
        // The flag is sent as a string, so 1 becomes "1".
        hashMap.put("useCoupon", "" + i);
        XutilsHttp.getInstance().post(saleActivityInfoActivity, URL.getInstance().SALE_DELAY, hashMap, new SaleAppointDelayCallback(saleActivityInfoActivity, saleAppointEnter));
    }
}
