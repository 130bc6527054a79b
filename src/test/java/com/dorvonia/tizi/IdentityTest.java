package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.LoginActivity;
import com.dorvonia.tizi.activity.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 11: an owner whose identity is not checked yet completes it with both ID card photos. */
@RunWith(RobolectricTestRunner.class)
public class IdentityTest {
    private static Host identityForm(String phone) {
        Screens.addUser(phone, "USER", "Ident2024", 0);
        Host host = LoginTest.logIn(LoginTest.loginScreen().tap("car_owner_login"), phone, "Ident2024");
        assertEquals(UserInfoActivity.class, host.top().getClass());
        return host;
    }

    @Test
    public void anOwnerSendsBothIdCardPhotos() throws Exception {
        Host host = identityForm("13700000111");
        assertTrue(host.text(), host.text().contains("赵敏"));
        Screens.pickPhoto(host, "idcard_front");
        Screens.pickPhoto(host, "idcard_back");
        host.tap("save");
        assertEquals("保存成功，请等待审核通过", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, host.top().getClass());
        JSONObject user = Screens.user("13700000111", "USER");
        assertTrue(user.getString("idCardFrontUrl").contains("/files/"));
        assertTrue(user.getString("idCardReverseUrl").contains("/files/"));
        assertEquals(1, user.getIntValue("authState"));
    }

    @Test
    public void withoutThePhotosNothingIsSent() {
        Host host = identityForm("13700000112");
        host.tap("save");
        assertEquals(host.top().getString(R.string.remind_id_card_front), ShadowToast.getTextOfLatestToast());
        assertEquals(0, Screens.user("13700000112", "USER").getIntValue("authState"));
    }
}
