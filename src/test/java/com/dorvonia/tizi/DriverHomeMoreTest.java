/*
 * Robolectric tests that start from the logged-in driver's home tab and follow its buttons into
 * the appointment details, unloading queue, car order, navigation and scan-to-book screens. They
 * check the text shown, the row counts of lists and what reaches the backend's collections. The
 * appointment test seeds its own record and removes it in finally, so the shared server stays as
 * seeded for the other tests.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.CaigouJinChangeActivity;
import com.dorvonia.tizi.activity.MapActivity;
import com.dorvonia.tizi.activity.MapInActivity;
import com.dorvonia.tizi.activity.PurchaseAppointActivity;
import com.dorvonia.tizi.activity.PurchaseAppointInfoActivity;
import com.dorvonia.tizi.activity.buy.ScanBuyWaybillActivity;
import com.dorvonia.tizi.activity.scan.ScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** More of the driver's home tab: appointment details, the unloading queue, scan to book, the car order and navigation. */
@RunWith(RobolectricTestRunner.class)
public class DriverHomeMoreTest {
    @Test
    public void anExistingAppointmentOpensItsDetails() {
        // An ordered record with the waybill number the home tab shows, so the details screen
        // finds this appointment.
        JSONObject a = new JSONObject(true);
        a.put("waybillNo", "CG20240001");
        a.put("plateNumber", "鲁A12345");
        a.put("warehouseName", "一号料场");
        a.put("goodsName", "铁矿石");
        a.put("createTime", "2024-06-01 07:10:00");
        Backend.get().endpoints().collection("appointments").add(a);
        try {
            Host host = DriverHomeTest.home();
            host.tap("btn_cgyyjc");
            assertEquals(PurchaseAppointInfoActivity.class, host.top().getClass());
            assertTrue(host.text().contains("车牌号：鲁A12345"));
            assertTrue(host.text().contains("登记时间：2024-06-01 07:10:00"));
            host.tap("tv_look_late");
            assertEquals("当月已使用延时时长：0", ShadowToast.getTextOfLatestToast());
            host.tap("btn_alert");
            assertEquals(PurchaseAppointActivity.class, host.top().getClass());
            // Choosing entry 2 in the storeroom dialog moves the booking to the other warehouse,
            // which the details later show.
            host.tap("rl_storeroom").select("select_dialog_listview", 2);
            host.tap("search");
            assertEquals(1, Screens.rows(host, "purchase_appointment_list"));
            assertTrue(SalesTest.shown(host, "purchase_appointment_list").text().contains("2024-06-01 14:00"));
            // Entering a slot and confirming returns to the details screen, which must now show
            // the new warehouse and slot.
            host.tap("purchase_appoint_enter").tap("commit_btn");
            assertEquals(PurchaseAppointInfoActivity.class, host.top().getClass());
            assertTrue(host.text().contains("卸货仓库：二号料场"));
            assertTrue(host.text().contains("2024-06-01 14:00-16:00"));
        } finally {
            // Removing by the same object takes out exactly the record added above.
            Backend.get().endpoints().collection("appointments").remove(a);
        }
    }

    @Test
    public void theUnloadingQueueTellsHowManyCarsWait() {
        Host host = DriverHomeTest.home();
        host.tap("unload_line");
        assertTrue(host.text().contains("当前卸货仓库场内等待车数：0"));
    }

    @Test
    public void theCarOrderShowsTheFlowLineOfTheWaybill() {
        Host host = DriverHomeTest.home();
        host.tap("car_order");
        assertEquals(CaigouJinChangeActivity.class, host.top().getClass());
        assertEquals(3, Screens.rows(host, "rv"));
        assertTrue(host.text().contains("一号料场卸货"));
    }

    @Test
    public void navigationAsksForTheModeAndOpensTheMap() {
        Host host = DriverHomeTest.home();
        host.tap("address_guide");
        assertTrue(host.text().contains("请选择导航方式"));
        // Entry 0 of the mode dialog leads to MapActivity, and entry 1 further down leads to
        // MapInActivity.
        host.select("select_dialog_listview", 0);
        assertEquals(MapActivity.class, host.top().getClass());
        assertTrue(host.text().contains("定位权限使用说明"));
        // Finishing the map screen and settling returns to home, so the second mode can be tried.
        host.top().finish();
        host.settle().tap("address_guide").select("select_dialog_listview", 1);
        assertEquals(MapInActivity.class, host.top().getClass());
        assertEquals(3, Screens.rows(host, "rv"));
        assertTrue(SalesTest.shown(host, "rv").text().contains("东门"));
        assertEquals(1, ((MapInActivity) host.top()).avoidPolygonPoints.size());
    }

    @Test
    public void scanToBookExplainsThePermissionsThenOpensTheScanner() {
        Host host = DriverHomeTest.home();
        host.tap("yuyue");
        assertEquals(ScanBuyWaybillActivity.class, host.top().getClass());
        assertEquals("当前车辆：鲁A12345", ((android.widget.TextView) host.find("tv_current_car", 0)).getText().toString());
        assertFalse(host.text().contains("运单标题"));
        host.tap("scan_buy_waybill");
        assertTrue(host.text().contains("用于扫描货主二维码进行采购接单"));
        // The first scan tap only shows the permission explanation. After commit_btn and allow()
        // grant the permission, the second tap opens the scanner.
        host.tap("commit_btn").allow().tap("scan_buy_waybill");
        assertEquals(ScannerActivity.class, host.top().getClass());
        // -1 as the default makes a missing type extra fail the check instead of passing silently.
        assertEquals(2, host.top().getIntent().getIntExtra("type", -1));
    }
}
