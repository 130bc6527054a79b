/*
 * Robolectric tests for what the seeded owner sees after login: the notice tabs, typed messages
 * and the app update offer. ownerHome logs in through LoginTest and checks the owner shell. The
 * update test adds a version entry to Backend before logging in and removes it in finally.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.MessageActivity;
import com.dorvonia.tizi.activity.UserHomeActivity;
import com.dorvonia.tizi.activity.WebViewActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The update check and download, notices in two tabs, opening a notice and messages by type. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    private static Host ownerHome() {
        Host host = LoginTest.logIn(LoginTest.loginScreen().tap("car_owner_login"), "13800000001", "Owner2024");
        assertEquals(UserHomeActivity.class, host.top().getClass());
        return host;
    }

    @Test
    public void theNoticesOfEachTabAreListedAndOneOpens() {
        // commit_btn closes the notice on the owner home before user_message opens the notice
        // list; the first tab holds one notice, and messages stay out of it.
        Host host = ownerHome().tap("commit_btn").tap("user_message");
        assertTrue(host.text(), Screens.shows(host, "系统维护通知") && Screens.shows(host, "公告") && !Screens.shows(host, "消息一"));
        assertEquals(1, Screens.rows(host, "notice_list"));
        host.tap("ll_one");
        assertTrue(host.text(), Screens.shows(host, "厂区限速通知"));
        assertTrue(!Screens.shows(host, "系统维护通知"));
        // ll_two returns to the first list; selecting its row opens WebViewActivity with that
        // notice's HTML in the htmlData extra, and the opened notice is stored once in the local
        // notice table.
        host.tap("ll_two");
        host.select("notice_list", 0);
        assertEquals(WebViewActivity.class, host.top().getClass());
        assertEquals("<p>本周六22:00系统维护。</p>", host.top().getIntent().getStringExtra("htmlData"));
        assertEquals(1, CarApplication.instance.daoSession.getNoticeDao().queryBuilder().list().size());
    }

    @Test
    public void theMessagesOfEachTypeAreListed() {
        Host host = ownerHome().tap("commit_btn").tap("rd_user_yq");
        // The label read from the tile icon_yuanqu_5 must reappear as MessageActivity's title.
        String label = OwnerTest.text(host, "icon_yuanqu_5");
        host.tap("icon_yuanqu_5");
        assertEquals(MessageActivity.class, host.top().getClass());
        assertEquals(label, OwnerTest.text(host, "tv_title"));
        host.tap("lin_type2");
        String shown = host.text();
        // Different indexOf and lastIndexOf results mean 区域报警 appears at least twice under type 2;
        // type 3 must not show the overstay message.
        assertTrue(shown, shown.contains("车辆超时停留") && shown.indexOf("区域报警") != shown.lastIndexOf("区域报警"));
        host.tap("lin_type3");
        assertTrue(!Screens.shows(host, "车辆超时停留"));
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        // The added version makes the home screen offer an update, showing its description and
        // buildVersion joined to buildVersionNo with an underscore.
        JSONObject version = new JSONObject(true);
        version.put("buildVersion", "V1.11.24");
        version.put("buildVersionNo", "152");
        version.put("forceUpdate", false);
        version.put("downloadURL", "page/app_download.html");
        version.put("buildUpdateDescription", "新增扫码签到");
        JSONArray versions = Backend.get().endpoints().collection("appVersions");
        versions.add(version);
        try {
            Host host = ownerHome();
            assertTrue(host.text(), Screens.shows(host, "新增扫码签到"));
            assertTrue(host.text(), Screens.shows(host, "V1.11.24_152"));
            host.tap("commit_btn");
            // settle is repeated up to 50 times until an outgoing intent is recorded; the first
            // one must be the install request, and update.apk must be non-empty.
            for (int i = 0; i < 50 && host.outside().isEmpty(); i++) {
                host.settle();
            }
            assertTrue(host.outside().toString(), host.outside().get(0).contains("android.intent.action.INSTALL_PACKAGE"));
            File apk = new File(org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(null), "update.apk");
            assertTrue(apk.length() > 0);
        } finally {
            versions.remove(version);
        }
    }
}
