/*
 * Drives the registration screens through a Host and checks two results for each: the latest
 * toast, and the user record the backend holds, read with Screens.user(phone, "USER").
 * registrationForm reaches RegistActivity from the login screen's owner-register link, while the
 * photo-first form is opened directly with Screens.open. Successful runs must end on LoginActivity
 * with the typed and uploaded fields stored. Refused runs must stay on the form, and nothing may
 * be stored for the phone number.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.AgreementActivity;
import com.dorvonia.tizi.activity.LoginActivity;
import com.dorvonia.tizi.activity.RegistActivity;
import com.dorvonia.tizi.activity.RegistActivityPhoto;
import com.dorvonia.tizi.util.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Owner registration, photo-first registration and the agreement page by type. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /**
     * Asserting the class here makes a navigation failure show up at once, not as a confusing
     * toast mismatch later on.
     */
    private static Host registrationForm() {
        Host host = LoginTest.loginScreen().tap("car_owner_regist");
        assertEquals(RegistActivity.class, host.top().getClass());
        return host;
    }

    @Test
    public void anOwnerRegistersWithIdCardPhotoAndOrganization() throws Exception {
        Host host = registrationForm();
        // The ID number ends in a lowercase x, while the stored value is expected to end in an
        // uppercase X.
        host.type("car_owner_name", "赵敏").type("car_owner_phone", "13700000008")
                .type("password", "Zhao2024a").type("confirm_password", "Zhao2024a").type("idCard", "11010519491231002x");
        // The front ID photo must be uploaded: the stored idCardFrontUrl is expected to contain
        // "/files/".
        Screens.pickPhoto(host, "iv_front");
        // The agreement checkbox is ticked before save, so the success toast depends on it.
        host.tap("checkbox_register").tap("save");
        assertEquals(host.top().getString(R.string.remind_register_success), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, host.top().getClass());
        JSONObject user = Screens.user("13700000008", "USER");
        assertNotNull(user);
        assertEquals("赵敏", user.getString("realName"));
        assertEquals("11010519491231002X", user.getString("idCard"));
        // No organization is typed or chosen in the test, yet "ORG01" is expected on the stored
        // user.
        assertEquals("ORG01", user.getString("organizationCode"));
        assertEquals("Zhao2024a", user.getString("password"));
        assertTrue(user.getString("idCardFrontUrl"), user.getString("idCardFrontUrl").contains("/files/"));
    }

    @Test
    public void aWrongIdCardNumberIsRefused() {
        Host host = registrationForm();
        // This ID number differs from the accepted one only in its last character, and save must
        // be refused with remind_id_card.
        host.type("car_owner_name", "赵敏").type("idCard", "110105194912310021").tap("save");
        assertEquals(host.top().getString(R.string.remind_id_card), ShadowToast.getTextOfLatestToast());
        // Once the ID is fixed, validation moves on to the password: "abcdefgh" has letters only,
        // so the letters-and-digits rule refuses it.
        host.type("idCard", "11010519491231002x").type("car_owner_phone", "13700000009").type("password", "abcdefgh").tap("save");
        assertEquals("密码需为8到16位字母和数字的组合", ShadowToast.getTextOfLatestToast());
        assertEquals(RegistActivity.class, host.top().getClass());
        // The refused attempt must leave no user stored under this phone number.
        assertNull(Screens.user("13700000009", "USER"));
    }

    @Test
    public void theAgreementPageShowsTheUserAgreementOfThisServer() {
        Host host = Host.launch().settle();
        Bundle extras = new Bundle();
        // The agreement extra 0 is expected to select the user agreement, whose URL must be
        // URL.AGREE_MENT.
        extras.putInt("agreement", 0);
        Screens.open(host, AgreementActivity.class, extras);
        assertEquals(AgreementActivity.class, host.top().getClass());
        // The shadow reports the last URL the WebView was asked to load, so no page content needs
        // to be fetched.
        WebView web = (WebView) host.find("web_view", 0);
        assertEquals(URL.AGREE_MENT, shadowOf(web).getLastLoadedUrl());
        assertTrue(host.text().contains(host.top().getString(R.string.agreement)));
    }

    @Test
    public void anOwnerRegistersWithBothIdCardPhotosFirst() throws Exception {
        // The photo-first form needs no extras, so null is passed.
        Host host = Screens.open(Host.launch().settle(), RegistActivityPhoto.class, null);
        assertEquals(RegistActivityPhoto.class, host.top().getClass());
        Screens.pickPhoto(host, "iv_front");
        // Both photos are picked before any text is typed, matching the order this form presents
        // them.
        Screens.pickPhoto(host, "iv_back");
        host.type("car_owner_name", "钱晓").type("car_owner_phone", "13700000016")
                .type("password", "Qian2024a").type("confirm_password", "Qian2024a").type("idCard", "11010519491231002X");
        host.tap("checkbox_register").tap("save");
        assertEquals(host.top().getString(R.string.remind_register_success), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, host.top().getClass());
        JSONObject user = Screens.user("13700000016", "USER");
        assertNotNull(user);
        assertEquals("钱晓", user.getString("realName"));
        assertEquals("ORG01", user.getString("organizationCode"));
        assertTrue(user.getString("idCardFrontUrl"), user.getString("idCardFrontUrl").contains("/files/"));
        // The back photo is stored under idCardReverseUrl, next to the front one.
        assertTrue(user.getString("idCardReverseUrl"), user.getString("idCardReverseUrl").contains("/files/"));
    }

    @Test
    public void thePhotoFirstFormAsksForTheBackPhoto() throws Exception {
        Host host = Screens.open(Host.launch().settle(), RegistActivityPhoto.class, null);
        Screens.pickPhoto(host, "iv_front");
        // With only the front photo and a name given, the back-photo reminder must come first,
        // before any complaint about other empty fields.
        host.type("car_owner_name", "钱晓").tap("save");
        assertEquals(host.top().getString(R.string.remind_id_card_reverse), ShadowToast.getTextOfLatestToast());
        assertEquals(RegistActivityPhoto.class, host.top().getClass());
    }
}
