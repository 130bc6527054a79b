/*
 * Robolectric tests of the driver's home tab and the screens it leads to. The package-level
 * helpers are shared with other test classes: home() gives a host already logged in on the home
 * tab, and the others tap platform dialog buttons, solve the slider captcha and read or seed the
 * backend's shared collections. Every test that changes a collection restores it in finally,
 * because one server serves the whole run. Later tests rely on the seeded state, such as waybill
 * CG20240001 with type "0" being the current one.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.EvolutionActivity;
import com.dorvonia.tizi.activity.HistoryWaybillListActivity;
import com.dorvonia.tizi.activity.PurchaseAppointActivity;
import com.dorvonia.tizi.activity.PurchaseAppointInfoActivity;
import com.dorvonia.tizi.activity.PurchaseLineListActivity;
import com.dorvonia.tizi.activity.ViewPoundsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The driver's home tab with his purchase waybill CG20240001. */
@RunWith(RobolectricTestRunner.class)
public class DriverHomeTest {
    /**
     * Picks driver login, signs in with the seed driver's phone and password, then taps commit_btn
     * to reach home. Every test here starts from this.
     */
    static Host home() {
        Host host = LoginTest.loginScreen().tap("driver_login");
        LoginTest.logIn(host, "13900000002", "Driver2024");
        return host.tap("commit_btn");
    }

