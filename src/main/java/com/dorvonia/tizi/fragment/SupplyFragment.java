/*
 * Lists goods-supply records page by page and filters them by region and goods name. onCreateView
 * builds a RecyclerView over supplyItems and routes pull-to-refresh, load-more and the first load
 * into loadSupplyData. loadSupplyData posts the filter and page number to FIND_DELIVER_GOODS and
 * turns each returned record into a map for the adapter. Tapping the area view reads a
 * province/city/district tree from the province.json asset into three index-aligned lists and
 * opens a three-level picker whose result goes to LocationResultCallback. The search button
 * reloads from page 1, and province, city and district start as empty strings and go out with
 * every request.
 */
package com.dorvonia.tizi.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.entity.JsonBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.GetJsonDataUtil;
import com.dorvonia.tizi.util.URL;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.picker.PickerConfig;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import org.json.JSONArray;
import org.xutils.common.util.LogUtil;

public class SupplyFragment extends Fragment implements View.OnClickListener {
    public static final int initialFlag = 0;
    public TextView areaView;//区域
    public TextView goodNameView;//货物名称
    public List<JsonBean> provinceList = new ArrayList<JsonBean>();//省份
    /**
     * cityList.get(i) holds the city names of provinceList.get(i), and districtList.get(i).get(c)
     * holds the districts of city c in that province. The picker depends on these indexes lining
     * up.
     */
    public ArrayList<ArrayList<String>> cityList = new ArrayList<ArrayList<String>>();//城市
    public ArrayList<ArrayList<ArrayList<String>>> districtList = new ArrayList<ArrayList<ArrayList<String>>>();//区县
    public List<Map> supplyItems = new ArrayList<>();
    public RecyclerView supplyList;
    public TwinklingRefreshLayout refreshLayout;
    public MultiTypeAdapter supplyAdapter;
    public LinearLayoutManager layoutManager;
    public String province = "";
    public String city = "";
    public String district = "";
    /**
     * Page numbers start at 1. A refresh resets pageNo to 1 and a load-more raises it before
     * sending. For example, a refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supply, container, false);

        areaView = view.findViewById(R.id.area);
        goodNameView = view.findViewById(R.id.good_name);
        areaView.setOnClickListener(this);

        supplyList = view.findViewById(R.id.supply_list);

        view.findViewById(R.id.search).setOnClickListener(this);

        supplyAdapter = new MultiTypeAdapter(getContext(), R.layout.supply_item, supplyItems, 15);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        supplyList.setLayoutManager(layoutManager);
        supplyList.setAdapter(supplyAdapter);

        supplyAdapter.setOnItemClickListener(new PayClickListener(this));


        refreshLayout = view.findViewById(R.id.refreshLayout);
        LoadingView loadingView = new LoadingView(getContext().getApplicationContext());
        refreshLayout.setBottomView(loadingView);
        ProgressLayout progressLayout = new ProgressLayout(getContext().getApplicationContext());
        refreshLayout.setHeaderView(progressLayout);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadSupplyData(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadSupplyData(false);
            }
        });

        // The first page loads as soon as the view is created, using empty region filters and
        // whatever the goods-name field holds.
        loadSupplyData(true);
        return view;
    }

    /**
     * Called with true for a refresh, a search or the first load, and with false for load-more.
     * Rows are replaced on a successful refresh and appended otherwise.
     */
    public final void loadSupplyData(boolean refresh) {
        if(refresh){
            pageNo = 1;
        }else {
            // The page number rises before the request is sent and is not lowered again if the
            // response fails or carries no rows.
            pageNo = pageNo + 1;
        }

        // The goods name is read on each call, so text typed into the field also applies to
        // load-more pages.
        String goodsName = goodNameView.getText().toString();
        HashMap<String, String> params = new HashMap<>();
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        params.put("goodsName", goodsName);
        XutilsHttp.getInstance().post(getActivity(), URL.getInstance().FIND_DELIVER_GOODS, params, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                try {
                    JSONObject json = JSON.parseObject(result);
                    // If the code field is missing, unboxing null throws, and the catch below
                    // turns that into a log entry.
                    if (200 == json.getInteger("code")) {
                        // Old rows are cleared only after a successful response, so a failed
                        // refresh leaves the previous list on screen.
                        if(refresh){
                            supplyItems.clear();
                        }
                        com.alibaba.fastjson.JSONArray data = json.getJSONArray("data");
                        for (int i = 0; i < data.size(); i++) {
                            JSONObject rec = data.getJSONObject(i);
                            Map<String, Object> supplyItem = new HashMap<>();
                            supplyItem.put("supplyTitle", rec.getString("cpname"));
                            supplyItem.put("sycount", rec.getString("sycount"));
                            // The address joins the three region names with dashes. For example,
                            // A, B and C give "A-B-C", and a missing part appears as "null"
                            // through string concatenation.
                            supplyItem.put("address", rec.getString("shengname") + "-" + rec.getString("shiname") + "-" + rec.getString("xianname"));
                            supplyItem.put("shengname", rec.getString("shengname"));
                            supplyItem.put("shiname", rec.getString("shiname"));
                            supplyItem.put("xianname", rec.getString("xianname"));
                            supplyItems.add(supplyItem);
                        }

                        supplyAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("解析数据失败");
                }
                // The header or footer animation is stopped whether parsing succeeded or not, so
                // the spinner does not hang.
                if (refresh) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.area:
                // A parse failure below leaves jsonBean empty or partly filled, and the picker is
                // then built from whatever entries were read.
                String JsonData = new GetJsonDataUtil().getJson(getActivity(), "province.json");
                ArrayList<JsonBean> jsonBean = new ArrayList<>();

                try {
                    JSONArray jsonArray = new JSONArray(JsonData);
                    Gson gson = new Gson();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JsonBean entity = gson.fromJson(jsonArray.optJSONObject(i).toString(), JsonBean.class);
                        jsonBean.add(entity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                provinceList = jsonBean;

                for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                    ArrayList<String> cityList_c = new ArrayList<>();//该省的城市列表（第二级）
                    ArrayList<ArrayList<String>> districtList_C_d = new ArrayList<>();//该省的所有地区数据（第三级）

                    // Each city adds one name to the province's city list and one district list at
                    // the same index, which keeps the second and third levels aligned.
                    for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                        String cityName = jsonBean.get(i).getCityList().get(c).getName();
                        cityList_c.add(cityName);//添加城市
                        ArrayList<String> districtList_d = new ArrayList<>();//该城市的所有地区列表

                        for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                            String districtName = jsonBean.get(i).getCityList().get(c).getArea().get(d).getName();
                            districtList_d.add(districtName);
                        }
                        districtList_C_d.add(districtList_d);
                    }
                    cityList.add(cityList_c);
                    districtList.add(districtList_C_d);
                }
                Context context = getContext();
                LocationResultCallback locationResultCallback = new LocationResultCallback(this);
                // The day, month and year label fields carry the picker's title, cancel text and
                // confirm text here.
                PickerConfig pickerConfig = new PickerConfig(1);
                pickerConfig.context = context;
                pickerConfig.labelProvider = locationResultCallback;
                pickerConfig.dayLabel = "城市选择";
                pickerConfig.dividerColor = Color.BLACK;
                pickerConfig.textColorOut = Color.BLACK;
                pickerConfig.cancelTextSize = 20;
                pickerConfig.monthLabel = "取消";
                pickerConfig.yearLabel = "确定";

                OptionsPickerView optionsPickerView = new OptionsPickerView<>(pickerConfig);

                //设置三级联动效果
                optionsPickerView.setPicker(provinceList, cityList, districtList);
                // 弹出选项选择器
                optionsPickerView.show();
                break;
            case R.id.search:
                // A search always starts again from page 1 with the current region and goods name.
                loadSupplyData(true);
                break;
        }
    }
}
