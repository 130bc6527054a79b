package s2;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.dorvonia.tizi.activity.HisWaybillActivity;
import com.dorvonia.tizi.util.DateTimeHelper;

import java.util.Date;

/**
 * Writes the date picked in HisWaybillActivity's end date picker into its end date field, as
 * yyyy-MM-dd.
 */
public class EndDateCallback implements OnTimeSelectListener {
    public final HisWaybillActivity activity;

    public EndDateCallback(HisWaybillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        activity.endDateView.setText(DateTimeHelper.formatToString(date, "yyyy-MM-dd"));
    }
}
