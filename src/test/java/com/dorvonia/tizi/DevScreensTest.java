package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorvonia.tizi.activity.HisWaybillActivity;
import com.dorvonia.tizi.activity.VehicleIntegralActivity;
import com.dorvonia.tizi.activity.testactivity.BaEwmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 143-147: the demo and developer screens, opened the way the system would, after the driver's login. */
@RunWith(RobolectricTestRunner.class)
public class DevScreensTest {
    @Test
    public void theOldPointsScreenShowsThePointsAndTheirChanges() {
        Host host = Screens.open(DriverHomeTest.home(), VehicleIntegralActivity.class, UnstartedTest.extras("plateNumber", "鲁A12345"));
        assertTrue(Screens.shows(host, "当前积分: 12"));
        assertEquals(1, Screens.rows(host, "car_score_list"));
        assertTrue(Screens.shows(host, "变更积分: -2.00"));
    }

    @Test
    public void theFilingQrImageLoadsAndTheDateRangeTakesTheChosenStart() {
        Host host = Screens.open(DriverHomeTest.home(), BaEwmActivity.class, null);
        assertNotNull(((ImageView) host.find("iv_ba_ewm", 0)).getDrawable());
        Screens.open(host, HisWaybillActivity.class, null);
        UnstartedTest.pickDate(host.tap("start_date"), 2024, 3);
        assertTrue(((TextView) host.find("start_date", 0)).getText().toString().startsWith("2024-03-"));
    }
}
