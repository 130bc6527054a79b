/*
 * Opens the pages linked from the login and registration screens: the help manual, which must be
 * downloaded as a real PDF file, the online customer service web page, whose address carries the
 * logged-in driver's details, and the user and privacy agreements, each checked by the URL its
 * WebView last loaded.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dorvonia.tizi.activity.RegistActivity;
import com.dorvonia.tizi.activity.WebViewActivity;
import com.dorvonia.tizi.activity.testactivity.PdfTestActivity;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.URL;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The help manual, the online customer service and the agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    @Test
    public void theHelpManualIsDownloadedAndShown() throws Exception {
        Host host = LoginTest.loginScreen().tap("tv_help_ment");
        assertEquals(PdfTestActivity.class, host.top().getClass());
        PdfTestActivity pdf = (PdfTestActivity) host.top();
        assertTrue(host.text().contains("帮助手册"));
        assertTrue(pdf.pdfFile.isFile());
        // Reads the file as ISO-8859-1 so each byte maps to one character, then checks for the
        // %PDF header.
        assertTrue(new String(Files.readAllBytes(pdf.pdfFile.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void theCustomerServicePageOpens() throws Exception {
        Host host = LoginTest.loginScreen().tap("tv_zxkf");
        assertEquals(WebViewActivity.class, host.top().getClass());
        assertTrue(host.text().contains(host.top().getString(R.string.zxkf)));
        WebView web = (WebView) host.find("webView", 0);
        // From the login screen, before anyone logs in, the page loads the base address with
        // nothing added.
        assertEquals(Constants.ZXKFURL, shadowOf(web).getLastLoadedUrl());
        host.back();
        // Logs in as a driver and opens customer service from the personal tab. The address should
        // then carry the driver's phone as sessionId and the phone and plate as nickname.
        LoginTest.logIn(host.tap("driver_login"), "13900000002", "Driver2024").tap("commit_btn").tap("rd_personal").tap("iv_zxkf");
        String page = shadowOf((WebView) host.find("webView", 0)).getLastLoadedUrl();
        assertTrue(page, page.startsWith(Constants.ZXKFURL + "&sessionId=13900000002&nickname=13900000002+鲁A12345"));
        // The address holds non-ASCII text, so toASCIIString percent-encodes it before a
        // connection is opened. The page must answer HTTP 200.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(new java.net.URI(page).toASCIIString()).openConnection()).getResponseCode());
    }

    @Test
    public void theAgreementsOpenFromTheRegistrationForm() {
        Host host = LoginTest.loginScreen().tap("car_owner_regist").tap("tv_user_agreement");
        assertEquals(WebViewActivity.class, host.top().getClass());
        assertTrue(host.text().contains(URL.AGREE_MENT_TITLE));
        assertEquals(URL.AGREE_MENT, shadowOf((WebView) host.find("webView", 0)).getLastLoadedUrl());
        // Going back must return to the registration form, where the privacy link opens its own
        // page.
        host.back();
        assertEquals(RegistActivity.class, host.top().getClass());
        host.tap("tv_privacy_agreement");
        assertEquals(URL.PRIVACY_MENT, shadowOf((WebView) host.find("webView", 0)).getLastLoadedUrl());
    }
}
