/*
 * Drives the driver's scrap-steel queue, scrap-lot reporting and bidding, and ship-out port
 * booking through the app's screens under Robolectric, then checks the screens and the rows the
 * in-memory backend holds. Each test starts from the logged-in driver home (DriverHomeTest.home())
 * and moves through it with taps, selections and typing on a Host. Rows a test seeds, or rows the
 * app writes and the test does not undo through the UI, are removed in finally blocks, so the
 * shared backend collections return to their seed state for the tests that follow.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.HomeActivity;
import com.dorvonia.tizi.activity.housingfund.FgjiaDetailActivity;
import com.dorvonia.tizi.activity.housingfund.FgjjInfoActivity;
import com.dorvonia.tizi.activity.housingfund.FgjjListActivity;
import com.dorvonia.tizi.activity.scrapsteel.ScrapSteelLoadActivity;
import com.dorvonia.tizi.activity.shipout.ShipOutActivity;
import com.dorvonia.tizi.activity.shipout.ShipOutBookedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The scrap-steel queue and bidding, and ship-out port booking. */
@RunWith(RobolectricTestRunner.class)
public class ScrapShipTest {
    @Test
    public void joinTheScrapSteelQueueSeeItAndCancel() {
        // Built with ordered = true, so fastjson keeps the keys in insertion order; this row is a
        // truck already in the queue, ahead of the logged-in driver.
        JSONObject ahead = new JSONObject(true);
        ahead.put("id", "1231");
        ahead.put("plateNumber", "鲁B54321");
        ahead.put("transportGoods", "重废");
        Backend.get().endpoints().collection("steelLine").add(ahead);
        try {
            Host host = DriverHomeTest.home();
            host.tap("iv_scrap_steel_load");
            assertEquals(ScrapSteelLoadActivity.class, host.top().getClass());
            // Two goods rows are expected here; the seeded queue row does not add one.
            assertEquals(2, Screens.rows(host, "cy_goods_rv"));
            assertTrue(host.text().contains("重废"));
            // Tapping join before any goods row is chosen only raises the toast below and writes
            // no queue row.
            host.tap("btn_line");
            assertEquals("请选择要排队的产品", ShadowToast.getTextOfLatestToast());
            host.select("cy_goods_rv", 0);
            host.tap("btn_line");
            // The driver's row is found by plate, and its goods must equal those of goods row 0
            // chosen above.
            JSONObject mine = DriverHomeTest.find("steelLine", "plateNumber", "鲁A12345");
            assertEquals("重废", mine.getString("transportGoods"));
            assertTrue(host.text().contains("取消排队"));
            // With the seeded truck ahead, the driver becomes second: one seeded row plus the new
            // one gives position 2, and the queue list below shows those same 2 rows.
            assertTrue(host.text().contains("排队序号：2"));
            host.tap("tv_line");
            assertEquals(2, Screens.rows(host, "cy_line_rv"));
            assertTrue(host.text().contains("鲁B54321"));
            // The same button now cancels, and commit_btn confirms in the dialog; the row
            // disappears and the app returns to home.
            host.tap("btn_line");
            host.tap("commit_btn");
            assertNull(DriverHomeTest.find("steelLine", "plateNumber", "鲁A12345"));
            assertEquals(HomeActivity.class, host.top().getClass());
        } finally {
            // Only the seeded row is removed here, because the driver's own row was already
            // removed by the cancel above.
            Backend.get().endpoints().collection("steelLine").remove(ahead);
        }
    }
    @Test
    public void listTheScrapLotsToReportSearchAndReport() {
        Host host = DriverHomeTest.home();
        host.tap("iv_fgjj");
        assertTrue(host.text().contains("废钢竞价"));
        // Item 1 of the menu leads to the list of lots to report, while item 0 (used in the
        // bidding test) stays on the bidding page.
        host.select("lv_content", 1);
        assertEquals(FgjjListActivity.class, host.top().getClass());
        assertTrue(host.text().contains("废钢绑定"));
        assertEquals(1, Screens.rows(host, "recy_fgjj_list"));
        // A goods name matching no lot gives 0 rows and the matching name gives 1, so the search
        // filters by goods name.
        host.type("edt_good_name", "中废");
        host.tap("search");
        assertEquals(0, Screens.rows(host, "recy_fgjj_list"));
        host.type("edt_good_name", "重废");
        host.tap("search");
        assertEquals(1, Screens.rows(host, "recy_fgjj_list"));
        assertTrue(host.text().contains("济南"));
        host.tap("btn_fgjj_enter");
        assertTrue(host.text().contains("您确定要报道进厂吗"));
        try {
            // android.R.id.button1 is the positive button of the dialog, so this confirms
            // reporting in.
            DriverHomeTest.dialogButton(host, android.R.id.button1);
            JSONObject bound = DriverHomeTest.find("fgBinds", "plateNumber", "鲁A12345");
            // The stored bind carries the lot's configurationId, which is the same 91 the bid test
            // checks.
            assertEquals("91", bound.getString("configurationId"));
            assertEquals(HomeActivity.class, host.top().getClass());
        } finally {
            // The bind row is created by the app, not the test, so it is looked up again by plate
            // before removal.
            Backend.get().endpoints().collection("fgBinds").remove(DriverHomeTest.find("fgBinds", "plateNumber", "鲁A12345"));
        }
    }

