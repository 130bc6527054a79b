/*
 * Handles the order-detail response. It parses the JSON, appends the returned orders to the
 * activity's list behind its adapter, and fills the header views from the first order in that
 * list. The callback shares state with DetailCarOrderActivity only through that activity's public
 * fields, which it writes and never reads back except for orders. The confirm button is shown only
 * when the first order's load status is "3".
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.DetailOrder;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.List;

public class CarOrderDetailCallback extends XutilsHttp.WXCallBack {
    public final DetailCarOrderActivity activity;

    public CarOrderDetailCallback(DetailCarOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        com.alibaba.fastjson.JSONObject object = ResponseParser.parseWithLog(
                "TRAVEL_PLAN onSuccess result:", result, result);
        // Only code 200 touches the list or the views; any other code leaves the screen unchanged.
        if (200 == object.getInteger("code")) {
            List<DetailOrder> l = JsonListUtil.parseList(object, "data", DetailOrder.class);
            // Orders are appended, not replaced, so a second response adds to the list while the
            // header keeps reading orders.get(0), which can be an order from an earlier response.
            activity.orders.addAll(l);
            activity.adapter.notifyDataSetChanged();
            // If the list is still empty after the append, every header view keeps its previous
            // text.
            if (activity.orders.size() != 0) {
                DetailOrder order = activity.orders.get(0);
                activity.orderNum.setText(order.getBillNumber());
                activity.customerName.setText(order.getCustomerName());
                activity.orderAddress.setText(order.getCustomerAddress());
                activity.name.setText(order.getBusinessWorkerName());
                activity.telephone.setText(order.getBusinessWorkerPhone());
                // A null or empty create time shows the placeholder label instead of the time.
                activity.date.setText(TextUtils.isEmpty(order.getCreateTime()) ? "暂无" : order.getCreateTime());
                // Type codes A, D, E, G and H each map to their own label, and any other non-empty
                // code gets the unknown label. For example, "E" fails the A and D tests and takes
                // the third branch. A null or empty type gets the placeholder.
                activity.type.setText(
                        null != order.getType() && !TextUtils.isEmpty(order.getType())
                                ? (order.getType().equals("A") ? "客提" : (order.getType().equals("D") ? "一票送货-锁定运费" : (order.getType().equals("E") ? "两票送货" : (order.getType().equals("G") ? "敬业负担(异储)" : (order.getType().equals("H") ? "一票送货-暂定运费" : "未知")))))
                                : "暂无"
                );
                activity.chehao.setText(order.getVehicleNumber());
                activity.sijiTelephone.setText(order.getDriverPhone());
                activity.yunshudanwei.setText(order.getTransportUnit());

                // A null status is handled before the switch, which would throw on a null string,
                // and it also hides the button.
                if (order.getLoadStatus() == null) {
                    activity.tvStatus.setText("未知");
                    activity.btnSure.setVisibility(View.GONE);
                } else {
                    switch (order.getLoadStatus()) {
                        case "1":
                            activity.tvStatus.setText("已配货");
                            break;
                        case "2":
                            activity.tvStatus.setText("已进厂");
                            break;
                        case "3":
                            activity.tvStatus.setText("装车中");
                            break;
                        case "4":
                            activity.tvStatus.setText("已出厂");
                            break;
                        // Codes outside 1 to 4 leave tvStatus with its previous text, and the
                        // check below still hides the button.
                        default:
                            break;
                    }
                    if (order.getLoadStatus().equals("3")) {
                        activity.btnSure.setVisibility(View.VISIBLE);
                    } else {
                        activity.btnSure.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
