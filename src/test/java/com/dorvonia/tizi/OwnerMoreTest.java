/*
 * Robolectric tests that take the seeded owner from his home tab into the wallet, recharge,
 * points, credit and web pages, checking the screens against the Backend collections. home, pull,
 * qr and stored are package-visible helpers: pull drives the refresh layouts that page lists, qr
 * decodes a QR image shown on screen, and stored snapshots a collection. Most tests that add
 * records to shared collections remove them in finally. Tests whose actions create records remove
 * them once read, so later tests see the same seed.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.DriverPayActivity;
import com.dorvonia.tizi.activity.DriverPayAmountActivity;
import com.dorvonia.tizi.activity.DriverPayHistoryActivity;
import com.dorvonia.tizi.activity.HelpActivity;
import com.dorvonia.tizi.activity.RechargeActivity;
import com.dorvonia.tizi.activity.RechargeHistoryActivity;
import com.dorvonia.tizi.activity.WebViewActivity;
import com.dorvonia.tizi.activity.point.PointExchangedActivity;
import com.dorvonia.tizi.activity.point.PointProductActivity;
import com.dorvonia.tizi.activity.scan.ScannerActivity;
import com.dorvonia.tizi.activity.shouxin.ShouXinCodeActivity;
import com.dorvonia.tizi.activity.shouxin.ShouXinHistoryActivity;
import com.dorvonia.tizi.activity.shouxin.ShouXinWaybillListActivity;
import com.dorvonia.tizi.util.URL;
import com.tamsiree.rxfeature.tool.RxQrBarTool;
import com.unionpay.UPPayAssistEx;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The owner's wallet, recharge, points, credit, filing pages and help. */
@RunWith(RobolectricTestRunner.class)
public class OwnerMoreTest {
    /** The seed owner on his home tab, the day's notice closed. */
    static Host home() {
        return LoginTest.logIn(LoginTest.loginScreen().tap("car_owner_login"), "13800000001", "Owner2024").tap("commit_btn");
    }

    /** A finger drags over a pull-to-refresh layout: down refreshes; up, once drags scrolled its list to the end, loads the next page. */
    static Host pull(Host host, String layoutId, String listId, boolean up) {
        // Only an upward pull scrolls first: while the list can still scroll down, up to 20 long
        // drags of -3000 run, so the final drag starts at the end of the list where loading more
        // can trigger.
        for (int i = 0; up && i < 20 && host.find(listId, 0).canScrollVertically(1); i++) {
            host.drag(layoutId, 0, 0, -3000);
        }
        // A negative dy moves the finger up and loads more; a positive 600 pulls down and
        // refreshes.
        return host.drag(layoutId, 0, 0, up ? -600 : 600);
    }

    static String qr(Host host, String imageId) {
        // Reads the bitmap behind the ImageView and decodes its QR code; the drawable has to be a
        // BitmapDrawable for the cast to hold.
        ImageView image = (ImageView) host.find(imageId, 0);
        return RxQrBarTool.decodeFromPhoto(((BitmapDrawable) image.getDrawable()).getBitmap()).getText();
    }

    static List<JSONObject> stored(String collection) {
        // Copies the collection into a new list, so callers can remove entries from the backend
        // while still holding what they read.
        List<JSONObject> out = new ArrayList<>();
        for (Object o : Backend.get().endpoints().collection(collection)) {
            out.add((JSONObject) o);
        }
        return out;
    }