    @Test
    public void bidOnAScrapLotAndSeeTheBids() {
        Host host = DriverHomeTest.home();
        host.tap("iv_fgjj");
        host.select("lv_content", 0);
        assertTrue(host.text().contains("废钢竞价"));
        host.tap("btn_fgjj_enter");
        assertEquals(FgjiaDetailActivity.class, host.top().getClass());
        assertTrue(host.text().contains("80元"));
        host.tap("btn_jj");
        assertEquals("请输入报价", ShadowToast.getTextOfLatestToast());
        // The minus control takes one off the typed amount: 75.5 becomes 74.5, as the next
        // assertion reads back from the field.
        host.type("edt_jj_money", "75.5").tap("tv_jj_money_j");
        assertEquals("74.5", ((android.widget.TextView) host.find("edt_jj_money", 0)).getText().toString());
        host.type("edt_jj_money", "75");
        host.tap("btn_jj");
        assertTrue(host.text().contains("确定要出价75吗？"));
        try {
            DriverHomeTest.dialogButton(host, android.R.id.button1);
            JSONObject bid = DriverHomeTest.find("fgBids", "plateNumber", "鲁A12345");
            assertEquals("91", bid.getString("configurationId"));
            assertEquals("75", bid.getString("price"));
            assertEquals(1, Screens.rows(host, "fgjj_list"));
            // The bid list marks the driver's own offer with the suffix asserted here.
            assertTrue(host.text().contains("75(我)"));
        } finally {
            Backend.get().endpoints().collection("fgBids").remove(DriverHomeTest.find("fgBids", "plateNumber", "鲁A12345"));
        }
    }
    @Test
    public void theBiddingVariantOfTheScrapQueue() {
        // The bidding page is opened directly with no extras, on a queue with no seeded row.
        Host host = Screens.open(DriverHomeTest.home(), FgjjInfoActivity.class, null);
        assertTrue(host.text().contains("废钢竞价信息"));
        // Goods row 1 is chosen here, so the stored row holds the second goods type rather than
        // the first.
        host.select("cy_goods_rv", 1);
        host.tap("btn_line");
        assertEquals("中废", DriverHomeTest.find("steelLine", "plateNumber", "鲁A12345").getString("transportGoods"));
        // With nobody ahead, the driver is first: position 1 and a single row in the queue list.
        assertTrue(host.text().contains("排队序号：1"));
        host.tap("tv_line");
        assertEquals(1, Screens.rows(host, "cy_line_rv"));
        host.tap("btn_line");
        host.tap("commit_btn");
        assertNull(DriverHomeTest.find("steelLine", "plateNumber", "鲁A12345"));
        assertEquals(HomeActivity.class, host.top().getClass());
    }
    @Test
    public void bookAShipOutSlotAtAPort() throws Exception {
        JSONObject qingdao = new JSONObject(true);
        qingdao.put("id", "1127");
        qingdao.put("planId", "JH20241127");
        qingdao.put("portName", "青岛港");
        // The extra port plan is seeded only for the first look at the ship-out screen and is
        // removed right after it.
        Backend.get().endpoints().collection("portPlans").add(qingdao);
        Host host = DriverHomeTest.home();
        try {
            // The ship-out screen opens, and choice 1 is made in its ship spinner; the seeded
            // plan's number must then appear on screen.
            OwnerTest.choose(host.tap("ship_out"), "ship_name_spinner", 1);
            assertTrue(host.text().contains("计划号：JH20241127"));
        } finally {
            Backend.get().endpoints().collection("portPlans").remove(qingdao);
        }
        // Finishing the screen and settling returns to home, so the next tap reloads ship-out from
        // the seed data alone.
        host.top().finish();
        host.settle().tap("ship_out");
        assertEquals(ShipOutActivity.class, host.top().getClass());
        assertTrue(host.text().contains("日照港"));
        // With the extra plan gone, one plan row remains.
        assertEquals(1, Screens.rows(host, "rv"));
        assertTrue(host.text().contains("计划号：JH20240111"));
        try {
            host.tap("btn_book");
            assertEquals(ShipOutBookedActivity.class, host.top().getClass());
            assertTrue(host.text().contains("JH20240111"));
            assertTrue(host.text().contains("铁矿石(铁精粉)"));
            // Booking writes a portBooks row keyed by the vehicle plate, carrying the plan's
            // bookId and the logged-in driver's phone.
            JSONObject booked = DriverHomeTest.find("portBooks", "vehicleNumber", "鲁A12345");
            assertEquals("111", booked.getString("bookId"));
            assertEquals("13900000002", booked.getString("driverPhone"));
        } finally {
            Backend.get().endpoints().collection("portBooks").remove(DriverHomeTest.find("portBooks", "vehicleNumber", "鲁A12345"));
        }
    }

    @Test
    public void myPortBookingShowsAndIsCancelled() {
        JSONObject booked = new JSONObject(true);
        booked.put("id", "1281");
        booked.put("bookId", "111");
        booked.put("planId", "JH20240111");
        booked.put("portName", "日照港");
        booked.put("vehicleNumber", "鲁A12345");
        booked.put("driverName", "李师傅");
        booked.put("driverPhone", "13900000002");
        Backend.get().endpoints().collection("portBooks").add(booked);
        try {
            Host host = DriverHomeTest.home();
            host.tap("ship_out");
            assertEquals(ShipOutBookedActivity.class, host.top().getClass());
            assertTrue(host.text().contains("李师傅_13900000002"));
            // The action button on the booked screen leads back to the plan list; finishing it
            // returns to the booked screen for the cancel.
            host.tap("action");
            assertEquals(ShipOutActivity.class, host.top().getClass());
            host.top().finish();
            host.settle().tap("cancle_btn_book");
            host.tap("commit_btn");
            assertNull(DriverHomeTest.find("portBooks", "vehicleNumber", "鲁A12345"));
            assertEquals(HomeActivity.class, host.top().getClass());
        } finally {
            // The removal runs even if the cancel already deleted the row, so the seed never
            // outlives a failing assertion.
            Backend.get().endpoints().collection("portBooks").remove(booked);
        }
    }
}
