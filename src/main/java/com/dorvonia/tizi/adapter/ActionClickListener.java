/*
 * Binds one click on a sale waybill row to one of eight actions, chosen by the type number passed
 * in by WaybillHistoryAdapter.bindItem. Each click reads the listener fields of the adapter at
 * click time, so listeners set after binding still take effect, and a null listener turns the
 * click into a no-op. Most listeners are cast to fragment-specific classes (MarketDetailsListener,
 * MarketPhoneListener and others) to reach their fragment or their onItemAction method. The
 * actions show a dialog, forward to a phone handler, query a waybill, start CommitPhotoActivity or
 * pass on the waybill number.
 */
package com.dorvonia.tizi.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import ai.telnovan.android.DialogButtonListener;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.CommitPhotoActivity;
import com.dorvonia.tizi.entity.SaleWayBill;
import com.dorvonia.tizi.fragment.MarketDetailsListener;
import com.dorvonia.tizi.fragment.MarketFillInfoListener;
import com.dorvonia.tizi.fragment.MarketFragment;
import com.dorvonia.tizi.fragment.MarketPhoneListener;
import com.dorvonia.tizi.fragment.MarketPhotoListener;
import com.dorvonia.tizi.fragment.MarketStatusListener;

import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Action selector: 0 to 6 pick a specific action in onClick, and any other value, such as the
     * 7 the adapter uses for the details button, falls to the default branch.
     */
    public final int type;

    public final WaybillHistoryAdapter adapter;
    public final SaleWayBill bill;

    /**
     * Every branch stores the same two references, so the type only changes behaviour in onClick.
     */
    public ActionClickListener(WaybillHistoryAdapter adapter, SaleWayBill bill, int type) {
        this.type = type;

        switch (this.type) {
            case 0:
                this.adapter = adapter;
                this.bill = bill;
                break;
            case 1:
                this.adapter = adapter;
                this.bill = bill;
                break;
            case 2:
                this.adapter = adapter;
                this.bill = bill;
                break;
            case 3:
                this.adapter = adapter;
                this.bill = bill;
                break;
            case 4:
                this.adapter = adapter;
                this.bill = bill;
                break;
            case 5:
                this.adapter = adapter;
                this.bill = bill;
                break;
            case 6:
                this.adapter = adapter;
                this.bill = bill;
                break;
            default:
                this.adapter = adapter;
                this.bill = bill;
                break;
        }
    }

    @Override
    public final void onClick(View v) {
        // Cases 0, 1, 2, 4, 5 and 6 cast the adapter's listener to a concrete class, so a listener
        // of any other implementation throws ClassCastException when the button is clicked.
        switch (this.type) {
            case 0:
                WaybillHistoryAdapter.DetailsListener detailsListener = this.adapter.detailsListener;
                if (detailsListener != null) {
                    // Shows the loading positions parsed from the waybill bar code in a dialog
                    Fragment fragment = ((MarketDetailsListener) detailsListener).fragment;
                    // One line is built per parking entry, for example entry P3 with 12 rolls
                    // gives "停车位：P3" then two tabs, then "装卷数量：12". An empty parking list leaves
                    // only the plate, warehouse and heading lines.
                    SaleWayBill.WaybillBarCode barCode = this.bill.getParsedWaybillBarCode();
                    StringBuilder message = new StringBuilder();
                    message.append("车牌号: ");
                    message.append(barCode.getHpmp());
                    message.append("\n");
                    message.append("库房名称: ");
                    message.append(barCode.getAreaname());
                    message.append("\n\n");
                    message.append("装车位置:\n");
                    List<SaleWayBill.Parking> parkings = barCode.getParkings();
                    for (int i = 0; i < parkings.size(); i++) {
                        SaleWayBill.Parking parking = parkings.get(i);
                        message.append("停车位：");
                        message.append(parking.getParking());
                        message.append("\t\t装卷数量：");
                        message.append(parking.getNumber());
                        message.append("\n");
                    }
                    // The dialog uses the fragment's context, so the fragment must still be
                    // attached when the button is tapped.
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.getContext());
                    dialogBuilder.setTitle("装车位置详情");
                    dialogBuilder.setMessage(message.toString());
                    dialogBuilder.setPositiveButton("确定", DialogButtonListener.POSITIVE_BUTTON);
                    dialogBuilder.create().show();
                }
                break;
            case 1:
                // Cases 1, 2 and 4 share one phone listener and differ only in the view id passed,
                // which tells onItemAction which number was tapped.
                WaybillHistoryAdapter.PhoneListener phoneListener = this.adapter.phoneListener;
                if (phoneListener != null) {
                    ((MarketPhoneListener) phoneListener).onItemAction(this.bill, R.id.ll_ysywy_phone);
                }
                break;
            case 2:
                WaybillHistoryAdapter.PhoneListener phoneListener2 = this.adapter.phoneListener;
                if (phoneListener2 != null) {
                    ((MarketPhoneListener) phoneListener2).onItemAction(this.bill, R.id.ll_xsywy_phone);
                }
                break;
            case 3:
                // This repeats the check bindItem used to label the button, against the bill's
                // current status. Status 4 with arrival enabled queries the waybill, and otherwise
                // an isAppraise of "0" forwards the number for evaluation. A bill that bindItem
                // set to 6 therefore never takes the arrival path.
                WaybillHistoryAdapter.StatusListener statusListener = this.adapter.orderListener;
                if (statusListener != null) {
                    if (this.bill.getWaybillStatus() == 4 && this.adapter.arrivalEnabled) {
                        String waybillNumber = this.bill.getWaybillNumber();
                        MarketFragment.queryWaybillDetail(((MarketStatusListener) statusListener).fragment, waybillNumber, 2, 4);
                    } else if (!TextUtils.isEmpty(this.bill.getIsAppraise()) && this.bill.getIsAppraise().equals("0")) {
                        BaseViewHolderAdapter.TextChangeListener numberListener = this.adapter.numberListener;
                        if (numberListener != null) {
                            numberListener.onTextChanged(this.bill.getWaybillNumber());
                        }
                    }
                }
                break;
            case 4:
                WaybillHistoryAdapter.PhoneListener phoneListener3 = this.adapter.phoneListener;
                if (phoneListener3 != null) {
                    ((MarketPhoneListener) phoneListener3).onItemAction(this.bill, R.id.dh_btn);
                }
                break;
            case 5:
                // The whole bill goes into the intent under "waybill", with "fillInfo" set to
                // true. The other photo path, case 6, sends only three strings.
                WaybillHistoryAdapter.FillInfoListener fillInfoListener = this.adapter.parkingListener;
                if (fillInfoListener != null) {
                    Activity activity = ((MarketFillInfoListener) fillInfoListener).fragment.getActivity();
                    Intent intent = new Intent(activity, CommitPhotoActivity.class);
                    intent.putExtra("waybill", this.bill);
                    intent.putExtra("fillInfo", true);
                    activity.startActivity(intent);
                }
                break;
            case 6:
                WaybillHistoryAdapter.PhotoListener photoListener = this.adapter.photoListener;
                if (photoListener != null) {
                    String waybillNumber = this.bill.getWaybillNumber();
                    String productName = this.bill.getProductName();
                    String productClass = this.bill.getProductClass();
                    Activity activity = ((MarketPhotoListener) photoListener).fragment.getActivity();
                    Intent intent = new Intent(activity, CommitPhotoActivity.class);
                    intent.putExtra("waybillNum", waybillNumber);
                    intent.putExtra("productName", productName);
                    intent.putExtra("productClass", productClass);
                    activity.startActivity(intent);
                }
                break;
            default:
                // Reached by the details button, which the adapter binds with type 7.
                WaybillHistoryAdapter.WaybillNumberListener waybillNumberListener = this.adapter.waybillNumberListener;
                if (waybillNumberListener != null) {
                    waybillNumberListener.onNumber(this.bill.getWaybillNumber());
                }
                break;
        }
    }
}
