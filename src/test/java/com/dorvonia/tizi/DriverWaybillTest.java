/*
 * Drives the driver's late-arrival, waybill-confirmation and weighing-slip screens end to end
 * through Host on Robolectric. Each test reaches screens by tapping and typing into views by id
 * name, checks the latest toast, the screen text and which activity is on top, then looks up what
 * the app stored in Backend collections. Host settles after every action, and taps are spaced at
 * least TAP_MS apart. Tests that seed records remove them in a finally block, whether their
 * assertions pass or fail.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.EditPoundsActivity;
import com.dorvonia.tizi.activity.HomeActivity;
import com.dorvonia.tizi.activity.PurchaseAppointInfoActivity;
import com.dorvonia.tizi.activity.scan.ScannerActivity;
import com.dorvonia.tizi.activity.waybillcmt.WaybillCommitActivity;
import com.dorvonia.tizi.activity.yyys.CaigouYsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Late arrival, waybill confirmation and the weighing slip. */
@RunWith(RobolectricTestRunner.class)
public class DriverWaybillTest {
    @Test
    public void reportALateArrivalWithTwoPhotosAndAReason() throws Exception {
        // The true argument makes fastjson keep keys in insertion order.
        JSONObject a = new JSONObject(true);
        a.put("waybillNo", "CG20240001");
        a.put("plateNumber", "鲁A12345");
        a.put("warehouseName", "一号料场");
        a.put("goodsName", "铁矿石");
        // The same object is removed again in the finally block, so it must stay this reference.
        Backend.get().endpoints().collection("appointments").add(a);
        try {
            Host host = DriverHomeTest.home();
            host.tap("btn_cgyyjc");
            assertEquals(PurchaseAppointInfoActivity.class, host.top().getClass());
            host.tap("btn_ys");
            assertEquals(CaigouYsActivity.class, host.top().getClass());
            assertTrue(host.text().contains("延时进厂"));
            host.tap("rb_zizhu");
            // The screen text is the assertion message, so a failure prints what was shown;
            // rb_zizhu shows the delay time without the photo upload.
            assertTrue(host.text(), host.text().contains("延时时间") && !host.text().contains("上传图片"));
            host.tap("rb_carbreak");
            assertTrue(host.text().contains("上传图片"));
            Screens.pickPhoto(host, "rl_photo_1");
            Screens.pickPhoto(host, "rl_photo_2");
            // Only the latest toast is checked, so this confirms the second upload.
            assertEquals("图片上传成功", ShadowToast.getTextOfLatestToast());
            for (String photo : new String[]{"rl_photo_1", "rl_photo_2"}) {
                // Each picked photo ends up as its view's background bitmap.
                assertTrue(host.find(photo, 0).getBackground() instanceof android.graphics.drawable.BitmapDrawable);
            }
            // A delay of 0 must be rejected with a toast before 30 is accepted.
            host.type("edt_late_time", "0");
            host.tap("tv_commit");
            assertEquals("延时时间要大于1", ShadowToast.getTextOfLatestToast());
            host.type("edt_late_time", "30");
            host.tap("tv_commit");
            assertEquals(PurchaseAppointInfoActivity.class, host.top().getClass());
            JSONObject late = DriverHomeTest.find("delays", "waybillNo", "CG20240001");
            // With rb_carbreak chosen, the stored delayType is expected as "2"; the plate comes
            // from the seeded appointment's plateNumber.
            assertEquals("2", late.getString("delayType"));
            assertEquals("30", late.getString("delayTime"));
            assertEquals("鲁A12345", late.getString("vehicleNumber"));
            assertTrue(late.getString("photoUrl1").endsWith(".jpg") && late.getString("photoUrl2").endsWith(".jpg"));
            host.tap("tv_look_late");
            // After this single report, the month's used delay total shown is 30.
            assertEquals("当月已使用延时时长：30", ShadowToast.getTextOfLatestToast());
        } finally {
            Backend.get().endpoints().collection("appointments").remove(a);
            Backend.get().endpoints().collection("delays").remove(DriverHomeTest.find("delays", "waybillNo", "CG20240001"));
        }
    }
    @Test
    public void confirmAWaybillWithItsTransportUnitAndPoundPhotoThenCancelIt() throws Exception {
        JSONObject w = new JSONObject(true);
        w.put("id", "2135");
        w.put("wNumber", "CG20249035");
        w.put("wCarNo", "鲁A12345");
        w.put("gName", "铁矿石");
        w.put("type", "2");
        w.put("partnerName", "日照港务集团");
        w.put("portName", "日照港");
        w.put("shipName", "远航1号");
        w.put("wCreateby", "调度员");
        w.put("wUploadWeight", "35.2");
        Backend.get().endpoints().collection("waybills").add(w);
        try {
            Host host = DriverHomeTest.home();
            host.tap("waybill_commit");
            assertEquals(WaybillCommitActivity.class, host.top().getClass());
            // Exactly one row is expected: the seeded waybill.
            assertEquals(1, Screens.rows(host, "confirm_waybill_rv"));
            assertTrue(host.text().contains("运单号：CG20249035"));
            // Confirming is checked twice before it succeeds: first for a missing transport unit,
            // then for a missing pound photo, in that order.
            host.tap("btn_confirm");
            assertEquals("请选择运输单位", ShadowToast.getTextOfLatestToast());
            host.type("et_transport", "顺达");
            host.tap("search");
            // Takes the first search result for the typed name.
            host.select("lv_content", 0);
            assertTrue(host.text().contains("承运方：顺达物流车队"));
            host.tap("btn_confirm");
            assertEquals("请上传过磅单照片", ShadowToast.getTextOfLatestToast());
            Screens.pickPhoto(host, "iv_upload_photo");
            host.tap("btn_confirm");
            JSONObject checked = DriverHomeTest.find("waybillChecks", "wNumber", "CG20249035");
            assertEquals("顺达物流车队", checked.getString("transportUnit"));
            assertEquals("131", checked.getString("transportUnitId"));
            assertTrue(checked.getString("poundListUrl").startsWith("http"));
            // Finishing the top activity lets settle pop it and resume the activity under it.
            host.top().finish();
            host.settle().tap("waybill_commit");
            assertTrue(host.top() instanceof com.dorvonia.tizi.activity.HomeActivity);
            // The test sets and reads type on w itself, so it expects the stored waybill to be
            // this same object.
            w.put("type", "2");
            host.tap("waybill_commit");
            host.tap("btn_cancle");
            assertTrue(host.text().contains("此操作将取消该条运单，您确认要操作吗？"));
            // button1 is the dialog's positive button; confirming is expected to turn the type
            // into "9".
            DriverHomeTest.dialogButton(host, android.R.id.button1);
            assertEquals("9", w.getString("type"));
            assertTrue(host.top() instanceof com.dorvonia.tizi.activity.HomeActivity);
        } finally {
            Backend.get().endpoints().collection("waybills").remove(w);
        }
    }
    @Test
    public void enterAndSaveAWeighingSlipAfterScanningTheSuppliersCode() throws Exception {
        Host host = DriverHomeTest.home();
        // allow answers the permission request that tapping commit_btn is expected to raise (Host
        // throws if none is pending), then the scanner is opened again with the permission
        // granted.
        host.tap("yuyue").tap("scan_buy_waybill").tap("commit_btn").allow().tap("scan_buy_waybill");
        assertEquals(ScannerActivity.class, host.top().getClass());
        // The text after the colon, "日照钢铁原料供应公司", is expected as the supplier name on the slip.
        Screens.scan(host, "P001:日照钢铁原料供应公司");
        assertEquals(EditPoundsActivity.class, host.top().getClass());
        assertTrue(host.text().contains("日照钢铁原料供应公司"));
        host.type("et_gys_name", "港务");
        host.tap("search");
        host.select("select_dialog_listview", 0);
        assertTrue(host.text().contains("日照港务集团"));
        // Saving without goods is rejected with a toast.
        host.tap("save");
        assertEquals("请选择货品", ShadowToast.getTextOfLatestToast());
        host.tap("tv_select_goods");
        host.select("select_dialog_listview", 0);
        assertTrue(host.text().contains("铁矿石"));
        Screens.pickPhoto(host, "iv_upload_photo");
        host.type("et_gross_weight", "49.5");
        host.type("et_tare_weight", "15.3");
        // Tapping the gross-weight field moves focus away from tare, after which net weight must
        // read 49.5 − 15.3 = 34.2.
        host.tap("et_gross_weight");
        assertEquals("34.2", OwnerTest.text(host, "et_net_weight"));
        host.tap("save");
        assertTrue(host.text().contains("49.5"));
        host.tap("commit_btn");
        // The slip is looked up by a toNumber the test never set, so it must come from elsewhere
        // in the scan flow.
        JSONObject pound = DriverHomeTest.find("pounds", "toNumber", "TN20240001");
        assertEquals("铁矿石", pound.getString("gName"));
        assertEquals("49.5", pound.getString("wUploadRoughWeight"));
        assertEquals("15.3", pound.getString("wUploadTareWeight"));
        assertEquals("34.2", pound.getString("wUploadWeight"));
        assertTrue(pound.getString("wUploadPic").startsWith("http"));
        assertEquals(HomeActivity.class, host.top().getClass());
    }

    @Test
    public void aSuppliersCodeWithoutANameStillOpensTheSlip() throws Exception {
        Host host = DriverHomeTest.home();
        host.tap("yuyue").tap("scan_buy_waybill").tap("commit_btn").allow().tap("scan_buy_waybill");
        // An empty name after the colon must still open the slip screen.
        Screens.scan(host, "P001:");
        assertEquals(EditPoundsActivity.class, host.top().getClass());
    }
}
