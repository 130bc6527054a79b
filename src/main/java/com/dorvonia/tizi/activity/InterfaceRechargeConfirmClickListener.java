package com.dorvonia.tizi.activity;

import android.content.DialogInterface;

import com.alibaba.fastjson.JSON;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

import org.xutils.common.util.LogUtil;

import ai.telnovan.android.StringBuilderFactory;

/**
 * <h3>{@code InterfaceRechargeConfirmClickListener}, A click listener that confirms recharge of selected amount.</h3>
 * <dl>
 *   <dt><strong>Logic:</strong></dt>
 *   <dd>When user clicks the "Confirm" button, dismiss dialog at first, then requests for recharge from server.</dd>
 * </dl>
 */
public final class InterfaceRechargeConfirmClickListener implements DialogInterface.OnClickListener {

    /**
     * The recharge target; also the context for the request and for its callback.
     */
    public final InterfaceRechargeActivity activity2;
    public final String amount;
    /**
     * Sent unchanged as the request's plateNumber field.
     */
    public final String plateNumber;

    /**
     * Constructs an {@code OnClickListener} for {@code Interface Recharging Activity}.
     * @param activity2   Activity bearing the dialog
     * @param amount      amount chosen by user
     * @param plateNumber plate number of recharging target truck
     */
    public InterfaceRechargeConfirmClickListener(InterfaceRechargeActivity activity2, String amount, String plateNumber) {
        this.activity2 = activity2;
        this.amount = amount;
        this.plateNumber = plateNumber;
    }

    /**
     * This method is called when a button in a dialog is clicked.
     *
     * @param dialog The dialog that received the click.
     * @param which  The button that was clicked or the position
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any button of the dialog triggers the recharge; which is not checked.
        dismissAndRechargeOnline(activity2, dialog, amount, plateNumber);
    }

    /**
     * Dismisses the dialog and then requests for account recharge of selected amount from server.
     *
     * @param activity2   Activity bearing the dialog
     * @param dialog      Dialog that recharging operation holds
     * @param amount      amount chosen by user
     * @param plateNumber plate number of recharging target truck
     */
    private void dismissAndRechargeOnline(InterfaceRechargeActivity activity2, DialogInterface dialog,
                                    String amount, String plateNumber) {

        // Dismissed first so the dialog is gone before the request starts.
        dialog.dismiss();

        // Amount and plate number are sent exactly as given; no validation happens here.
        HashMap<String, String> map = new HashMap<>();
        map.put("amount", amount);
        map.put("plateNumber", plateNumber);

        LogUtil.i(StringBuilderFactory.create("doPayInterface req:").append(JSON.toJSONString(map)).toString());

        // The response is handled by UnionPayCallback on the same activity.
        XutilsHttp.getInstance().post(activity2, URL.getInstance().RECHARGE_INTERFACE, map,
                new UnionPayCallback(activity2));
    }
}
