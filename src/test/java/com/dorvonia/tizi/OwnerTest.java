/*
 * Drives the car owner's side of the app under Robolectric: each test logs in as the seed owner
 * 13800000001 (or, once, as 13800000005), reaches a home tab, acts through taps, drags and
 * dialogs, and then checks both the screen and the records in the collections of
 * Backend.get().endpoints(). Records a test adds are removed in a finally block or deleted through
 * the app by the test itself, so the row counts later tests assert stay the same. The static
 * helpers (home, drivers, swipeMenu, rowView, text, find, addDriver, ocr, pickDate, choose) hold
 * the login path and the common gestures, and each test chains them.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.CarListActivity;
import com.dorvonia.tizi.activity.CreateDriverActivity;
import com.dorvonia.tizi.activity.DriverListActivity;
import com.dorvonia.tizi.activity.OwnerWaybillListActivity;
import com.dorvonia.tizi.activity.ViewPoundsActivity;
import com.dorvonia.tizi.activity.UserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The owner's home tab, his cars, drivers and waybills. */
@RunWith(RobolectricTestRunner.class)
public class OwnerTest {
    /**
     * Logs in through the owner login button and taps commit_btn on the screen that opens. The
     * UserHomeActivity check comes first, so a failed login fails here and not at a later tap.
     */
    static Host home() {
        Host host = LoginTest.logIn(LoginTest.loginScreen().tap("car_owner_login"), "13800000001", "Owner2024");
        assertEquals(UserHomeActivity.class, host.top().getClass());
        return host.tap("commit_btn");
    }

    /**
     * A finger scrolls a swipe-menu list until the row with this text in this field shows, swipes that row to the
     * left and taps the item its right menu shows.
     */
    static Host swipeMenu(Host host, String listId, String fieldId, String text) {
        // Only one drag of 600 pixels upward is made, and only when the text is not on screen yet,
        // so the wanted row must be reachable within that one scroll.
        if (!Screens.shows(host, text)) {
            host.drag(listId, 0, 0, -600);
        }
        // Scans the views named fieldId in order until one shows the text. The loop has no upper
        // bound, so the caller must pass text that some row really shows.
        int row = 0;
        while (!text.equals(((TextView) host.find(fieldId, row)).getText().toString())) {
            row++;
        }
        // Uses the same index for swipe_content and LinearLayout as for the text field, which
        // assumes each row holds exactly one of each. A drag of -300 in x swipes the row left to
        // open its menu.
        return host.drag("swipe_content", row, -300, 0).tap("LinearLayout", row);
    }

