package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvonia.tizi.activity.MessageActivity;
import com.dorvonia.tizi.activity.UserHomeActivity;
import com.dorvonia.tizi.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 24 (notices in two tabs), 25 (open a notice) and 26 (messages by type). */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    private static Host ownerHome() {
        Host host = LoginTest.logIn(LoginTest.loginScreen().tap("car_owner_login"), "13800000001", "Owner2024");
        assertEquals(UserHomeActivity.class, host.top().getClass());
        return host;
    }

    @Test
    public void theNoticesOfEachTabAreListedAndOneOpens() {
        Host host = ownerHome().tap("user_message");
        assertTrue(host.text(), Screens.shows(host, "系统维护通知"));
        assertEquals(1, Screens.rows(host, "notice_list"));
        host.tap("ll_one");
        assertTrue(host.text(), Screens.shows(host, "厂区限速通知"));
        assertTrue(!Screens.shows(host, "系统维护通知"));
        host.tap("ll_two");
        Screens.tapRow(host, "notice_list", 0);
        assertEquals(WebViewActivity.class, host.top().getClass());
        assertEquals("<p>本周六22:00系统维护。</p>", host.top().getIntent().getStringExtra("htmlData"));
        assertEquals(1, CarApplication.instance.daoSession.getNoticeDao().queryBuilder().list().size());
    }

    @Test
    public void theMessagesOfEachTypeAreListed() {
        Host host = ownerHome().tap("rd_user_yq").tap("icon_yuanqu_5");
        assertEquals(MessageActivity.class, host.top().getClass());
        host.tap("lin_type2");
        assertTrue(host.text(), Screens.shows(host, "车辆超时停留"));
        host.tap("lin_type3");
        assertTrue(!Screens.shows(host, "车辆超时停留"));
    }
}