    /** Taps a button of the platform's dialog on top (android:id/button1 is the positive one). */
    static Host dialogButton(Host host, int id) {
        // getResourceEntryName turns an id such as android.R.id.button1 into its name, "button1",
        // which Host.tap looks up.
        return host.tap(org.robolectric.RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    /** Drags the captcha's slider so the piece lands on the gap, as a person who sees the picture would. */
    static void slideCaptcha(Host host) throws Exception {
        View picture = host.find("vertifyView", 0);
        // The gap and the block size are private fields, so they are read through reflection.
        java.lang.reflect.Field gap = picture.getClass().getDeclaredField("gap");
        gap.setAccessible(true);
        java.lang.reflect.Field size = com.dorvonia.tizi.view.captchaview.Captcha.class.getDeclaredField("blockSize");
        size.setAccessible(true);
        int block = size.getInt(host.find("captCha", 0));
        android.widget.SeekBar bar = (android.widget.SeekBar) host.find("TextSeekbar", 0);
        // The thumb's usable track is the bar's width minus both side paddings.
        float track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // Scales the gap's left edge from the picture, where the piece can travel the picture
        // width minus the block size, onto the track. For example, gap left 200 in a 900-wide
        // picture with a 100-wide block and an 800-wide track gives 200*800/800 = 200.
        float to = ((com.dorvonia.tizi.view.captchaview.PositionInfo) gap.get(picture)).left * track / (picture.getWidth() - block);
        // The left padding is added back because drag positions count from the bar's edge, not
        // from the start of the track.
        host.drag("TextSeekbar", 0, Math.round(to + bar.getPaddingLeft() - 1), 0);
    }

    /** Puts a 铁矿石 purchase waybill of the seed's car, type 0, on top of the stored waybills. */
    static JSONObject addWaybill(String id, String number, int status, String verifyAccessStatus) {
        JSONObject w = new JSONObject(true);
        w.put("id", id);
        w.put("wNumber", number);
        w.put("wCarNo", "鲁A12345");
        w.put("gName", "铁矿石");
        w.put("type", "0");
        w.put("wStatus", status);
        w.put("verifyAccessStatus", verifyAccessStatus);
        // Inserted at index 0; the cancel test shows the home tab then takes it as the current
        // waybill ahead of CG20240001.
        Backend.get().endpoints().collection("waybills").add(0, w);
        return w;
    }

    static JSONObject find(String coll, String key, String value) {
        for (Object o : Backend.get().endpoints().collection(coll)) {
            // value must not be null. Records without the key are skipped, since getString returns
            // null for them.
            if (value.equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        // null when nothing matches, which tests use to assert that a record is gone.
        return null;
    }

    @Test
    public void theCurrentWaybillAndItsQueueStateShowAndRefresh() {
        JSONObject queue = new JSONObject(true);
        queue.put("wnumber", "CG20240001");
        queue.put("pdStatus", 1);
        // These are the fields the home tab reads to show the stopped-queue notice with its
        // reason.
        queue.put("pdWaitTimes", -1);
        queue.put("wrongRemark", "料场检修");
        Host host = home();
        assertTrue(host.text().contains("CG20240001"));
        assertTrue(host.text().contains("未制卡"));
        // SimpleDateFormat uses the JVM's default time zone, so the expected text follows the
        // machine running the test.
        assertTrue(host.text().contains("接单时间：" + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(1717214400000L))));
        assertFalse(host.text().contains("当前队列已停止叫车"));
        // The entry is added only after the first load, so the notice can only come from the
        // refresh below.
        Backend.get().endpoints().collection("queue").add(queue);
        try {
            com.dorvonia.tizi.fragment.DriverHomeFragment home = null;
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
                if (f instanceof com.dorvonia.tizi.fragment.DriverHomeFragment) {
                    home = (com.dorvonia.tizi.fragment.DriverHomeFragment) f;
                }
            }
            // The refresh is started on the fragment itself, and settle() lets the request and its
            // reply run.
            home.refreshLayout.startRefresh();
            host.settle();
            assertTrue(host.screen(), host.text().contains("当前队列已停止叫车"));
            assertTrue(host.text().contains("料场检修"));
        } finally {
            Backend.get().endpoints().collection("queue").remove(queue);
        }
    }

    @Test
    public void noAppointmentYetLeadsToBookingASlot() throws Exception {
        Host host = home();
        host.tap("btn_cgyyjc");
        assertTrue(host.text().contains("请先完成采购预约"));
        host.tap("commit_btn");
        assertEquals(PurchaseAppointActivity.class, host.top().getClass());
        assertTrue(host.text().contains("一号料场"));
        assertEquals(2, Screens.rows(host, "purchase_appointment_list"));
        // Using next year keeps the added slot in the future whenever the test runs.
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
        JSONObject later = new JSONObject(true);
        later.put("id", "3930");
        later.put("goodsName", "铁矿石");
        later.put("warehouseName", "一号料场");
        later.put("bespeakDate", year + "-06-01");
        later.put("startTime", "08:00");
        later.put("bookingStartTime", year + "-06-01 08:00-10:00");
        Backend.get().endpoints().collection("timeSlots").add(later);
        try {
            // January to December of that year bounds the search, so only the added slot matches.
            UnstartedTest.pickDate(host.tap("rl_start_time"), year, 1);
            UnstartedTest.pickDate(host.tap("rl_end_time"), year, 12);
            host.tap("search");
            assertEquals(1, Screens.rows(host, "purchase_appointment_list"));
            assertTrue(SalesTest.shown(host, "purchase_appointment_list").text().contains(year + "-06-01 08:00"));
        } finally {
            Backend.get().endpoints().collection("timeSlots").remove(later);
        }
        host.tap("iv_stime_clear").tap("iv_etime_clear").tap("search");
        // the first load and the time offset go out together; the text shows once the offset came before the slots
        assertTrue(host.text().contains("您可以提前或延后30分钟进厂"));
        host.tap("purchase_appoint_enter");
        assertTrue(host.text().contains("确定提交采购预约吗？"));
        host.tap("commit_btn");
        // Confirming before the slider is moved only brings the captcha prompt.
        assertEquals(host.top().getString(R.string.crap_code), ShadowToast.getTextOfLatestToast());
        try {
            slideCaptcha(host);
            host.tap("commit_btn");
            assertEquals(PurchaseAppointInfoActivity.class, host.top().getClass());
            assertTrue(host.text().contains("车牌号：鲁A12345"));
            // The booked slot is the seeded 2024 one, since the future slot was removed before
            // this search.
            assertTrue(host.text().contains("2024-06-01 08:00-10:00"));
            JSONObject booked = find("appointments", "waybillNo", "CG20240001");
            assertEquals("一号料场", booked.getString("warehouseName"));
            assertEquals("08:00", booked.getString("startTime"));
            assertEquals("13900000002", booked.getString("bespeakPerson"));
        } finally {
            JSONArray all = Backend.get().endpoints().collection("appointments");
            // Walks backwards so removing index i does not shift entries still to be checked.
            // Every appointment for the waybill is dropped, however many the booking made.
            for (int i = all.size() - 1; i >= 0; i--) {
                if ("CG20240001".equals(all.getJSONObject(i).getString("waybillNo"))) {
                    all.remove(i);
                }
            }
        }
    }

    @Test
    public void joinThePurchaseQueueAndCancelIt() {
        Host host = home();
        host.tap("purchase_queue");
        assertEquals(PurchaseLineListActivity.class, host.top().getClass());
        assertNotNull(find("queue", "wnumber", "CG20240001"));
        assertTrue(host.text().contains("预计等待时长(分钟)：10分钟"));
        assertTrue(host.text().contains("鲁A12345") && host.text().contains("铁矿石") && host.text().contains("一号料场"));
        JSONArray queue = Backend.get().endpoints().collection("queue");
        JSONObject ahead = new JSONObject(true);
        ahead.put("wnumber", "CG20249033");
        ahead.put("carno", "鲁B67890");
        ahead.put("warehouseName", "一号料场");
        // elsewhere is a clone of ahead with another warehouse. Only the same-warehouse car counts
        // as ahead, which gives one row and 20 minutes.
        JSONObject elsewhere = (JSONObject) ahead.clone();
        elsewhere.put("warehouseName", "二号料场");
        queue.add(0, ahead);
        queue.add(0, elsewhere);
        try {
            host.top().finish();
            host.settle().tap("purchase_queue");
            assertEquals(1, Screens.rows(host, "rv"));
            // One car ahead in the same warehouse raises the wait from 10 to 20 minutes.
            assertTrue(host.text().contains("预计等待时长(分钟)：20分钟"));
        } finally {
            queue.remove(ahead);
            queue.remove(elsewhere);
        }
        host.tap("list_detail");
        assertTrue(host.text().contains("确定要取消排队吗"));
        dialogButton(host, android.R.id.button1);
        assertEquals(null, find("queue", "wnumber", "CG20240001"));
    }

    @Test
    public void aCancelledWaybillIsNotQueued() {
        JSONObject w = find("waybills", "wNumber", "CG20240001");
        JSONObject settled = find("waybills", "wNumber", "CG20230099");
        JSONArray waybills = Backend.get().endpoints().collection("waybills");
        // The index is kept so finally can put the settled waybill back at the same place.
        int at = waybills.indexOf(settled);
        waybills.remove(settled);
        try {
            Host host = home();
            host.tap("btn_cancle_waybill");
            dialogButton(host, android.R.id.button1);
            // Type "9" marks the cancel; finally sets it back to "0" so later tests see the
            // current waybill again.
            assertEquals("9", w.getString("type"));
            host.tap("purchase_queue");
            assertEquals("当前没有采购运单", ShadowToast.getTextOfLatestToast());
            assertEquals(null, find("queue", "wnumber", "CG20240001"));
        } finally {
            w.put("type", "0");
            waybills.add(at, settled);
        }
    }

    @Test
    public void cancelTheCurrentWaybill() {
        // Status 1 with verifyAccessStatus "0" cancels after one confirmation, unlike the "1" case
        // further down, which asks for a reason.
        JSONObject w = addWaybill("2136", "CG20249036", 1, "0");
        try {
            Host host = home();
            assertTrue(host.text().contains("CG20249036"));
            host.tap("btn_cancle_waybill");
            assertTrue(host.text().contains("确定要取消运单吗？"));
            dialogButton(host, android.R.id.button1);
            assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
            assertEquals("9", w.getString("type"));
            // After the cancel, the home tab falls back to CG20240001.
            assertFalse(host.text().contains("CG20249036"));
            assertTrue(host.text().contains("CG20240001"));
        } finally {
            Backend.get().endpoints().collection("waybills").remove(w);
        }
    }

    @Test
    public void viewTheElectronicWeightTickets() {
        Host host = home();
        host.tap("btn_view_pounds");
        assertEquals(ViewPoundsActivity.class, host.top().getClass());
        assertEquals(1, Screens.rows(host, "recycler_view"));
        assertTrue(host.text().contains("电子磅单图片:BD20240001"));
    }

    @Test
    public void aCardMadeWaybillNeedsAReasonToCancel() {
        JSONObject w = addWaybill("2137", "CG20249037", 1, "1");
        try {
            Host host = home();
            host.tap("btn_cancle_waybill");
            dialogButton(host, android.R.id.button1);
            // A confirm with an empty reason is refused with a toast, and the dialog stays open
            // for typing.
            assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
            host.type("edit", "车辆故障无法进厂");
            dialogButton(host, android.R.id.button1);
            assertEquals("9", w.getString("type"));
            assertEquals("车辆故障无法进厂", w.getString("wMemo"));
        } finally {
            Backend.get().endpoints().collection("waybills").remove(w);
        }
    }

    @Test
    public void aSettledWaybillCannotBeCancelled() {
        Host host = home();
        assertTrue(host.text().contains("取消运单"));
        JSONObject w = addWaybill("2138", "CG20249038", 3, "1");
        try {
            // Dragging the refresh layout down 600 pixels reloads the tab with the new top
            // waybill.
            host.drag("refreshLayout", 0, 0, 600);
            assertTrue(host.text().contains("CG20249038"));
            assertTrue(host.text().contains("已结算"));
            // Status 3 shows the settled label and hides the cancel button.
            assertFalse(host.text().contains("取消运单"));
        } finally {
            Backend.get().endpoints().collection("waybills").remove(w);
        }
    }

    @Test
    public void rateTheTransport() {
        Host host = home();
        host.tap("btn_transport_evolution");
        assertEquals(EvolutionActivity.class, host.top().getClass());
        assertEquals(5f, ((android.widget.RatingBar) host.find("rating_bar", 0)).getRating(), 0f);
        assertTrue(host.text().contains("非常满意"));
        // Dragging to a tenth of the bar's width sets the lowest rating, 1.0 of 5.
        host.drag("rating_bar", 0, host.find("rating_bar", 0).getWidth() / 10, 0);
        assertTrue(host.text(), host.text().contains("1.0/5"));
        host.tap("commit_evolution");
        assertEquals("请填写不满意的原因", ShadowToast.getTextOfLatestToast());
        host.type("et_content", "司机等待时间太长了，卸货很慢");
        host.tap("commit_evolution");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        try {
            JSONObject rated = find("evaluations", "appraise", "司机等待时间太长了，卸货很慢");
            assertEquals("CG20240001", rated.getString("waybillno"));
            // The one-star rating is stored with degreeOfSatisfaction "0".
            assertEquals("0", rated.getString("degreeOfSatisfaction"));
            assertEquals(com.dorvonia.tizi.activity.HomeActivity.class, host.top().getClass());
            assertFalse(host.text().contains("运输评价"));
        } finally {
            // Resetting isAppraise brings the rate button back for later tests.
            find("waybills", "wNumber", "CG20240001").put("isAppraise", "0");
        }
    }

    @Test
    public void historyByDateRange() {
        Host host = home();
        host.tap("hoistory_waybill");
        assertEquals(HistoryWaybillListActivity.class, host.top().getClass());
        host.tap("search");
        assertEquals("请选择开始时间和结束时间", ShadowToast.getTextOfLatestToast());
        UnstartedTest.pickDate(host.tap("start_date"), 2024, 1);
        UnstartedTest.pickDate(host.tap("end_date"), 2024, 12);
        host.tap("search");
        // CG20230099 falls before 2024, so it appears only once the start moves to January 2023.
        assertFalse(host.text().contains("CG20230099"));
        UnstartedTest.pickDate(host.tap("start_date"), 2023, 1);
        host.tap("search");
        assertTrue(host.text().contains("CG20230099"));
        assertTrue(host.text().contains("卸货库房：二号料场"));
        assertTrue(host.text().contains("接单时间：" + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(1703044800000L))));
        assertFalse(host.text().contains("运单排队"));
    }
}
