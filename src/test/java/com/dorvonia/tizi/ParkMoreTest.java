/*
 * Drives the driver's park tab, and the owner's terminal recharge, on Robolectric through the
 * shared Host, and checks each screen against records in the Backend collections. Tests that add,
 * remove or change a backend record put it back in a finally block, so the collections look as
 * before to the tests that run after them, even when an assertion fails. Small static helpers open
 * the park tab, count or look up backend records and reach the owner's recharge screen. Helpers of
 * other test classes supply logins, dialog buttons and date picking.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.NumberPicker;

import com.dorvonia.tizi.activity.BlackKouFeiListActivity;
import com.dorvonia.tizi.activity.ChooseHangOnActivity;
import com.dorvonia.tizi.activity.GuaSuccessActivity;
import com.dorvonia.tizi.activity.InterfaceRechargeActivity;
import com.dorvonia.tizi.activity.MyAgreementActivity;
import com.dorvonia.tizi.activity.UserHomeActivity;
import com.dorvonia.tizi.activity.VehicleLocationFeesActivity;
import com.dorvonia.tizi.activity.YunFeiActivity;
import com.dorvonia.tizi.activity.YunFeiLiShiActivity;
import com.dorvonia.tizi.activity.YunfeiLishiDetailActivity;
import com.dorvonia.tizi.activity.YunfeiQuerenActivity;
import com.dorvonia.tizi.activity.yhq.YhqListActivity;
import com.dorvonia.tizi.fragment.SignWebViewActivity;
import com.unionpay.UPPayAssistEx;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** More of the park tab's services. */
@RunWith(RobolectricTestRunner.class)
public class ParkMoreTest {
    /**
     * Taps the park tab on the host that DriverHomeTest.home returns; tests chain further taps on
     * the result.
     */
    static Host driverPark() {
        return DriverHomeTest.home().tap("rd_find");
    }

    @Test
    public void theEmbargoListsItsDeductions() {
        // Passing true makes fastjson keep the fields in the order they are put.
        JSONObject fee = new JSONObject(true);
        fee.put("plateNumber", "鲁A12345");
        fee.put("waybillNumber", "CG20240001");
        fee.put("adjustPrice", "150");
        fee.put("adjustReason", "禁运扣费");
        fee.put("createTime", "2024-06-02 09:00:00");
        // The deduction has to be in blackFees before the screen opens, so that the list loads it;
        // the finally block removes this same object.
        Backend.get().endpoints().collection("blackFees").add(fee);
        try {
            // The embargo entry opens the embargo screen, and its action button leads on to the
            // deductions list.
            Host host = driverPark().tap("icon_yuanqu_8");
            host.tap("action");
            assertEquals(BlackKouFeiListActivity.class, host.top().getClass());
            // One row is expected, so the list must hold only the deduction added above.
            assertEquals(1, Screens.rows(host, "rv"));
            assertTrue(Screens.shows(host, "禁运扣费"));
        } finally {
            // Removing it in finally keeps the fee out of later tests even when an assertion above
            // fails.
            Backend.get().endpoints().collection("blackFees").remove(fee);
        }
    }

    /** Picks a date in the picker dialog on top, this many years before the one it offers. */
    static Host pickYearsBack(Host host, int years) {
        // Reads the year the picker offers from the first view with id year. The year that many
        // below it is then selected and confirmed with the dialog's positive button. If it offers
        // Y, years 1 picks Y-1 and years 0 keeps Y.
        int offered = ((NumberPicker) host.find("year", 0)).getValue();
        return host.select("year", String.valueOf(offered - years)).tap("button1");
    }

