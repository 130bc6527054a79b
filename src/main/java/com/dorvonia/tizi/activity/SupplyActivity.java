/*
 * Lists goods offers in a pull-to-refresh RecyclerView, filtered by a shipping region and a
 * receiving region that the user picks from a three-level province/city/county picker. initView
 * parses a bundled province.json into three parallel lists whose indices match the picker's three
 * wheels, wires up the list and the refresh layout, and loads the first page. Filter changes,
 * clear, search and pull-down call loadGoods(true), which restarts from page 1 and replaces the
 * rows; pull-up calls loadGoods(false) to append the next page. The six region strings and pageNo
 * are shared state that loadGoods reads on each request.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.GoodsModelAdapter;
import com.dorvonia.tizi.entity.GoodsModel;
import com.dorvonia.tizi.entity.JsonBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.GetJsonDataUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import ai.telnovan.android.StringBuilderFactory;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import app.picker.PickerConfig;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class SupplyActivity extends BaseActivity {

    @BindView(R.id.area)
    public TextView areaTextView;

    @BindView(R.id.btn_clear)
    public TextView clear;
    public GoodsModelAdapter adapter;
    public LinearLayoutManager layoutManager;

    @BindView(R.id.rec_area)
    public TextView recAreaTv;
    public TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.search)
    public TextView search;

    @BindView(R.id.supply_list)
    public RecyclerView supplyRecyclerView;
    public List<JsonBean> provinces = new ArrayList();
    /**
     * cities.get(i) holds the city names of provinces.get(i), and areas.get(i).get(j) holds the
     * county names of that city, so the picker's options1, options2 and options3 index straight
     * into these lists.
     */
    public ArrayList<ArrayList<String>> cities = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
    /**
     * This is the adapter's backing list. loadGoods changes it in place and notifies the adapter,
     * so it must not be swapped for a new list.
     */
    public List<GoodsModel> goodsList = new ArrayList();
    /**
     * Region filters, where an empty string means no filter at that level. The picker sets them
     * and the clear button resets them.
     */
    public String shipProvince = "";
    public String shipCity = "";
    public String shipCounty = "";
    public String receiveProvince = "";
    public String receiveCity = "";
    public String receiveCounty = "";
    /**
     * The 1-based number of the page last requested. loadGoods resets it, advances it or rolls it
     * back.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    public static final int defaultIndex = 0;

    // "请选择" 表示未选，按空值处理
    public static String filterUnselected(SupplyActivity activity, String str) {
        // Only the exact placeholder label counts as unselected. Any other value passes through
        // unchanged, including the empty string.
        if (str.equals("请选择")) {
            return "";
        }
        return str;
    }

    // i 为 1 时选择发货地区，为 2 时选择收货地区
    public final void showAreaPicker(final int i) {
        // Runs when the user confirms a choice. It turns the three wheel indices into names,
        // stores them in the ship or receive fields chosen by i, shows the joined names, and
        // reloads from page 1.
        OnOptionsSelectListener optionsProvider = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                String cityName;
                String areaName;
                String provinceName = "";
                String cityName2 = "";
                // Each level falls back to "" when its list is empty, so empty region data gives
                // blank names instead of a lookup.
                if (SupplyActivity.this.provinces.size() > 0) {
                    provinceName = ((JsonBean) SupplyActivity.this.provinces.get(options1)).getPickerViewText();
                }
                if (SupplyActivity.this.cities.size() <= 0 || SupplyActivity.this.cities.get(options1).size() <= 0) {
                    cityName = "";
                } else {
                    cityName = (String) ((ArrayList) SupplyActivity.this.cities.get(options1)).get(options2);
                }
                if (SupplyActivity.this.cities.size() <= 0 || SupplyActivity.this.areas.get(options1).size() <= 0 || ((ArrayList) ((ArrayList) SupplyActivity.this.areas.get(options1)).get(options2)).size() <= 0) {
                    areaName = "";
                } else {
                    areaName = (String) ((ArrayList) ((ArrayList) SupplyActivity.this.areas.get(options1)).get(options2)).get(options3);
                }
                // A city or county equal to the placeholder becomes "", while the province is
                // stored as picked. Example: province P, city C and the placeholder county give
                // shipProvince "P", shipCity "C", shipCounty "", and the label shows "PC".
                if (i == 1) {
                    SupplyActivity.this.shipProvince = provinceName;
                    if (!cityName.equals("请选择")) {
                        cityName2 = cityName;
                    }
                    SupplyActivity.this.shipCity = cityName2;
                    SupplyActivity.this.shipCounty = SupplyActivity.filterUnselected(SupplyActivity.this, areaName);
                    areaName = SupplyActivity.this.shipProvince + SupplyActivity.this.shipCity + SupplyActivity.this.shipCounty;
                    SupplyActivity.this.areaTextView.setText(areaName);
                } else if (i == 2) {
                    SupplyActivity.this.receiveProvince = provinceName;
                    if (!cityName.equals("请选择")) {
                        cityName2 = cityName;
                    }
                    SupplyActivity.this.receiveCity = cityName2;
                    SupplyActivity.this.receiveCounty = SupplyActivity.filterUnselected(SupplyActivity.this, areaName);
                    areaName = SupplyActivity.this.receiveProvince + SupplyActivity.this.receiveCity + SupplyActivity.this.receiveCounty;
                    SupplyActivity.this.recAreaTv.setText(areaName);
                }
                SupplyActivity.this.loadGoods(true);
            }
        };
        PickerConfig pickerConfig = new PickerConfig(1);
        pickerConfig.context = this;
        pickerConfig.labelProvider = optionsProvider;
        pickerConfig.title = "城市选择";
        pickerConfig.dividerColor = -16777216;
        pickerConfig.textColorOut = -16777216;
        pickerConfig.cancelTextSize = 20;
        pickerConfig.cancelText = "取消";
        pickerConfig.submitText = "确定";
        OptionsPickerView optionsPickerView = new OptionsPickerView(pickerConfig);

        // The three lists must stay index-aligned as initView builds them. Otherwise the
        // listener's lookups pick the wrong names or fall outside a list.
        optionsPickerView.setPicker(this.provinces, this.cities, this.areas);
        optionsPickerView.show();
    }

    @Override
    public void initView() {
        // If parsing fails part-way, the catch below keeps whatever entries were already parsed
        // and the rest of the setup still runs.
        String json = new GetJsonDataUtil().getJson(getApplicationContext(), "province.json");
        ArrayList<JsonBean> arrayList = new ArrayList<>();
        try {
            JSONArray jSONArray = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < jSONArray.length(); i++) {
                arrayList.add((JsonBean) gson.fromJson(jSONArray.optJSONObject(i).toString(), JsonBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.provinces = arrayList;
        // For each province this adds one list of city names to cities and one list of county-name
        // lists to areas, which keeps both aligned with provinces. Example: a province with two
        // cities of 3 and 5 counties adds [c1, c2] to cities and [[3 names], [5 names]] to areas.
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            ArrayList<String> arrayList2 = new ArrayList<>();
            ArrayList<ArrayList<String>> arrayList3 = new ArrayList<>();
            for (int i3 = 0; i3 < arrayList.get(i2).getCityList().size(); i3++) {
                arrayList2.add(arrayList.get(i2).getCityList().get(i3).getName());
                ArrayList<String> arrayList4 = new ArrayList<>();
                for (int i4 = 0; i4 < arrayList.get(i2).getCityList().get(i3).getArea().size(); i4++) {
                    arrayList4.add(arrayList.get(i2).getCityList().get(i3).getArea().get(i4).getName());
                }
                arrayList3.add(arrayList4);
            }
            this.cities.add(arrayList2);
            this.areas.add(arrayList3);
        }
        // The adapter shares goodsList, so loading only needs to change that list and call
        // notifyDataSetChanged.
        this.adapter = new GoodsModelAdapter(getApplicationContext(), R.layout.supply_item_new, this.goodsList);
        this.layoutManager = new LinearLayoutManager(getApplicationContext());
        this.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.supplyRecyclerView.setLayoutManager(this.layoutManager);
        this.supplyRecyclerView.setAdapter(this.adapter);
        this.adapter.listener = new SupplyItemClickListener(this);
        this.refreshLayout = findViewById(R.id.refreshLayout);
        this.refreshLayout.setBottomView(new LoadingView(getApplicationContext()));
        this.refreshLayout.setHeaderView(new ProgressLayout(getApplicationContext()));
        // Pull-up appends the next page and pull-down starts again from page 1.
        this.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                int i = SupplyActivity.defaultIndex;
                SupplyActivity.this.loadGoods(false);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                int i = SupplyActivity.defaultIndex;
                SupplyActivity.this.loadGoods(true);
            }
        });
        // The first load uses the empty filters set as field defaults.
        loadGoods(true);
    }

    public final void loadGoods(final boolean refresh) {
        // pageNo moves before the request is sent; a failed load-more rolls it back in the
        // callback.
        if (refresh) {
            this.pageNo = 1;
        } else {
            this.pageNo++;
        }
        HashMap hashMap = new HashMap();
        // The ship province and all three receive fields are always sent, empty when unset. The
        // ship city and county are sent only when non-empty.
        hashMap.put("shipProvince", this.shipProvince);
        if (!TextUtils.isEmpty(this.shipCity)) {
            hashMap.put("shipCity", this.shipCity);
        }
        if (!TextUtils.isEmpty(this.shipCounty)) {
            hashMap.put("shipCounty", this.shipCounty);
        }
        hashMap.put("receiveProvince", StringBuilderFactory.create("").append(this.receiveProvince).toString());
        hashMap.put("receiveCity", "" + this.receiveCity);
        hashMap.put("receiveCounty", "" + this.receiveCounty);
        // Paging values go out as strings like every other parameter.
        hashMap.put("pageNo", "" + this.pageNo);
        hashMap.put("pageSize", "" + this.pageSize);
        XutilsHttp.getInstance().upLoadJsonId(this, URL.getInstance().DELIVER_GOODS, hashMap, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                boolean loaded = false;
                try {
                    JSONObject parseObject = JSON.parseObject(result);
                    // Only code 0 counts as success. Any other code, a missing field or a parse
                    // error leaves the list as it was.
                    if (parseObject.getInteger("code").intValue() == 0) {
                        // The list is cleared only after a successful response, so a failed
                        // refresh keeps the old rows on screen.
                        if (refresh) {
                            SupplyActivity.this.goodsList.clear();
                        }
                        // An empty page still counts as loaded, so pageNo keeps its advanced
                        // value.
                        if (parseObject.getJSONArray("data").size() == 0) {
                            ToastUtil.show(SupplyActivity.this, R.string.no_supply_more);
                        }
                        List parseArray = JSON.parseArray(parseObject.getJSONArray("data").toJSONString(), GoodsModel.class);
                        SupplyActivity.this.goodsList.addAll(parseArray);
                        SupplyActivity.this.adapter.notifyDataSetChanged();
                        loaded = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each branch ends the matching refresh-layout animation, whether the request
                // succeeded or failed.
                if (refresh) {
                    SupplyActivity.this.refreshLayout.finishRefreshing();
                } else {
                    // Undoes the increment made at the top of loadGoods. Example: pageNo is 3 and
                    // load-more sends page 4; if that fails, pageNo goes back to 3 so the next
                    // pull-up asks for page 4 again.
                    if (!loaded) {
                        SupplyActivity.this.pageNo--;
                    }
                    SupplyActivity.this.refreshLayout.finishLoadmore();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_supply;
    }

    @OnClick
    public void onViewClicked(View view) {
        // Area opens the shipping picker and loads only after a choice. rec_area opens the
        // receiving picker and also falls through to an immediate reload. btn_clear resets all six
        // filters and both labels before reloading, search only reloads, and any other id does
        // nothing.
        int id = view.getId();
        if (id != R.id.area) {
            if (id != R.id.btn_clear) {
                if (id != R.id.rec_area) {
                    if (id != R.id.search) {
                        return;
                    }
                } else {
                    showAreaPicker(2);
                }
            } else {
                this.shipProvince = "";
                this.shipCity = "";
                this.shipCounty = "";
                this.receiveProvince = "";
                this.receiveCity = "";
                this.receiveCounty = "";
                this.areaTextView.setText("");
                this.recAreaTv.setText("");
            }
            loadGoods(true);
            return;
        }
        showAreaPicker(1);
    }
}
