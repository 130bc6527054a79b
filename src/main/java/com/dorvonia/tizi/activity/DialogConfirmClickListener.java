/*
 * Acts on the confirm button of eight different confirmation dialogs. Each constructor records a
 * type code from 0 to 7, the host activity, and two further objects whose roles depend on the
 * type. onClick casts these back and, in most cases, dismisses the dialog and sends a request
 * through the XutilsHttp singleton, whose reply goes to a callback bound to the host. Case 3
 * instead replaces the dialog with a further AppDialog alert. Cases 5 and 7 check the plate and
 * the bid first and dismiss only at the end, whatever the outcome.
 */
package com.dorvonia.tizi.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.housingfund.FgjiaDetailActivity;
import com.dorvonia.tizi.activity.housingfund.FgjjListActivity;
import com.dorvonia.tizi.activity.housingfund.FgjiaQuoteCallback;
import com.dorvonia.tizi.activity.housingfund.FgjjListCallback;
import com.dorvonia.tizi.activity.salejj.PriceQuoteCallback;
import com.dorvonia.tizi.activity.salejj.SaleJingjiaDetailActivity;
import com.dorvonia.tizi.entity.SaleAppointEnter;
import com.dorvonia.tizi.entity.SteelAppointment;
import com.dorvonia.tizi.entity.SteelAppointmentRecord;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.AESEncryptionUtils;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.AppDialog;
import com.tamsiree.rxui.view.dialog.RxDialogSure;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class DialogConfirmClickListener implements View.OnClickListener {
    /**
     * In types 0–4, extra is the dialog and payload the data to send. In types 5–7, extra is a
     * String and payload is the dialog. onClick relies on this pairing for its casts.
     */
    public final int type;
    public final Object host;
    public final Object extra;
    public final Object payload;

    /**
     * Type 0: the map in payload is uploaded unchanged as the JSON body for adding a bank card.
     */
    public DialogConfirmClickListener(BankCardActivity host, AppDialog extra, Map payload) {
        this.type = 0;
        this.host = host;
        this.extra = extra;
        this.payload = payload;
    }

    public DialogConfirmClickListener(MySteelAppointmentActivity host, RxDialogSure extra, SteelAppointmentRecord payload) {
        this.type = 1;
        this.host = host;
        this.extra = extra;
        this.payload = payload;
    }

    public DialogConfirmClickListener(SaleEnterAppointInfoActivity host, RxDialogSureCancel extra, SaleAppointEnter payload) {
        this.type = 2;
        this.host = host;
        this.extra = extra;
        this.payload = payload;
    }

    public DialogConfirmClickListener(SaleEnterAppointNewActivity host, RxDialogSureCancel extra, SaleAppointEnter payload) {
        this.type = 3;
        this.host = host;
        this.extra = extra;
        this.payload = payload;
    }

    public DialogConfirmClickListener(SteelAppointmentActivity host, RxDialogSure extra, SteelAppointment payload) {
        this.type = 4;
        this.host = host;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Type 5: extra is the quoted price as a decimal string, checked against the amount typed on
     * the host.
     */
    public DialogConfirmClickListener(FgjiaDetailActivity host, String extra, RxDialogSureCancel payload) {
        this.type = 5;
        this.host = host;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Type 6: extra is the configurationId sent in the request.
     */
    public DialogConfirmClickListener(FgjjListActivity host, String extra, RxDialogSureCancel payload) {
        this.type = 6;
        this.host = host;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Type 7: extra is parsed as an int and compared with the typed bid, so it must be an integer
     * string.
     */
    public DialogConfirmClickListener(SaleJingjiaDetailActivity host, String extra, RxDialogSureCancel payload) {
        this.type = 7;
        this.host = host;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                BankCardActivity host = (BankCardActivity) this.host;
                AppDialog dialog = (AppDialog) extra;
                Map params = (Map) payload;
                // The dialog is closed before the request starts, so it disappears whatever the
                // server answers. The upload carries the host's accessToken.
                dialog.dismiss();
                XutilsHttp.getInstance().upLoadJson(host, URL.getInstance().ADD_BANK_CARD, params, host.accessToken, new AddBankCardCallback(host));
                return;
            }
            case 1: {
                MySteelAppointmentActivity host = (MySteelAppointmentActivity) this.host;
                RxDialogSure dialog = (RxDialogSure) extra;
                SteelAppointmentRecord payload = (SteelAppointmentRecord) this.payload;

                dialog.dismiss();
                // The booking id goes in the query string, e.g. id 42 gives
                // "…?bookingRecordId=42"; the id is read as an int, as cancelBooking does.
                XutilsHttp.getInstance().post(host, String.format(Locale.getDefault(), "%s?bookingRecordId=%d", URL.getInstance().SALE_CANCEL_BOOKING, Integer.valueOf(payload.getId())), null, new MySteelAppointmentCancelCallback(host));
                return;
            }
            case 2: {
                SaleEnterAppointInfoActivity host = (SaleEnterAppointInfoActivity) this.host;
                RxDialogSureCancel dialog = (RxDialogSureCancel) extra;
                SaleAppointEnter payload = (SaleAppointEnter) this.payload;

                dialog.dismiss();
                // The body pairs the appointment's amountId with the plate number of the logged-in
                // User singleton.
                JSONObject params = new JSONObject();
                params.put("amountId", payload.getAmountId());
                params.put("plateNumber", User.getInstance().getPlateNumber());
                XutilsHttp.getInstance().upLoadJson(host, URL.getInstance().SALE_RETURN_TICKET, params, new SaleAppointInfoCallback(host));
                return;
            }
            case 3: {
                SaleEnterAppointNewActivity host = (SaleEnterAppointNewActivity) this.host;
                Dialog dialog = (RxDialogSureCancel) extra;
                SaleAppointEnter payload = (SaleAppointEnter) this.payload;
                dialog.dismiss();
                // The new dialog is kept in host.currentDialog so the host can reach it later. It
                // can be closed neither by back nor by an outside touch. Its width is 80% of
                // host.screenWidth, e.g. 1080 px gives 864 px; the height wraps its content.
                host.currentDialog = AppDialog.createCapImgAlertDialog(host, R.string.remind, R.string.commit_appoint, new AppointEnterConfirmListener(host, payload));
                host.currentDialog.setCancelable(false);
                host.currentDialog.setCanceledOnTouchOutside(false);
                host.currentDialog.getWindow().setLayout((int) (host.screenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
                host.currentDialog.show();
                return;
            }
            case 4: {
                SteelAppointmentActivity host = (SteelAppointmentActivity) this.host;
                RxDialogSure dialog = (RxDialogSure) extra;
                SteelAppointment payload = (SteelAppointment) this.payload;

                dialog.dismiss();
                HashMap<String, Object> params = new HashMap<>();
                // The plate number comes from Constants.CAR_PLATENUMBER, not from User. The
                // appointment is handed to CheckNeedLocateCallback so it can carry on once the
                // reply arrives.
                params.put("plateNumber", Constants.CAR_PLATENUMBER);
                XutilsHttp.getInstance().get(host, URL.getInstance().ISNEEDLOCATION, params, new CheckNeedLocateCallback(host, payload));
                return;
            }
            case 5: {
                FgjiaDetailActivity host = (FgjiaDetailActivity) this.host;
                String price = (String) extra;
                Dialog dialog = (RxDialogSureCancel) this.payload;
                String basePrice = host.fgjjBean.getBasePrice();
                String lastPrice = host.edtJjmoney.getText().toString();
                // The bid goes ahead only when checkPlateNumber returns false; in every path the
                // dialog is dismissed afterwards.
                if (!host.checkPlateNumber(host)) {
                    // Example: price "500" against a typed "450" gives 500 > 450, so a toast is
                    // shown and nothing is sent, while a typed "520" sends the bid. The parsing
                    // sits outside the try, so a non-numeric field throws from here.
                    if (Double.parseDouble(price) > Double.valueOf(lastPrice)) {
                        ToastUtil.showShort(host, "当前出价大于最低报价，请重新报价");
                    } else {
                        JSONObject params = new JSONObject();
                        params.put("startAddress", host.startAddress);
                        params.put("endAddress", host.endAddress);
                        params.put("price", price);
                        params.put("driverName", User.getInstance().getName());
                        params.put("driverPhone", User.getInstance().getPhoneNumber());
                        params.put("plateNumber", User.getInstance().getPlateNumber());
                        params.put("goodsName", host.goodsName);
                        // hasRecord chooses the source: the existing record's configurationId, or
                        // else the bean's own id.
                        params.put("configurationId", host.hasRecord ? host.fgjjBean.getConfigurationId() : host.fgjjBean.getId());
                        try {
                            XutilsHttp.getInstance().upLoadJson(host, URL.getInstance().FGJJ_CJ, params, new FgjiaQuoteCallback(host));
                        } catch (Exception e1) {
                            ToastUtil.showShort(host, "参数加密报错");
                        }
                    }
                }
                dialog.dismiss();
                return;
            }
            case 6: {
                FgjjListActivity host = (FgjjListActivity) this.host;
                Dialog dialog = (RxDialogSureCancel) payload;
                String configurationId = (String) this.extra;

                // Type 6 sends without any check, using the host's accessToken, and dismisses the
                // dialog only after the request is issued.
                HashMap<String, String> params = new HashMap<>();
                params.put("configurationId", configurationId);
                params.put("driverName", User.getInstance().getName());
                params.put("driverPhone", User.getInstance().getPhoneNumber());
                params.put("plateNumber", User.getInstance().getPlateNumber());
                XutilsHttp.getInstance().upLoadJson(host, URL.getInstance().FGBD, params, host.accessToken, new FgjjListCallback(host));
                dialog.dismiss();
                return;
            }
            default: {
                SaleJingjiaDetailActivity host = (SaleJingjiaDetailActivity) this.host;
                Dialog dialog = (RxDialogSureCancel) payload;
                String jijiaId = (String) this.extra;
                String basePrice = host.saleRecord.getBasePrice();
                String lastPrice = host.edtJjmoney.getText().toString();
                if (!host.checkPlateNumber(host)) {
                    // Same gate as case 5, with the integer from extra: 300 against a typed
                    // "280.5" gives 300 > 280.5, so a toast is shown and no request is sent.
                    if (Integer.parseInt(jijiaId) > Double.valueOf(lastPrice)) {
                        ToastUtil.showShort(host, "当前出价大于最低报价，请重新报价");
                    } else {
                        JSONObject params = new JSONObject();
                        params.put("vehicleClassSecond", User.getInstance().getVehicleClassSecond());
                        params.put("plateNumber", User.getInstance().getPlateNumber());
                        params.put("bespeakPerson", User.getInstance().getPhoneNumber());
                        params.put("property", User.getInstance().getProperty());
                        params.put("requestCX", host.requestCarType);
                        // The booking time comes either from bespeakDate plus startTime, or from
                        // bespeakTime split at its space. A value "D 08:30:00" gives bespeakDate
                        // "D 00:00:00" and startTime "08:30", cut at the last colon. If neither
                        // field is set, both keys are left out.
                        if (!TextUtils.isEmpty(host.saleRecord.getBespeakDate())) {
                            params.put("bespeakDate", host.saleRecord.getBespeakDate());
                            params.put("startTime", host.saleRecord.getStartTime());
                        } else if (!TextUtils.isEmpty(host.saleRecord.getBespeakTime())) {
                            params.put("bespeakDate", host.saleRecord.getBespeakTime().split(" ")[0] + " 00:00:00");
                            params.put("startTime", host.saleRecord.getBespeakTime().split(" ")[1].substring(0, host.saleRecord.getBespeakTime().split(" ")[1].lastIndexOf(":")));
                        }
                        params.put("productName", host.saleRecord.getProductName());
                        params.put("accessToken", host.accessToken9);
                        params.put("id", host.saleId);
                        params.put("shengName", host.provinceName);
                        params.put("shiName", host.cityName);
                        params.put("xianName", host.countyName);
                        params.put("basePrice", basePrice);
                        params.put("auctionPrice", lastPrice);
                        try {
                            // The whole JSON body is AES-encrypted with jj_iv and jj_key and sent
                            // as a string. A failure in encryption or upload is caught and shown
                            // as a toast. PriceQuoteCallback receives basePrice and lastPrice for
                            // its own use.
                            String encryptStr = new AESEncryptionUtils(AESEncryptionUtils.jj_iv, AESEncryptionUtils.jj_key).encrypt(params.toJSONString());
                            XutilsHttp.getInstance().upLoadJmStr(host, URL.getInstance().SALE_JJ_CJ, encryptStr, new PriceQuoteCallback(host, basePrice, lastPrice));
                        } catch (Exception e1) {
                            ToastUtil.showShort(host, "参数加密报错");
                        }
                    }
                }
                dialog.dismiss();
            }
        }
    }
}
