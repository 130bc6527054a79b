/*
 * Routes clicks on SaleEnterAppointInfoActivity by an event code fixed at construction: 0 opens
 * SaleEnterAppointNewActivity with the current appointment, 1 opens LateTimesActivity for the
 * user's plate number, and any other code hands the view back to the activity's onViewClicked.
 */
package com.dorvonia.tizi.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorvonia.tizi.entity.SaleAppointEnter;
import com.dorvonia.tizi.entity.User;

public final class SaleEnterAppointClickListener implements View.OnClickListener {
    public final SaleEnterAppointInfoActivity activity;

    public SaleEnterAppointClickListener(SaleEnterAppointInfoActivity activity, int event) {
        this.event=event;
        this.activity = activity;
    }

    /**
     * Set once in the constructor, so one instance serves one kind of button.
     */
    public final int event;

    @Override
    public final void onClick(View view) {
        switch (event){
            case 0:
                SaleAppointEnter appointEnter = activity.appointEnter;
                String id = appointEnter.getId();
                String amountId = activity.appointEnter.getAmountId();
                String warehouseName = activity.appointEnter.getWarehouseName();
                Intent intent = new Intent(activity, SaleEnterAppointNewActivity.class);
                // The whole appointment is passed along with its id, amount id and warehouse name
                // as separate extras, plus editFlag set to "1".
                intent.putExtra("saleRecord", appointEnter);
                intent.putExtra("bespeakId",id);
                intent.putExtra("oldId",amountId);
                intent.putExtra("oldWareHouseName",warehouseName);
                intent.putExtra("editFlag","1");
                activity.startActivity(intent);
                break;
            case 1:
                // The plate number comes from the shared User instance, not from the appointment.
                Activity activity2 = (Activity) this.activity;
                // Retrieve the plate number from the user info
                String licenseNum = User.getInstance().getPlateNumber();

                Intent lateTimesActivity = new Intent(activity2, LateTimesActivity.class);
                // Pass the license/plate number to the new activity via an intent extra
                lateTimesActivity.putExtra("plateNumber", licenseNum);

                // Start the LateTimesActivity
                activity2.startActivity(lateTimesActivity);
                break;
            default:
                activity.onViewClicked(view);
        }
    }
}
