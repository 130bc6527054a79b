/*
 * Row click listener built from a BuildingListAdapter; neither its constructor nor onClick
 * performs any action.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.view.View;

class BuildingRowClickListener implements View.OnClickListener {

    public BuildingRowClickListener(BuildingListAdapter buildingListAdapter) {
    }

    @Override
    public void onClick(View view) {
    }
}
