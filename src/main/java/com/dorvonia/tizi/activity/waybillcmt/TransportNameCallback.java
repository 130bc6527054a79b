/*
 * Turns the carrier search reply into a pick list for WaybillCommitActivity. On code 0 it rebuilds
 * three index-aligned activity lists (ids, names, and pid/text maps for the dialog) and shows them
 * in a list dialog. A pick is written into the first waybill, and then the adapter is refreshed.
 * Any other code toasts msg when it is present.
 */
package com.dorvonia.tizi.activity.waybillcmt;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.view.AppDialog;

import java.util.HashMap;

public class TransportNameCallback extends XutilsHttp.WXCallBack {
    public final WaybillCommitActivity activity;
    public TransportNameCallback(WaybillCommitActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = JSON.parseObject(result);
        if (jsonObject.getInteger("code") == 0) {
            // All three lists are cleared and filled together, so a dialog position indexes the
            // same entry in each; for example, position 2 reads transportNames.get(2) and
            // transportIds.get(2).
            activity.transportNames.clear();
            activity.transportIds.clear();
            activity.transportOptions.clear();
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            // An empty result still builds and shows an empty dialog after this toast.
            if (jsonArray.size() <= 0) {
                ToastUtil.show(activity, R.string.no_result);
            }
            for (int i = 0; i < jsonArray.size(); i++) {
                HashMap<String, String> map = new HashMap<>();
                map.put("pid", JSON.parseObject(jsonArray.get(i).toString()).getString("pid"));
                map.put("text", JSON.parseObject(jsonArray.get(i).toString()).getString("pName"));
                activity.transportIds.add(JSON.parseObject(jsonArray.get(i).toString()).getString("pid"));
                activity.transportNames.add(JSON.parseObject(jsonArray.get(i).toString()).getString("pName"));
                activity.transportOptions.add(map);
            }
            // The dialog is stored on the activity so the item listener can dismiss it; its width
            // is then set to 80% of screenWidth3, so 1080 px gives 864, with content height.
            activity.listDialog = AppDialog.createListDialog(activity, activity.transportOptions, "", new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only the first waybill receives the carrier; the confirm handler later reads
                    // pName and pCarrierId from this same entry.
                    activity.waybills.get(0).setpName(activity.transportNames.get(position));
                    activity.waybills.get(0).setpCarrierId(activity.transportIds.get(position));
                    // 刷新UI
                    activity.adapter.notifyDataSetChanged();

                    activity.listDialog.dismiss();
                }
            });
            // 重新设置dialog的Layout
            activity.listDialog.getWindow().setLayout((int) (activity.screenWidth3 * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            activity.listDialog.show();

        } else {
            String message = jsonObject.getString("msg");
            if (!TextUtils.isEmpty(message)){
                ToastUtil.show(activity, message);
            }
        }
    }
}
