package com.dorvonia.tizi.activity.testactivity;

import android.view.View;

/**
 * A click does nothing, and the adapter passed in is not kept.
 */
class YqcdListAdapter$2 implements View.OnClickListener {

    public YqcdListAdapter$2(BuildingListAdapter buildingListAdapter) {
    }

    @Override
    public void onClick(View view) {
    }
}
