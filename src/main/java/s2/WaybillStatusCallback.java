/*
 * Loads the status list for a waybill number into the screen's adapter. The pull-to-refresh ends
 * on every reply. A code of 200 replaces the rows with the parsed data array, and other codes show
 * msg as an error toast.
 */
package s2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.JsonListUtil;
import com.dorvonia.tizi.activity.MyPurchaseAppointmentActivity;
import com.dorvonia.tizi.entity.PurchaseWaybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.tamsiree.rxkit.view.RxToast;

import java.util.List;

/**
 * Fills MyPurchaseAppointmentActivity's list with the queue entries (SELECT_STATUS_LIST_BY_NUM,
 * code 200, data = [PurchaseWaybill]) and ends the pull-to-refresh. Other codes show msg.
 */
public class WaybillStatusCallback extends XutilsHttp.WXCallBack {
    public final MyPurchaseAppointmentActivity activity;

    public WaybillStatusCallback(MyPurchaseAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        // Done before parsing, so a failed reply still releases the pull gesture.
        activity.mSwipeRefreshLayout.finishRefreshing();
        JSONObject json = JSON.parseObject(result);
        if (json.getIntValue("code") == 200) {
            List<PurchaseWaybill> list = JsonListUtil.parseList(json, "data", PurchaseWaybill.class);
            // Clearing first makes each reply replace the list rather than add to it.
            activity.appointmentAdapter.clearData();
            activity.appointmentAdapter.setData(list);
        } else {
            RxToast.error(json.getString("msg"));
        }
    }
}
