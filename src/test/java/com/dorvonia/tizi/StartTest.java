/*
 * Robolectric tests for the first launch, where Host.launch().settle() starts the app and runs its
 * pending work so that the agreement shows over LoginActivity. Agreeing reveals the login fields,
 * and a relaunch then shows a single window. Exiting leaves no top activity, and the next launch
 * shows more than one window again because the agreement is asked once more.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dorvonia.tizi.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first launch shows the agreement; agreeing shows the login screen, exiting ends the app. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void agreeingToTheAgreementShowsTheLoginScreen() {
        Host host = Host.launch().settle();
        assertEquals(LoginActivity.class, host.top().getClass());
        // find with index 0 serves as an existence check here; its result is not used.
        host.find("btn_agree", 0);
        host.tap("btn_agree");
        assertTrue(host.find("phone_number", 0) instanceof EditText);
        assertTrue(host.find("password", 0) instanceof EditText);
        host.find("tv_owner_js", 0);
        host.find("tv_driver_js", 0);
        host.find("login", 0);

        Host again = Host.launch().settle();
        // A single window on the second launch means only the login screen is showing, with no
        // agreement over it.
        assertTrue("the agreement is asked once", again.windows().size() == 1);
    }

    @Test
    public void exitingTheAgreementEndsTheApp() {
        Host host = Host.launch().settle();
        host.tap("tv_exit");
        assertEquals(null, host.top());
        assertTrue("asked again at the next start", Host.launch().settle().windows().size() > 1);
    }
}
