/*
 * Resolves the picker's three indices through SupplyFragment's nested lists (provinces, cities per
 * province, districts per city), then writes the names into the fragment's fields and area text
 * before asking it to reload.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Takes the province / city / district chosen in SupplyFragment's area picker, shows it in the
 * area field and reloads the supply list for that area. "请选择" counts as no choice.
 */
public class LocationResultCallback implements OnOptionsSelectListener {
    public final SupplyFragment fragment;

    public LocationResultCallback(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        String province = "";
        String city = "";
        String district = "";
        // Each level is bounds-checked against its own list, so an index with no entry leaves that
        // part as an empty string instead of throwing.
        if (fragment.provinceList.size() > options1) {
            province = fragment.provinceList.get(options1).getPickerViewText();
        }
        if (fragment.cityList.size() > options1 && fragment.cityList.get(options1).size() > options2) {
            city = fragment.cityList.get(options1).get(options2);
        }
        if (fragment.districtList.size() > options1 && fragment.districtList.get(options1).size() > options2
                && fragment.districtList.get(options1).get(options2).size() > options3) {
            district = fragment.districtList.get(options1).get(options2).get(options3);
        }
        fragment.province = province;
        // For example, if the city entry is "请选择", city becomes "" and the area text shows only
        // the province plus the district.
        fragment.city = "请选择".equals(city) ? "" : city;
        fragment.district = "请选择".equals(district) ? "" : district;
        // The parts are joined with no separator.
        fragment.areaView.setText(fragment.province + fragment.city + fragment.district);
        fragment.loadSupplyData(true);
    }
}
