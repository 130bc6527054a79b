/*
 * Dispatches row actions from the waybill list by view id. Two ids start a confirmed call through
 * the fragment's activity, to the bill's business-worker phone or to its hotline. The third id
 * requests GET_SHJWD for the waybill and hands the reply to NavigationMapCallBack, and other ids
 * are ignored.
 */
package com.dorvonia.tizi.fragment;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.WaybillHistoryAdapter;
import com.dorvonia.tizi.entity.SaleWayBill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

public class MarketPhoneListener implements WaybillHistoryAdapter.PhoneListener {
    public final MarketFragment fragment;

    public void onItemAction(SaleWayBill entity, int actionId) {
        String phone;
        switch (actionId) {
            case R.id.ll_xsywy_phone:
                phone = entity.getBusinessWorkerPhone();
                fragment.activity.confirmCall(fragment.activity, phone);
                break;
            case R.id.ll_ysywy_phone:
                phone = entity.getHotline();
                fragment.activity.confirmCall(fragment.activity, phone);
                break;
            case R.id.dh_btn:
                // When checkPlateNumber returns true, no request is sent.
                if (fragment.checkPlateNumber(fragment.getActivity())) {
                    return;
                }
                HashMap<String, Object> params = new HashMap<>();
                // The waybill number is the only query parameter; the entity itself travels in
                // NavigationMapCallBack so the map menu can use it later.
                params.put("waybillNumber", entity.getWaybillNumber());
                XutilsHttp.getInstance().get(fragment.getActivity(), URL.getInstance().GET_SHJWD, params, new NavigationMapCallBack(fragment, entity));
                break;
            default:
                break;
        }
    }

    public MarketPhoneListener(MarketFragment fragment) {
        this.fragment = fragment;
    }
}
