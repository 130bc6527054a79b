/*
 * Opens each park-tab service from the driver's home, and one owner path, on Robolectric through
 * Host. Each test checks the screen class and its text against the backend's seed records. For web
 * pages the check is the address read from the screen dump. The embargo tests change the blacklist
 * entry, the coupons and the coupon records, and restore them in finally so later tests see the
 * seed again.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.BlackListActivity;
import com.dorvonia.tizi.activity.ECardActivity;
import com.dorvonia.tizi.activity.MyVehicleListActivity;
import com.dorvonia.tizi.activity.ServicePhoneActivity;
import com.dorvonia.tizi.activity.SupplyActivity;
import com.dorvonia.tizi.activity.VehicleIntegralNewActivity;
import com.dorvonia.tizi.activity.ViolationRecordActivity;
import com.dorvonia.tizi.activity.WebViewActivity;
import com.dorvonia.tizi.activity.testactivity.ExamWebViewActivity;
import com.dorvonia.tizi.activity.testactivity.YndhMapWebViewActivity;
import com.dorvonia.tizi.util.URL;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The park tab's services. */
@RunWith(RobolectricTestRunner.class)
public class ParkTest {
    /**
     * Taps the park tab on the host that DriverHomeTest.home returns.
     */
    static Host driverPark() {
        return DriverHomeTest.home().tap("rd_find");
    }

    /** The address the screen shows on the page's WebView. */
    static String loaded(Host host) {
        // The screen dump shows a WebView as WebView #webView followed by its address in quotes,
        // and the group captures that address. Since . stops at line breaks, the capture runs to
        // the last quote on that line. The dump is the failure message when no WebView is found.
        String screen = host.screen();
        java.util.regex.Matcher page = java.util.regex.Pattern.compile("WebView #webView \"(.*)\"").matcher(screen);
        assertTrue(screen, page.find());
        return page.group(1);
    }

    @Test
    public void theViolationRecordsOfMyCar() {
        Host host = driverPark().tap("icon_yuanqu_3");
        assertEquals(ViolationRecordActivity.class, host.top().getClass());
        assertEquals(1, Screens.rows(host, "violation_list"));
        assertTrue(host.text().contains("厂内超速，扣2分"));
    }

    @Test
    public void theInParkGuideMapOfMyCar() {
        Host host = driverPark().tap("icon_yuanqu_4");
        assertEquals(YndhMapWebViewActivity.class, host.top().getClass());
        // The address is CNDHURLSC with the car's plate as the carno query, unencoded.
        assertEquals(URL.getInstance().CNDHURLSC + "?carno=鲁A12345", loaded(host));
    }

    @Test
    public void myCarsPointsAndItsRecordsByDate() {
        Host host = driverPark().tap("icon_yuanqu_6");
        assertEquals(VehicleIntegralNewActivity.class, host.top().getClass());
        assertTrue(host.text().contains("当前积分: 12"));
        assertTrue(host.text().contains("车辆级别: A"));
        // Accepting both default dates makes the end equal to the start, which the search refuses.
        host.tap("rl_start_time");
        DriverHomeTest.dialogButton(host, android.R.id.button1);
        host.tap("rl_end_time");
        DriverHomeTest.dialogButton(host, android.R.id.button1);
        host.tap("search");
        assertEquals("结束时间不能小于或等于开始时间", ShadowToast.getTextOfLatestToast());
        // A start in month 6 leaves the minus-2 record out, and month 1 takes it in. Going back to
        // month 6 checks that the list is emptied again and does not keep the last result.
        UnstartedTest.pickDate(host.tap("rl_start_time"), 2024, 6);
        host.tap("search");
        assertEquals(0, Screens.rows(host, "car_score_list"));
        UnstartedTest.pickDate(host.tap("rl_start_time"), 2024, 1);
        host.tap("search");
        assertEquals(1, Screens.rows(host, "car_score_list"));
        assertTrue(host.text().contains("变更积分: -2"));
        assertTrue(host.text().contains("备注: 厂内超速"));
        UnstartedTest.pickDate(host.tap("rl_start_time"), 2024, 6);
        host.tap("search");
        assertEquals(0, Screens.rows(host, "car_score_list"));
    }

    @Test
    public void anOwnerPicksOneOfHisCarsForItsPoints() {
        // The owner has two cars, and picking the second row must open the points of that car.
        Host host = LoginTest.logIn(LoginTest.loginScreen().tap("car_owner_login"), "13800000001", "Owner2024");
        host.tap("commit_btn").tap("rd_user_yq").tap("icon_yuanqu_6");
        assertEquals(MyVehicleListActivity.class, host.top().getClass());
        assertEquals(2, Screens.rows(host, "my_vehicle_list"));
        host.select("my_vehicle_list", 1);
        assertEquals(VehicleIntegralNewActivity.class, host.top().getClass());
        assertTrue(host.text().contains("车牌号: 鲁B67890"));
    }

    @Test
    public void callTheServicePhone() {
        Host host = driverPark().tap("icon_yuanqu_9");
        assertEquals(ServicePhoneActivity.class, host.top().getClass());
        // The title must be the service one, with no placeholder phone label.
        assertTrue(host.text(), host.text().contains("客服电话") && !host.text().contains("电话一"));
        host.select("service_recycler", 0);
        assertTrue(host.text().contains("确定要给0531-00000000打电话吗？"));
        // After the first confirmation, commit_btn and allow grant the call permission. Only the
        // repeated selection sends the CALL intent with tel: data.
        host.tap("positive").tap("commit_btn").allow();
        host.select("service_recycler", 0).tap("positive");
        assertTrue(host.outside().toString(), host.outside().get(0).contains("act=android.intent.action.CALL dat=tel:"));
        // The second number calls directly, so the newest intent must be a second CALL.
        host.tap("phone_two");
        assertTrue(host.outside().toString(), host.outside().size() > 1 && host.outside().get(host.outside().size() - 1).contains("act=android.intent.action.CALL dat=tel:"));
    }

