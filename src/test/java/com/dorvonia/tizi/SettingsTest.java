/*
 * Exercises the settings grid of drivers and owners under Robolectric: log out, feedback, profile
 * and owner info, account cancel, phone binding, device requests, about page, owner and car
 * unbinding, car switching, downgrade, vehicle info and bank cards. ownerSettings and
 * driverSettings log in through LoginTest and end on the settings grid, and tests then pick grid
 * positions, whose meaning differs by role. Many tests first add their own user to the shared
 * backend through Screens.addUser or driver() with a distinct phone, so changes such as removed
 * accounts or emptied fields touch no seed user. driver() records each added driver in a per-test
 * list that the @After method removes from the users collection.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.AboutusActivity;
import com.dorvonia.tizi.activity.BankCardActivity;
import com.dorvonia.tizi.activity.DriverUserInfoActivity;
import com.dorvonia.tizi.activity.HomeActivity;
import com.dorvonia.tizi.activity.LoginActivity;
import com.dorvonia.tizi.activity.SuggestionsActivity;
import com.dorvonia.tizi.activity.SuggestionsListActivity;
import com.dorvonia.tizi.activity.UserHomeActivity;
import com.dorvonia.tizi.activity.UpdateLogsActivity;
import com.dorvonia.tizi.activity.UserInfoActivity;
import com.dorvonia.tizi.activity.WebViewActivity;
import com.dorvonia.tizi.activity.bindphone.BindPhoneActivity;
import com.dorvonia.tizi.activity.bindphone.MyDeviceListActivity;
import com.dorvonia.tizi.activity.testactivity.BeiAnInfoActivity;
import com.yq.toollib.crash.CrashListActivity;
import com.dorvonia.tizi.util.SharedFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The settings tab (profile, feedback, owner info, log out, ...). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Logs in with the owner login button, checks that the owner home opened, then taps commit_btn
     * and the personal radio tab, so callers start on the settings grid; owner grid positions used
     * here are 1 feedback, 3 bank card and 4 downgrade.
     */
    static Host ownerSettings(String phone, String password) {
        Host host = LoginTest.logIn(LoginTest.loginScreen().tap("car_owner_login"), phone, password);
        assertEquals(UserHomeActivity.class, host.top().getClass());
        return host.tap("commit_btn").tap("rd_user_personal");
    }

    /**
     * The driver counterpart; driver grid positions used here are 0 profile, 1 feedback, 3 owner
     * info, 4 unbind owner, 5 about, 8 switch car, 9 bind phone and 10 vehicle info.
     */
    static Host driverSettings(String phone, String password) {
        Host host = LoginTest.logIn(LoginTest.loginScreen().tap("driver_login"), phone, password);
        assertEquals(HomeActivity.class, host.top().getClass());
        return host.tap("commit_btn").tap("rd_personal");
    }

    /** Taps the confirm button of the dialog on top. */
    static Host confirm(Host host) {
        // The click is followed by settle so the dialog's handler, and any screen change it
        // starts, has run before the caller asserts.
        host.windows().get(0).findViewById(android.R.id.button1).performClick();
        return host.settle();
    }

    @Test
    public void aDriverLogsOut() {
        Host host = driverSettings("13900000002", "Driver2024").tap("logout");
        assertEquals(LoginActivity.class, host.top().getClass());
        SharedFileUtil prefs = new SharedFileUtil(RuntimeEnvironment.getApplication());
        // The defaults passed (true and "x") differ from the expected values, so a key that was
        // missing rather than cleared fails the check.
        assertFalse(prefs.getData("is_logged_in", true));
        assertEquals("", prefs.getData("accessToken", "x"));
        host.back();
        // Going back from the login screen must not reach the driver home again.
        assertFalse(host.top() instanceof HomeActivity);
    }

    @Test
    public void anOwnerSubmitsFeedbackAndSeesItListed() {
        // A fresh owner is used so the feedback row matched below can only come from this test.
        Screens.addUser("13700001081", "USER", "Advice2024", 1);
        Host host = ownerSettings("13700001081", "Advice2024").select("mygridview", 1);
        assertEquals(SuggestionsListActivity.class, host.top().getClass());
        host.tap("add_suggestions");
        assertEquals(SuggestionsActivity.class, host.top().getClass());
        host.type("suggestions", "排队时间太长").tap("save");
        assertEquals(SuggestionsListActivity.class, host.top().getClass());
        boolean stored = false;
        for (Object o : Backend.get().endpoints().collection("feedback")) {
            JSONObject f = (JSONObject) o;
            // ORed over every feedback row: true if any one row has both the typed text and the
            // logged-in phone as contact number.
            stored |= "排队时间太长".equals(f.getString("opinion")) && "13700001081".equals(f.getString("contactNumber"));
        }
        assertTrue(stored);
        assertTrue(Screens.shows(host, "排队时间太长"));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        // Saving with nothing typed is expected to be refused before anything is sent.
        Host host = driverSettings("13900000002", "Driver2024").select("mygridview", 1).tap("add_suggestions").tap("save");
        assertEquals(host.top().getString(R.string.no_suggestions), ShadowToast.getTextOfLatestToast());
        assertEquals(SuggestionsActivity.class, host.top().getClass());
    }

    @Test
    public void aDriverSeesTheProfile() {
        Host host = driverSettings("13900000002", "Driver2024").select("mygridview", 0);
        assertEquals(DriverUserInfoActivity.class, host.top().getClass());
        assertTrue(host.text(), Screens.shows(host, "李强"));
        assertTrue(Screens.shows(host, "鲁A12345"));
        // The profile offers no unbind text for this driver.
        assertFalse(Screens.shows(host, "解绑"));
    }

    @Test
    public void aDriverSeesTheOwnersInfo() {
        Host host = driverSettings("13900000002", "Driver2024").select("mygridview", 3);
        assertEquals(UserInfoActivity.class, host.top().getClass());
        // The owner's name is read from the backend row rather than written into the test, so it
        // follows the seed data.
        String owner = Screens.user("13800000001", "USER").getString("realName");
        assertTrue(host.text(), Screens.shows(host, owner));
        assertTrue(Screens.shows(host, "13800000001"));
        host.top().finish();
        // Finishing the info screen returns to the grid, where position 4 asks to confirm
        // unbinding the owner.
        host.settle().select("mygridview", 4);
        assertTrue(host.text(), Screens.shows(host, "确定解绑车主吗？"));
    }

    @Test
    public void anOwnerCancelsTheAccount() {
        Screens.addUser("13700001201", "USER", "Leave2024", 1);
        Host host = ownerSettings("13700001201", "Leave2024").tap("btn_owner_zx");
        // The cancel dialog shows the zx_owner_desc string, and confirming it logs out with a
        // toast and removes the user row, so Screens.user returns null.
        assertTrue(host.text(), Screens.shows(host, host.top().getString(R.string.zx_owner_desc)));
        confirm(host);
        assertEquals(LoginActivity.class, host.top().getClass());
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Screens.user("13700001201", "USER"));
    }

    @Test
    public void aDriverBindsAndUnbindsThisPhone() {
        Screens.addUser("13700001141", "DRIVER", "Bind2024x", 1);
        Host host = driverSettings("13700001141", "Bind2024x").select("mygridview", 9);
        assertEquals(BindPhoneActivity.class, host.top().getClass());
        assertEquals(android.view.View.GONE, ((BindPhoneActivity) host.top()).tvBindStatus.getVisibility());
        host.tap("rl_bind").tap("commit_btn");
        assertEquals(android.view.View.VISIBLE, ((BindPhoneActivity) host.top()).tvBindStatus.getVisibility());
        assertEquals(1, devices("13700001141"));
        String phoneId = android.provider.Settings.Secure.getString(host.top().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        // The stored device row carries this phone's ANDROID_ID as Robolectric reports it.
        assertEquals(phoneId, DriverHomeTest.find("devices", "bd_account", "13700001141").getString("phoneId"));
        host.tap("rl_bind").tap("commit_btn");
        assertEquals(android.view.View.GONE, ((BindPhoneActivity) host.top()).tvBindStatus.getVisibility());
        assertEquals(0, devices("13700001141"));
    }

    /**
     * Counts the devices rows whose bd_account equals the phone; 0 when none match.
     */
    private static int devices(String phone) {
        int n = 0;
        for (Object o : Backend.get().endpoints().collection("devices")) {
            n += phone.equals(((JSONObject) o).getString("bd_account")) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aboutShowsVersionUpdateLogsFilingAndCrashLogs() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The log is written under crashLogs in the external cache dir, or the internal cache dir
        // when there is no external one, and the crash list is expected to show its file name.
        java.io.File dir = new java.io.File(app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir(), "crashLogs");
        dir.mkdirs();
        java.nio.file.Files.write(new java.io.File(dir, "crash-2024-05-01.log").toPath(), "boom".getBytes());
        Host host = driverSettings("13900000002", "Driver2024").select("mygridview", 5);
        assertEquals(AboutusActivity.class, host.top().getClass());
        assertTrue(host.text(), Screens.shows(host, "V1.11.23"));
        host.tap("tv_version_log");
        assertEquals(UpdateLogsActivity.class, host.top().getClass());
        assertTrue(host.text(), Screens.shows(host, "优化预约流程"));
        // onBackPressed plus settle goes through the activity's own back handling and then lets
        // the previous screen resume before the next assertion.
        host.top().onBackPressed();
        host.settle();
        assertEquals(host.text(), AboutusActivity.class, host.top().getClass());
        host.tap("tv_ba_info");
        assertEquals(BeiAnInfoActivity.class, host.top().getClass());
        host.top().onBackPressed();
        host.settle().tap("tv_crash_log");
        assertEquals(CrashListActivity.class, host.top().getClass());
        assertTrue(host.text(), Screens.shows(host, "crash-2024-05-01.log"));
    }

    /**
     * JUnit makes a new instance per test, so this list holds only the drivers the running test
     * added.
     */
    private final java.util.List<JSONObject> drivers = new java.util.ArrayList<>();

    /** The drivers a test added leave the seed owner's driver list after it. */
    @org.junit.After
    public void removeDrivers() {
        // removeAll drops exactly the recorded row objects from the users collection.
        Backend.get().endpoints().collection("users").removeAll(drivers);
    }

    /** A driver of the seed owner (affiliationStatus 1, as the app reads it) or of none (0). */
    private JSONObject driver(String phone, String plate, int affiliationStatus) {
        // Screens.user returns the stored row itself, so the fields put below change the backend's
        // data directly and later reads of d see the app's updates.
        Screens.addUser(phone, "DRIVER", "Car2024xy", 1);
        JSONObject d = Screens.user(phone, "DRIVER");
        drivers.add(d);
        d.put("owner", affiliationStatus == 1 ? "13800000001" : "");
        d.put("plateNumber", plate);
        return d;
    }

    @Test
    public void aDriverUnbindsFromTheOwner() {
        // Bound to the seed owner, so unbinding succeeds and empties owner; the second tap then
        // finds no owner and only shows a toast.
        JSONObject d = driver("13700001111", "鲁A12345", 1);
        Host host = driverSettings("13700001111", "Car2024xy").select("mygridview", 4);
        assertTrue(host.text(), Screens.shows(host, "确定解绑车主吗？"));
        confirm(host);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", d.getString("owner"));
        host.select("mygridview", 4);
        assertEquals("您还没车主呢", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDriverWithoutOwnerCannotUnbind() {
        // owner is the empty string here, so unbinding is refused at once with the no-owner toast.
        driver("13700001112", "鲁A12345", 0);
        driverSettings("13700001112", "Car2024xy").select("mygridview", 4);
        assertEquals("您还没车主呢", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDriverSwitchesTheCurrentCar() {
        JSONObject d = driver("13700001121", "鲁A12345", 1);
        Host host = driverSettings("13700001121", "Car2024xy").select("mygridview", 8);
        assertTrue(host.text(), Screens.shows(host, "鲁B67890"));
        // Item 1 of the car dialog is the second plate; choosing it updates the driver row and the
        // plate view on the home screen.
        host.select("select_dialog_listview", 1);
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("鲁B67890", d.getString("plateNumber"));
        assertEquals("鲁B67890", ((android.widget.TextView) host.find("plate", 0)).getText().toString());
    }

    @Test
    public void aDriverUnbindsTheCurrentCar() {
        JSONObject d = driver("13700001131", "鲁A12345", 1);
        // Tapping the plate on home offers unbinding the car; confirming empties plateNumber and
        // hides the plate view.
        Host host = driverSettings("13700001131", "Car2024xy").tap("plate");
        assertTrue(host.text(), Screens.shows(host, host.top().getString(R.string.unbind_car)));
        confirm(host);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", d.getString("plateNumber"));
        assertEquals(android.view.View.GONE, ((HomeActivity) host.top()).findViewById(R.id.plate).getVisibility());
    }

    @Test
    public void anOwnerAsksForTheDowngrade() {
        Screens.addUser("13700001101", "USER", "Lower2024", 1);
        // A non-empty property is needed for the downgrade; the request clears it to the empty
        // string.
        Screens.user("13700001101", "USER").put("property", "个人");
        ownerSettings("13700001101", "Lower2024").select("mygridview", 4);
        assertEquals("降级申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("", Screens.user("13700001101", "USER").getString("property"));
    }

    @Test
    public void anUncheckedOwnerCannotDowngrade() {
        Screens.addUser("13700001102", "USER", "Lower2024", 1);
        Screens.user("13700001102", "USER").put("property", "个人");
        Host host = ownerSettings("13700001102", "Lower2024");
        // authState is set to 0 only after login, so the login and settings screens run with a
        // checked owner and only the downgrade tap meets the unchecked state, which leaves
        // property unchanged.
        Screens.user("13700001102", "USER").put("authState", 0);
        host.select("mygridview", 4);
        assertEquals(host.top().getString(R.string.owner_no_check), ShadowToast.getTextOfLatestToast());
        assertEquals("个人", Screens.user("13700001102", "USER").getString("property"));
    }

    /**
     * Builds a pending device request (flag "0") for the account, whose phoneId differs from this
     * phone, and stores it in devices.
     */
    private static JSONObject request(String id, String phone) {
        JSONObject r = new JSONObject(true);
        r.put("id", id);
        r.put("bd_account", phone);
        r.put("bdtype", "1");
        r.put("phoneId", "other-" + id);
        r.put("brand", "Huawei");
        r.put("phoneModel", "P40");
        r.put("createTime", "2024-05-01 08:00:00");
        r.put("flag", "0");
        Backend.get().endpoints().collection("devices").add(r);
        return r;
    }

    @Test
    public void aDriverApprovesAndRejectsDeviceRequests() {
        Screens.addUser("13700001151", "DRIVER", "Dev2024xy", 1);
        Host host = driverSettings("13700001151", "Dev2024xy").select("mygridview", 9).tap("action");
        // Requests are added after the bind screen opened, and the list screen opened below is
        // expected to show both.
        JSONObject first = request("dev-1151", "13700001151");
        JSONObject second = request("dev-1152", "13700001151");
        host.tap("ll_qr").tap("ll_dqr");
        assertEquals(MyDeviceListActivity.class, host.top().getClass());
        assertEquals(2, Screens.rows(host, "rv"));
        assertTrue(host.text(), Screens.shows(host, "Huawei_P40"));
        // Agreeing sets the first request's flag to "1" and drops it from the list; disagreeing
        // then sets the second to "2", leaving the list empty and its empty view shown.
        host.tap("tv_agree", 0).tap("commit_btn");
        assertEquals("1", first.getString("flag"));
        assertEquals(1, Screens.rows(host, "rv"));
        host.tap("tv_disagree", 0).tap("commit_btn");
        assertEquals("2", second.getString("flag"));
        assertEquals(0, ((MyDeviceListActivity) host.top()).deviceList.size());
        assertEquals(android.view.View.VISIBLE, host.find("rl_empty", 0).getVisibility());
        host.tap("ll_qr");
        // Back on ll_qr, the handled device is still listed but no agree control is shown for it.
        assertTrue(host.text(), Screens.shows(host, "Huawei_P40") && !Screens.shows(host, "同意"));
    }

    @Test
    public void aDriverOpensTheVehicleInfoPage() {
        driver("13700001161", "鲁A12345", 1);
        Host host = driverSettings("13700001161", "Car2024xy").select("mygridview", 10);
        assertEquals(WebViewActivity.class, host.top().getClass());
        String url = host.top().getIntent().getStringExtra("url");
        // The page URL is the inner server address plus CAR_INFO_WH, with the driver's phone and
        // plate as query parameters.
        assertTrue(url, url.startsWith(com.dorvonia.tizi.util.URL.getInstance().getIpIn() + com.dorvonia.tizi.util.URL.CAR_INFO_WH));
        assertTrue(url, url.endsWith("?phoneNumber=13700001161&plateNumber=鲁A12345"));
        assertTrue(host.text(), Screens.shows(host, "车辆信息"));
    }

    @Test
    public void aDriverWithoutCarGetsNoVehicleInfoPage() {
        // An empty plate blocks the vehicle info page with a toast, and the driver stays on home.
        driver("13700001162", "", 1);
        Host host = driverSettings("13700001162", "Car2024xy").select("mygridview", 10);
        assertEquals("请先绑定车辆", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class, host.top().getClass());
    }

    /**
     * Adds an owner and, when a plate is given, a car row owned by that owner, then opens grid
     * position 3; the plate is what the stored card is expected to carry.
     */
    private static Host bankCardScreen(String phone, String plate) {
        Screens.addUser(phone, "USER", "Bank2024x", 1);
        if (plate != null) {
            JSONObject car = new JSONObject(true);
            car.put("id", "car-" + phone);
            car.put("owner", phone);
            car.put("plateNumber", plate);
            car.put("property", "个人");
            car.put("authTag", 1);
            Backend.get().endpoints().collection("cars").add(car);
        }
        Host host = ownerSettings(phone, "Bank2024x").select("mygridview", 3);
        assertEquals(BankCardActivity.class, host.top().getClass());
        return host;
    }

    @Test
    public void anOwnerAddsABankCard() {
        Host host = bankCardScreen("13700001091", "鲁C10901");
        host.type("account_holder", "赵敏").type("id_card", "11010519491231002X")
                .type("account_bank", "济南分行").type("card_number", "6222020200112233446").tap("save");
        assertTrue(host.text(), Screens.shows(host, "济南分行"));
        host.tap("save_btn");
        assertEquals(host.top().getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        JSONObject stored = null;
        for (Object o : Backend.get().endpoints().collection("bankCards")) {
            if ("6222020200112233446".equals(((JSONObject) o).getString("cardNumber"))) {
                stored = (JSONObject) o;
            }
        }
        assertEquals("鲁C10901", stored.getString("plateNumber"));
        assertEquals("赵敏", stored.getString("accountHolder"));
    }

    @Test
    public void aWrongCardNumberIsRefused() {
        Host host = bankCardScreen("13700001092", "鲁C10902");
        // The card number differs from the accepted one in the test above only in its last digit,
        // and is refused with a toast while the screen stays open.
        host.type("account_holder", "赵敏").type("id_card", "11010519491231002X")
                .type("account_bank", "济南分行").type("card_number", "6222020200112233447").tap("save");
        assertEquals("请输入正确的号", ShadowToast.getTextOfLatestToast());
        assertEquals(BankCardActivity.class, host.top().getClass());
    }

    @Test
    public void aDriverChangesTheCarOnTheOldPurchaseScanScreen() {
        JSONObject d = driver("13700001221", "鲁A12345", 1);
        Host host = driverSettings("13700001221", "Car2024xy");
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("plateNumber", "鲁A12345");
        // The older purchase scan screen is started directly with the current plate as extra, and
        // changing the car there updates the same driver row as the settings grid does.
        Screens.open(host, com.dorvonia.tizi.activity.ScanBuyWaybillActivity.class, extras);
        assertEquals(com.dorvonia.tizi.activity.ScanBuyWaybillActivity.class, host.top().getClass());
        host.tap("btn_change_car");
        assertTrue(host.text(), Screens.shows(host, "鲁B67890"));
        host.select("select_dialog_listview", 1);
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("鲁B67890", d.getString("plateNumber"));
        assertTrue(host.text(), Screens.shows(host, "鲁B67890"));
    }
}
