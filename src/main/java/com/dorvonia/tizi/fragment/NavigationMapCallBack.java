/*
 * Handles the GET_SHJWD reply for one waybill. Code 500 toasts that the current waybill cannot
 * navigate to the receiving address. Code 200 stores the two comma-separated parts of data on the
 * fragment and then shows a dialog that offers three map apps.
 */
package com.dorvonia.tizi.fragment;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.SaleWayBill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.view.AppDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavigationMapCallBack extends XutilsHttp.WXCallBack {
    public final MarketFragment fragment;
    public final SaleWayBill bill;

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resobj = JSON.parseObject(result);
        // Codes other than 500 and 200 fall through both branches and do nothing.
        if (resobj.getIntValue("code") == 500) {
            ToastUtil.show(fragment.getContext(), "当前运单不支持导航到收货地");
        } else if (resobj.getIntValue("code") == 200) {
            String shjwd = resobj.getString("data");
            // For data "x,y", memo gets "x" and remark gets "y"; without a comma, both fields keep
            // their earlier values.
            if (!TextUtils.isEmpty(shjwd) && shjwd.contains(",")) {
                String[] ss = shjwd.split(",");
                fragment.remark = ss[1];
                fragment.memo = ss[0];
            }

            // The dialog is built only on the first reply and is then cached in fragment.dialog,
            // so later replies reuse the MapMenuClickListener bound to the first bill.
            if (fragment.dialog == null) {
                SaleWayBill info = bill;
                DisplayMetrics dm = new DisplayMetrics();
                fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenWidth = dm.widthPixels;

                String[] mMenuStr = new String[]{"高德地图", "百度地图", "腾讯地图"};
                List<Map<String, String>> mMenuList = new ArrayList<>();
                // Each entry maps pid to its index as a string ("0", "1", "2") and text to the app
                // name, the list shape passed to createListDialog.
                for (int i = 0; i < mMenuStr.length; i++) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("pid", i + "");
                    map.put("text", mMenuStr[i].toString());
                    mMenuList.add(map);
                }

                String title = "";
                fragment.dialog = AppDialog.createListDialog(fragment.getContext(), mMenuList, title, new MapMenuClickListener(fragment, mMenuStr, info));
                fragment.dialog.setCancelable(true);
                // The width is 80% of the screen, e.g. 864 px on a 1080 px display, and the height
                // wraps the content; both are set before show.
                fragment.dialog.getWindow().setLayout((int) (screenWidth * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT);
                // 显示dialog
                fragment.dialog.show();
            } else {
                // Calls show only when the dialog is not already visible.
                if (!fragment.dialog.isShowing()) {
                    fragment.dialog.show();
                }
            }
        }
    }

    public NavigationMapCallBack(MarketFragment marketFragment, SaleWayBill saleWayBill) {
        this.fragment = marketFragment;
        this.bill = saleWayBill;
    }
}
