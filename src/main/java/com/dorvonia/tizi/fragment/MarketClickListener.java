/*
 * Routes a market button tap by its index. Some buttons send a GET request whose callback decides
 * the next screen, others hand off to checks on the fragment, and the default opens the loading
 * bill list directly. Plate and phone values are read from the User singleton at tap time.
 */
package com.dorvonia.tizi.fragment;

import android.content.Intent;
import android.view.View;

import com.dorvonia.tizi.activity.LoadListActivity;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

/**
 * The seven market buttons; index is the button (0 steel booking, 1 coupon entry, 2 team entry,
 * 3 sale-entry appointment, 4 bidding, 5 line-up, 6 loading bills).
 */
public class MarketClickListener implements View.OnClickListener {
    public final MarketFragment fragment;
    public final int index;

    public MarketClickListener(MarketFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // A new map is built on each click, so keys put for one button never reach another
        // request.
        HashMap<String, Object> params = new HashMap<>();
        switch (index) {
            case 0:
                // A true result from checkPlateNumber ends the click before any request. Indexes 1
                // and 4 use the same guard, while 2, 3, 5 and the default go ahead without it.
                if (fragment.checkPlateNumber(fragment.getActivity())) return;
                params.put("vehicleNumber", User.getInstance().getPlateNumber());
                XutilsHttp.getInstance().get(fragment.getActivity(), URL.getInstance().SALE_BOOKING_RECORD, params, new MarketAppointmentCallBack(fragment));
                break;
            case 1:
                if (fragment.checkPlateNumber(fragment.getActivity())) return;
                params.put("plateNumber", User.getInstance().getPlateNumber());
                XutilsHttp.getInstance().get(fragment.getActivity(), URL.getInstance().YHQ_CURRENT, params, new MarketPurchaseCallBack(fragment));
                break;
            case 2:
                // Team entry and sale-entry appointment share checkSaleEnter and differ only in
                // the code passed: 4 for team entry, 2 for the appointment.
                fragment.checkSaleEnter(4);
                break;
            case 3:
                fragment.checkSaleEnter(2);
                break;
            case 4:
                if (fragment.checkPlateNumber(fragment.getActivity())) return;
                params.put("phoneNumber", User.getInstance().getPhoneNumber());
                params.put("plateNumber", User.getInstance().getPlateNumber());
                XutilsHttp.getInstance().get(fragment.getActivity(), URL.getInstance().SALE_JJ_ZD, params, new SaleAllowCallBack(fragment));
                break;
            case 5:
                fragment.checkUnfinishedOrder();
                break;
            // Any index outside 0 to 5, not only 6, lands here and opens LoadListActivity.
            default:
                fragment.startActivity(new Intent(fragment.getContext(), LoadListActivity.class));
                break;
        }
    }
}
