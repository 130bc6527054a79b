/*
 * Drives the driver's market tab from DriverHomeTest.home(). It covers sale waybill paging and
 * details, calling and navigating, goods and receipt photos, sale-entry bookings with and without
 * coupons, late arrivals, returns, slot changes and steel bookings with the queue. Each test seeds
 * or edits backend collections and undoes this in finally, using drop and appointment to add or
 * remove the car's records. shown lays a RecyclerView out at phone size so its rows exist for taps
 * and text. bookFirstSlot chains the storeroom, slot, captcha and confirm steps, and
 * host.outside() is read for intents sent out of the app.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.ApplyGoodsActivity;
import com.dorvonia.tizi.activity.CommitPhotoActivity;
import com.dorvonia.tizi.activity.HomeActivity;
import com.dorvonia.tizi.activity.LateTimesActivity;
import com.dorvonia.tizi.activity.MySteelAppointmentActivity;
import com.dorvonia.tizi.activity.SaleEnterAppointInfoActivity;
import com.dorvonia.tizi.activity.SaleEnterAppointNewActivity;
import com.dorvonia.tizi.activity.SteelAppointmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The driver's Market tab with his sale waybills, sale-entry appointments and steel bookings. */
@RunWith(RobolectricTestRunner.class)
public class SalesTest {
    static Host market() {
        return DriverHomeTest.home().tap("rd_market");
    }

    /** Lays the list out as a phone screen would, so its rows are on the screen. */
    static Host shown(Host host, String listId) {
        // A RecyclerView creates and binds rows only during layout, so without this its rows are
        // missing from taps and text.
        RecyclerView list = (RecyclerView) host.find(listId, 0);
        // Both sizes are EXACTLY: 1080 px wide and 8000 px tall, tall enough for every row to be
        // laid out at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return host;
    }

    @Test
    public void saleWaybillsPageByPageAndTheDetailOfOneInTransport() {
        JSONArray bills = Backend.get().endpoints().collection("saleWaybills");
        JSONArray added = new JSONArray();
        // Ten bills, XS20240002 to XS20240011, are added; for example i=10 gives "XS202400" + "" +
        // 10. With the existing XS20240001 that makes 11.
        for (int i = 2; i <= 11; i++) {
            JSONObject w = new JSONObject(true);
            w.put("waybillNumber", "XS202400" + (i < 10 ? "0" : "") + i);
            w.put("vehicleNumber", "鲁A12345");
            w.put("productName", "线材");
            w.put("countryCode", "CN");
            w.put("waybillStatus", 5);
            added.add(w);
        }
        bills.addAll(added);
        try {
            Host host = market();
            // The first page shows 10 rows. Pulling with true loads the next page, which brings in
            // the eleventh.
            assertEquals(10, Screens.rows(host, "market_waybill_info_list"));
            assertTrue(host.text().contains("XS20240001"));
            assertTrue(host.text().contains("出厂运输中"));
            OwnerMoreTest.pull(host, "market_refresh_layout", "market_waybill_info_list", true);
            assertEquals(11, Screens.rows(host, "market_waybill_info_list"));
            // Row 0 is XS20240001, whose detail page must show its number and consignee.
            host.select("market_waybill_info_list", 0);
            assertEquals(ApplyGoodsActivity.class, host.top().getClass());
            assertTrue(host.text().contains("XS20240001"));
            assertTrue(host.text().contains("某建材公司"));
        } finally {
            // removeAll drops exactly the objects added above and leaves the fixtures.
            bills.removeAll(added);
        }
    }

    @Test
    public void anEmptyLastPageKeepsTheWaybillsShown() {
        JSONArray bills = Backend.get().endpoints().collection("saleWaybills");
        JSONArray added = new JSONArray();
        // Nine bills are added here, so with XS20240001 the first page is exactly full at 10. The
        // next page is then empty, and the count must stay 10.
        for (int i = 2; i <= 10; i++) {
            JSONObject w = new JSONObject(true);
            w.put("waybillNumber", "XS2024000" + i);
            w.put("productName", "线材");
            w.put("vehicleNumber", "鲁A12345");
            added.add(w);
        }
        bills.addAll(added);
        try {
            Host host = market();
            assertEquals(10, Screens.rows(host, "market_waybill_info_list"));
            OwnerMoreTest.pull(host, "market_refresh_layout", "market_waybill_info_list", true);
            assertEquals(10, Screens.rows(host, "market_waybill_info_list"));
        } finally {
            bills.removeAll(added);
        }
    }

