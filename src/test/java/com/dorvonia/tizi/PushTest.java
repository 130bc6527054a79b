/*
 * Checks how the app reacts to pushed content, in two ways. Two tests log in, post a
 * PayResultEvent on the default EventBus, call settle() and then read the top screen's text. The
 * others open a screen directly through Screens.open with a Bundle of extras, then check what it
 * shows and where a tap leads. Each test builds its own Host, so screens are not shared between
 * tests.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.dorvonia.tizi.activity.AlertActivity;
import com.dorvonia.tizi.activity.HomeActivity;
import com.dorvonia.tizi.activity.LoginActivity;
import com.dorvonia.tizi.activity.MessageDialogActivity;
import com.dorvonia.tizi.activity.UserHomeActivity;
import com.dorvonia.tizi.activity.bindphone.MyDeviceListActivity;
import com.dorvonia.tizi.event.PayResultEvent;
import com.dorvonia.tizi.util.Constants;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a push brings: the payment result on the owner's shell, an alert and a message dialog. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void aPaymentResultIsShownOnTheOwnersShell() {
        Host host = LoginTest.logIn(LoginTest.loginScreen().tap("car_owner_login"), "13800000001", "Owner2024");
        assertEquals(UserHomeActivity.class, host.top().getClass());
        PayResultEvent event = new PayResultEvent();
        event.type = "PAY";
        event.returnMsgInfo = "支付成功";
        EventBus.getDefault().post(event);
        // The text is read only after settle(), which gives the posted event time to be handled
        // before the assertion.
        host.settle();
        // The whole screen text is the failure message, so a failed run shows what was displayed
        // instead.
        assertTrue(host.text(), host.text().contains("支付成功"));
    }

    @Test
    public void anAlertOverTheLockScreenLeadsToTheDriversHome() {
        Host host = LoginTest.logIn(LoginTest.loginScreen().tap("driver_login"), "13900000002", "Driver2024");
        Bundle extras = new Bundle();
        extras.putString("content", "请尽快到东门装货");
        // The "content" extra carries the pushed text that the alert must display.
        Screens.open(host, AlertActivity.class, extras);
        assertEquals(AlertActivity.class, host.top().getClass());
        assertTrue(host.text().contains("请尽快到东门装货"));
        // Tapping the message area of the alert is expected to end on the driver's HomeActivity.
        host.tap("message_layout");
        assertEquals(HomeActivity.class, host.top().getClass());
    }

    @Test
    public void aMessageDialogShowsThePushedText() {
        // No login is done here: the dialog is opened over a freshly launched host.
        Host host = Host.launch().settle();
        Bundle extras = new Bundle();
        extras.putString("content", "您的预约已确认");
        Screens.open(host, MessageDialogActivity.class, extras);
        assertTrue(host.text().contains("您的预约已确认"));
    }

    @Test
    public void aDeviceBindingRequestLeadsToTheDeviceList() {
        Host host = LoginTest.logIn(LoginTest.loginScreen().tap("car_owner_login"), "13800000001", "Owner2024");
        PayResultEvent event = new PayResultEvent();
        // Unlike the payment case, the text travels in message rather than returnMsgInfo, and the
        // type is Constants.LOGINTYPE_XYSQ.
        event.type = Constants.LOGINTYPE_XYSQ;
        event.message = "新设备请求登录您的账号";
        EventBus.getDefault().post(event);
        host.settle();
        assertTrue(host.text(), host.text().contains("新设备请求登录您的账号"));
        host.tap("commit_btn");
        assertEquals(MyDeviceListActivity.class, host.top().getClass());
        // The request type must be passed on to the device list as its "type" extra.
        assertEquals(Constants.LOGINTYPE_XYSQ, host.top().getIntent().getStringExtra("type"));
    }

    @Test
    public void aForcedLogOutShowsItsNotice() {
        Host host = LoginTest.logIn(LoginTest.loginScreen().tap("driver_login"), "13900000002", "Driver2024");
        assertEquals(HomeActivity.class, host.top().getClass());
        Bundle extras = new Bundle();
        // LoginActivity opened with type LOGINTYPE_DOWN must show the content as a notice, and
        // confirm_btn must dismiss it.
        extras.putString("type", Constants.LOGINTYPE_DOWN);
        extras.putString("content", "您的账号已在其他设备登录");
        Screens.open(host, LoginActivity.class, extras);
        assertEquals(LoginActivity.class, host.top().getClass());
        assertTrue(host.text(), host.text().contains("您的账号已在其他设备登录"));
        host.tap("confirm_btn");
        assertTrue(!host.text().contains("您的账号已在其他设备登录"));
    }
}
