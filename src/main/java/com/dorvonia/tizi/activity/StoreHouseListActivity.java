/*
 * Lists warehouses for one product name and region. initView hands the initially empty storeList
 * to StorehouseSpecAdapter and reads the product, province, city, district and freight-type extras
 * from the intent. It then posts them to FIND_WAREHOUSE, and StoreHouseListCallback receives the
 * activity for the reply. The back image only finishes the activity.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.StorehouseSpecAdapter;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *查询指定品名仓库列表
 */

public class StoreHouseListActivity extends BaseActivity {
    @BindView(R.id.storehouse_list)
    public RecyclerView recyclerView;

    @BindView(R.id.image_main)
    public ImageView imageBack;

    public String provinceName,cityName,districtName,freightType;

    public String goodsName;

    public RecyclerView.Adapter adapter;

    public LinearLayoutManager layoutManager;

    /**
     * Starts empty; this same list object is given to the adapter in initView.
     */
    public List<Map> storeList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_storehome;
    }

    @Override
    public void initView() {
        adapter = new StorehouseSpecAdapter(this,R.layout.storehouse_item,storeList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // A missing extra comes back as null, and that null is put into the request map unchanged.
        goodsName = getIntent().getStringExtra("cpname");
        provinceName = getIntent().getStringExtra("shengname");
        cityName = getIntent().getStringExtra("shiname");
        districtName= getIntent().getStringExtra("xianname");
        freightType = getIntent().getStringExtra("fhtype");
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only fhtype keeps the intent's key; cpname, shengname, shiname and xianname are sent as
        // goodsName, province, city and district.
        HashMap<String,String> param = new HashMap<>();
        param.put("province",provinceName);
        param.put("city",cityName);
        param.put("district",districtName);
        param.put("goodsName",goodsName);
        param.put("fhtype",freightType);
        XutilsHttp.getInstance().post(this, URL.getInstance().FIND_WAREHOUSE, param, new StoreHouseListCallback(StoreHouseListActivity.this));
    }
}