    @Test
    public void theWalletShowsBalancesByTypeAndThePaymentCode() {
        Host host = home().tap("driverpay_img");
        assertEquals(DriverPayActivity.class, host.top().getClass());
        // Each balance label and the payment QR content are compared with fixed seed values;
        // rl_eyes then masks the oil balance as seven asterisks.
        assertEquals("1500.50", ((android.widget.TextView) host.find("tv_oil", 0)).getText().toString());
        assertEquals("800.00", ((android.widget.TextView) host.find("tv_gas", 0)).getText().toString());
        assertEquals("200.00", ((android.widget.TextView) host.find("tv_total", 0)).getText().toString());
        assertEquals("3500.00", ((android.widget.TextView) host.find("tv_keti", 0)).getText().toString());
        assertEquals("PAY13800000001W0001", qr(host, "iv_qrcode"));
        host.tap("rl_eyes");
        assertEquals("*******", ((android.widget.TextView) host.find("tv_oil", 0)).getText().toString());
    }

    @Test
    public void theOilCardsPageAndACardsChangesCanBeSearched() {
        JSONArray cards = Backend.get().endpoints().collection("walletCards");
        List<JSONObject> added = new ArrayList<>();
        // Ten extra oil-type cards (walletType 0) for the seed owner make the list span two pages;
        // finally removes exactly those objects.
        for (int i = 0; i < 10; i++) {
            JSONObject c = new JSONObject(true);
            c.put("id", "9" + i);
            c.put("uniqueId", "W9" + i);
            c.put("phoneNumber", "13800000001");
            c.put("walletType", "0");
            c.put("platformName", "加油站" + i);
            c.put("walletBalance", "10.00");
            c.put("enableTag", "1");
            added.add(c);
        }
        cards.addAll(added);
        try {
            Host host = home().tap("driverpay_img").tap("tv_oil_detail");
            assertTrue(host.text().contains("钱包(油)"));
            // The first page shows 10 rows, a pull-down refresh keeps 10, and loading more adds 2,
            // so this owner has 12 oil cards in all; 新奥燃气 must not be on the first page.
            assertEquals(10, Screens.rows(host, "list"));
            assertFalse(SalesTest.shown(host, "list").text().contains("新奥燃气"));
            pull(host, "refreshLayout", "list", false);
            assertEquals(10, Screens.rows(host, "list"));
            pull(host, "refreshLayout", "list", true);
            assertEquals(12, Screens.rows(host, "list"));
            // detail opens the first card's changes, two rows, and querying one order number
            // narrows them to the single fuel purchase.
            host.tap("detail");
            assertEquals(DriverPayAmountActivity.class, host.top().getClass());
            assertEquals(2, Screens.rows(host, "list"));
            host.type("et_order_number", "XF20240602001").tap("tv_query");
            assertEquals(1, Screens.rows(host, "list"));
            assertTrue(host.text().contains("加油消费"));
        } finally {
            cards.removeAll(added);
        }
    }

    @Test
    public void thePaymentHistoryListsWhatWasPaid() {
        Host host = home().tap("driverpay_img").tap("tv_detail");
        assertEquals(DriverPayHistoryActivity.class, host.top().getClass());
        assertEquals(1, Screens.rows(host, "list"));
        assertTrue(host.text().contains("中石化济南东站"));
    }

    @Test
    public void aRechargeIsOrderedButUnionPayLeavesItUnpaid() {
        // walletInstalled is set so the UnionPay wallet counts as present, and reset in finally so
        // other tests start without it.
        UPPayAssistEx.walletInstalled = true;
        try {
            Host host = home().tap("driverpay_img").tap("tv_recharge");
            assertEquals(RechargeActivity.class, host.top().getClass());
            // With charge_type index 1, the confirmation names the oil account and the amount
            // 100.0; button1 is the dialog's positive button.
            host.type("pay_amount", "100").select("charge_type", 1).tap("pay_btn");
            assertTrue(host.text().contains("您将对张伟(车主)的油账加100.0元"));
            DriverHomeTest.dialogButton(host, android.R.id.button1);
            // The order is removed from the backend before the asserts, so even a failure leaves
            // rechargeOrders empty for aRechargeWithoutAChargeTypeAsksForOne.
            JSONObject order = stored("rechargeOrders").get(0);
            Backend.get().endpoints().collection("rechargeOrders").remove(order);
            assertEquals("100.0", order.getString("amount"));
            assertEquals("unpaid", order.getString("state"));
            // Closing the recharge page returns to the wallet, whose oil balance is still 1500.50
            // because the order stayed unpaid.
            host.top().finish();
            host.settle();
            assertEquals("1500.50", ((android.widget.TextView) host.find("tv_oil", 0)).getText().toString());
        } finally {
            UPPayAssistEx.walletInstalled = false;
        }
    }

