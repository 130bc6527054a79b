package com.dorvonia.tizi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The phone's part, on Robolectric: starts the manifest's launcher, starts the activities the app asks for,
 * delivers their results and goes back on finish(); finds views by id name, taps, types and selects, and
 * prints or draws the screen. Used by the start command and by the tests.
 */
public class Host {
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> outside = new ArrayList<>();

    /** Starts the launcher activity of the manifest, as a tap on the app's icon does. */
    public static Host launch() {
        Backend.get();
        Host host = new Host();
        host.bindServices();
        // An installed app is signed; this one's certificate is a stand-in of its package name.
        android.content.pm.PackageInfo pkg = shadowOf(host.app.getPackageManager()).getInternalMutablePackageInfo(host.app.getPackageName());
        if (pkg.signatures == null) {
            pkg.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature(host.app.getPackageName().getBytes())};
        }
        Intent intent = host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName());
        host.start(intent, -1);
        return host;
    }

    /** The manifest's services, built and bound for the app's bindService, as the system would. */
    private void bindServices() {
        try {
            ServiceInfo[] services = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_SERVICES).services;
            for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
                Service service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service.class)).create().get();
                shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, info.name),
                        service.onBind(new Intent()));
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** Intents the app sent out of the app (browser, dialer, installer...), in order. */
    public List<String> outside() {
        return outside;
    }

    private void start(Intent intent, int requestCode) {
        String cls = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        Class<? extends Activity> type = null;
        try {
            if (cls != null && cls.startsWith(app.getPackageName()) || cls != null && cls.startsWith("com.yq.")) {
                type = Class.forName(cls).asSubclass(Activity.class);
            }
        } catch (ClassNotFoundException e) {
            type = null;
        }
        if (type == null) {
            outside.add(intent.toString());
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            drop(0);
        } else if (reuse(type, intent)) {
            return;
        } else if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).controller.pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(new Entry(controller, intent, requestCode));
        controller.setup();
    }

    /** Closes the activities above the first {@code keep}: the top one is resumed, the others stopped. */
    private void drop(int keep) {
        for (boolean top = true; stack.size() > keep; top = false) {
            ActivityController<? extends Activity> controller = stack.remove(stack.size() - 1).controller;
            if (top) {
                controller.pause().stop();
            }
            controller.destroy();
        }
    }

    /** singleTask, singleTop and CLEAR_TOP: brings the running instance back with the new intent. */
    private boolean reuse(Class<? extends Activity> type, Intent intent) {
        int mode;
        try {
            mode = app.getPackageManager().getActivityInfo(new ComponentName(app, type), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        boolean clearTop = mode == ActivityInfo.LAUNCH_SINGLE_TASK
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).controller.get().getClass() != type) {
                continue;
            }
            if (!clearTop && !(mode == ActivityInfo.LAUNCH_SINGLE_TOP && i == stack.size() - 1)) {
                return false;
            }
            boolean wasTop = i == stack.size() - 1;
            drop(i + 1);
            ActivityController<? extends Activity> controller = stack.get(i).controller;
            if (wasTop) {
                controller.pause().newIntent(intent).resume();
            } else {
                controller.newIntent(intent).restart().resume();
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the app's pending work, then follows what it asked for, until nothing is left to do and no
     * answer (the backend's, on xUtils' threads) has come for a while.
     */
    public Host settle() {
        long deadline = System.currentTimeMillis() + 15000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            if (step()) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > QUIET_MS) {
                break;
            } else {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        return this;
    }

    private static final long QUIET_MS = 400;
    /** A person's taps are this far apart at least (the app ignores repeated clicks within a second). */
    private static final long TAP_MS = 1100;
    private long clock = System.currentTimeMillis();
    private static long lastTap;

    private void settleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            step();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** One round of the phone's work; false when there was nothing to do. */
    private boolean step() {
        boolean busy = !shadowOf(Looper.getMainLooper()).isIdle()
                || (Backend.get() != null && Backend.get().busy());
        long now = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, now - clock)));
        clock = now;
        for (int i = stack.size() - 2; i >= 0; i--) {
            if (stack.get(i).controller.get().isFinishing()) {
                stack.remove(i).controller.destroy();
                busy = true;
            }
        }
        Activity top = top();
        if (top != null && top.isFinishing()) {
            Entry done = stack.remove(stack.size() - 1);
            ShadowActivity shadow = shadowOf(done.controller.get());
            done.controller.pause().stop().destroy();
            if (!stack.isEmpty()) {
                Entry back = stack.get(stack.size() - 1);
                if (done.requestCode >= 0) {
                    shadowOf(back.controller.get()).receiveResult(done.intent, shadow.getResultCode(),
                            shadow.getResultIntent());
                }
                back.controller.restart().resume();
            }
            return true;
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            return busy;
        }
        int requestCode = -1;
        if (top != null) {
            ShadowActivity.IntentForResult forResult = shadowOf(top).peekNextStartedActivityForResult();
            if (forResult != null && forResult.intent.filterEquals(next)) {
                requestCode = shadowOf(top).getNextStartedActivityForResult().requestCode;
            }
        }
        start(next, requestCode);
        return true;
    }

    /** The windows on the screen, topmost first: the top activity's shown dialogs, then the activity. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            android.content.Context owner = dialog.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && dialog.getWindow() != null && (!(owner instanceof Activity) || owner == top())) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    /** The Nth (from 0) shown view with this id name, searching the topmost window first. */
    public View find(String idName, int nth) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) {
            id = app.getResources().getIdentifier(idName, "id", "android");
        }
        List<View> found = new ArrayList<>();
        for (View root : windows()) {
            collect(root, id, found);
        }
        if (found.size() <= nth) {
            throw new IllegalArgumentException("no view " + idName + " #" + nth + " on the screen");
        }
        return found.get(nth);
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, found);
            }
        }
    }

    public Host tap(String idName) {
        return tap(idName, 0);
    }

    public Host tap(String idName, int nth) {
        View view = find(idName, nth);
        long wait = lastTap + TAP_MS - System.currentTimeMillis();
        if (wait > 0) {
            settleFor(wait);
        }
        lastTap = System.currentTimeMillis();
        // As a touch does, a tap on a view that takes no taps goes to the nearest ancestor that does.
        for (View v = view; !v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView); ) {
            v = (View) v.getParent();
            view = v.isClickable() ? v : view;
        }
        if (!view.performClick() && view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        }
        return settle();
    }

    public Host type(String idName, String text) {
        ((EditText) find(idName, 0)).setText(text);
        return settle();
    }

    public Host select(String idName, int position) {
        AdapterView<?> view = (AdapterView<?>) find(idName, 0);
        view.setSelection(position);
        View child = view.getChildAt(position - view.getFirstVisiblePosition());
        view.performItemClick(child, position, view.getItemIdAtPosition(position));
        return settle();
    }

    public Host back() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                dialogs.get(i).onBackPressed();
                return settle();
            }
        }
        top().onBackPressed();
        return settle();
    }

    /** Everything readable on the screen: the texts of all shown views, topmost window first. */
    public String text() {
        StringBuilder out = new StringBuilder();
        for (View root : windows()) {
            print(root, 0, out, false);
        }
        return out.toString();
    }

    /** The screen as a tree of views with ids and texts, dialogs first, and the latest toast. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        out.append("== ").append(top() == null ? "(no activity)" : top().getClass().getName()).append('\n');
        for (View root : windows()) {
            out.append(root == windows().get(windows().size() - 1) ? "-- activity\n" : "-- dialog\n");
            print(root, 0, out, true);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("-- toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    private void print(View view, int depth, StringBuilder out, boolean tree) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 ? name(view.getId()) : null;
        String text = null;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            text = t != null && t.length() > 0 ? t.toString() : hint != null ? "(" + hint + ")" : null;
        }
        if (tree && (id != null || text != null)) {
            out.append("  ".repeat(Math.min(depth, 20))).append(view.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (view instanceof CompoundButton) {
                out.append(((CompoundButton) view).isChecked() ? " [x]" : " [ ]");
            }
            if (text != null) {
                out.append(" \"").append(text.replace('\n', ' ')).append('"');
            }
            out.append('\n');
        } else if (!tree && text != null) {
            out.append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1, out, tree);
            }
        }
    }

    private String name(int id) {
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Draws the screen into a PNG file: the activity, dimmed under a dialog drawn in its middle. */
    public void png(String file) throws Exception {
        List<View> roots = windows();
        View activity = roots.get(roots.size() - 1);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(activity.getWidth(), 1), Math.max(activity.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        Canvas canvas = new Canvas(bitmap);
        activity.draw(canvas);
        if (roots.size() > 1) {
            View dialog = roots.get(0);
            canvas.drawColor(0x99000000);
            canvas.translate((bitmap.getWidth() - dialog.getWidth()) / 2f, (bitmap.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
