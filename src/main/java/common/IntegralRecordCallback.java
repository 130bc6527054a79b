package common;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.JsonListUtil;
import com.dorvonia.tizi.activity.VehicleIntegralActivity;
import com.dorvonia.tizi.entity.VehicleIntegralRecord;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.RefreshUitl;

import java.util.List;

/**
 * Shows a page of the vehicle's point changes (VEHICLE_INTEGRAL_RECORD, code 200, data =
 * [VehicleIntegralRecord]) on VehicleIntegralActivity: page 1 replaces the list, later pages are
 * added. The refresh indicator stops either way; other codes show msg.
 */
public class IntegralRecordCallback extends XutilsHttp.WXCallBack {
    public final VehicleIntegralActivity activity;

    public IntegralRecordCallback(VehicleIntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        RefreshUitl.finishLoading(activity.mSwipeRefreshLayout);
        JSONObject json = JSON.parseObject(result);
        if (json.getIntValue("code") == 200) {
            List<VehicleIntegralRecord> rows = JsonListUtil.parseList(json, "data", VehicleIntegralRecord.class);
            if (activity.pageNum == 1) {
                activity.scoreAdapter.clearData();
            }
            activity.scoreAdapter.data.addAll(rows);
            activity.scoreAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity.getApplicationContext(), json.getString("msg"), Toast.LENGTH_LONG).show();
        }
    }
}
