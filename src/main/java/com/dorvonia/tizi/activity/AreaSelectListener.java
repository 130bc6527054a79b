package com.dorvonia.tizi.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * 实现省市区选择事件接口中的市区选择操作
 */
public class AreaSelectListener implements OnOptionsSelectListener {
    public final SaleEnterAppointNewActivity saleEnterAppointNewActivity;

    public AreaSelectListener(SaleEnterAppointNewActivity activity) {
        this.saleEnterAppointNewActivity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Empty lists give an empty name instead of being indexed.
        String provinceDisplay = saleEnterAppointNewActivity.areaList.size() > 0 ?
                saleEnterAppointNewActivity.areaList.get(options1).getPickerViewText() : ""; //省份显示名称
        String cityDisplay = saleEnterAppointNewActivity.cityNames.size() > 0 && saleEnterAppointNewActivity.cityNames.get(options1).size() > 0 ?
                saleEnterAppointNewActivity.cityNames.get(options1).get(options2) : ""; //城市显示名称

        // The "请选择" placeholder is stored as an empty name, so it adds nothing to the joined text.
        saleEnterAppointNewActivity.provinceName = provinceDisplay.equals("请选择") ? "" : provinceDisplay;
        saleEnterAppointNewActivity.cityName = cityDisplay.equals("请选择") ? "" : cityDisplay;
        // areaName is not changed here. The text joins province, city and the current areaName
        // with no separators.
        String areaSelect = saleEnterAppointNewActivity.provinceName + saleEnterAppointNewActivity.cityName + saleEnterAppointNewActivity.areaName;
        saleEnterAppointNewActivity.tvArea.setText(areaSelect);
        // The clear button shows after any selection, even when every part is empty.
        saleEnterAppointNewActivity.ivAreaClear.setVisibility(View.VISIBLE);
    }
}
