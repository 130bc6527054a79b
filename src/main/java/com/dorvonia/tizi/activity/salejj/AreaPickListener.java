/*
 * Picker callback for the sale entry screen. It turns the chosen province and city positions into
 * names, stores them on the activity, and shows the joined area text with its clear icon.
 */
package com.dorvonia.tizi.activity.salejj;

import android.view.View;

public class AreaPickListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    public final SaleEnterJjActivity activity;

    public AreaPickListener(SaleEnterJjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        //返回的分别为三个级别的选中位置
        String province,city;
        // Empty lists give an empty name instead of an index lookup. options3 is never read, so
        // countyName keeps its earlier value.
        if (activity.provinceList.size() > 0) {
            province = activity.provinceList.get(options1).getPickerViewText();
        } else {
            province = "";
        }
        if (activity.cityList.size() > 0 && activity.cityList.get(options1).size() > 0) {
            city = activity.cityList.get(options1).get(options2);
        } else {
            city = "";
        }
        // “请选择”占位项不计入地区
        activity.provinceName = province.equals("请选择") ? "" : province;
        activity.cityName = !city.equals("请选择") ? city : "";
        // Province A, city B and an empty county yield AB.
        String area = activity.provinceName + activity.cityName + activity.countyName;
        activity.tvArea.setText(area);
        activity.ivAreaClear.setVisibility(View.VISIBLE);
    }
}