    @Test
    public void theSupplyOfGoodsAndCallingItsContact() {
        Host host = driverPark().tap("icon_yuanqu_2");
        assertEquals(SupplyActivity.class, host.top().getClass());
        assertEquals(1, Screens.rows(host, "supply_list"));
        assertTrue(host.text().contains("螺纹钢"));
        assertTrue(host.text().contains("河北省_石家庄市_长安区"));
        // The first contact tap leads to the permission prompt, and only the tap after allow
        // places the call.
        host.tap("contact").allow().tap("contact");
        assertTrue(host.outside().toString(), host.outside().get(0).contains("act=android.intent.action.CALL dat=tel:"));
    }

    @Test
    public void myElectronicEntryCardShowsAsAQrCode() throws Exception {
        Host host = driverPark().tap("icon_yuanqu_14");
        assertTrue(host.text().contains("当前车辆为：鲁A12345"));
        // The dialog must name the current car before the card opens.
        DriverHomeTest.dialogButton(host, android.R.id.button1);
        assertEquals(ECardActivity.class, host.top().getClass());
        // getPixels fills ARGB ints row by row. RGBLuminanceSource turns them into brightness,
        // HybridBinarizer thresholds that, and QRCodeReader decodes it. decode throws when no code
        // is found, hence throws Exception.
        Bitmap qr = ((BitmapDrawable) ((ImageView) host.find("iv_e_card", 0)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("EC20240001", new QRCodeReader().decode(image).getText());
    }

    /** The seed's embargo of the driver's car. */
    static JSONObject embargo() {
        // Looks up the blacklist entry by the driver's plate, as DriverHomeTest.find does.
        return DriverHomeTest.find("blacklist", "plateNumber", "鲁A12345");
    }

    @Test
    public void liftTheEmbargoOfMyCarWithACoupon() {
        JSONObject b = embargo();
        JSONArray coupons = Backend.get().endpoints().collection("coupons");
        // The clones are snapshots of both lists. The finally block clears each list and adds its
        // snapshot back, undoing the spent coupon and the added record.
        JSONArray before = (JSONArray) coupons.clone();
        JSONArray records = Backend.get().endpoints().collection("couponRecords");
        JSONArray recordsBefore = (JSONArray) records.clone();
        try {
            Host host = driverPark().tap("icon_yuanqu_8");
            assertEquals(BlackListActivity.class, host.top().getClass());
            assertTrue(host.text().contains("未按预约时间进厂"));
            assertTrue(host.text().contains("未处理"));
            host.tap("btn_remove_black");
            assertTrue(host.text().contains("确定要消耗优惠券移出禁运吗？"));
            DriverHomeTest.dialogButton(host, android.R.id.button1);
            assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
            assertTrue(host.text().contains("已处理"));
            // Status 2 marks the entry as handled. The car's coupon must be gone, and a record
            // with the lifting reason added.
            assertEquals(2, b.getIntValue("blStatus"));
            assertEquals(null, DriverHomeTest.find("coupons", "plateNumber", "鲁A12345"));
            assertEquals("移出禁运", DriverHomeTest.find("couponRecords", "plateNumber", "鲁A12345").getString("changeReason"));
        } finally {
            b.put("blStatus", 0);
            coupons.clear();
            coupons.addAll(before);
            records.clear();
            records.addAll(recordsBefore);
        }
    }

    @Test
    public void liftTheEmbargoOfMyCarByAFreightDeduction() {
        JSONObject b = embargo();
        try {
            Host host = driverPark().tap("icon_yuanqu_8");
            // Lifting by freight deduction must also set status 2, and the finally block resets it
            // to 0.
            host.tap("btn_yf_remove_black");
            assertTrue(host.text().contains("是否同意每吨扣5元运费移出禁运？"));
            DriverHomeTest.dialogButton(host, android.R.id.button1);
            assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
            assertTrue(host.text().contains("已处理"));
            assertEquals(2, b.getIntValue("blStatus"));
        } finally {
            b.put("blStatus", 0);
        }
    }

    @Test
    public void theSurveyPage() {
        Host host = driverPark().tap("tv_cp");
        assertEquals(WebViewActivity.class, host.top().getClass());
        assertEquals(URL.getInstance().XCCP, loaded(host));
        // The title must be the survey's own, not the default placeholder.
        assertTrue(host.text(), host.text().contains("调查测评") && !host.text().contains("标题"));
    }

    @Test
    public void theLearningAndExamPage() {
        Host host = driverPark().tap("itv_exam");
        assertEquals(ExamWebViewActivity.class, host.top().getClass());
        // Only the prefix is checked, since the token after it is not fixed; the phone appears as
        // both answerer parameters.
        assertTrue(loaded(host).startsWith(URL.getInstance().getIP_LEARN() + URL.DRIVER_KSURL
                + "?answerer=13900000002&answererPhone=13900000002&token="));
        // The exam page keeps its title bar visible.
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.rl_title).getVisibility());
    }

    @Test
    public void thePaymentQrPage() {
        Host host = driverPark().tap("itv_sk_ewm");
        assertEquals(WebViewActivity.class, host.top().getClass());
        assertEquals(URL.getInstance().getIP_LEARN() + URL.SK_EWR_URL, loaded(host));
    }
}