    @Test
    public void aRechargeWithoutAChargeTypeAsksForOne() {
        UPPayAssistEx.walletInstalled = true;
        try {
            Host host = home().tap("driverpay_img").tap("tv_recharge");
            // No charge_type was selected: the toast asks for one and no order is stored.
            host.type("pay_amount", "100").tap("pay_btn");
            assertEquals("请选择充值类型", ShadowToast.getTextOfLatestToast());
            assertTrue(stored("rechargeOrders").isEmpty());
        } finally {
            UPPayAssistEx.walletInstalled = false;
        }
    }

    @Test
    public void theRechargeHistoryOfTheChosenDaysPages() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JSONArray history = Backend.get().endpoints().collection("rechargeHistory");
        List<JSONObject> added = new ArrayList<>();
        // 21 entries of 10.00 dated today make the day's query return one full page of 20 plus one
        // more row.
        for (int i = 0; i < 21; i++) {
            JSONObject h = new JSONObject(true);
            h.put("phone", "13800000001");
            h.put("changeType", "1");
            h.put("changeAmount", "10.00");
            h.put("changeRemarks", "客提充值" + i);
            h.put("vehicleOwner", "张伟");
            h.put("createTime", today + " 08:00:00");
            added.add(h);
        }
        history.addAll(added);
        try {
            Host host = home().tap("driverpay_img").tap("tv_keti_detail");
            assertEquals(RechargeHistoryActivity.class, host.top().getClass());
            // Confirming the calendar unchanged loads 20 rows, and the text must contain 3710.00,
            // which is 3500.00 plus 21 × 10.00; loading more brings the 21st row.
            host.tap("date_picker_layout").tap("calender_confirm_btn");
            assertEquals(20, Screens.rows(host, "rv"));
            assertTrue(host.text(), host.text().contains("3710.00") && host.text().contains("客提充值0"));
            pull(host, "rv_layout", "rv", true);
            assertEquals(21, Screens.rows(host, "rv"));
        } finally {
            history.removeAll(added);
        }
    }

    @Test
    public void pointsAreExchangedForAGiftAtTheScannedStation() throws Exception {
        Host host = home().tap("point_exchange_img");
        assertEquals(PointProductActivity.class, host.top().getClass());
        // The owner's 350 points show on the product page, and scanning the station lists its two
        // products.
        assertTrue(host.text().contains("350"));
        host.tap("tv_go_exchange");
        assertEquals(ScannerActivity.class, host.top().getClass());
        TrailerTest.scan(host, "厂区积分站");
        assertEquals(2, Screens.rows(host, "point_product_rv"));
        // Tapping the second Button puts 100 points in the total; ordering and confirming opens
        // the exchange history with the gift.
        host.tap("Button", 1);
        assertEquals("100", ((android.widget.TextView) host.find("tv_total_jf", 0)).getText().toString());
        host.tap("btn_order").tap("commit_btn");
        assertEquals(PointExchangedActivity.class, host.top().getClass());
        assertTrue(host.text().contains("保温杯"));
        // The second points record, holding this owner's ID card, drops from 350 to 250 after the
        // 100-point gift; the test puts 350 back and removes the newest gift order so later tests
        // see the seed again.
        JSONObject points = stored("points").get(1);
        assertEquals("370102198001011237", points.getString("idCard"));
        assertEquals("250", points.getString("creditLimit"));
        points.put("creditLimit", "350");
        List<JSONObject> orders = stored("giftOrders");
        Backend.get().endpoints().collection("giftOrders").remove(orders.get(orders.size() - 1));
    }

    @Test
    public void theExchangeHistoryListsMyOrders() {
        // An order under the seed owner's ID card, the same one the points record holds, is the
        // single row the history must list; finally removes it.
        JSONObject order = new JSONObject(true);
        order.put("idCard", "370102198001011237");
        order.put("productName", "洗衣液");
        order.put("changePoints", "60");
        order.put("stationName", "厂区积分站");
        order.put("createTime", "2024-06-01 10:00:00");
        Backend.get().endpoints().collection("giftOrders").add(order);
        try {
            Host host = home().tap("point_exchange_img").tap("action");
            assertEquals(PointExchangedActivity.class, host.top().getClass());
            assertEquals(1, Screens.rows(host, "point_history_rv"));
            assertTrue(host.text().contains("洗衣液"));
        } finally {
            Backend.get().endpoints().collection("giftOrders").remove(order);
        }
    }

    @Test
    public void aCreditWaybillGetsItsCreditCode() {
        Host host = home().tap("id_complementInfo");
        assertEquals(ShouXinWaybillListActivity.class, host.top().getClass());
        assertEquals(1, Screens.rows(host, "rv"));
        // btn_show_fk leaves a credit code in shouxinCodes; the test removes it at once, then
        // checks that it belongs to waybill CG20240001.
        host.tap("btn_show_fk");
        assertEquals(ShouXinCodeActivity.class, host.top().getClass());
        assertTrue(host.text().contains("20000.00") && !host.text().contains("portName"));
        JSONObject code = stored("shouxinCodes").get(0);
        Backend.get().endpoints().collection("shouxinCodes").remove(code);
        assertEquals("CG20240001", code.getString("waybillNumber"));
        // The QR content must hold the waybill number between commas and end with a comma and the
        // stored code.
        String content = qr(host, "iv_qrcode");
        assertTrue(content.contains(",CG20240001,") && content.endsWith("," + code.getString("code")));
    }

    @Test
    public void theCreditHistoryShowsWhatWasSpent() {
        Host host = home().tap("id_complementInfo").tap("right_history");
        assertEquals(ShouXinHistoryActivity.class, host.top().getClass());
        assertEquals(1, Screens.rows(host, "rv"));
        assertTrue(host.text().contains("日照港加油站"));
    }

    @Test
    public void theFilingAndTrailerPagesOpenTheirAddresses() {
        // Each page opens WebViewActivity on an address built from a URL base plus a path; the
        // trailer page also passes the owner's phone as phoneNumber.
        Host host = home().tap("car_ba");
        assertEquals(WebViewActivity.class, host.top().getClass());
        WebView web = (WebView) host.find("webView", 0);
        assertEquals(URL.getInstance().getIP_LEARN() + URL.BA_URL, shadowOf(web).getLastLoadedUrl());
        // Finishing the filing page returns to the home tiles before trailer_img is tapped.
        host.top().finish();
        host.settle().tap("trailer_img");
        web = (WebView) host.find("webView", 0);
        assertEquals(URL.getInstance().getIpIn() + URL.TRAILER_INFO_WH + "?phoneNumber=13800000001",
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void helpShowsTheOwnersHelpText() {
        Host host = home();
        String tiles = host.text();
        // The owner home has no 补充信息 tile, and 帮助 appears exactly once because its first and last
        // index match.
        assertTrue(tiles, !tiles.contains("补充信息") && tiles.indexOf("帮助") == tiles.lastIndexOf("帮助"));
        host.tap("id_help");
        assertEquals(HelpActivity.class, host.top().getClass());
        WebView web = (WebView) host.find("web_view", 0);
        // The help page loads its text as data with a base URL rather than from an address, so the
        // check reads the last loaded data.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("车主使用帮助"));
    }
}
