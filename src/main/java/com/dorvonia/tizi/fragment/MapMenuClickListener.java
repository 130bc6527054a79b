/*
 * Turns a tap in the map-app menu into a route request. It closes the fragment's dialog, reads the
 * coordinates the fragment holds, and builds a URI in the chosen app's format. It then hands that
 * URI to an ACTION_VIEW intent, and the bill supplies only the destination name.
 */
package com.dorvonia.tizi.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.dorvonia.tizi.entity.SaleWayBill;
import com.dorvonia.tizi.util.ToastUtil;

/**
 * The map app chosen for navigating to a sale waybill's receiving point (memo = longitude,
 * remark = latitude, as the point lookup stored them): 0 AMap, 1 Baidu, 2 Tencent.
 */
public class MapMenuClickListener implements AdapterView.OnItemClickListener {
    public final MarketFragment fragment;
    public final String[] menu;
    public final SaleWayBill bill;

    public MapMenuClickListener(MarketFragment fragment, String[] menu, SaleWayBill bill) {
        this.fragment = fragment;
        this.menu = menu;
        this.bill = bill;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.dialog.dismiss();
        // The coordinates come from the fragment, not from the bill. All three URIs use the same
        // pair in lat, lng order.
        String lat = fragment.remark, lng = fragment.memo;
        // A null address becomes an empty name, and Uri.encode escapes characters such as '&' and
        // '|' so the name cannot split the query string.
        String name = Uri.encode(bill.getCustomerAddress() == null ? "" : bill.getCustomerAddress());
        String uri;
        if (position == 0) {
            uri = "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + name + "&dev=0&t=0";
        } else if (position == 1) {
            uri = "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + name + "&coord_type=gcj02&mode=driving";
        } else {
            uri = "qqmap://map/routeplan?type=drive&to=" + name + "&tocoord=" + lat + "," + lng;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // resolveActivity returns null when no installed app handles the URI's scheme. Starting
        // the intent then would throw ActivityNotFoundException, so a toast naming menu[position]
        // is shown instead.
        if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
            fragment.startActivity(intent);
        } else {
            ToastUtil.show(fragment.getActivity(), "未安装" + menu[position]);
        }
    }
}
