/*
 * Robolectric tests for the driver's park tab. Each flow taps an entry, passes the scanner by
 * cancelling its camera notice and feeding a QR text through Screens.scan, picks a trailer on the
 * chosen screen, confirms the dialog, and lands on GuaSuccessActivity. The assertions read the
 * backend's hangs collection and the trailers' hooked flags. The drop and hook tests put both back
 * in finally blocks so that later tests start from the same data.
 */
package com.dorvonia.tizi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.ChooseHangOffActivity;
import com.dorvonia.tizi.activity.ChooseHangOnActivity;
import com.dorvonia.tizi.activity.ChooseJieGuaActivity;
import com.dorvonia.tizi.activity.ChooseTuoGuaActivity;
import com.dorvonia.tizi.activity.GuaSuccessActivity;
import com.dorvonia.tizi.activity.HomeActivity;
import com.dorvonia.tizi.activity.scan.ScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Trailers dropped and hooked through the scanner. */
@RunWith(RobolectricTestRunner.class)
public class TrailerTest {
    /** The driver's park tab. */
    static Host park() {
        return DriverHomeTest.home().tap("rd_find");
    }

    /** The scanner, not allowed the camera (its notice closed), reads this QR text from a picture in its album. */
    static Host scan(Host host, String text) throws Exception {
        // Fails at once if the tapped entry did not open the scanner, before cancel_btn is tapped
        // on the wrong screen.
        assertEquals(ScannerActivity.class, host.top().getClass());
        return Screens.scan(host.tap("cancel_btn"), text);
    }

    /** The car's hung trailers, as the stand-in stores them. */
    static JSONArray hangs() {
        return Backend.get().endpoints().collection("hangs");
    }

    /** From the result screen back home, then the sale hook list for customer C001. */
    static Host hookList(Host host) throws Exception {
        // btn leaves the result screen. At most three back presses follow until HomeActivity is on
        // top, and the cap ends the loop even if home never appears.
        host.tap("btn");
        for (int i = 0; i < 3 && !(host.top() instanceof HomeActivity); i++) {
            host.back();
        }
        // icon_yuanqu_11 is the sale hook entry, and scanning C001 gives the list that callers
        // search for the trailer they just dropped or hooked.
        scan(host.tap("icon_yuanqu_11"), "C001");
        assertEquals(ChooseJieGuaActivity.class, host.top().getClass());
        return host;
    }

    @Test
    public void aSaleTrailerIsDroppedAtTheScannedCustomer() throws Exception {
        // Remembers the first hang, which the drop removes, so that finally can put it back at the
        // head.
        JSONObject hang = (JSONObject) hangs().get(0);
        try {
            Host host = park();
            // The entry's label is read before tapping so that the chosen screen's title can be
            // compared with it.
            String label = OwnerTest.text(host, "icon_yuanqu_13");
            scan(host.tap("icon_yuanqu_13"), "C001");
            assertEquals(ChooseTuoGuaActivity.class, host.top().getClass());
            assertEquals(label, OwnerTest.text(host, "tv_title"));
            // Searching for 5678 narrows the list so that row 0 is the trailer the confirm dialog
            // names.
            host.type("good_name", "5678").tap("search");
            host.select("rv", 0);
            assertTrue(Screens.shows(host, "你确定选择鲁A5678挂脱挂吗？"));
            host.tap("button1");
            assertEquals(GuaSuccessActivity.class, host.top().getClass());
            assertTrue(Screens.shows(host, "脱挂结果"));
            // The drop is checked in the data: the remembered record is no longer in hangs.
            assertFalse(hangs().contains(hang));
            // After the drop, the same trailer is offered for hooking to customer C001.
            assertTrue(Screens.shows(hookList(host), "鲁A5678挂"));
        } finally {
            // Sets the trailer's hooked flag back to 1, and re-adds the hang only if it is
            // missing, so a failure before the drop does not insert a duplicate.
            DriverHomeTest.find("trailers", "trailerNumber", "鲁A5678挂").put("hooked", "1");
            if (!hangs().contains(hang)) {
                hangs().add(0, hang);
            }
        }
    }

