/*
 * Covers the driver's market tab: the bidding hall and bid page, the loading queue and its edit
 * form, loading bills, and the sale and purchase waybill pages. Tests change the backend's config
 * objects and named collections, reached through Backend.get().endpoints(), and undo each change
 * in a finally block so the fixtures stay the same for later tests. closingSoon moves the auction
 * end into the offer window. market and lineUp navigate from the driver's home, text reads a
 * TextView by id, and count counts occurrences in a text dump. The live-bid test also plays a
 * second bidder by publishing an AES-encrypted message to the backend's MQTT broker with a Paho
 * client.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.BuyWaybillListActivity;
import com.dorvonia.tizi.activity.DetailLineUpActivity;
import com.dorvonia.tizi.activity.LineListActivity;
import com.dorvonia.tizi.activity.LineUpActivity;
import com.dorvonia.tizi.activity.LineUpEditInformationActivity;
import com.dorvonia.tizi.activity.LoadListActivity;
import com.dorvonia.tizi.activity.WaybillListActivity;
import com.dorvonia.tizi.activity.salejj.SaleEnterJjActivity;
import com.dorvonia.tizi.activity.salejj.SaleJingjiaDetailActivity;
import com.dorvonia.tizi.util.AESEncryptionUtils;

import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.Date;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sale bidding, the loading queue, loading bills and waybills by car. */
@RunWith(RobolectricTestRunner.class)
public class SalesQueueTest {
    /**
     * The day's bidding end 200 s from now, in the offer window. The end is a time of day, so near
     * midnight this first waits for the new day.
     */
    static String closingSoon() throws InterruptedException {
        // Seconds left in the day; at 23:58:00 toSecondOfDay is 86280, which leaves 120.
        long toMidnight = 86400 - LocalTime.now().toSecondOfDay();
        // With less than 260 s left, an end 200 s away would wrap past midnight to a time of day
        // earlier than now. At 120 s left, it sleeps 121 s and resumes at 00:00:01.
        if (toMidnight < 260) {
            Thread.sleep((toMidnight + 1) * 1000);
        }
        // For example, 14:00:00 now gives "14:03:20". Only the time of day is kept, in the default
        // time zone.
        return new SimpleDateFormat("HH:mm:ss").format(new Date(System.currentTimeMillis() + 200000));
    }

    static Host market() {
        return DriverHomeTest.home().tap("rd_market");
    }

    static String text(Host host, String id) {
        // This takes the first view with the id; a view that is not a TextView would throw
        // ClassCastException.
        return ((TextView) host.find(id, 0)).getText().toString();
    }

