/*
 * Robolectric tests that log in as a driver and as a car owner through LoginTest's helpers, then
 * tap each home shell's bottom tabs and message button, checking after every tap which fragment is
 * visible through the shown helper. Host drives the screens by view id and returns itself from
 * tap, so a tap can be nested straight into shown. The driver test also scans the backend's
 * loginLogs collection for a record of the login. The owner test ends by opening the settings
 * screen from the personal tab.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.HomeActivity;
import com.dorvonia.tizi.activity.SettingActivity;
import com.dorvonia.tizi.activity.UserHomeActivity;
import com.dorvonia.tizi.fragment.DriverHomeFragment;
import com.dorvonia.tizi.fragment.HomeFragment;
import com.dorvonia.tizi.fragment.MarketFragment;
import com.dorvonia.tizi.fragment.NoticeFragment;
import com.dorvonia.tizi.fragment.SettingFragment;
import com.dorvonia.tizi.fragment.YuanQuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The two shells with their tabs, the app notice and the login record. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * Returns the class of the last visible fragment in the top activity's support fragment
     * manager, or null when none is visible; because every fragment is visited, a later visible
     * one overrides an earlier one. The cast fails if the top screen is not a FragmentActivity.
     */
    private static Class<?> shown(Host host) {
        Class<?> shown = null;
        for (Fragment fragment : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown = fragment.getClass();
            }
        }
        return shown;
    }

    @Test
    public void theDriverShellSwitchesItsFourTabsAndShowsNotices() {
        Host host = LoginTest.loginScreen().tap("driver_login");
        LoginTest.logIn(host, "13900000002", "Driver2024");
        assertEquals(HomeActivity.class, host.top().getClass());
        assertTrue("the app notice is shown", host.text().contains("通知"));
        // The notice is answered with commit_btn before any tab is checked.
        host.tap("commit_btn");
        assertEquals(DriverHomeFragment.class, shown(host));
        assertEquals(MarketFragment.class, shown(host.tap("rd_market")));
        assertEquals(YuanQuFragment.class, shown(host.tap("rd_find")));
        assertEquals(SettingFragment.class, shown(host.tap("rd_personal")));
        // The message button shows NoticeFragment in the same shell, and tapping the personal tab
        // again must bring SettingFragment back from it.
        assertEquals(NoticeFragment.class, shown(host.tap("home_message")));
        assertEquals(SettingFragment.class, shown(host.tap("rd_personal")));

        // The OR over all records lets a matching phoneNumber anywhere in loginLogs pass, whatever
        // its position and however many other logins are stored.
        boolean logged = false;
        for (Object record : Backend.get().endpoints().collection("loginLogs")) {
            logged |= "13900000002".equals(((JSONObject) record).getString("phoneNumber"));
        }
        assertTrue("the login is recorded", logged);
    }

    @Test
    public void theOwnerShellSwitchesItsFourTabsAndOpensSettings() {
        Host host = LoginTest.logIn(LoginTest.loginScreen().tap("car_owner_login"), "13800000001", "Owner2024");
        assertEquals(UserHomeActivity.class, host.top().getClass());
        host.tap("commit_btn");
        assertEquals(HomeFragment.class, shown(host));
        assertEquals(MarketFragment.class, shown(host.tap("rd_user_market")));
        assertEquals(YuanQuFragment.class, shown(host.tap("rd_user_yq")));
        assertEquals(SettingFragment.class, shown(host.tap("rd_user_personal")));
        assertEquals(NoticeFragment.class, shown(host.tap("user_message")));
        assertEquals(SettingFragment.class, shown(host.tap("rd_user_personal")));
        // Because tap returns the host, top() right after it gives the screen that the settings
        // entry opened.
        assertEquals(SettingActivity.class, host.tap("settings").top().getClass());
    }
}
