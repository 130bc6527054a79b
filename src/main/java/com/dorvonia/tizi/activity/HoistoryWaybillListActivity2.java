/*
 * Shows a read-only list of waybills fetched with the access token and the current user's ID card.
 * Unlike the paged list screen, the response's "data" field is itself the array of waybills. The
 * array is parsed into Waybill objects, appended to mDatas, which the adapter shares, and the
 * adapter is notified. The fetch runs once, from initView.
 */
package com.dorvonia.tizi.activity;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.ReadOnlyWayBillListAdapter;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.entity.Waybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class HoistoryWaybillListActivity2 extends BaseActivity{
    private static final String TAG ="CaigouJinChangeActivity";

    @BindView(R.id.image_main)
    ImageView imageMain;

    @BindView(R.id.rv)
    RecyclerView rv;

    private ReadOnlyWayBillListAdapter flowLineAdapter;
    private List<Waybill> mDatas = new ArrayList<>();;

    public HoistoryWaybillListActivity2(){

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_waybill_list;
    }

    @Override
    public void initView() {
        // The adapter holds mDatas itself, so appending to that list in the callback and calling
        // notifyDataSetChanged is enough to show the rows.
        flowLineAdapter = new ReadOnlyWayBillListAdapter(this,R.layout.waybill_item_list, mDatas);
        rv.setAdapter(flowLineAdapter);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        getDatas();

    }

    /**
     * No paging parameters are sent; the whole result comes back as one array under "data".
     */
    private void getDatas() {

        final Map<String, String> params = new HashMap<>();
        params.put("accessToken", CarApplication.token);
        params.put("idCard", User.getInstance().getIdCard());
        XutilsHttp.getInstance().post(this, URL.getInstance().RLREADYPAY, params, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String json) {
                super.onResponse(json);
                LogUtil.i("TRAVEL_PLAN onSuccess result:" + json);
                JSONObject result = JSONObject.parseObject(json);
                // Only code 200 fills the list; other codes leave it empty.
                if (200 == result.getInteger("code")) {
                    JSONArray data = result.getJSONArray("data");
                    String jsonString = data.toJSONString();
                    List<Waybill> addDatas = JSONArray.parseArray(jsonString, Waybill.class);
                    mDatas.addAll(addDatas);
                    flowLineAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
