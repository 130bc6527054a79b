/*
 * Robolectric tests for the login screen: role buttons, password and SMS-code login, device
 * binding, weak-password and version prompts, remembered fields and the route label. Every test
 * starts from loginScreen, a fresh launch past the agree button, and logIn fills the form. Both
 * are package-visible helpers that other test classes reuse to reach a logged-in screen. Results
 * are read from the top activity, the latest toast, visible views or the Backend collections; the
 * one test that edits the shared config restores it.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvonia.tizi.activity.HomeActivity;
import com.dorvonia.tizi.activity.LoginActivity;
import com.dorvonia.tizi.activity.UpdatePasswordActivity;
import com.dorvonia.tizi.activity.UserHomeActivity;
import com.dorvonia.tizi.activity.UserInfoActivity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Choose the role, log in with password or SMS code, device binding, weak password,
 * outdated version and the route switch, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A fresh launch, settled so pending startup work has run, then btn_agree tapped before any
     * role is chosen.
     */
    static Host loginScreen() {
        Host host = Host.launch().settle();
        host.tap("btn_agree");
        return host;
    }

    /**
     * Fills phone and password and ticks cb_agreement before tapping login; it returns the same
     * host so callers can read its top activity.
     */
    static Host logIn(Host host, String phone, String password) {
        host.type("phone_number", phone).type("password", password);
        host.tap("cb_agreement");
        return host.tap("login");
    }

    @Test
    public void anOwnerLogsInToTheOwnerShell() {
        Host host = logIn(loginScreen().tap("car_owner_login"), "13800000001", "Owner2024");
        assertEquals(UserHomeActivity.class, host.top().getClass());
    }

    @Test
    public void aDriverLogsInToTheDriverShell() {
        Host host = loginScreen().tap("driver_login");
        logIn(host, "13900000002", "Driver2024");
        assertEquals(HomeActivity.class, host.top().getClass());
    }

    @Test
    public void anOwnerWhoseIdentityIsNotCheckedCompletesIt() {
        Host host = logIn(loginScreen().tap("car_owner_login"), "13800000003", "Pending2024");
        assertEquals(UserInfoActivity.class, host.top().getClass());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        // The toast carries the server's own message text for a wrong password.
        Host host = logIn(loginScreen().tap("car_owner_login"), "13800000001", "Wrong2024x");
        assertEquals(LoginActivity.class, host.top().getClass());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRejectedLoginIsNotKeptForTheNextStart() {
        // After a rejected login, the next launch must show an empty phone field, so nothing from
        // the failed attempt was kept.
        logIn(loginScreen().tap("car_owner_login"), "13800000001", "Wrong2024x");
        Host host = Host.launch().settle();
        assertEquals("", ((TextView) host.find("phone_number", 0)).getText().toString());
    }

    @Test
    public void aLoginWithRememberPasswordUncheckedForgetsThePassword() {
        // A first login in the default state keeps the password, as the relaunch shows; tapping
        // remember_password before the second login unticks it, and the next launch shows an empty
        // field.
        logIn(loginScreen().tap("driver_login"), "13900000002", "Driver2024");
        Host host = Host.launch().settle();
        assertEquals("Driver2024", ((TextView) host.find("password", 0)).getText().toString());
        logIn(host.tap("driver_login").tap("remember_password"), "13900000002", "Driver2024");
        host = Host.launch().settle();
        assertEquals("", ((TextView) host.find("password", 0)).getText().toString());
    }

    @Test
    public void withoutTheAgreementTickedNothingIsSent() {
        Host host = loginScreen().tap("car_owner_login");
        // login is tapped without ticking cb_agreement, so the screen stays put and shows the
        // agreement reminder.
        host.type("phone_number", "13800000001").type("password", "Owner2024").tap("login");
        assertEquals(LoginActivity.class, host.top().getClass());
        assertEquals(host.top().getString(R.string.plz_agree_agreement_bf_login), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterThreeWrongPasswordsTheDriverLogsInWithAnSmsCode() {
        Host host = loginScreen().tap("driver_login");
        host.type("phone_number", "13900000002").tap("cb_agreement");
        // Three failed password logins, then a fourth tap, bring up the ll_code row; the code
        // typed is the one Backend recorded for this phone after get_verification_code.
        for (int i = 0; i < 3; i++) {
            host.type("password", "Wrong2024x").tap("login");
        }
        host.tap("login");
        assertEquals(View.VISIBLE, host.find("ll_code", 0).getVisibility());
        host.tap("get_verification_code");
        host.type("verification_code", Backend.get().endpoints().smsCode("13900000002")).tap("login");
        assertEquals(HomeActivity.class, host.top().getClass());
    }

    @Test
    public void aNewPhoneAsksToBeBoundToTheAccount() {
        Host host = loginScreen().tap("driver_login");
        // This phone is not yet bound to the account, so login stays on LoginActivity and
        // commit_btn confirms the binding request.
        logIn(host, "13900000004", "Driver2024");
        assertEquals(LoginActivity.class, host.top().getClass());
        host.tap("commit_btn");
        boolean asked = false;
        // Scans every stored device record, since the request may sit anywhere in the collection;
        // |= keeps asked true once any record names the account.
        for (Object device : Backend.get().endpoints().collection("devices")) {
            asked |= "13900000004".equals(((JSONObject) device).getString("bd_account"));
        }
        assertTrue("the binding request is stored", asked);
    }

    @Test
    public void aWeakPasswordLeadsToChangingIt() {
        // 123456 logs in but is flagged as weak; commit_btn takes the change path, and the
        // seven-digit new password is refused with the 8-to-16 letters-and-digits message.
        Host host = logIn(loginScreen().tap("car_owner_login"), "13800000005", "123456");
        assertTrue(host.text(), host.text().contains("密码过于简单，请修改密码") && host.text().contains("暂不设置"));
        host.tap("commit_btn");
        assertEquals(UpdatePasswordActivity.class, host.top().getClass());
        host.type("old_password", "123456").type("new_password", "1234567").tap("save");
        assertEquals("新密码需为8到16位字母和数字的组合", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOutdatedVersionIsSentToTheDownload() {
        JSONObject config = Backend.get().endpoints().config();
        // Raising minVersionCode to 152 makes this build count as outdated, so login stops on
        // LoginActivity with the update prompt; finally puts back 151 for the other tests that
        // share the config.
        config.put("minVersionCode", 152);
        try {
            Host host = logIn(loginScreen().tap("car_owner_login"), "13800000001", "Owner2024");
            assertEquals(LoginActivity.class, host.top().getClass());
            assertTrue(host.text().contains("当前不是最新版本"));
        } finally {
            config.put("minVersionCode", 151);
        }
    }

    @Test
    public void theRouteSwitchTogglesTheServerRoute() {
        // One tap on tv_luxian changes its label to route 1.
        Host host = loginScreen().tap("tv_luxian");
        assertEquals("路线：1", ((android.widget.TextView) host.find("tv_luxian", 0)).getText().toString());
    }
}