    @Test
    public void aSaleTrailerIsHookedForTheScannedCustomer() throws Exception {
        // The size before the test is the cut point: finally clears every hang appended after it,
        // however many the test added.
        int before = hangs().size();
        try {
            Host host = park();
            String label = OwnerTest.text(host, "icon_yuanqu_11");
            scan(host.tap("icon_yuanqu_11"), "C001");
            assertEquals(ChooseJieGuaActivity.class, host.top().getClass());
            assertEquals(label, OwnerTest.text(host, "tv_title"));
            host.select("rv", 0);
            assertTrue(Screens.shows(host, "你确定选择鲁A1234挂接挂吗？"));
            host.tap("button1");
            assertEquals(GuaSuccessActivity.class, host.top().getClass());
            assertTrue(Screens.shows(host, "接挂结果"));
            // The new hang is expected at the end of the collection, holding the trailer, the
            // driver's plate and the scanned customer.
            JSONObject hang = (JSONObject) hangs().get(hangs().size() - 1);
            assertEquals("鲁A1234挂", hang.getString("trailerNumber"));
            assertEquals("鲁A12345", hang.getString("plateNumber"));
            assertEquals("C001", hang.getString("customer"));
            // Once hooked, the trailer is no longer listed for hooking.
            assertFalse(Screens.shows(hookList(host), "鲁A1234挂"));
        } finally {
            // hooked goes back to 0, the state the hook flow starts from.
            DriverHomeTest.find("trailers", "trailerNumber", "鲁A1234挂").put("hooked", "0");
            hangs().subList(before, hangs().size()).clear();
        }
    }

    @Test
    public void aPurchaseTrailerIsDroppedAfterScanningTheSiteCode() throws Exception {
        // Same save-and-restore of the first hang as in the sale drop test.
        JSONObject hang = (JSONObject) hangs().get(0);
        try {
            Host host = park();
            String label = OwnerTest.text(host, "tv_purchase_hang_off");
            scan(host.tap("tv_purchase_hang_off"), "Q0001");
            assertEquals(ChooseHangOffActivity.class, host.top().getClass());
            assertEquals(label, OwnerTest.text(host, "tv_title"));
            host.type("cgtg_carnum", "鲁A5678挂").tap("search");
            // Exactly one row must match the full trailer number before commit.
            assertEquals(1, Screens.rows(host, "rv"));
            host.tap("cgtg_commit");
            assertTrue(Screens.shows(host, "你确定选择鲁A5678挂脱挂吗？"));
            host.tap("button1");
            assertEquals(GuaSuccessActivity.class, host.top().getClass());
            assertFalse(hangs().contains(hang));
            host.tap("btn");
            // Returns home in the same way as hookList, capped at three back presses.
            for (int i = 0; i < 3 && !(host.top() instanceof HomeActivity); i++) {
                host.back();
            }
            host.tap("tv_purchase_hang_off");
            // With the hang dropped, the same entry now answers with this toast.
            assertEquals("当前车辆没有挂车", ShadowToast.getTextOfLatestToast());
            host.tap("tv_purchase_hang_on");
            // The purchase hook entry opens ChooseHangOnActivity directly, with no scan in
            // between.
            assertEquals(ChooseHangOnActivity.class, host.top().getClass());
        } finally {
            if (!hangs().contains(hang)) {
                hangs().add(0, hang);
            }
        }
    }

    @Test
    public void aTrailerNumberMustEndInGua() throws Exception {
        Host host = scan(park().tap("tv_purchase_hang_off"), "Q0001");
        // The number lacks the trailing character the rule requires, so commit only shows a toast
        // and the screen stays open.
        host.type("cgtg_carnum", "鲁A5678").tap("cgtg_commit");
        assertEquals("挂车号不合规范", ShadowToast.getTextOfLatestToast());
        assertEquals(ChooseHangOffActivity.class, host.top().getClass());
    }
}
