/*
 * One instance serves one of two activities, chosen by the constructor; the other activity's field
 * stays null, and onAppointmentClickListener branches on whether purchaseActivity is set. The
 * first branch only starts PurchaseAppointActivity with the waybill number. The second sends a GET
 * with wNumber and, on a code 0 reply, shows the message and starts the swipe layout's refresh.
 * Neither branch uses the clicked position.
 */
package s2;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.MyPurchaseAppointmentActivity;
import com.dorvonia.tizi.activity.PurchaseAppointActivity;
import com.dorvonia.tizi.activity.PurchaseAppointmentActivity;
import com.dorvonia.tizi.adapter.MyPurchaseAppointmentAdapter;
import com.dorvonia.tizi.adapter.PurchaseAppointmentAdapter;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;
import com.tamsiree.rxkit.view.RxToast;

import java.util.HashMap;

/**
 * The row button of both purchase appointment lists. On PurchaseAppointmentActivity (a free time
 * slot) it opens the purchase appointment screen for the waybill; on MyPurchaseAppointmentActivity
 * (the driver's own entry) it takes the waybill out of the unloading queue
 * (UPDATE_QUEUE_BY_DRIVER, code 0 = done) and reloads the list.
 */
public class AppointmentClickListener implements PurchaseAppointmentAdapter.OnAppointmentClickListener,
        MyPurchaseAppointmentAdapter.OnAppointmentClickListener {
    public PurchaseAppointmentActivity purchaseActivity;
    public MyPurchaseAppointmentActivity myActivity;

    public AppointmentClickListener(PurchaseAppointmentActivity activity) {
        this.purchaseActivity = activity;
    }

    public AppointmentClickListener(MyPurchaseAppointmentActivity activity) {
        this.myActivity = activity;
    }

    @Override
    public void onAppointmentClickListener(int position) {
        // A non-null purchaseActivity means the PurchaseAppointmentActivity constructor ran;
        // otherwise myActivity is expected to be set.
        if (purchaseActivity != null) {
            Intent intent = new Intent(purchaseActivity, PurchaseAppointActivity.class);
            // The waybill number is read from the activity when the button is clicked, not when
            // the listener was built.
            intent.putExtra("waybillNum", purchaseActivity.waybillNum);
            purchaseActivity.startActivity(intent);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("wNumber", myActivity.waybillNum);
        XutilsHttp.getInstance().get(myActivity, URL.getInstance().UPDATE_QUEUE_BY_DRIVER, params, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                JSONObject json = JSON.parseObject(result);
                // Success here is code 0, unlike the other replies in this code, which check for
                // 200.
                if (json.getIntValue("code") == 0) {
                    RxToast.success(json.getString("msg"));
                    // Reloading is left to the layout's refresh rather than changing the adapter
                    // here.
                    myActivity.mSwipeRefreshLayout.startRefresh();
                } else {
                    RxToast.error(json.getString("msg"));
                }
            }
        });
    }
}