    @Test
    public void callTheSalesClerkOfAWaybill() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE);
        Host host = shown(market(), "market_waybill_info_list");
        host.tap("ll_xsywy_phone");
        assertTrue(host.text().contains("确定要给13700000009打电话吗？"));
        host.tap("positive");
        // The call must leave the app as an ACTION_CALL intent with a tel: URI, which
        // host.outside() records.
        assertTrue(host.outside().toString(), host.outside().toString().contains("android.intent.action.CALL dat=tel:"));
    }

    @Test
    public void navigateToTheConsigneeWithGaode() {
        Intent gaode = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?dlat=36.68&dlon=117.12&dname="
                + Uri.encode("济南市历城区") + "&dev=0&t=0"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new android.content.pm.ActivityInfo();
        app.activityInfo.packageName = "com.autonavi.minimap";
        app.activityInfo.name = "com.autonavi.map.activity.NewMapActivity";
        // The shadow package manager resolves only this exact intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(gaode, app);
        Host host = shown(market(), "market_waybill_info_list");
        host.tap("dh_btn");
        // Tapping navigation offers a list of map apps; row 0 is chosen.
        assertTrue(host.text().contains("百度地图"));
        host.select("lv_content", 0);
        // Gaode is installed for exactly this route, so the app could only send it with these coordinates.
        assertTrue(host.outside().toString(), host.outside().toString().contains("amapuri://route/"));
    }

    @Test
    public void aWaybillWithoutAReceivingPointCannotBeNavigated() {
        JSONObject bill = DriverHomeTest.find("saleWaybills", "waybillNumber", "XS20240001");
        // remove returns the old value, which is put back in finally.
        Object point = bill.remove("shjwd");
        try {
            shown(market(), "market_waybill_info_list").tap("dh_btn");
            assertEquals("当前运单不支持导航到收货地", ShadowToast.getTextOfLatestToast());
        } finally {
            bill.put("shjwd", point);
        }
    }

    @Test
    public void aWaybillReceivedByProxyOffersNoNavigation() {
        JSONObject bill = DriverHomeTest.find("saleWaybills", "waybillNumber", "XS20240001");
        // proxy "1" must change the status label and hide the navigation button.
        bill.put("proxy", "1");
        try {
            Host host = shown(market(), "market_waybill_info_list");
            assertTrue(host.text().contains("客户已收货(代)"));
            // getRootView from the first row reaches the whole view tree, where the first dh_btn
            // is checked.
            assertEquals(View.GONE, host.find("item_way_history_num", 0).getRootView().findViewById(R.id.dh_btn).getVisibility());
        } finally {
            bill.remove("proxy");
        }
    }

    @Test
    public void goodsPhotosThenTheReceiptPhoto() throws Exception {
        JSONObject bill = DriverHomeTest.find("saleWaybills", "waybillNumber", "XS20240001");
        try {
            Host host = market().tap("btn_photo");
            assertEquals(CommitPhotoActivity.class, host.top().getClass());
            // Submitting with no photos is refused with remind_commit.
            host.tap("tv_commit");
            assertEquals(host.top().getString(R.string.remind_commit), ShadowToast.getTextOfLatestToast());
            // All six goods photo slots are filled before the second submit.
            for (int i = 1; i <= 6; i++) {
                Screens.pickPhoto(host, "rl_photo_" + i);
            }
            host.tap("tv_commit");
            assertEquals(HomeActivity.class, host.top().getClass());
            JSONObject goods = DriverHomeTest.find("photos", "waybillNumber", "XS20240001");
            for (int i = 1; i <= 6; i++) {
                assertTrue(goods.getString("goodsImg" + i).startsWith("http"));
            }
            host.tap("btn_hpzm_photo");
            assertTrue(host.text().contains("收货检验单"));
            Screens.pickPhoto(host, "rl_photo_1");
            host.tap("tv_commit");
            assertEquals(HomeActivity.class, host.top().getClass());
            // The receipt photo's URL is expected in the bill's countryCode field. The photo
            // button must be hidden once it is stored.
            assertTrue(bill.getString("countryCode").startsWith("http"));
            assertEquals(View.GONE, host.find("btn_hpzm_photo", 0).getRootView()
                    .findViewById(R.id.btn_photo).getVisibility());
        } finally {
            // The bill field and the goods photo record are removed, so later runs start with no
            // photos.
            bill.remove("countryCode");
            Backend.get().endpoints().collection("photos").remove(DriverHomeTest.find("photos", "waybillNumber", "XS20240001"));
        }
    }

    @Test
    public void aSaleEntryMayBeBookedPlainOrWithACoupon() {
        Host host = market().tap("sale_enter_appoint");
        assertEquals(SaleEnterAppointNewActivity.class, host.top().getClass());
        // The plain entry opens the booking screen with yhqFlag 2, and the coupon entry with 3.
        assertEquals(2, host.top().getIntent().getIntExtra("yhqFlag", 0));
        // Going back and then calling settle returns to the market before the coupon entry is
        // tapped.
        host.top().onBackPressed();
        host.settle().tap("sale_enter_yhq");
        assertEquals(SaleEnterAppointNewActivity.class, host.top().getClass());
        assertEquals(3, host.top().getIntent().getIntExtra("yhqFlag", 0));
    }

    @Test
    public void withoutACouponTheCouponEntryIsRefused() {
        JSONObject coupon = DriverHomeTest.find("coupons", "plateNumber", "鲁A12345");
        // The car's coupon is taken out so that the coupon entry refuses, then added back in
        // finally.
        Backend.get().endpoints().collection("coupons").remove(coupon);
        try {
            market().tap("sale_enter_yhq");
            assertEquals("当前车辆没有优惠券", ShadowToast.getTextOfLatestToast());
        } finally {
            Backend.get().endpoints().collection("coupons").add(coupon);
        }
    }

    /** Books the first slot of the first steel product on the open appointment screen, captcha included. */
    static Host bookFirstSlot(Host host) throws Exception {
        // The first storeroom is chosen and the list is searched. It is then laid out so the first
        // slot's button can be tapped, before the captcha and the confirm dialog.
        host.tap("rl_storeroom").select("lv_content", 0);
        shown(host.tap("search"), "sale_appoint_list").tap("btn_sappoint_enter");
        DriverHomeTest.slideCaptcha(host);
        return DriverHomeTest.dialogButton(host.tap("commit_btn"), android.R.id.button1);
    }

    /** Removes the records of the driver's car from a collection of the backend. */
    static void drop(String collection, String plateField) {
        JSONArray all = Backend.get().endpoints().collection(collection);
        // Records without the plate field are kept, since equals against null is false.
        all.removeIf(a -> "鲁A12345".equals(((JSONObject) a).getString(plateField)));
    }

    static void dropSaleAppointments() {
        drop("saleAppointments", "plateNumber");
    }

    @Test
    public void bookASaleEntrySlot() throws Exception {
        try {
            Host host = market().tap("sale_enter_appoint");
            // Confirming the area dialog's default must fill in the Jinan area.
            DriverHomeTest.dialogButton(host.tap("area"), android.R.id.button1);
            assertEquals("山东省济南市", ((TextView) host.find("area", 0)).getText().toString());
            bookFirstSlot(host);
            assertEquals(SaleEnterAppointInfoActivity.class, host.top().getClass());
            JSONObject booked = DriverHomeTest.find("saleAppointments", "plateNumber", "鲁A12345");
            assertEquals("螺纹钢", booked.getString("productName"));
            assertEquals("成品库", booked.getString("warehouseName"));
            // A plain booking stores promo "0".
            assertEquals("0", booked.getString("promo"));
            assertTrue(host.text().contains("成品库"));
        } finally {
            dropSaleAppointments();
        }
    }

    @Test
    public void bookingWithACouponUsesIt() throws Exception {
        JSONObject coupon = DriverHomeTest.find("coupons", "plateNumber", "鲁A12345");
        try {
            Host host = market().tap("sale_enter_yhq");
            assertTrue(host.text().contains("优惠券"));
            bookFirstSlot(host);
            // A coupon booking returns to HomeActivity, stores promo "1" and uses up the car's
            // coupon.
            assertEquals(HomeActivity.class, host.top().getClass());
            assertEquals("1", DriverHomeTest.find("saleAppointments", "plateNumber", "鲁A12345").getString("promo"));
            assertEquals(null, DriverHomeTest.find("coupons", "plateNumber", "鲁A12345"));
        } finally {
            dropSaleAppointments();
            Backend.get().endpoints().collection("coupons").add(coupon);
        }
    }

    /** A stored sale-entry appointment of the driver's car, as a booking leaves it. */
    static JSONObject appointment() {
        // This record has a fixed slot that starts at 08:00 and bill status "1". The delay, return
        // and change tests act on it through the backend.
        JSONObject a = new JSONObject(true);
        a.put("id", "51");
        a.put("amountId", "51");
        a.put("plateNumber", "鲁A12345");
        a.put("productName", "螺纹钢");
        a.put("warehouseName", "成品库");
        a.put("bespeakDate", "2024-06-01");
        a.put("afspeakDate", "2024-06-01");
        a.put("startTime", "08:00");
        a.put("endTime", "12:00");
        a.put("flowType", "1");
        a.put("billStatus", "1");
        Backend.get().endpoints().collection("saleAppointments").add(a);
        return a;
    }

    @Test
    public void delayTheArrivalPlainThenWithACoupon() {
        JSONObject a = appointment();
        JSONObject coupon = DriverHomeTest.find("coupons", "plateNumber", "鲁A12345");
        try {
            Host host = market().tap("sale_enter_appoint");
            assertEquals(SaleEnterAppointInfoActivity.class, host.top().getClass());
            assertTrue(host.text().contains("2024-06-01 08:00"));
            // A 200-minute delay is refused as out of range.
            host.tap("tv_edit_late").type("edt_late_time", "200").tap("btn_commit_later");
            assertEquals("请输入规定内的时间", ShadowToast.getTextOfLatestToast());
            // A 30-minute delay is accepted: 08:00 + 30 gives 08:30, shown in the confirm dialog
            // and then stored in startTime.
            host.type("edt_late_time", "30").tap("btn_commit_later");
            assertTrue(host.text().contains("确定将进厂时间延迟到：2024-06-01"));
            assertTrue(host.text().contains("08:30吗?"));
            DriverHomeTest.dialogButton(host, android.R.id.button1);
            assertEquals("延迟成功", ShadowToast.getTextOfLatestToast());
            assertTrue(host.text().contains("08:30"));
            assertEquals("08:30", a.getString("startTime"));
            // yhq_ys delays with the coupon instead: 08:30 + 15 gives 08:45, and the coupon is
            // used up.
            host.tap("tv_edit_late").type("edt_late_time", "15").tap("yhq_ys");
            DriverHomeTest.dialogButton(host, android.R.id.button1);
            assertEquals("08:45", a.getString("startTime"));
            assertEquals(null, DriverHomeTest.find("coupons", "plateNumber", "鲁A12345"));
        } finally {
            dropSaleAppointments();
            // Late records and the coupon are restored as well, since both delays change them.
            drop("lateRecords", "plateNumber");
            Backend.get().endpoints().collection("coupons").add(coupon);
        }
    }

    @Test
    public void returnTheTicket() {
        appointment();
        try {
            Host host = market().tap("sale_enter_appoint").tap("btn_return_ticket");
            // Returning the ticket must show cancel_book_desc_yy, and after confirming, the
            // appointment is gone.
            assertTrue(host.text().contains(host.top().getString(R.string.cancel_book_desc_yy)));
            DriverHomeTest.dialogButton(host, android.R.id.button1);
            assertEquals(HomeActivity.class, host.top().getClass());
            assertEquals(null, DriverHomeTest.find("saleAppointments", "plateNumber", "鲁A12345"));
        } finally {
            dropSaleAppointments();
        }
    }

    @Test
    public void theLateArrivalRecords() {
        JSONObject a = appointment();
        try {
            Host host = market().tap("sale_enter_appoint");
            // One 30-minute delay leaves a single late record for the records page to list.
            host.tap("tv_edit_late").type("edt_late_time", "30").tap("btn_commit_later");
            DriverHomeTest.dialogButton(host, android.R.id.button1);
            host.tap("tv_look_late");
            assertEquals(LateTimesActivity.class, host.top().getClass());
            assertEquals(1, Screens.rows(host, "rv"));
            // shown returns the same host, so text() is read after the list is laid out.
            String shown = shown(host, "rv").text();
            assertTrue(shown, shown.contains("30分钟"));
            assertTrue(shown.contains("预约库房: 成品库"));
            assertTrue(shown.contains("预约进场时间: 2024-06-01 08:00"));
            assertTrue(shown.contains("操作人: 李强"));
        } finally {
            dropSaleAppointments();
            drop("lateRecords", "plateNumber");
        }
    }

    @Test
    public void changeTheAppointmentToAnotherSlot() {
        JSONObject a = appointment();
        try {
            Host host = market().tap("sale_enter_appoint").tap("btn_sappoint_enter");
            assertEquals(SaleEnterAppointNewActivity.class, host.top().getClass());
            // Index 1 is the second slot's button. Choosing it moves the appointment to amountId
            // 52, the second warehouse and a 14:00 start.
            shown(host, "sale_appoint_list").tap("btn_sappoint_enter", 1);
            host.tap("commit_btn");
            DriverHomeTest.dialogButton(host, android.R.id.button1);
            assertEquals(SaleEnterAppointInfoActivity.class, host.top().getClass());
            assertTrue(host.text().contains("成品二库"));
            assertEquals("52", a.getString("amountId"));
            assertEquals("14:00", a.getString("startTime"));
        } finally {
            dropSaleAppointments();
        }
    }

    @Test
    public void bookSteelAndLineUp() {
        try {
            Host host = market().tap("steel_appointment");
            assertEquals(SteelAppointmentActivity.class, host.top().getClass());
            // The plan has 300 tonnes left before booking.
            assertTrue(shown(host, "steel_appointment_list").text().contains("剩余可预约货品量：300吨"));
            host.tap("purchase_appointment");
            assertTrue(host.text().contains("是否确认预约？"));
            DriverHomeTest.dialogButton(host, android.R.id.button1);
            assertEquals(MySteelAppointmentActivity.class, host.top().getClass());
            assertTrue(shown(host, "steel_appointment_list").text().contains("货品：螺纹钢"));
            JSONObject booked = DriverHomeTest.find("bookings", "vehicleNumber", "鲁A12345");
            // A booking stores 40 tonnes for the car and also puts it in the queue for the plan's
            // direction.
            assertEquals("40", booked.getString("bookingWeight"));
            assertEquals("济南市历城区", DriverHomeTest.find("lineUps", "plateNumber", "鲁A12345").getString("carrierDirection"));
            JSONArray logs = Backend.get().endpoints().collection("lineUpLogs");
            assertTrue(((JSONObject) logs.get(logs.size() - 1)).getString("resBody").startsWith("{"));
            // Back returns to the plan list, and pulling down with false reloads it: 300 - 40
            // gives 260.
            OwnerMoreTest.pull(host.back(), "refreshLayout", "steel_appointment_list", false);
            assertEquals(SteelAppointmentActivity.class, host.top().getClass());
            assertTrue(shown(host, "steel_appointment_list").text().contains("剩余可预约货品量：260吨"));
        } finally {
            drop("bookings", "vehicleNumber");
            drop("lineUps", "plateNumber");
            // The finally block drops the booking and queue record and sets plan 71 back to 300.
            DriverHomeTest.find("steelPlans", "id", "71").put("surplusWeight", "300");
        }
    }

    @Test
    public void cancelMySteelBooking() {
        // A 40-tonne booking on plan 71 with the plan at 260 matches a made booking, so a cancel
        // must bring it back to 300.
        JSONObject b = new JSONObject(true);
        b.put("id", "1201");
        b.put("vehicleNumber", "鲁A12345");
        b.put("bookingProduct", "螺纹钢");
        b.put("bookingDirection", "济南");
        b.put("price", "110");
        b.put("bookingId", 71);
        b.put("bookingWeight", "40");
        JSONObject plan = DriverHomeTest.find("steelPlans", "id", "71");
        plan.put("surplusWeight", "260");
        Backend.get().endpoints().collection("bookings").add(b);
        try {
            Host host = market().tap("steel_appointment");
            assertEquals(MySteelAppointmentActivity.class, host.top().getClass());
            shown(host, "steel_appointment_list").tap("cancel_purchase_appointment");
            assertTrue(host.text().contains("确认取消预约？"));
            DriverHomeTest.dialogButton(host, android.R.id.button1);
            assertEquals(HomeActivity.class, host.top().getClass());
            assertEquals(null, DriverHomeTest.find("bookings", "vehicleNumber", "鲁A12345"));
            // Reopening the steel page must show the returned weight: 260 + 40 gives 300.
            host.tap("rd_market").tap("steel_appointment");
            assertTrue(shown(host, "steel_appointment_list").text().contains("剩余可预约货品量：300吨"));
        } finally {
            // The booking is removed in case the cancel failed, and the plan is reset to 300.
            Backend.get().endpoints().collection("bookings").remove(b);
            plan.put("surplusWeight", "300");
        }
    }
}
