/*
 * Robolectric tests that take an owner whose identity is not yet checked through the identity
 * screens, then check the result in the backend record. identityForm adds a fresh owner and logs
 * in through LoginTest, landing on UserInfoActivity. twoPageForm builds on it: it writes licence
 * fields into the stored record and opens UserInfoNewActivity on top. Screens.user returns the
 * live stored record, so each test reads the saved fields straight from it. Tests that change
 * shared seed data or add an OCR reading put things back in finally.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.HomeActivity;
import com.dorvonia.tizi.activity.LoginActivity;
import com.dorvonia.tizi.activity.UserInfoActivity;
import com.dorvonia.tizi.activity.UserInfoNewActivity;
import com.dorvonia.tizi.fragment.UserInfoFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * An owner whose identity is not checked yet completes it with both ID card photos, and the two-page form
 * (the ID card read from its photo, then the transport licence, into the driver's shell).
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityTest {
    /**
     * Adds a fresh owner whose last addUser argument is 0, the authState that
     * withoutThePhotosNothingIsSent later expects to stay unchanged, and logs in with the owner
     * button; that account must land on the identity screen, not the owner shell.
     */
    private static Host identityForm(String phone) {
        Screens.addUser(phone, "USER", "Ident2024", 0);
        Host host = LoginTest.logIn(LoginTest.loginScreen().tap("car_owner_login"), phone, "Ident2024");
        assertEquals(UserInfoActivity.class, host.top().getClass());
        return host;
    }

    /** The seed's owner whose identity is not checked yet: his stored ID-card number passes the form's check. */
    @Test
    public void anOwnerSendsBothIdCardPhotos() throws Exception {
        JSONObject user = Screens.user("13800000003", "USER");
        // Screens.user hands back the live stored record, so the save below changes this very
        // object; the clone is the snapshot that finally restores for later tests that use the
        // same seeded owner.
        JSONObject before = (JSONObject) user.clone();
        try {
            Host host = LoginTest.logIn(LoginTest.loginScreen().tap("car_owner_login"), "13800000003", "Pending2024");
            assertEquals(UserInfoActivity.class, host.top().getClass());
            // The form must open prefilled with the stored name and ID-card number; the message
            // argument prints the whole screen text if either is missing.
            assertTrue(host.text(), host.text().contains("王芳") && host.text().contains("370102199003033450"));
            Screens.pickPhoto(host, "idcard_front");
            Screens.pickPhoto(host, "idcard_back");
            host.tap("save");
            assertEquals("保存成功，请等待审核通过", ShadowToast.getTextOfLatestToast());
            // A successful save returns the owner to the login screen, and the record gains two
            // uploaded file URLs and authState 1.
            assertEquals(LoginActivity.class, host.top().getClass());
            assertTrue(user.getString("idCardFrontUrl").contains("/files/"));
            assertTrue(user.getString("idCardReverseUrl").contains("/files/"));
            assertEquals(1, user.getIntValue("authState"));
        } finally {
            // clear comes before putAll so that keys the save added, not only the ones it changed,
            // are dropped again.
            user.clear();
            user.putAll(before);
        }
    }

    @Test
    public void withoutThePhotosNothingIsSent() {
        Host host = identityForm("13700000112");
        host.tap("save");
        // The front photo is checked first, so its reminder is the toast; authState staying 0
        // shows the record was not touched.
        assertEquals(host.top().getString(R.string.remind_id_card_front), ShadowToast.getTextOfLatestToast());
        assertEquals(0, Screens.user("13700000112", "USER").getIntValue("authState"));
    }

    /** The two-page form, opened over the identity screen for an owner whose licence the server already holds. */
    private static Host twoPageForm(String phone) {
        // The licence fields are written into the live record before the form opens, so the form
        // finds the licence already held and the second page needs only the licence number.
        Host host = identityForm(phone);
        JSONObject user = Screens.user(phone, "USER");
        user.put("transportOpt", "page/licence.jpg");
        user.put("transportOptOwner", "孙立");
        user.put("transportOptValidStart", "2023-01-01");
        user.put("transportOptValidEnd", "2027-01-01");
        Screens.open(host, UserInfoNewActivity.class, null);
        assertEquals(UserInfoNewActivity.class, host.top().getClass());
        return host;
    }

    @Test
    public void anOwnerRegistersInTwoPagesWithTheIdCardRead() throws Exception {
        Host host = twoPageForm("13700000117");
        // pickPhotoFile returns the picked image, but the fragment works on its cropped copy at
        // cameraUri; the stub entry below names that copy's file in its image field.
        File picked = Screens.pickPhotoFile(host, "idcard_front");
        UserInfoFragment page = ((UserInfoNewActivity) host.top()).infoFragment;
        File cropped = new File(page.cameraUri.getPath());
        JSONObject fields = new JSONObject(true);
        fields.put("name", "孙立");
        fields.put("idcard", "11010519800101001X");
        fields.put("ethnicity", "汉");
        fields.put("sex", "男");
        fields.put("birth", "1980-01-01");
        fields.put("address", "北京市东城区");
        JSONObject read = new JSONObject(true);
        read.put("image", cropped.getName());
        read.put("type", "1");
        read.put("side", "front");
        read.put("fields", fields);
        // The OCR entry must be in the backend before host.photo delivers the picture, because
        // userName must show the read name right after that call; finally removes it so other
        // tests see no reading.
        Backend.get().endpoints().collection("ocr").add(read);
        try {
            host.photo(picked);
            assertEquals("孙立", page.userName.getText().toString());
            // Next goes to the licence page, where only the licence number is typed before
            // finishing; a complete form leads to the driver's HomeActivity.
            host.tap("id_userInfoNewNext").type("transportOptNumber", "110101000117").tap("userInfo_finish");
            assertEquals(HomeActivity.class, host.top().getClass());
            JSONObject user = Screens.user("13700000117", "USER");
            assertEquals("孙立", user.getString("realName"));
            assertEquals("11010519800101001X", user.getString("idCard"));
            assertEquals("汉", user.getString("voNation"));
            assertEquals("110101000117", user.getString("transportOptNumber"));
            assertTrue(user.getString("idCardFrontUrl"), user.getString("idCardFrontUrl").contains("/files/"));
        } finally {
            Backend.get().endpoints().collection("ocr").remove(read);
        }
    }

    @Test
    public void theTwoPageFormWantsTheLicenceNumber() {
        Host host = twoPageForm("13700000118");
        // Finishing with the licence number left empty keeps the form open with the completeness
        // toast, and the stored record never gains transportOptNumber.
        host.tap("id_userInfoNewNext").tap("userInfo_finish");
        assertEquals("请把信息补充完整", ShadowToast.getTextOfLatestToast());
        assertEquals(UserInfoNewActivity.class, host.top().getClass());
        assertEquals(null, Screens.user("13700000118", "USER").getString("transportOptNumber"));
    }
}
