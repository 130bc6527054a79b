/*
 * Shows pound records on the view screen. A code of "Y" parses the list field into PoundEntity
 * items, makes the list visible and appends the items. Any other code shows the look_no_bangdan
 * string resource as a toast.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.PoundEntity;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

public class ViewPoundsCallback extends XutilsHttp.WXCallBack {
    public final ViewPoundsActivity viewPoundsActivity;

    public ViewPoundsCallback(ViewPoundsActivity viewPoundsActivity) {
        this.viewPoundsActivity = viewPoundsActivity;
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        JSONObject jsonObject = JSON.parseObject(response);
        if ("Y".equals(jsonObject.getString("code"))) {
            List<PoundEntity> poundEntities = JsonListUtil.parseList(jsonObject, "list", PoundEntity.class);
            // The list view is made visible even when the parsed list is empty. The records are
            // appended to pounds before the adapter is refreshed.
            viewPoundsActivity.recyclerView.setVisibility(View.VISIBLE);
            viewPoundsActivity.pounds.addAll(poundEntities);
            viewPoundsActivity.adapter.notifyDataSetChanged();
        } else {
            ToastUtil.show(viewPoundsActivity, viewPoundsActivity.getResources().getString(R.string.look_no_bangdan));
        }
    }
}
