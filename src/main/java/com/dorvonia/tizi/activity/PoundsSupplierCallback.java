/*
 * Builds and shows a supplier picker for EditPoundsActivity from a search reply. On code 200, each
 * Waybill row with a non-empty partner name adds its name, type and shipper id at the same
 * position in three parallel lists on the activity. A dialog then lists the names, and
 * SupplierItemClickListener handles the pick. An empty result shows a toast, and any other code
 * logs and shows the server's msg as an error toast.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.Waybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.tamsiree.rxkit.view.RxToast;

import java.util.List;

import org.xutils.common.util.LogUtil;

public class PoundsSupplierCallback extends XutilsHttp.WXCallBack {
    public final EditPoundsActivity activity;

    public PoundsSupplierCallback(EditPoundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonResult = JSON.parseObject(result);
        if (200 == jsonResult.getInteger("code")) {
            List<Waybill> waybills = JsonListUtil.parseList(jsonResult, "data", Waybill.class);
            String pShipperid;
            String pPartnerName;
            String pPartnerType;
            if (waybills.size() > 0) {
                for (int i = 0; i < waybills.size(); i++) {
                    pShipperid = waybills.get(i).getpShipperid();
                    pPartnerName = waybills.get(i).getPartnerName();
                    pPartnerType = waybills.get(i).getPartnerType();
                    LogUtil.d("i" + i + "pname:" + pPartnerName);
                    // Rows without a name are skipped entirely, which keeps the three lists
                    // index-aligned: index i of gysNameList matches index i of gysIdList, which
                    // receives the partner type, and of gysCodeList.
                    if (!TextUtils.isEmpty(pPartnerName)) {
                        activity.gysNameList.add(pPartnerName);
                        activity.gysIdList.add(pPartnerType);
                        activity.gysCodeList.add(pShipperid);
                    }
                }

                StringBuilder sizeLog = new StringBuilder().append("Gys size:");
                ListSizeLogger.logListSize(activity.gysNameList, sizeLog);
                // 供应商选择对话框
                if (!activity.gysNameList.isEmpty() && activity.gysNameList.size() != 0) {
                    // Names are appended to whatever the lists already held, so the dialog can
                    // include earlier results. If every row lacks a name and the lists were empty,
                    // no dialog appears.
                    List<String> names = activity.gysNameList;
                    String[] items = names.toArray(new String[names.size()]);
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                    dialogBuilder.setTitle("供应商名称");
                    // The listener gets the same items array the dialog shows, so a clicked
                    // position maps to the matching name and to the same index in the parallel
                    // lists.
                    dialogBuilder.setItems(items, new SupplierItemClickListener(activity, items));
                    dialogBuilder.show();
                }
            } else {
                // This toast covers only a "data" array with no rows at all. Rows that exist but
                // all lack names reach the branch above instead.
                activity.showToast("检索客户结果为空");
            }
            // Logs the list size again under its own label, for both empty and non-empty results.
            StringBuilder mGysList = ai.telnovan.android.StringBuilderFactory.create("mGysList");
            ListSizeLogger.logListSize(activity.gysNameList, mGysList);
        } else {
            String msg = jsonResult.getString("msg");
            LogUtil.d("getCms" + msg);
            RxToast.error(msg);
        }
    }
}
