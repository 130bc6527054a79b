package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;

import com.dorvonia.tizi.activity.HomeActivity;
import com.dorvonia.tizi.activity.LoginActivity;
import com.dorvonia.tizi.activity.UserHomeActivity;
import com.dorvonia.tizi.activity.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 and 3: choose the role and log in with phone and password, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    static Host loginScreen() {
        Host host = Host.launch().settle();
        host.tap("btn_agree");
        return host;
    }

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
        Host host = logIn(loginScreen().tap("car_owner_login"), "13800000001", "Wrong2024x");
        assertEquals(LoginActivity.class, host.top().getClass());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheAgreementTickedNothingIsSent() {
        Host host = loginScreen().tap("car_owner_login");
        host.type("phone_number", "13800000001").type("password", "Owner2024").tap("login");
        assertEquals(LoginActivity.class, host.top().getClass());
        assertEquals(host.top().getString(R.string.plz_agree_agreement_bf_login), ShadowToast.getTextOfLatestToast());
    }
}