    /** The laid-out row of a list (RecyclerView) with this id name. */
    static View rowView(Host host, String listId, int position) {
        // A RecyclerView creates its row views only during layout. Measuring and laying it out at
        // an exact 1080 by 1920 makes findViewByPosition return the row, provided the position
        // fits in that height.
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) host.find(listId, 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Reads the first view with this id name.
     */
    static String text(Host host, String id) {
        return ((TextView) host.find(id, 0)).getText().toString();
    }

    /**
     * Returns the first record whose field, read as a string, equals value, or null if none does.
     * A record without the field gives null from getString, so it never matches. value must not be
     * null.
     */
    static JSONObject find(String collection, String field, String value) {
        for (Object o : Backend.get().endpoints().collection(collection)) {
            if (value.equals(((JSONObject) o).getString(field))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    @Test
    public void theHomeShowsTheMonthsFreightAndOpensAnEntryOnlyForACheckedOwner() {
        // A paid settlement (paymentStatus 1) stamped with the current time, so it falls in the
        // month the home tab sums.
        JSONObject paid = new JSONObject(true);
        paid.put("carNo", "鲁B67890");
        paid.put("revenueNo", "JS20248401");
        paid.put("apFrnAmt", "1234.50");
        paid.put("paymentStatus", 1);
        paid.put("paymentTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        Backend.get().endpoints().collection("settlements").add(paid);
        Host host;
        try {
            host = home();
        } finally {
            // The settlement is removed as soon as the home tab has loaded. The later check reads
            // the amount the tab already shows.
            Backend.get().endpoints().collection("settlements").remove(paid);
        }
        // The stored "1234.50" is expected back as "1234.5", so the tab shows the amount as a
        // number, not as the stored string.
        assertEquals("1234.5", text(host, "pay"));
        JSONObject me = Screens.user("13800000001", "USER");
        // authState 0 makes the car tile refuse to open and show a toast. The finally block puts
        // back 1, so the second tap below runs as a checked owner.
        me.put("authState", 0);
        try {
            host.tap("car_img");
            assertEquals(UserHomeActivity.class, host.top().getClass());
            assertEquals("车主信息未审核", ShadowToast.getTextOfLatestToast());
        } finally {
            me.put("authState", 1);
        }
        host.tap("car_img");
        assertEquals(CarListActivity.class, host.top().getClass());
    }

    @Test
    public void theOwnerListsHisCarsAndDeletesOneBySwiping() {
        JSONObject car = new JSONObject(true);
        car.put("owner", "13800000001");
        car.put("plateNumber", "鲁C24680");
        car.put("authTag", 0);
        Backend.get().endpoints().collection("cars").add(car);
        Host host = home().tap("car_img");
        // Three rows: the car just added plus the cars the backend already lists for this owner.
        assertEquals(3, Screens.rows(host, "car_list"));
        // Swipes the first row, opens its delete item and cancels through negtive, so the list is
        // unchanged before the real delete below.
        host.drag("swipe_content", 0, -300, 0).tap("LinearLayout", 0).tap("negtive");
        swipeMenu(host, "car_list", "car_number", "鲁C24680");
        assertTrue(Screens.shows(host, "请确认是否删除该车辆"));
        host.tap("positive");
        assertEquals(2, Screens.rows(host, "car_list"));
        assertFalse(Screens.shows(host, "鲁C24680"));
        assertNull(find("cars", "plateNumber", "鲁C24680"));
    }

    /** A driver of the seed owner, added to the backend's users. */
    static JSONObject addDriver(String id, String name, String idCard, String plate) {
        // Builds the phone number as "1390000" plus the id. For id "9301" that gives
        // "13900009301", which theOwnerEditsADriver later expects as oldPhoneNumber. An empty
        // plate means no car is bound.
        JSONObject d = new JSONObject(true);
        d.put("id", id);
        d.put("role", "DRIVER");
        d.put("phoneNumber", "1390000" + id);
        d.put("password", "Driver2024");
        d.put("realName", name);
        d.put("name", name);
        d.put("idCard", idCard);
        d.put("authState", 1);
        d.put("owner", "13800000001");
        d.put("plateNumber", plate);
        // The record is added by reference, and callers keep it both to read the backend's changes
        // and to remove it afterwards.
        Backend.get().endpoints().collection("users").add(d);
        return d;
    }

    static Host drivers() {
        Host host = home().tap("driver_img");
        assertEquals(DriverListActivity.class, host.top().getClass());
        return host;
    }

    @Test
    public void theOwnerListsHisDriversAndDeletesOneBySwiping() {
        addDriver("8801", "周涛", "370102199001018801", "");
        Host host = drivers();
        // The count expected after the delete: the rows shown now, which include the new driver,
        // minus one.
        int last = Screens.rows(host, "driver_list") - 1;
        // As in the car test, opens and cancels a delete on the first row before the real one.
        host.drag("swipe_content", 0, -300, 0).tap("LinearLayout", 0).tap("negtive");
        swipeMenu(host, "driver_list", "driver_name", "周涛");
        assertTrue(Screens.shows(host, "请确认是否删除该司机"));
        host.tap("positive");
        assertEquals(last, Screens.rows(host, "driver_list"));
        assertFalse(Screens.shows(host, "周涛"));
        assertNull(find("users", "id", "8801"));
    }

    @Test
    public void theOwnerBindsOneOfHisCarsToADriver() {
        JSONObject d = addDriver("8901", "吴军", "370102199001018901", "");
        try {
            Host host = drivers();
            int last = Screens.rows(host, "driver_list") - 1;
            // The added driver is expected as the last row, since it was added to users last.
            // Selecting it opens a popup listing the owner's cars.
            host.select("driver_list", last);
            DriverListActivity screen = (DriverListActivity) host.top();
            assertEquals(2, Screens.rows(host, "car_list"));
            host.select("car_list", 1).tap("submit");
            // Reads d itself, so the binding must change the stored record in place. Row 1 of the
            // popup list is the car 鲁B67890.
            assertEquals("鲁B67890", d.getString("plateNumber"));
            assertFalse(screen.popupWindow.isShowing());
            // Lays the list out again, so the last row shows the plate the binding wrote.
            assertEquals("鲁B67890", ((TextView) rowView(host, "driver_list", last).findViewById(R.id.plate_number)).getText().toString());
        } finally {
            Backend.get().endpoints().collection("users").remove(d);
        }
    }

    @Test
    public void theOwnerTakesOverADriverByIdCard() {
        JSONObject d = addDriver("9001", "郑浩", "370102199001019001", "");
        // The driver starts under another owner. Taking over by ID card number must move it to the
        // seed owner and add a row to his list.
        d.put("owner", "13800000005");
        try {
            Host host = drivers();
            int before = Screens.rows(host, "driver_list");
            host.tap("switch_user");
            ((TextView) host.windows().get(0).findViewById(android.R.id.edit)).setText("370102199001019001");
            DriverHomeTest.dialogButton(host, android.R.id.button1);
            assertEquals("13800000001", d.getString("owner"));
            assertEquals(before + 1, Screens.rows(host, "driver_list"));
        } finally {
            Backend.get().endpoints().collection("users").remove(d);
        }
    }

    @Test
    public void takingOverWantsAnIdCardNumber() {
        // Confirms the take-over dialog with its field left empty.
        Host host = drivers().tap("switch_user");
        DriverHomeTest.dialogButton(host, android.R.id.button1);
        assertEquals("请输入司机身份证号码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOwnerUnbindsADriverFromHisCar() {
        JSONObject d = addDriver("9101", "王磊", "370102199001019101", "鲁B67890");
        try {
            Host host = drivers();
            // The added driver is bound to 鲁B67890 and is expected in the last row. Its unbind
            // button is clicked directly on the laid-out row.
            rowView(host, "driver_list", Screens.rows(host, "driver_list") - 1).findViewById(R.id.unbind).performClick();
            // settle lets the confirmation dialog appear before positive is tapped.
            host.settle().tap("positive");
            // Unbinding leaves an empty string, not a missing field.
            assertEquals("", d.getString("plateNumber"));
            assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        } finally {
            Backend.get().endpoints().collection("users").remove(d);
        }
    }

    @Test
    public void theOwnerListsTheWaybillsOfACarAndViewsThePounds() {
        JSONObject pound = new JSONObject(true);
        // The pound record is tied to waybill CG20230099 by its number, and the pounds screen is
        // expected to show its load number.
        pound.put("waybillNumber", "CG20230099");
        pound.put("loadNumber", "BD20230099");
        pound.put("url", "page/pound_BD20230099.pdf");
        Backend.get().endpoints().collection("pounds").add(pound);
        try {
            Host host = home().tap("waybill_img");
            assertEquals(OwnerWaybillListActivity.class, host.top().getClass());
            // Before any search, the car chooser shows 鲁A12345.
            assertEquals("鲁A12345", text(host, "car_list"));
            // A search without both dates is refused with a toast and runs nothing.
            host.tap("search");
            assertEquals("请选择开始时间和结束时间", ShadowToast.getTextOfLatestToast());
            UnstartedTest.pickDate(host.tap("start_date"), 2023, 1);
            UnstartedTest.pickDate(host.tap("end_date"), 2024, 1);
            host.tap("search");
            // The range set by UnstartedTest.pickDate with 2023 and 2024 is expected to hold
            // exactly one waybill.
            assertEquals(1, Screens.rows(host, "rv"));
            assertTrue(host.text().contains("CG20230099"));
            host.tap("btn_view_pounds");
            assertEquals(ViewPoundsActivity.class, host.top().getClass());
            assertTrue(host.text().contains("电子磅单图片:BD20230099"));
        } finally {
            Backend.get().endpoints().collection("pounds").remove(pound);
        }
    }

    @Test
    public void anOwnerWithoutCarsPullsHisWaybillList() {
        // Owner 13800000005 owns no cars. After login it first shows a prompt that cancel_btn
        // dismisses, and only then the home screen.
        Host host = LoginTest.logIn(LoginTest.loginScreen().tap("car_owner_login"), "13800000005", "123456");
        host.tap("cancel_btn");
        assertEquals(UserHomeActivity.class, host.top().getClass());
        host.tap("commit_btn").tap("waybill_img");
        assertEquals(OwnerWaybillListActivity.class, host.top().getClass());
        // Pulls to refresh with an empty car list. The test only checks that the waybill screen
        // stays on top afterwards.
        OwnerMoreTest.pull(host, "rv_layout", "rv", false);
        assertEquals(OwnerWaybillListActivity.class, host.top().getClass());
    }

    /** What the OCR stand-in reads from the picture of this name. */
    static JSONObject ocr(String image, String type, String side, Object... fields) {
        // fields holds key and value pairs in turn. For example, ("name", "X", "idcard", "1")
        // gives {name: X, idcard: 1}. An odd count fails on fields[i + 1], and a key that is not a
        // String fails on the cast.
        JSONObject f = new JSONObject(true);
        for (int i = 0; i < fields.length; i += 2) {
            f.put((String) fields[i], fields[i + 1]);
        }
        JSONObject read = new JSONObject(true);
        read.put("image", image);
        read.put("type", type);
        read.put("side", side);
        read.put("fields", f);
        // The read is stored in the ocr collection under the image name, type and side. The caller
        // must remove it.
        Backend.get().endpoints().collection("ocr").add(read);
        return read;
    }

    /**
     * Opens the date field's dialog and confirms it with button1, which keeps the date the dialog
     * starts on.
     */
    static Host pickDate(Host host, String id) {
        host.tap(id);
        return DriverHomeTest.dialogButton(host, android.R.id.button1);
    }

    @Test
    public void theOwnerAddsADriverFromHisIdCardAndLicence() throws Exception {
        // The ID front's read fills the driver's name, and the licence front's read fills the
        // licence class (A2 into edtzjcx). Both carry the same ID card number.
        JSONObject id = ocr("driver_id_9201.jpg", "1", "front", "name", "冯刚", "idcard", "370102199203039208");
        JSONObject licence = ocr("driver_licence_9201.jpg", "2", "front", "idcard", "370102199203039208",
                "issuingAuthority", "济南市公安局交通警察支队", "beginDate", "2020-01-01", "endDate", "2030-01-01", "quasiDriveType", "A2");
        try {
            Host host = drivers();
            int before = Screens.rows(host, "driver_list");
            host.tap("add_driver");
            assertEquals(CreateDriverActivity.class, host.top().getClass());
            Screens.pickPhotoFile(host, "idcard_front", "driver_id_9201.jpg");
            assertEquals("冯刚", text(host, "driver_name"));
            // Pictures with no matching OCR read are picked only so that save finds every required
            // upload.
            Screens.pickPhoto(host, "idcard_back");
            Screens.pickPhotoFile(host, "driver_license_front", "driver_licence_9201.jpg");
            assertEquals("A2", text(host, "edtzjcx"));
            Screens.pickPhoto(host, "driver_license_reverse");
            Screens.pickPhoto(host, "driver_qualification_certificate");
            pickDate(host, "tv_cyzg_stime");
            pickDate(host, "tv_cyzg_etime");
            host.type("phone_number", "13900009201").type("password", "Driver9201").type("confirm_password", "Driver9201");
            host.tap("save");
            // The latest toast is the failure message, so a save refused by a form check shows
            // why.
            assertEquals(ShadowToast.getTextOfLatestToast(), DriverListActivity.class, host.top().getClass());
            JSONObject d = find("users", "phoneNumber", "13900009201");
            assertEquals("DRIVER", d.getString("role"));
            assertEquals("13800000001", d.getString("owner"));
            assertEquals("370102199203039208", d.getString("idCard"));
            assertEquals("2030-01-01", d.getString("driverLicenseValidityEnd"));
            // The uploaded qualification picture is stored as a path under /files/.
            assertTrue(d.getString("qualificationCert").contains("/files/"));
            assertEquals(before + 1, Screens.rows(host, "driver_list"));
            // This record is created by the app, so it is found by phone number and removed here,
            // inside the try.
            Backend.get().endpoints().collection("users").remove(d);
        } finally {
            Backend.get().endpoints().collection("ocr").remove(id);
            Backend.get().endpoints().collection("ocr").remove(licence);
        }
    }

    @Test
    public void aDriverNeedsTheIdCardPicture() {
        // A save on an empty form stops at the first check, the ID card front picture.
        Host host = drivers().tap("add_driver").tap("save");
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());
        assertEquals(CreateDriverActivity.class, host.top().getClass());
    }

    @Test
    public void theOwnerEditsADriver() {
        JSONObject d = addDriver("9301", "陈明", "370102199001019102", "");
        // Every picture field points at one file under the backend's base URL, so the edit form
        // loads with all uploads present.
        String file = Backend.get().baseUrl() + "files/driver_9301.jpg";
        for (String k : new String[]{"idCardFrontUrl", "idCardReverseUrl", "driverLicenseFrontUrl", "driverLicenseReverseUrl", "qualificationCert"}) {
            d.put(k, file);
        }
        d.put("driverNumber", "370102199001019102");
        d.put("driverIssuingAuthority", "济南市公安局交通警察支队");
        d.put("qualificationCertQuasiDriving", "A2");
        d.put("driverLicenseValidityStart", "2020-01-01");
        d.put("driverLicenseValidityEnd", "2030-01-01");
        d.put("qualificationCertNumber", "QC-9301");
        d.put("qualificationCertValidStart", "2021-01-01");
        d.put("qualificationCertValidEnd", "2027-01-01");
        // msgChangeTag 0 and the filled licence and qualification fields let the edit form open
        // with data and save without further input.
        d.put("msgChangeTag", 0);
        try {
            Host host = drivers();
            // The added driver is expected as the last row. Its edit button opens the form, and
            // settle lets it load.
            rowView(host, "driver_list", Screens.rows(host, "driver_list") - 1).findViewById(R.id.edit).performClick();
            host.settle();
            assertEquals("编辑司机", text(host, "tv_title"));
            assertEquals("陈明", text(host, "driver_name"));
            assertEquals("QC-9301", text(host, "cyzgz_number"));
            host.type("driver_name", "陈明亮").type("phone_number", "13900019301").tap("save");
            assertEquals(DriverListActivity.class, host.top().getClass());
            assertEquals("陈明亮", d.getString("realName"));
            assertEquals("13900019301", d.getString("phoneNumber"));
            // Changing the phone number keeps the number from addDriver (1390000 plus 9301) as
            // oldPhoneNumber.
            assertEquals("13900009301", d.getString("oldPhoneNumber"));
        } finally {
            Backend.get().endpoints().collection("users").remove(d);
        }
    }

    /** Taps a drop-down chooser and picks the item at this position from its list. */
    static Host choose(Host host, String spinnerId, int position) {
        // The drop-down's items are the views with id name text1, picked by index.
        return host.tap(spinnerId).tap("text1", position);
    }

    @Test
    public void theOwnerAddsACarFromItsLicencePhotos() throws Exception {
        // Three OCR reads: the vehicle licence front and back (type 3) and the operation permit
        // (type 4), keyed by the picture names picked below.
        JSONObject[] reads = {
                ocr("car_front_8601.jpg", "3", "front", "vclN", "鲁D86012", "vcltype", "重型半挂牵引车", "ownerName", "张伟",
                        "address", "济南市历城区工业北路1号", "natureOfUsage", "货运", "engine", "E86012", "regTime", "2020-05-01",
                        "licensedateOfissue", "2020-05-02", "vclBrand", "解放牌CA4250", "vin", "LZZ1CLVB5JD086012",
                        "issuingAuthority", "济南市公安局交通警察支队"),
                ocr("car_back_8601.jpg", "3", "back", "enTn", "8800kg", "loadTon", "31000kg", "vclDrwTn", "40000kg"),
                ocr("permit_8601.jpg", "4", "front", "licenseNumber", "鲁交运管济字370100008601号", "businessCertificate", "370100008601")};
        try {
            Host host = home().tap("car_img").tap("add_car");
            Screens.pickPhotoFile(host, "driving_front", "car_front_8601.jpg");
            assertEquals("鲁D86012", text(host, "plate_number"));
            Screens.pickPhotoFile(host, "driving_back", "car_back_8601.jpg");
            // The back's "31000kg" is shown as "31000", without the unit.
            assertEquals("31000", text(host, "hdzzl"));
            Screens.pickPhoto(host, "vin_no");
            Screens.pickPhotoFile(host, "operation_no", "permit_8601.jpg");
            assertEquals("370100008601", text(host, "edt_jyxk_num"));
            Screens.pickPhoto(host, "env_protect_img");
            // The rb_fzx and rb_ccck_n radio buttons and the two drop-downs are set, so the first
            // save below fails only on the missing load range.
            host.tap("rb_fzx").tap("rb_ccck_n");
            choose(host, "energtype", 1);
            choose(host, "vehicle_class_2", 1);
            host.tap("save");
            assertEquals("请确认载重范围", ShadowToast.getTextOfLatestToast());
            // The load range is typed as 25 and 30 and is stored as "25.0-30.0吨", so the bounds
            // are saved as decimals.
            host.type("loadarea_first", "25").type("loadarea_second", "30");
            host.tap("add_carrier_direction");
            // Picks the first carrier direction, which the form is expected to show as an address
            // in 济南市历城区.
            host.select("carrier_direction_list", 0);
            host.tap("submit");
            assertTrue(Screens.shows(host, "济南市历城区"));
            host.tap("add_goods");
            host.select("cargo_select_rv", 0).tap("cargo_select_confirm");
            // The chosen goods are shown with a trailing space after each name.
            assertEquals("钢材 ", text(host, "acceptance_goods"));
            host.tap("save");
            assertEquals(ShadowToast.getTextOfLatestToast(), CarListActivity.class, host.top().getClass());
            JSONObject car = find("cars", "plateNumber", "鲁D86012");
            assertEquals("13800000001", car.getString("owner"));
            assertEquals("LZZ1CLVB5JD086012", car.getString("vin"));
            assertEquals("25.0-30.0吨", car.getJSONObject("business").getString("loadArea"));
            assertEquals("钢材", car.getJSONObject("business").getJSONArray("acceptanceGoods").getString(0));
            assertTrue(car.getJSONObject("business").getJSONArray("carrierDirection").getString(0).contains("济南市历城区"));
            // Two cars seen before plus the new one. The new record is removed by hand, since the
            // app created it.
            assertEquals(3, Screens.rows(host, "car_list"));
            Backend.get().endpoints().collection("cars").remove(car);
        } finally {
            for (JSONObject r : reads) {
                Backend.get().endpoints().collection("ocr").remove(r);
            }
        }
    }

    @Test
    public void theOwnerEditsACar() {
        // A checked car (authTag 1) with msgChangeTag 0 and every registration field filled, so
        // the edit form can save after one change.
        JSONObject car = JSONObject.parseObject("{\"owner\":\"13800000001\",\"plateNumber\":\"鲁D87012\",\"authTag\":1,"
                + "\"msgChangeTag\":0,\"drivingId\":\"D8701\",\"vin\":\"LZZ1CLVB5JD087012\",\"registerDate\":\"2020-05-01\","
                + "\"carOwner\":\"张伟\",\"ownerAddress\":\"济南市历城区工业北路1号\",\"useCharacter\":\"货运\","
                + "\"engineNumber\":\"E87012\",\"carModel\":\"解放牌CA4250\",\"energyType\":\"柴油\",\"approvedLoad\":\"31000\","
                + "\"tractionMass\":\"40000\",\"unladenMass\":\"8800\",\"isDumpTruck\":0,\"extraLongOrExtraWide\":0,"
                + "\"vehicleType\":\"重型半挂牵引车\",\"issueDate\":\"2020-05-02\",\"issuingAuthority\":\"济南市公安局交通警察支队\","
                + "\"manageNumber\":\"370100008701\",\"transportOptNumber\":\"370100008701\","
                + "\"business\":{\"loadArea\":\"25.0-30.0吨\",\"vehicleClassSecond\":\"Q\",\"property\":\"1\","
                + "\"carrierDirection\":[],\"acceptanceGoods\":[\"钢材\"]}}");
        String file = Backend.get().baseUrl() + "files/car_8701.jpg";
        // Every picture field points at one file under the backend's base URL, so the form sees
        // all uploads present.
        for (String k : new String[]{"vinUrl", "drivingLicenseFrontUrl", "drivingLicenseReverseUrl", "manageUrl", "environmentalProtectionListing"}) {
            car.put(k, file);
        }
        Backend.get().endpoints().collection("cars").add(car);
        try {
            Host host = home().tap("car_img");
            // The added car is expected as the third row, after the owner's two other cars.
            rowView(host, "car_list", 2).findViewById(R.id.edit).performClick();
            host.settle();
            assertEquals("编辑车辆", text(host, "tv_title"));
            assertEquals("张伟", text(host, "vehicle_owner"));
            assertEquals("钢材 ", text(host, "acceptance_goods"));
            // The energy and class lists may answer after the car and leave their choosers on 请选择; pick them as a user would.
            choose(host, "energtype", 1);
            choose(host, "vehicle_class_2", 1);
            host.type("vehicle_owner_address", "济南市历城区工业北路9号").tap("save");
            assertEquals(ShadowToast.getTextOfLatestToast(), CarListActivity.class, host.top().getClass());
            assertEquals("济南市历城区工业北路9号", car.getString("ownerAddress"));
            // drivingId is not edited on the form, so saving must keep it unchanged.
            assertEquals("D8701", car.getString("drivingId"));
            assertEquals(3, Screens.rows(host, "car_list"));
        } finally {
            Backend.get().endpoints().collection("cars").remove(car);
        }
    }
}
