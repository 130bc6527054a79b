package s2;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.dorvonia.tizi.activity.HisWaybillActivity;
import com.dorvonia.tizi.util.DateTimeHelper;

import java.util.Date;

/**
 * Writes the date picked in HisWaybillActivity's start date picker into its start date field, as
 * yyyy-MM-dd.
 */
public class StartDateCallback implements OnTimeSelectListener {
    public final HisWaybillActivity activity;

    public StartDateCallback(HisWaybillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        activity.startDateView.setText(DateTimeHelper.formatToString(date, "yyyy-MM-dd"));
    }
}