    /** How many records of this collection the backend holds for the seed driver's car. */
    static int held(String collection) {
        // Counts by plate only. With three records, two of them for this car, the result is 2.
        int n = 0;
        for (Object o : Backend.get().endpoints().collection(collection)) {
            // A record with no plateNumber gives null from getString, which equals rejects, so it
            // adds nothing.
            n += "鲁A12345".equals(((JSONObject) o).getString("plateNumber")) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void couponsShowTheCountAndTheRecordsOfTheDates() {
        // The first record is stamped with the current time, so it falls inside the one-year range
        // searched below. The clone gets a fixed older stamp and another reason, and the test
        // expects it to fall outside that range.
        JSONObject record = new JSONObject(true);
        record.put("plateNumber", "鲁A12345");
        record.put("changeType", 1);
        record.put("changeNumber", "1");
        record.put("beforeChangeNumber", "0");
        record.put("afterChangeNumber", "1");
        record.put("changeReason", "安全积分奖励");
        record.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // clone gives a separate object with the same fields, so overwriting two of them leaves
        // record as it was.
        JSONObject old = (JSONObject) record.clone();
        old.put("changeReason", "节日赠送");
        old.put("createTime", "2024-06-03 10:00:00");
        Backend.get().endpoints().collection("couponRecords").add(record);
        Backend.get().endpoints().collection("couponRecords").add(old);
        try {
            Host host = driverPark().tap("icon_yhq");
            assertEquals(YhqListActivity.class, host.top().getClass());
            // The expected count is computed from the backend rather than fixed, so it follows
            // whatever coupons the car holds.
            assertTrue(Screens.shows(host, "当前优惠券:" + held("coupons")));
            // Searching before any date is picked must be refused with the toast asking for both
            // dates.
            host.tap("search");
            assertEquals("请选择开始时间和结束时间", ShadowToast.getTextOfLatestToast());
            // The start goes one year back and the end stays at the offered year.
            pickYearsBack(host.tap("rl_start_time"), 1);
            pickYearsBack(host.tap("rl_end_time"), 0);
            host.tap("search");
            // Every record the car holds, less the older clone. If the backend holds three for the
            // car, two rows are expected.
            assertEquals(held("couponRecords") - 1, Screens.rows(host, "yhq_list"));
            assertTrue(Screens.shows(host, "变更原因: 安全积分奖励"));
            assertFalse(Screens.shows(host, "节日赠送"));
            // A range of five to four years back takes in neither record, so the search reports no
            // data and the list is emptied.
            pickYearsBack(host.tap("rl_start_time"), 5);
            pickYearsBack(host.tap("rl_end_time"), 4);
            host.tap("search");
            assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
            assertEquals(0, Screens.rows(host, "yhq_list"));
            // Clearing the start time alone is enough for the search to ask for both dates again.
            host.tap("iv_stime_clear").tap("search");
            assertEquals("请选择开始时间和结束时间", ShadowToast.getTextOfLatestToast());
        } finally {
            Backend.get().endpoints().collection("couponRecords").remove(record);
            Backend.get().endpoints().collection("couponRecords").remove(old);
        }
    }

    @Test
    public void theLocationFeeOfTheCarAndACallToTheDisciplinaryPhone() {
        // The screen must show the car's plate and the fee's date from the backend.
        Host host = driverPark().tap("tv_location_charge");
        assertEquals(VehicleLocationFeesActivity.class, host.top().getClass());
        assertTrue(Screens.shows(host, "鲁A12345"));
        assertTrue(Screens.shows(host, "2024-12-31"));
        // The first confirmation is followed by commit_btn and a permission granted through allow.
        // Only the second confirmation, after that, is expected to send a CALL intent.
        host.tap("tv_cz_message");
        assertTrue(Screens.shows(host, "确定要给0531-00000000打电话吗？"));
        host.tap("positive").tap("commit_btn").allow();
        host.tap("tv_cz_message").tap("positive");
        // outside lists the intents sent out of the app, and the last one is the call from the tap
        // just above.
        assertTrue(host.outside().get(host.outside().size() - 1).contains("act=android.intent.action.CALL"));
    }

    @Test
    public void thePurchaseTrailerIsHungOnTheCar() {
        // The car already has a trailer, so the button only toasts.
        Host host = driverPark().tap("tv_purchase_hang_on");
        assertEquals("当前车辆已挂车", ShadowToast.getTextOfLatestToast());
        // Removing the first hangs entry is expected to free the car. It is put back at index 0,
        // so the collection keeps its order.
        JSONObject hung = (JSONObject) Backend.get().endpoints().collection("hangs").remove(0);
        try {
            hangOn(host);
        } finally {
            Backend.get().endpoints().collection("hangs").add(0, hung);
        }
    }

    /**
     * Follows the trailer choice through: the screen title must match the button's label, the
     * first row is picked and confirmed, and the success screen must follow. The newest hang
     * record must then name the trailer, the car and the driver.
     */
    private void hangOn(Host host) {
        String label = OwnerTest.text(host, "tv_purchase_hang_on");
        host.tap("tv_purchase_hang_on");
        assertEquals(ChooseHangOnActivity.class, host.top().getClass());
        assertEquals(label, OwnerTest.text(host, "tv_title"));
        assertTrue(Screens.shows(host, "鲁A1234挂"));
        host.select("rv", 0);
        assertTrue(Screens.shows(host, "你确定选择鲁A1234挂？"));
        DriverHomeTest.dialogButton(host, android.R.id.button1);
        assertEquals(GuaSuccessActivity.class, host.top().getClass());
        assertTrue(Screens.shows(host, "接挂结果"));
        // The loop leaves hang as the last element of hangs, the record the confirmation appended.
        JSONObject hang = null;
        for (Object o : Backend.get().endpoints().collection("hangs")) {
            hang = (JSONObject) o;
        }
        try {
            assertEquals("鲁A1234挂", hang.getString("trailerNumber"));
            assertEquals("鲁A12345", hang.getString("plateNumber"));
            assertEquals("李强", hang.getString("driverName"));
        } finally {
            // Unhooking the trailer and removing the new hang lets the trailer be chosen again by
            // a later test.
            DriverHomeTest.find("trailers", "trailerNumber", "鲁A1234挂").put("hooked", "0");
            Backend.get().endpoints().collection("hangs").remove(hang);
        }
    }

    /**
     * A linear search by revenueNo; it returns null when no settlement has that number.
     */
    static JSONObject settlement(String revenueNo) {
        for (Object o : Backend.get().endpoints().collection("settlements")) {
            if (revenueNo.equals(((JSONObject) o).getString("revenueNo"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    @Test
    public void theDriverConfirmsTheFreightOfAWaybill() {
        // The settlement must be awaiting payment, and the finally block sets its status back to
        // 0.
        JSONObject waiting = settlement("JS20240001");
        try {
            Host host = driverPark();
            String label = OwnerTest.text(host, "icon_yuanqu_10");
            host.tap("icon_yuanqu_10");
            assertEquals(YunFeiActivity.class, host.top().getClass());
            assertEquals(label, OwnerTest.text(host, "tv_title"));
            assertEquals(1, Screens.rows(host, "rv"));
            // The screen text is the failure message. Rows can be selected one by one, but there
            // is no select-all.
            assertTrue(host.text(), Screens.shows(host, "选中") && !Screens.shows(host, "全选"));
            // Selecting the row and tapping sure opens the confirmation with that row, its amount
            // and its bank card.
            host.select("rv", 0).tap("sure");
            assertEquals(YunfeiQuerenActivity.class, host.top().getClass());
            assertEquals(1, Screens.rows(host, "rv"));
            assertTrue(Screens.shows(host, "1408.00"));
            assertTrue(Screens.shows(host, "6222020000000001"));
            // Confirming returns to the list. The settlement's paymentStatus becomes 1, so it
            // drops out of the list.
            host.tap("tv_action");
            assertEquals(YunFeiActivity.class, host.top().getClass());
            assertEquals(1, waiting.getIntValue("paymentStatus"));
            assertEquals(0, Screens.rows(host, "rv"));
        } finally {
            waiting.put("paymentStatus", 0);
        }
    }

    @Test
    public void theFreightHistoryIsPushedToTheSupplierAndShowsItsDetail() {
        // Its hasUploadSupplier key is removed in finally, so a later run starts without it.
        JSONObject settled = settlement("JS20240002");
        try {
            Host host = driverPark().tap("icon_yuanqu_10").tap("action");
            assertEquals(YunFeiLiShiActivity.class, host.top().getClass());
            assertTrue(host.text(), Screens.shows(host, "(起点日期)") && Screens.shows(host, "(终点日期)"));
            // Accepting the dialogs' default dates gives an empty result.
            DriverHomeTest.dialogButton(host.tap("start_date"), android.R.id.button1);
            DriverHomeTest.dialogButton(host.tap("end_date"), android.R.id.button1);
            host.tap("search");
            assertEquals(0, Screens.rows(host, "rv"));
            // pickDate takes a year and a month, and this range must hold exactly the one settled
            // row.
            UnstartedTest.pickDate(host.tap("start_date"), 2024, 4);
            UnstartedTest.pickDate(host.tap("end_date"), 2024, 6);
            host.tap("search");
            assertEquals(1, Screens.rows(host, "rv"));
            assertTrue(Screens.shows(host, "XS20240002"));
            // Pushing to the supplier must set the flag on the backend record itself.
            host.tap("btn_tsgys");
            assertTrue(settled.getBooleanValue("hasUploadSupplier"));
            host.select("rv", 0);
            assertEquals(YunfeiLishiDetailActivity.class, host.top().getClass());
            assertTrue(Screens.shows(host, "1320.00"));
            assertTrue(Screens.shows(host, "33.00"));
        } finally {
            settled.remove("hasUploadSupplier");
        }
    }

    /** The agreements screen and the signing page are started by nothing in the app: opened as the system would. */
    @Test
    public void theOwnerSignsTheCarrierAgreement() {
        // The first agreement is the one signed here. signState is put back as the string "0",
        // which getIntValue reads as 0.
        JSONObject agreement = (JSONObject) Backend.get().endpoints().collection("agreements").get(0);
        try {
            Host host = LoginTest.logIn(LoginTest.loginScreen().tap("car_owner_login"), "13800000001", "Owner2024");
            assertEquals(UserHomeActivity.class, host.top().getClass());
            // Opened with no extras, since nothing in the app starts this screen.
            Screens.open(host, MyAgreementActivity.class, null);
            assertEquals(MyAgreementActivity.class, host.top().getClass());
            assertTrue(Screens.shows(host, "《承运协议》"));
            assertTrue(Screens.shows(host, "未签约"));
            // Tag 0 selects the carrier agreement, whose page the WebView must load.
            Bundle tag = new Bundle();
            tag.putInt("tag", 0);
            Screens.open(host, SignWebViewActivity.class, tag);
            // The Robolectric shadow gives the last URL the WebView was asked to load.
            String page = Shadows.shadowOf((WebView) host.find("web_base", 0)).getLastLoadedUrl();
            assertTrue(page, page.endsWith("page/carrier_agreement.html"));
            host.tap("btn");
            assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
            assertEquals(1, agreement.getIntValue("signState"));
            // Closing the page returns to the agreement list, which must now show it as signed.
            host.tap("iv_finish");
            assertEquals(MyAgreementActivity.class, host.top().getClass());
            assertTrue(Screens.shows(host, "已签约"));
        } finally {
            agreement.put("signState", "0");
        }
    }

    /**
     * Logs the owner in, taps commit_btn, opens the park tab and then the terminal charge entry,
     * and checks that the recharge screen is on top.
     */
    static Host ownerInterfaceRecharge() {
        Host host = LoginTest.logIn(LoginTest.loginScreen().tap("car_owner_login"), "13800000001", "Owner2024");
        assertEquals(UserHomeActivity.class, host.top().getClass());
        host.tap("commit_btn").tap("rd_user_yq").tap("tv_interface_charge");
        assertEquals(InterfaceRechargeActivity.class, host.top().getClass());
        return host;
    }

    @Test
    public void theTerminalFeeIsOrderedButUnionPayLeavesItUnpaid() {
        Host host = ownerInterfaceRecharge();
        String shown = host.text();
        // (?s) lets . match line breaks, so the pattern finds those driver fields anywhere in the
        // multi-line text. The screen must show the car's plate and none of them.
        assertTrue(shown, shown.contains("车牌号\n鲁A12345") && !shown.matches("(?s).*(司机|身份证号|手机|卡类型|收费类型|备注).*"));
        // With no wallet app installed, paying asks for it to be installed. Declining with button2
        // must leave no order behind.
        host.type("pay_amount", "200").select("charge_type", 0).tap("pay_btn");
        assertTrue(Screens.shows(host, "充值需要安装云闪付app，是否去安装?"));
        DriverHomeTest.dialogButton(host, android.R.id.button2);
        assertTrue(Backend.get().endpoints().collection("rechargeOrders").isEmpty());
        // The flag is static, so the finally block resets it; later tests would otherwise see the
        // wallet as installed.
        UPPayAssistEx.walletInstalled = true;
        try {
            host.tap("pay_btn");
            assertTrue(Screens.shows(host, "您将对车牌号为鲁A12345的车辆充值200元"));
            DriverHomeTest.dialogButton(host, android.R.id.button1);
            // The order is removed right after being read, before the asserts, so it is gone even
            // if one of them fails.
            JSONObject order = (JSONObject) Backend.get().endpoints().collection("rechargeOrders").get(0);
            Backend.get().endpoints().collection("rechargeOrders").remove(order);
            assertEquals("鲁A12345", order.getString("plateNumber"));
            assertEquals("200", order.getString("amount"));
            // The payment is never completed, so the order stays unpaid and the recharge screen
            // stays on top.
            assertEquals("unpaid", order.getString("state"));
            assertEquals(InterfaceRechargeActivity.class, host.top().getClass());
        } finally {
            UPPayAssistEx.walletInstalled = false;
        }
    }

    @Test
    public void aTerminalRechargeWithoutAnAmountAsksForOne() {
        // Paying with the amount left empty must be refused with a toast.
        Host host = ownerInterfaceRecharge().tap("pay_btn");
        assertEquals("请输入正确的交易金额", ShadowToast.getTextOfLatestToast());
    }
}
