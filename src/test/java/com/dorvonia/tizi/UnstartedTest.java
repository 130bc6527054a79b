/*
 * Robolectric tests that open screens directly with Screens.open on top of the driver home from
 * DriverHomeTest.home(), passing their input as Bundle extras, then fill forms by view id. Each
 * test checks what the screen shows or what lands in the backend collections read through stored.
 * Helpers build string extras, look a car up by plate, and set date picker wheels. Several tests
 * that seed or edit shared records undo it in finally blocks, either by restoring a cloned
 * snapshot or by removing what they added, because the collections outlive a single test. Some
 * tests set static fields in Constants before opening a screen.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.AcceptanceGoodsActivity;
import com.dorvonia.tizi.activity.ApplyGoodsActivity;
import com.dorvonia.tizi.activity.ApplyGoodsActivity2;
import com.dorvonia.tizi.activity.CarInfoActivity;
import com.dorvonia.tizi.activity.CarInfoNewActivity;
import com.dorvonia.tizi.activity.CarScoreActivity;
import com.dorvonia.tizi.activity.CarrierDirectionActivity;
import com.dorvonia.tizi.activity.DetailAgreementActivity;
import com.dorvonia.tizi.activity.DriverInfoNewActivity;
import com.dorvonia.tizi.activity.EpidemicLogActivity;
import com.dorvonia.tizi.activity.EpidemicPreventionControlActivity;
import com.dorvonia.tizi.activity.EvaluateShipperActivity;
import com.dorvonia.tizi.activity.HoistoryWaybillListActivity;
import com.dorvonia.tizi.activity.HoistoryWaybillListActivity2;
import com.dorvonia.tizi.activity.MyPurchaseAppointmentActivity;
import com.dorvonia.tizi.activity.OrderSure2Activity;
import com.dorvonia.tizi.activity.PhotoActivity;
import com.dorvonia.tizi.activity.PurchaseAppointmentActivity;
import com.dorvonia.tizi.activity.RechargeActivity;
import com.dorvonia.tizi.activity.StoreHouseListActivity;
import com.dorvonia.tizi.activity.SupplyWebViewActivity;
import com.dorvonia.tizi.activity.testactivity.PdfXyqsActivity;
import com.dorvonia.tizi.bean.Load;
import com.dorvonia.tizi.fragment.CarInfoOtherFragment;
import com.dorvonia.tizi.fragment.SupplyFragment;
import com.dorvonia.tizi.util.Constants;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Screens nothing in the app starts, opened the way the system would, after the driver's login. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedTest {
    /**
     * Reads the arguments as key, value, key, value; an odd count throws
     * ArrayIndexOutOfBoundsException on the last key. For example, extras("a", "1", "b", "2")
     * holds a=1 and b=2. Only strings go in here, so callers add ints or Serializables to the
     * returned Bundle themselves.
     */
    static Bundle extras(String... pairs) {
        Bundle b = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            b.putString(pairs[i], pairs[i + 1]);
        }
        return b;
    }

    /**
     * The backend's collection by name; tests both read it and modify it in place.
     */
    static JSONArray stored(String collection) {
        return Backend.get().endpoints().collection(collection);
    }

    /**
     * Linear scan by plateNumber that returns the first match, or null when no car has that plate.
     */
    static JSONObject car(String plate) {
        for (Object o : stored("cars")) {
            if (plate.equals(((JSONObject) o).getString("plateNumber"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** Sets the wheels of the date picker on top (year, month) and confirms. */
    static Host pickDate(Host host, int year, int month) {
        // Wheels are selected by their text, so 2024 and 1 are passed as "2024" and "1"; button1
        // then confirms the dialog.
        return host.select("year", String.valueOf(year)).select("month", String.valueOf(month)).tap("button1");
    }

    @Test
    public void theDriverDeclaresHisHealthWithAPhotoAndFindsItInTheLog() throws Exception {
        Host host = Screens.open(DriverHomeTest.home(), EpidemicPreventionControlActivity.class, null);
        EpidemicPreventionControlActivity form = (EpidemicPreventionControlActivity) host.top();
        // The phone field is already filled with the logged-in driver's number before anything is
        // typed.
        assertEquals("13900000002", ((TextView) host.find("et_mobile_number", 0)).getText().toString());
        Screens.pickPhoto(host, "iv_travel_image");
        // travelImage is read straight off the activity; the message prints its value on failure,
        // and it must contain /files/ once the photo is picked.
        assertTrue(form.travelImage, form.travelImage.contains("/files/"));
        host.type("et_household_registration", "济南市").type("et_origin_place", "日照港").type("et_body_temperature", "36.5");
        // Row 1 of door_choose is the gate that comes back below as doorName.
        host.select("door_choose", 1).tap("rb_self_no").tap("rb_family_no").tap("rb_effective_satisfaction").tap("cb_confirm_info");
        host.tap("btn_epidemic_control_info_submit");
        assertTrue(form.isFinishing());
        // Index 0 assumes this is the first report stored in epidemics.
        JSONObject report = stored("epidemics").getJSONObject(0);
        assertEquals("东门", report.getString("doorName"));
        assertEquals("满意", report.getString("isSatisfiedSolve"));
        assertEquals(form.travelImage, report.getString("travelImage"));
        assertEquals("您今天体温是否正常？:是/否;", report.getString("reportmsg"));

        // A second form instance opens the history, which must list exactly one report.
        Screens.open(host, EpidemicPreventionControlActivity.class, null).tap("tv_history_log");
        assertEquals(EpidemicLogActivity.class, host.top().getClass());
        assertEquals(1, Screens.rows(host, "epidemic_list"));
    }

    @Test
    public void aHealthRecordWithAnUnreadableTimeIsListed() {
        // JSONObject(true) keeps keys in insertion order.
        JSONObject record = new JSONObject(true);
        record.put("phoneNumber", "13900000002");
        // A slash-separated time; the log must still list the row with this raw text.
        record.put("createTime", "2024/06/01 08:00:00");
        stored("epidemics").add(record);
        try {
            Host host = Screens.open(DriverHomeTest.home(), EpidemicPreventionControlActivity.class, null).tap("tv_history_log");
            assertTrue(host.text().contains("2024/06/01 08:00:00"));
        } finally {
            // Removed in finally so that the extra record does not change the row counts in other
            // tests.
            stored("epidemics").remove(record);
        }
    }

    @Test
    public void aTemperatureOutOfRangeIsRefused() {
        Host host = Screens.open(DriverHomeTest.home(), EpidemicPreventionControlActivity.class, null);
        host.type("et_household_registration", "济南市").type("et_origin_place", "日照港").type("et_body_temperature", "45");
        host.select("door_choose", 1).tap("btn_epidemic_control_info_submit");
        assertEquals("体温超出范围", ShadowToast.getTextOfLatestToast());
        // Passes when nothing is stored, or when the newest report is not the refused 45, so
        // reports saved by earlier tests do not affect the check.
        assertTrue(stored("epidemics").isEmpty() || !"45".equals(stored("epidemics").getJSONObject(stored("epidemics").size() - 1).getString("temperature")));
    }

    @Test
    public void anUnsignedAgreementIsNotSaved() {
        Host host = Screens.open(DriverHomeTest.home(), PdfXyqsActivity.class, null);
        // Counting before and after shows that the refused save added nothing.
        int before = stored("signedAgreements").size();
        host.tap("btn_save");
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        assertEquals(before, stored("signedAgreements").size());
    }

    @Test
    public void theDriverRatesTheShipperOfAWaybill() {
        Host host = Screens.open(DriverHomeTest.home(), EvaluateShipperActivity.class, extras("wayBillNumber", "CG20240001"));
        Activity screen = host.top();
        // A drag from the left edge to three quarters of the bar's width gives the level that is
        // stored as "4.0".
        host.drag("ratingBar", 0, host.find("ratingBar", 0).getWidth() * 3 / 4, 0);
        host.type("editTextTextMultiLine", "装货及时").tap("btn_submit");
        // Submitting finishes the screen; the stored rating is checked after that.
        assertTrue(screen.isFinishing());
        JSONObject rating = stored("shipperEvaluations").getJSONObject(0);
        assertEquals("CG20240001", rating.getString("waybillNumber"));
        assertEquals("13900000002", rating.getString("evaluateBy"));
        assertEquals("4.0", rating.getString("evaluateLevel"));
        assertEquals("装货及时", rating.getString("evaluateContent"));
    }

    @Test
    public void theDriverReportsHisArrivalAndShowsTheWaybillQrAtTheGate() {
        // Customer data travels as a Serializable Load inside the extras, next to the string
        // waybill number.
        Load load = new Load();
        load.setCustomerName("济南钢材经销部");
        load.setCustomerAddress("济南市历城区");
        load.setBusinessWorkerPhone("13700000007");
        Bundle extras = extras("wayBillNumber", "XS20240001");
        extras.putSerializable("load", load);
        Host host = Screens.open(DriverHomeTest.home(), ApplyGoodsActivity.class, extras);
        assertTrue(Screens.shows(host, "济南钢材经销部"));
        // The submit writes one arrival and one site message, both keyed by the waybill; carNo is
        // not in the extras, so it comes from the logged-in driver.
        host.tap("btn_submit");
        assertEquals("XS20240001", stored("arrivals").getJSONObject(0).getString("waybillNumber"));
        assertEquals("鲁A12345", stored("arrivals").getJSONObject(0).getString("carNo"));
        assertEquals("XS20240001", stored("siteMessages").getJSONObject(0).getString("waybillNumber"));
        host.tap("bnt_scanner");
        assertEquals(ApplyGoodsActivity2.class, host.top().getClass());
        assertTrue(Screens.shows(host, "XS20240001"));
        // The second screen must have a drawable in iv next to the waybill number.
        assertNotNull(((ImageView) host.find("iv", 0)).getDrawable());
    }

    @Test
    public void theVehicleDetailShowsTheCarWithItsCodesNamed() {
        Host host = Screens.open(DriverHomeTest.home(), CarInfoActivity.class, extras("plateNumber", "鲁A12345"));
        // Advancing the main looper by one second lets delayed work posted on it run before the
        // fields are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("鲁A12345", ((TextView) host.find("plate_number", 0)).getText().toString());
        assertEquals("LZZ1CLVB5JD000001", ((TextView) host.find("vin", 0)).getText().toString());
        assertEquals("第一运输车队", ((TextView) host.find("carrier_unit", 0)).getText().toString());
        // vehicle_class_1 must show the named value, not a raw code.
        assertEquals("货车", ((TextView) host.find("vehicle_class_1", 0)).getText().toString());
    }

    @Test
    public void anUnknownVehicleLeavesTheDetailEmpty() {
        Host host = Screens.open(DriverHomeTest.home(), CarInfoActivity.class, extras("plateNumber", "鲁A00000"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // For a plate with no stored car, the fields stay empty instead of failing.
        assertEquals("", ((TextView) host.find("plate_number", 0)).getText().toString());
    }

    @Test
    public void theLoadingIsConfirmedWithACompressedPhoto() throws Exception {
        Host host = Screens.open(DriverHomeTest.home(), OrderSure2Activity.class, null);
        OrderSure2Activity screen = (OrderSure2Activity) host.top();
        // pickPhotoFile returns the chosen file, and host.photo delivers it to the screen; both
        // must happen before pictureFile2 exists.
        File picked = Screens.pickPhotoFile(host, "iv2");
        host.photo(picked);
        assertTrue(screen.pictureFile2.isFile());
        assertNotNull(screen.iv2.getDrawable());
    }

    @Test
    public void theAgreementPageShowsAndTheDriverSignsTheAgreementPdf() throws Exception {
        Host host = Screens.open(DriverHomeTest.home(), DetailAgreementActivity.class, null);
        String page = shadowOf((WebView) host.find("webView", 0)).getLastLoadedUrl();
        // Only the suffix is compared, so the server prefix may change.
        assertTrue(page, page.endsWith("page/carrier_agreement.html"));

        Screens.open(host, PdfXyqsActivity.class, null);
        PdfXyqsActivity signing = (PdfXyqsActivity) host.top();
        // The PDF must already hold content before anything is signed.
        assertTrue(signing.pdfFile.length() > 0);
        // A short drag across signView draws the stroke, without which the save is refused with a
        // toast.
        host.drag("signView", 0, 55, 5);
        host.tap("btn_save");
        assertTrue(signing.isFinishing());
        JSONObject signed = stored("signedAgreements").getJSONObject(stored("signedAgreements").size() - 1);
        assertEquals("鲁A12345", signed.getString("vehicleNumber"));
        assertEquals("李强", signed.getString("driverName"));
        // A drawn signature is detected by an XObject dictionary in the resources of page 1 of the
        // saved file.
        com.lowagie.text.pdf.PdfDictionary last = new com.lowagie.text.pdf.PdfReader(signing.pdfFile.getAbsolutePath()).getPageN(1);
        assertNotNull(last.getAsDict(com.lowagie.text.pdf.PdfName.RESOURCES).getAsDict(com.lowagie.text.pdf.PdfName.XOBJECT));
    }

    @Test
    public void theSupplyPageCallsTheShipperAndTheSupplyListFindsAProduct() {
        // The tizi.server system property supplies the base that the page is loaded from.
        Bundle page = extras("url", System.getProperty("tizi.server") + "page/supply.html", "title", "货源详情");
        Host host = Screens.open(DriverHomeTest.home(), SupplyWebViewActivity.class, page);
        WebView web = (WebView) host.find("webView", 0);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("page/supply.html"));
        assertTrue(Screens.shows(host, "货源详情"));
        // The WebViewClient is called directly with a tel: link, as a tap in the page would; after
        // settling, the last intent sent outside the app must be a VIEW of tel:.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:13700000007");
        host.settle();
        assertTrue(host.outside().toString(), host.outside().get(host.outside().size() - 1).contains("VIEW dat=tel:"));

        // SupplyFragment is hosted in a bare FragmentActivity rather than the app shell, and
        // commitNow gives it a view before the first settle.
        FragmentActivity shell = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SupplyFragment list = new SupplyFragment();
        shell.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        host.settle();
        // The first load lists every supplyStock entry.
        assertEquals(stored("supplyStock").size(), list.supplyItems.size());
        ((TextView) list.getView().findViewById(R.id.good_name)).setText("盘螺");
        // Searching for one product name narrows the list to a single row.
        list.getView().findViewById(R.id.search).performClick();
        host.settle();
        assertEquals(1, list.supplyItems.size());
        assertEquals("山东省-日照市-岚山区", list.supplyItems.get(0).get("address"));
    }

    @Test
    public void pullingTheSupplyListDownReloadsItsFirstPage() {
        JSONArray added = new JSONArray();
        // Nine rows, each with cpname and sycount, are added to supplyStock and removed again in
        // finally.
        for (int i = 0; i < 9; i++) {
            added.add(new JSONObject(true).fluentPut("cpname", "线材" + i).fluentPut("sycount", "10"));
        }
        stored("supplyStock").addAll(added);
        try {
            Host host = DriverHomeTest.home();
            FragmentActivity shell = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            SupplyFragment list = new SupplyFragment();
            shell.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
            host.settle();
            // After the first load the list must hold ten rows.
            assertEquals(10, list.supplyItems.size());
            int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
            for (int i = 0; i < actions.length; i++) {
                // Down, two moves and up, all at x=100; Math.min keeps y at 10, 310, 610, 610, a
                // 600-pixel pull down.
                list.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], 100, 10 + Math.min(i, 2) * 300, 0));
            }
            host.settle();
            // The pull reloads the first page instead of appending, so the count stays at ten.
            assertEquals(10, list.supplyItems.size());
        } finally {
            stored("supplyStock").removeAll(added);
        }
    }

    @Test
    public void theVehicleCertificatesAreCompletedWithTheOperatingPermitPhoto() throws Exception {
        Bundle car = extras("plateNumber", "鲁A12345");
        // authTag is put as an int, which the string-only extras helper cannot carry.
        car.putInt("authTag", 0);
        JSONObject saved = car("鲁A12345");
        // The snapshot is a clone, and finally clears and refills the same stored object, so
        // anything still holding it sees the old fields again.
        JSONObject before = (JSONObject) saved.clone();
        try {
            certificates(car);
        } finally {
            saved.clear();
            saved.putAll(before);
        }
    }

    private void certificates(Bundle car) throws Exception {
        Host host = Screens.open(DriverHomeTest.home(), CarInfoNewActivity.class, car);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.settle();
        assertEquals("张伟", ((TextView) host.find("carInfo_owner", 0)).getText().toString());
        Activity editor = host.top();
        // The operating permit photo lives in the activity's otherFragment, whose manageUrl the
        // checks below read.
        CarInfoOtherFragment other = ((CarInfoNewActivity) editor).otherFragment;
        File picked = Screens.pickPhotoFile(host, "carInfo_other_image");
        host.photo(picked);
        assertTrue(other.manageUrl, other.manageUrl.contains("/files/"));
        // A long press on the photo opens PhotoActivity, whose phone field must hold the same URL.
        host.find("carInfo_other_image", 0).performLongClick();
        host.settle();
        assertEquals(other.manageUrl, ((PhotoActivity) host.top()).phone);
        // Going back returns to the editor before the remaining fields are typed.
        host.top().onBackPressed();
        host.settle();
        host.type("carInfo_engineNumber", "E12345").type("topManageNumber", "370100001234")
                .type("issuingAuthority", "济南市交通运输局").type("manageNumber", "370100005678");
        host.tap("carInfo_save");
        JSONObject saved = car("鲁A12345");
        assertEquals("E12345", saved.getString("engineNumber"));
        assertEquals("370100005678", saved.getString("manageNumber"));
        assertEquals(other.manageUrl, saved.getString("manageUrl"));
        // axleNumber is not typed in this test, yet it must read 6 after the save.
        assertEquals(6, saved.getIntValue("axleNumber"));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void theDriverCertificatesAreCompletedWithTheirPhotos() throws Exception {
        // Same snapshot and restore as the vehicle test, this time for the driver's user record.
        JSONObject driver = Screens.user("13900000002", "DRIVER");
        JSONObject before = (JSONObject) driver.clone();
        try {
            driverCertificates();
        } finally {
            driver.clear();
            driver.putAll(before);
        }
    }

    private void driverCertificates() throws Exception {
        Host host = DriverHomeTest.home();
        // Set before Screens.open so that it is already in place when the form starts.
        Constants.USERID = "2";
        Screens.open(host, DriverInfoNewActivity.class, null);
        DriverInfoNewActivity form = (DriverInfoNewActivity) host.top();
        assertEquals("李强", ((TextView) host.find("driverInfo_username", 0)).getText().toString());
        host.photo(Screens.pickPhotoFile(host, "driverInfo_idcard_front"));
        host.photo(Screens.pickPhotoFile(host, "driverInfo_idcard_back"));
        host.photo(Screens.pickPhotoFile(host, "driverInfo_driving_front"));
        host.photo(Screens.pickPhotoFile(host, "driverInfo_driving_back"));
        host.photo(Screens.pickPhotoFile(host, "driverInfo_occupationalRequirements"));
        host.type("driverInfo_licenceIssuingAuthority", "济南市交通运输局").type("driverInfo_quasiDrivingType", "A2")
                .type("driverInfo_qualificationCertNumber", "QC-0002").type("driverInfo_qualificationType", "道路货物运输驾驶员");
        // Start and end dates are each set through their own picker dialog.
        pickDate(host.tap("driverInfo_other_validityStart"), 2024, 1);
        pickDate(host.tap("driverInfo_other_validityEnd"), 2026, 1);
        host.tap("driverInfo_save");
        assertTrue(form.isFinishing());
        JSONObject driver = Screens.user("13900000002", "DRIVER");
        assertEquals("QC-0002", driver.getString("qualificationCertNumber"));
        assertTrue(driver.getString("qualificationCert").contains("/files/"));
        assertTrue(driver.getString("driverLicenseReverseUrl").contains("/files/"));
        // realName is not typed, yet it must still read the same after the save.
        assertEquals("李强", driver.getString("realName"));
    }

    @Test
    public void theVehicleScoresShowForTheChosenDates() {
        Host host = DriverHomeTest.home();
        // Set before Screens.open so that it is in place when the score screen starts.
        Constants.CAR_PLATENUMBER = "鲁A12345";
        Screens.open(host, CarScoreActivity.class, null);
        // No rows appear until a start date is picked; choosing 2024-01 and searching must give
        // one row.
        assertEquals(0, Screens.rows(host, "car_score_list"));
        pickDate(host.tap("start_date"), 2024, 1);
        host.tap("btn_search");
        assertEquals(1, Screens.rows(host, "car_score_list"));
        assertTrue(Screens.shows(host, "按时进厂"));
    }

    @Test
    public void thePickersHandBackTheChosenDirectionsAndGoods() {
        Host host = Screens.open(DriverHomeTest.home(), CarrierDirectionActivity.class, null);
        Activity screen = host.top();
        // Row 1 is picked, and its text must come back in the result intent.
        host.select("carrier_direction_list", 1).tap("submit");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("鲁B67890", shadowOf(screen).getResultIntent().getStringExtra("carrierDirectionText"));

        Screens.open(host, AcceptanceGoodsActivity.class, null);
        screen = host.top();
        assertEquals(stored("goods").size(), Screens.rows(host, "acceptance_goods_list"));
        host.select("acceptance_goods_list", 0).tap("submit");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // One selected good gives an id array with one element.
        assertEquals(1, shadowOf(screen).getResultIntent().getStringArrayExtra("acceptanceGoodsId").length);
    }

    @Test
    public void theWarehousesOfAProductListTheirStock() {
        Host host = Screens.open(DriverHomeTest.home(), StoreHouseListActivity.class,
                extras("cpname", "螺纹钢", "shengname", "山东省", "shiname", "济南市", "xianname", "历城区", "fhtype", "1"));
        // The same product in Jinan lists one warehouse, but in Rizhao it lists none.
        assertEquals(1, Screens.rows(host, "storehouse_list"));
        assertTrue(Screens.shows(host, "一号成品库"));
        assertTrue(Screens.shows(host, "HRB400"));
        Screens.open(host, StoreHouseListActivity.class,
                extras("cpname", "螺纹钢", "shengname", "山东省", "shiname", "日照市", "xianname", "岚山区", "fhtype", "1"));
        assertEquals(0, Screens.rows(host, "storehouse_list"));
    }

    @Test
    public void theDriverSeesTheSlotsAndLeavesTheQueueOfHisWaybill() {
        Host host = DriverHomeTest.home();
        JSONObject entry = new JSONObject();
        entry.put("wnumber", "CG20240001");
        entry.put("carno", "鲁A12345");
        entry.put("warehouseName", "一号料场");
        entry.put("queueName", "一号卸货队列");
        // pdStatus is stored as an int, not a string.
        entry.put("pdStatus", 1);
        stored("queue").add(entry);
        Screens.open(host, PurchaseAppointmentActivity.class, extras("waybillNum", "CG20240001"));
        assertTrue(Screens.shows(host, "剩余可预约车辆数：17"));
        host.tap("action");
        assertEquals(MyPurchaseAppointmentActivity.class, host.top().getClass());
        assertTrue(Screens.shows(host, "车牌号：鲁A12345"));
        host.tap("cancel_purchase_appointment");
        // isEmpty passes only if the seeded entry was the sole queue entry, so the queue must
        // start empty.
        assertTrue(stored("queue").isEmpty());
        assertEquals(0, Screens.rows(host, "purchase_appointment_list"));
    }

    /** A driver's recharge form (the park tab sends drivers to their owner instead) names the driver's owner. */
    @Test
    public void theRechargeFormOfADriverNamesHisOwner() {
        Host host = Screens.open(DriverHomeTest.home(), RechargeActivity.class, null);
        assertTrue(Screens.shows(host, "张伟"));
        assertTrue(Screens.shows(host, "370102198001011237"));
    }

    @Test
    public void theOldWaybillListsShowTheSettledWaybill() {
        // A waybill of another plate; it must stay off the driver's list.
        JSONObject other = new JSONObject(true);
        other.put("wNumber", "CG20239139");
        other.put("wCarNo", "鲁C11111");
        other.put("type", "1");
        stored("waybills").add(other);
        Host host;
        try {
            host = Screens.open(DriverHomeTest.home(), HoistoryWaybillListActivity.class, null);
            assertTrue(Screens.shows(host, "CG20230099"));
            assertFalse(Screens.shows(host, "CG20239139"));
        } finally {
            // Removed before the second list opens, and host is declared outside the try so that
            // it is still in scope there.
            stored("waybills").remove(other);
        }
        Screens.open(host, HoistoryWaybillListActivity2.class, null);
        assertEquals(HoistoryWaybillListActivity2.class, host.top().getClass());
        assertTrue(Screens.shows(host, "CG20230099"));
    }
}
