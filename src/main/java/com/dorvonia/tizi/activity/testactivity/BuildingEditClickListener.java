/*
 * Starts YqcdActivity in edit mode for one list item: on click, the adapter's activity launches it
 * with editFlag set to true and the item's id and building name as extras. The model is read at
 * click time, so the values sent are whatever the object holds when the row is tapped.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.content.Intent;
import android.view.View;

import com.dorvonia.tizi.view.yqmap.MyPoiItemModel;

class BuildingEditClickListener implements View.OnClickListener {
    public final BuildingListAdapter buildingListAdapter;

    public final MyPoiItemModel myPoiItemModel;

    public BuildingEditClickListener(BuildingListAdapter buildingListAdapter, int i, MyPoiItemModel myPoiItemModel) {
        this.buildingListAdapter = buildingListAdapter;
        this.myPoiItemModel = myPoiItemModel;
    }

    @Override
    public void onClick(View view) {
        buildingListAdapter.activity.startActivity(
                new Intent(buildingListAdapter.activity, YqcdActivity.class).putExtra("editFlag", true).putExtra("editId", this.myPoiItemModel.getId()).putExtra("editName", this.myPoiItemModel.getBuildingName())
        );
    }
}