    /** How often part occurs in the screen's text or tree. */
    static int count(String screen, String part) {
        // The limit -1 keeps trailing empty pieces, so a match at the end still counts: "a#b#"
        // split on "#" gives ["a","b",""], which is 2. Quote makes the part literal, and
        // overlapping matches are not counted.
        return screen.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void theBiddingHallListsLotsByProduct() {
        Host host = market().tap("sale_jj");
        assertEquals(SaleEnterJjActivity.class, host.top().getClass());
        // Position 1 of the product list must show as the wire product in tv_product.
        host.tap("rl_product").select("lv_content", 1);
        assertEquals("线材", text(host, "tv_product"));
        host.tap("search");
        assertEquals("操作成功", text(host, "no_message_center"));
        host.tap("iv_product_clear").tap("area");
        // Qingdao has no lots, so after search the activity's saleList must be empty.
        host.select("options2", "青岛市").tap("button1").tap("search");
        assertEquals("山东省青岛市", text(host, "area"));
        assertEquals(0, ((SaleEnterJjActivity) host.top()).saleList.size());
        host.tap("iv_area_clear").tap("search");
        // With both filters cleared, exactly one lot is listed.
        assertEquals(1, Screens.rows(host, "sale_appoint_list"));
        assertTrue(Screens.shows(host, "螺纹钢"));
        // None of these label texts may appear on a lot row.
        for (String placeholder : new String[]{"预约进厂进厂", "仓库名称", "车辆类型", "钢材流向"}) {
            assertFalse(placeholder, Screens.shows(host, placeholder));
        }
        assertTrue(host.find("tv_countdown", 0).isShown());
        // With no offers on the lot, asking for the lowest price only gives a toast.
        host.tap("ll_get");
        assertEquals("当前没有最低报价", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBidIsStoredAndAnotherBidderArrivesLive() throws Exception {
        // The auction config is changed in place. Its old end and the offer count are saved so the
        // finally block can restore the end and remove exactly the offers added here.
        JSONObject auction = Backend.get().endpoints().config().getJSONObject("auction");
        String end = auction.getString("end");
        JSONArray offers = Backend.get().endpoints().collection("offers");
        int before = offers.size();
        try {
            auction.put("end", closingSoon());
            Host host = market().tap("sale_jj").tap("search").tap("btn_sale_jj");
            assertEquals(SaleJingjiaDetailActivity.class, host.top().getClass());
            assertEquals("119", text(host, "edt_jj_money"));
            // The tree dump must hold exactly one EditText: the price field.
            assertEquals(1, count(host.screen(), "EditText #"));
            assertFalse(Screens.shows(host, "仓库名称") || Screens.shows(host, "车辆类型"));
            // button1 confirms the bid dialog.
            host.tap("btn_jj").tap("button1");
            assertEquals("119", text(host, "tv_current_prices"));
            boolean stored = false;
            for (Object o : Backend.get().endpoints().collection("offers")) {
                // The flag is OR-ed over every offer, so any stored offer for lot 61 at 119
                // passes.
                stored |= "61".equals(((JSONObject) o).getString("amountId")) && "119".equals(((JSONObject) o).getString("offerPrice"));
            }
            assertTrue("the bid is stored", stored);

            // A second bidder undercuts at 110 on the same lot 61. The offer is both stored in the
            // backend and pushed live.
            JSONObject other = new JSONObject();
            other.put("amountId", "61");
            other.put("offerPrice", "110");
            other.put("plateNumber", "鲁B54321");
            other.put("phoneNumber", "13900000004");
            Backend.get().endpoints().collection("offers").add(other);
            // MemoryPersistence keeps the Paho client from writing state files; "other-bidder" is
            // its client id.
            MqttClient bidder = new MqttClient(Backend.get().mqttUrl(), "other-bidder", new MemoryPersistence());
            bidder.connect();
            // The payload is the offer JSON encrypted with the jj_iv and jj_key pair of
            // AESEncryptionUtils, published on the lot's topic saleAuction/61.
            bidder.publish("saleAuction/61", new MqttMessage(new AESEncryptionUtils(AESEncryptionUtils.jj_iv,
                    AESEncryptionUtils.jj_key).encrypt(other.toJSONString()).getBytes()));
            bidder.disconnect();
            host.settle();
            // After settle, the screen must show the pushed price and two bidders.
            assertEquals("110", text(host, "tv_current_prices"));
            assertEquals("2", text(host, "tv_jj_rsnum"));
        } finally {
            auction.put("end", end);
            // subList(before, size).clear() removes only the offers appended during the test, the
            // app's bid and the other bidder's alike.
            offers.subList(before, offers.size()).clear();
        }
    }

    @Test
    public void aBidMustUndercutTheCurrentPrice() throws Exception {
        JSONObject auction = Backend.get().endpoints().config().getJSONObject("auction");
        String end = auction.getString("end");
        try {
            auction.put("end", closingSoon());
            Host host = market().tap("sale_jj").tap("search").tap("btn_sale_jj");
            // 120 is not below the current 119, so the bid is refused and the field goes back to
            // 119.
            host.type("edt_jj_money", "120").tap("btn_jj");
            assertEquals("本次报价不能大于或等于现有报价", ShadowToast.getTextOfLatestToast());
            assertEquals("119", text(host, "edt_jj_money"));
        } finally {
            auction.put("end", end);
        }
    }

    static Host lineUp() {
        Host host = market();
        // Fine location is granted before the queue screens open, so no permission prompt stands
        // in the way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return host.tap("market_line_up").tap("line_up_btn");
    }

    @Test
    public void theCarJoinsTheLoadingQueueAndLeavesIt() {
        Host host = lineUp();
        assertEquals("鲁A12345", text(host, "plate_number"));
        // Joining leaves one lineUps record. The newest lineUpLogs entry must hold a response body
        // that starts as a JSON object.
        assertEquals(1, Backend.get().endpoints().collection("lineUps").size());
        JSONArray logs = Backend.get().endpoints().collection("lineUpLogs");
        assertTrue(((JSONObject) logs.get(logs.size() - 1)).getString("resBody").startsWith("{"));
        // Cancel is confirmed with commit_btn, which must empty lineUps again.
        host.tap("line_up_cancel").tap("commit_btn");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Backend.get().endpoints().collection("lineUps").size());
    }

    @Test
    public void theQueueDetailShowsTheRankOnEachDirection() {
        try {
            Host host = lineUp().tap("line_up_detail_btn");
            assertEquals(DetailLineUpActivity.class, host.top().getClass());
            assertEquals("1", text(host, "rank"));
            // Row 0 of the detail opens the list for that direction, where this car must rank
            // first at index 1.
            host.select("rv", 0);
            assertEquals(LineListActivity.class, host.top().getClass());
            assertEquals("济南市历城区", text(host, "tv_title"));
            assertEquals("1", ((TextView) host.find("rank", 1)).getText().toString());
        } finally {
            // The car is left in the queue by this test, so lineUps is cleared here.
            Backend.get().endpoints().collection("lineUps").clear();
        }
    }

    @Test
    public void theCustomerQueueListShowsItsType() {
        JSONObject business = (JSONObject) Backend.get().endpoints().collection("business").get(0);
        // lineUpType 2 on the first business record must make the queue screens show the
        // customer-pickup label. It is reset to 0 afterwards.
        business.put("lineUpType", 2);
        try {
            Host host = lineUp();
            assertTrue(Screens.shows(host, "客提"));
            host.tap("line_up_detail_btn");
            assertEquals(LineListActivity.class, host.top().getClass());
            assertTrue(Screens.shows(host, "客提"));
        } finally {
            business.put("lineUpType", 0);
            Backend.get().endpoints().collection("lineUps").clear();
        }
    }

    @Test
    public void theQueueDataIsEdited() {
        JSONObject business = (JSONObject) Backend.get().endpoints().collection("business").get(0);
        // A clone is restored with clear and putAll, so the collection keeps the same object and
        // not a new one.
        JSONObject before = (JSONObject) business.clone();
        try {
            Host host = market();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            host.tap("market_line_up").tap("edit").tap("add_carrier_direction");
            // Picking direction 1 adds a second carry row to the existing one.
            host.select("carrier_direction_list", 1).tap("submit");
            assertEquals(LineUpEditInformationActivity.class, host.top().getClass());
            assertEquals(2, Screens.rows(host, "rv_carry"));
            assertEquals("可承运超长超宽", text(host, "rb_ccck_y"));
            // The edit form is expected to hold four NiceSpinner entries in its tree dump.
            assertEquals(4, count(host.screen(), "NiceSpinner #"));
            host.tap("add_goods").tap("cb", 1).tap("cargo_select_confirm");
            assertTrue(text(host, "acceptance_goods").contains("铁矿石"));
            // Only the lower bound is typed. The saved "28-40吨" shows the upper bound 40 kept, a
            // span of 12 tonnes.
            host.type("loadarea_first", "28").tap("save");
            assertEquals(LineUpActivity.class, host.top().getClass());
            assertEquals("28-40吨", business.getString("loadArea"));
            assertEquals(2, business.getJSONArray("carrierDirection").size());
            assertTrue(business.getJSONArray("acceptanceGoods").contains("铁矿石"));
        } finally {
            business.clear();
            business.putAll(before);
        }
    }

    @Test
    public void theLoadRangeMustSpanFourTonnes() {
        Host host = market();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A lower bound of 38 against an upper bound of 40 spans only 2 tonnes, so save is refused
        // and the form stays open.
        host.tap("market_line_up").tap("edit").type("loadarea_first", "38").tap("save");
        assertEquals("请确认载重范围,最低和最高必须相差4吨以上", ShadowToast.getTextOfLatestToast());
        assertEquals(LineUpEditInformationActivity.class, host.top().getClass());
    }

    @Test
    public void aLoadingBillIsFollowedAndItsLoadingConfirmedWithAPhoto() throws Exception {
        Host host = market().tap("market_loading_order");
        assertEquals(LoadListActivity.class, host.top().getClass());
        host.select("rv", 0);
        assertEquals("装车中", text(host, "tv_status"));
        // Tapping the bill number must show the card-entry step; back returns to the detail, where
        // btn_sure opens the confirmation form.
        host.tap("order_num");
        assertTrue(Screens.shows(host, "刷卡入库"));
        host.back().tap("btn_sure");
        // Amount and nameplate are answered yes and packing no. The no answer is why a packing
        // photo is then attached to product_pack_pic1.
        host.tap("product_amount_yes").tap("product_dataPlate_yes").tap("product_pack_no");
        host.photo(Screens.pickPhotoFile(host, "product_pack_pic1"));
        host.tap("btn_sure");
        // The first stored confirmation must name bill TD20240002 and hold an uploaded http URL
        // for the packing photo.
        JSONObject confirm = (JSONObject) Backend.get().endpoints().collection("loadConfirms").get(0);
        assertEquals("TD20240002", confirm.getString("bill_number"));
        assertTrue(confirm.getString("product_pack_pic1").startsWith("http"));
    }

    @Test
    public void theOwnerSeesTheSaleWaybillsOfHisCarsAndTheirPounds() throws Exception {
        // An ordered JSONObject links the waybill to a load number and a pound file. It is removed
        // again in finally.
        JSONObject pound = new JSONObject(true);
        pound.put("waybillNumber", "XS20240001");
        pound.put("loadNumber", "BD20240041");
        pound.put("url", "page/pound_BD20240041.pdf");
        Backend.get().endpoints().collection("pounds").add(pound);
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            Host host = LoginTest.logIn(LoginTest.loginScreen().tap("car_owner_login"), "13800000001", "Owner2024");
            // After login the owner taps commit_btn, then the rd_user_yq tab. The first icon's
            // label is read so the list page can be checked to show it.
            String label = text(host.tap("commit_btn").tap("rd_user_yq"), "icon_yuanqu_1");
            host.tap("icon_yuanqu_1");
            assertEquals(WaybillListActivity.class, host.top().getClass());
            assertTrue(label, Screens.shows(host, label));
            assertEquals("XS20240001", text(host, "item_way_history_num"));
            // Exactly one search text and one NiceSpinner must appear on the list page.
            assertEquals(1, count(host.text(), "搜索"));
            assertEquals(1, count(host.screen(), "NiceSpinner #"));
            host.tap("btn_view_pounds");
            assertTrue(host.text().contains("电子磅单图片:BD20240041"));
            host.back();
            // With the third car (index 2) chosen, searching must list no waybills.
            OwnerTest.choose(host, "car_list", 2).tap("search");
            assertEquals("鲁B67890", text(host, "car_list"));
            assertEquals(0, Screens.rows(host, "rv"));
        } finally {
            Backend.get().endpoints().collection("pounds").remove(pound);
        }
    }

    @Test
    public void theDriverSeesThePurchaseWaybillsOfHisCarAndTheirPounds() {
        // Storage permissions are granted before the pound images are viewed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Host host = DriverHomeTest.home().tap("rd_find").tap("icon_buy_waybill");
        assertEquals(BuyWaybillListActivity.class, host.top().getClass());
        assertEquals("铁矿石", text(host, "item_way_history_goods"));
        host.tap("btn_view_pounds");
        assertTrue(host.text().contains("电子磅单图片:BD20240001"));
    }
}
