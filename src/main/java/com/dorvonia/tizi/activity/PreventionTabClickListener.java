/*
 * Records which of four image slots the user is filling and opens the activity's image chooser.
 * Indexes 0, 1 and 2 map to themselves. Any other index, negatives included, maps to slot 3.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

public final class PreventionTabClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final EpidemicPreventionControlActivity preventionActivity;

    public PreventionTabClickListener(EpidemicPreventionControlActivity preventionActivity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.preventionActivity = preventionActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (tabIndex) {
            case 0:
                // pendingImageIndex is set before showImageChooser runs, so the slot is already in
                // place when the chooser opens.
                preventionActivity.pendingImageIndex = 0;
                preventionActivity.showImageChooser();
                break;
            case 1:
                preventionActivity.pendingImageIndex = 1;
                preventionActivity.showImageChooser();
                break;
            case 2:
                preventionActivity.pendingImageIndex = 2;
                preventionActivity.showImageChooser();
                break;
            default:
                preventionActivity.pendingImageIndex = 3;
                preventionActivity.showImageChooser();
                break;
        }
    }
}
