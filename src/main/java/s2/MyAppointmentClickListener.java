/*
 * Passes the current waybill number to MyPurchaseAppointmentActivity under the extra key
 * "waybillNum", the same key AppointmentClickListener uses when it opens PurchaseAppointActivity.
 */
package s2;

import android.content.Intent;
import android.view.View;

import com.dorvonia.tizi.activity.MyPurchaseAppointmentActivity;
import com.dorvonia.tizi.activity.PurchaseAppointmentActivity;

/**
 * The "my appointment" title action of PurchaseAppointmentActivity: opens
 * MyPurchaseAppointmentActivity for the same waybill number.
 */
public class MyAppointmentClickListener implements View.OnClickListener {
    public final PurchaseAppointmentActivity activity;

    public MyAppointmentClickListener(PurchaseAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MyPurchaseAppointmentActivity.class);
        // waybillNum is read when the button is clicked, so a value changed after construction is
        // the one passed on.
        intent.putExtra("waybillNum", activity.waybillNum);
        activity.startActivity(intent);
    }
}
