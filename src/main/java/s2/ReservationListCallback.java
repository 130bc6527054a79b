/*
 * Applies a reservation-list reply to the appointment screen. The pull-to-refresh is ended first,
 * whatever the reply. Then a code of 200 replaces the adapter's rows with the parsed data array,
 * and any other code shows msg as an error toast.
 */
package s2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.JsonListUtil;
import com.dorvonia.tizi.activity.PurchaseAppointmentActivity;
import com.dorvonia.tizi.entity.PurchaseAppointment;
import com.dorvonia.tizi.net.XutilsHttp;
import com.tamsiree.rxkit.view.RxToast;

import java.util.List;

/**
 * Fills PurchaseAppointmentActivity's list with the unloading time slots of the waybill
 * (SELECT_RESERVATION_LIST_BY_WNUMBER, code 200, data = [PurchaseAppointment]) and ends the
 * pull-to-refresh. Other codes show msg.
 */
public class ReservationListCallback extends XutilsHttp.WXCallBack {
    public final PurchaseAppointmentActivity activity;

    public ReservationListCallback(PurchaseAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        // Ending the refresh before parsing releases the pull gesture even when the reply carries
        // an error code.
        activity.mSwipeRefreshLayout.finishRefreshing();
        JSONObject json = JSON.parseObject(result);
        if (json.getIntValue("code") == 200) {
            List<PurchaseAppointment> list = JsonListUtil.parseList(json, "data", PurchaseAppointment.class);
            // clearData before setData makes each reply replace the rows, so repeated refreshes do
            // not pile up duplicates.
            activity.appointmentAdapter.clearData();
            activity.appointmentAdapter.setData(list);
        } else {
            RxToast.error(json.getString("msg"));
        }
    }
}
