/*
 * Robolectric tests that log in as the driver, open developer and demo screens directly, and check
 * what they show and what they write to the backend's collections. at() fakes the phone's position
 * through the LocationManager shadow before a screen reads it. Rows a test adds to shared
 * collections such as parkPoints are removed again, because Backend keeps one server for the whole
 * run.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.util.MQTTMQUtils;

import com.dorvonia.tizi.activity.HisWaybillActivity;
import com.dorvonia.tizi.activity.VehicleIntegralActivity;
import com.dorvonia.tizi.activity.YuyueActivity;
import com.dorvonia.tizi.activity.testactivity.BaEwmActivity;
import com.dorvonia.tizi.activity.testactivity.TestActivity;
import com.dorvonia.tizi.activity.testactivity.YqcdActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The demo and developer screens, opened the way the system would, after the driver's login. */
@RunWith(RobolectricTestRunner.class)
public class DevScreensTest {
    /** The phone is at this place (permission granted, as the user allows it). */
    static void at(double latitude, double longitude) {
        // Granting both location permissions up front lets the screen read the position without a
        // runtime prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The simulated fix becomes the last known location and goes to any listeners, so calling
        // at() again moves the phone. The park point test uses this to take its second corner.
        shadowOf(manager).simulateLocation(here);
    }

    @Test
    public void aParkPointNeedsAName() {
        // commit_btn confirms the permission explanation and allow() grants it, so the tap on
        // btn_finish reaches the name check.
        Host host = Screens.open(DriverHomeTest.home(), YqcdActivity.class, null).tap("commit_btn").allow();
        int before = Backend.get().endpoints().collection("parkPoints").size();
        host.tap("btn_finish");
        assertEquals("请输入采点名称", ShadowToast.getTextOfLatestToast());
        // The unchanged count shows that the empty name stopped the save before anything was
        // stored.
        assertEquals(before, Backend.get().endpoints().collection("parkPoints").size());
    }

    @Test
    public void theRouteDemoStartsFromThePhonesPlaceAndMarksTheSites() {
        Host host = DriverHomeTest.home();
        at(38.39, 114.14);
        Screens.open(host, YuyueActivity.class, null);
        YuyueActivity demo = (YuyueActivity) host.top();
        assertEquals(38.39, demo.startList.get(0).getLatitude(), 1e-6);
        assertEquals(5, demo.aMap.getMapScreenMarkers().size());
        assertEquals("振兴南门", demo.aMap.getMapScreenMarkers().get(0).getTitle());
    }

    @Test
    public void parkPointsAreCollectedListedByTypeAndRenamed() {
        Host host = DriverHomeTest.home();
        at(36.65, 117.0);
        Screens.open(host, YqcdActivity.class, null);
        // The first field is filled from the first fix as latitude,longitude.
        assertEquals("36.65,117.0", ((TextView) host.find("edt_jwd_1", 0)).getText().toString());
        at(36.651, 117.001);
        // Tapping edt_jwd_2 makes the refresh write the new fix there. The two fields are then
        // stored joined by a semicolon, as "36.65,117.0;36.651,117.001".
        host.tap("edt_jwd_2").tap("iv_map_refresh");
        host.type("edt_cd_name", "二号仓库").select("cd_type", 1).tap("btn_finish");
        JSONArray points = Backend.get().endpoints().collection("parkPoints");
        JSONObject point = points.getJSONObject(points.size() - 1);
        assertEquals("二号仓库", point.getString("buildingName"));
        assertEquals("仓库", point.getString("buildingType"));
        assertEquals("36.65,117.0;36.651,117.001", point.getString("coordinate"));
        // createBy is the phone number the driver logged in with in DriverHomeTest.home().
        assertEquals("13900000002", point.getString("createBy"));

        host.tap("action");
        assertEquals(points.size(), Screens.rows(host, "yqcd_list"));
        host.select("cd_type", 2);
        assertEquals(1, Screens.rows(host, "yqcd_list"));
        host.tap("edit");
        assertEquals(YqcdActivity.class, host.top().getClass());
        assertTrue(Screens.shows(host, "编辑二号仓库"));
        host.type("edt_cd_name", "二号成品仓库").select("cd_type", 1).tap("btn_finish");
        assertEquals("二号成品仓库", point.getString("buildingName"));
        // The rename edits the stored object in place without moving it, so it is still the last
        // entry.
        assertEquals(points.size() - 1, points.indexOf(point));
        // Taken out so later tests see parkPoints as seeded.
        points.remove(point);
    }

    @Test
    public void aParkPointStartingWithTheSeparatorDoesNotStopTheOnesAfterIt() {
        JSONArray points = Backend.get().endpoints().collection("parkPoints");
        // The true argument keeps the keys in insertion order.
        JSONObject odd = new JSONObject(true);
        odd.put("buildingName", "旧磅房");
        // The leading semicolon leaves an empty part before the coordinate pair. The test checks
        // that the point after it still gets its fence.
        odd.put("coordinate", ";117.001,36.650");
        JSONObject after = new JSONObject(true);
        after.put("buildingName", "新磅房");
        after.put("coordinate", "117.002,36.650;117.003,36.651");
        points.add(odd);
        points.add(after);
        try {
            at(36.65, 117.0);
            YqcdActivity screen = (YqcdActivity) Screens.open(DriverHomeTest.home(), YqcdActivity.class, null).top();
            // requestedFences is keyed by building name, so finding the later point's name shows
            // processing went past the odd one.
            assertTrue(screen.geoFence.requestedFences.containsKey("新磅房"));
        } finally {
            points.remove(odd);
            points.remove(after);
        }
    }

    @Test
    public void theTestPageDecryptsAnAnswerAndPublishesATestMessage() throws Exception {
        Host host = Screens.open(DriverHomeTest.home(), TestActivity.class, null);
        // The request goes to the SELECT_SALEENTER_TIME endpoint of the server named by
        // tizi.server. The result view must then begin with the decrypted array.
        host.type("edt_ip", System.getProperty("tizi.server") + "api/SELECT_SALEENTER_TIME").tap("rb_get").tap("rb_jm").tap("btn_request");
        String shown = ((TextView) host.find("tv_result", 0)).getText().toString();
        assertTrue(shown, shown.startsWith("解密结果：["));

        CountDownLatch received = new CountDownLatch(1);
        String[] payload = new String[1];
        // The listener connects and subscribes before the send tap, so the published message
        // cannot arrive unseen. MemoryPersistence keeps the client's state off disk.
        MqttClient listener = new MqttClient(System.getProperty("tizi.mqtt"), "devscreens-test", new MemoryPersistence());
        listener.connect();
        listener.subscribe(MQTTMQUtils.topic, (topic, message) -> {
            payload[0] = new String(message.getPayload());
            received.countDown();
        });
        try {
            host.tap("msg_send_btn");
            // The wait is for the MQTT callback thread, for at most ten seconds. The lambda stores
            // the text in a one-element array because it cannot assign a local variable.
            assertTrue(received.await(10, TimeUnit.SECONDS));
            assertEquals("ceshixiaoxifasong", payload[0]);
        } finally {
            // Run in finally, so the client is released even when an assertion fails.
            listener.disconnect();
            listener.close();
        }
    }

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
        // Picks March 2024 in the start date picker. Only the year-month prefix is asserted, since
        // the day comes from the picker.
        UnstartedTest.pickDate(host.tap("start_date"), 2024, 3);
        assertTrue(((TextView) host.find("start_date", 0)).getText().toString().startsWith("2024-03-"));
    }
}
