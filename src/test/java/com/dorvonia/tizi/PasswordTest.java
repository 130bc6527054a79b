/*
 * Covers resetting a forgotten password with an SMS code and changing it in the owner's settings,
 * driving the screens through Host. Each test that changes a password first adds its own user with
 * a phone of its own, so the seed accounts keep their passwords. The stored password is read back
 * through Screens.user. Messages are compared with the app's string resources where it has them.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;

import com.dorvonia.tizi.activity.LoginActivity;
import com.dorvonia.tizi.activity.ResetPasswordActivity;
import com.dorvonia.tizi.activity.UpdatePasswordActivity;
import com.dorvonia.tizi.activity.UserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Resetting a forgotten password with an SMS code, and changing the password in the settings. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        // Adds an owner of type USER with this password, so the reset can be checked against it.
        Screens.addUser("13700000091", "USER", "Forgot2024", 1);
        Host host = LoginTest.loginScreen().tap("find_password");
        assertEquals(ResetPasswordActivity.class, host.top().getClass());
        host.type("car_owner_phone", "13700000091").tap("get_verification_code");
        assertEquals(host.top().getString(R.string.sms_valid), ShadowToast.getTextOfLatestToast());
        // The test reads the code the backend issued for this number, so it types a code the
        // backend will accept.
        String code = Backend.get().endpoints().smsCode("13700000091");
        host.type("verification_code", code).type("password", "Renew2024b").type("confirm_password", "Renew2024b").tap("save");
        assertEquals(LoginActivity.class, host.top().getClass());
        assertEquals(host.top().getString(R.string.reset_password_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Renew2024b", Screens.user("13700000091", "USER").getString("password"));
    }

    @Test
    public void aShortSmsCodeIsRefused() {
        Host host = LoginTest.loginScreen().tap("find_password");
        // A 3-digit code is refused before the password is looked at. A digits-only password is
        // then refused by the letter-and-digit rule, and the screen stays open.
        host.type("car_owner_phone", "13800000001").type("verification_code", "123").tap("save");
        assertEquals("请输入6位验证码", ShadowToast.getTextOfLatestToast());
        host.type("verification_code", "123456").type("password", "12345678").tap("save");
        assertEquals("密码需为8到16位字母和数字的组合", ShadowToast.getTextOfLatestToast());
        assertEquals(ResetPasswordActivity.class, host.top().getClass());
    }

    /**
     * Logs in, taps commit_btn and the personal tab, then picks the third grid entry (index 2),
     * which must open the change-password screen.
     */
    private static Host changePasswordScreen(String phone, String password) {
        Host host = LoginTest.logIn(LoginTest.loginScreen().tap("car_owner_login"), phone, password);
        assertEquals(UserHomeActivity.class, host.top().getClass());
        host.tap("commit_btn").tap("rd_user_personal").select("mygridview", 2);
        assertEquals(UpdatePasswordActivity.class, host.top().getClass());
        return host;
    }

    @Test
    public void anOwnerChangesThePasswordAndLogsInAgain() {
        Screens.addUser("13700000101", "USER", "Change2024", 1);
        Host host = changePasswordScreen("13700000101", "Change2024");
        // A change that succeeds sends the user back to login, and the backend holds the new
        // password.
        host.type("old_password", "Change2024").type("new_password", "Newer2024c").type("confirm_password", "Newer2024c").tap("save");
        assertEquals(host.top().getString(R.string.reset_password_success), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, host.top().getClass());
        assertEquals("Newer2024c", Screens.user("13700000101", "USER").getString("password"));
    }

    @Test
    public void theNewPasswordMustDifferFromTheOldOne() {
        Screens.addUser("13700000102", "USER", "Same2024x", 1);
        Host host = changePasswordScreen("13700000102", "Same2024x");
        // The same password is refused without confirm_password being typed, and the stored
        // password stays as it was.
        host.type("old_password", "Same2024x").type("new_password", "Same2024x").tap("save");
        assertEquals(host.top().getString(R.string.new_old_pwd), ShadowToast.getTextOfLatestToast());
        assertEquals("Same2024x", Screens.user("13700000102", "USER").getString("password"));
    }
}
