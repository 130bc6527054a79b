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
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNumberPicker;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The phone's part, on Robolectric: starts the manifest's launcher, starts the activities the app asks for,
 * delivers their results and goes back on finish(); holds the permission and photo requests the app sends out until
 * the user answers them; finds views by id name, taps, types, selects and drags, and prints or draws the screen.
 * Used by the start command and by the tests.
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
    /** What an activity asked the system or another app for and waits for (a permission, a photo): {activity, intent}. */
    private final List<Object[]> asked = new ArrayList<>();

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
        // An installed phone has a device id of its own.
        if (Settings.Secure.getString(host.app.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(host.app.getContentResolver(), Settings.Secure.ANDROID_ID,
                    String.format("%016x", new java.security.SecureRandom().nextLong()));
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
        boolean busy = working() || background()
                || (Backend.get() != null && Backend.get().busy());
        long now = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, now - clock)));
        clock = now;
        frame();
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
        if (top != null && (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()) || photoAsked(next) != null)) {
            asked.add(new Object[]{top, next});
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()) && allGranted(next)) {
                answerPermissions(true); // the system answers at once what the user allowed before
            }
            return true;
        }
        start(next, requestCode);
        return true;
    }

    /**
     * Whether the app has work due on its main thread: a frame of the display (its message, and the barrier that
     * holds other messages back until it has run), in which animations go on, is none.
     */
    private static boolean working() {
        try {
            synchronized (Looper.getMainLooper().getQueue()) {
                for (Message m = (Message) QUEUE_HEAD.get(Looper.getMainLooper().getQueue()); m != null && m.getWhen() <= SystemClock.uptimeMillis();
                     m = (Message) NEXT_MESSAGE.get(m)) {
                    if (m.getTarget() != null && !m.getTarget().getClass().getName().equals("android.view.Choreographer$FrameHandler")) {
                        return true;
                    }
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether the app still works in the background: xUtils sends a request (before the backend has it, or before
     * its answer is posted), or an AsyncTask runs.
     */
    private static boolean background() {
        return running(HTTP_POOL) || running((java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private static boolean running(java.util.concurrent.ThreadPoolExecutor pool) {
        return pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
    }

    /** The main queue's first message, a message's next one, and xUtils' pool of HTTP threads: looked up once. */
    private static final java.lang.reflect.Field QUEUE_HEAD = field(android.os.MessageQueue.class, "mMessages");
    private static final java.lang.reflect.Field NEXT_MESSAGE = field(Message.class, "next");
    private static final java.util.concurrent.ThreadPoolExecutor HTTP_POOL;

    static {
        try {
            HTTP_POOL = ((org.xutils.common.task.PriorityExecutor) field(org.xutils.http.HttpTask.class, "HTTP_EXECUTOR").get(null))
                    .getThreadPoolExecutor();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static java.lang.reflect.Field field(Class<?> type, String name) {
        try {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private final java.util.Map<View, Boolean> drawn = new java.util.WeakHashMap<>();
    private final java.util.Map<WebView, String> pages = new java.util.WeakHashMap<>();
    private Canvas frameCanvas;

    /**
     * A frame, as the phone's display runs one: each window not drawn yet or changed since is drawn (views scroll
     * on in computeScroll), and a page the app loaded into a WebView has loaded (its clients are told so).
     */
    private void frame() {
        if (frameCanvas == null) {
            android.util.DisplayMetrics screen = app.getResources().getDisplayMetrics();
            frameCanvas = new Canvas(Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888));
        }
        for (View root : windows()) {
            if (root.isDirty() || drawn.put(root, true) == null) {
                root.draw(frameCanvas);
            }
            loadPages(root);
        }
    }

    private void loadPages(View view) {
        if (view instanceof WebView) {
            WebView page = (WebView) view;
            String url = shadowOf(page).getLastLoadedUrl();
            if (url != null && !url.equals(pages.put(page, url))) {
                if (shadowOf(page).getWebViewClient() != null) {
                    shadowOf(page).getWebViewClient().onPageStarted(page, url, null);
                    shadowOf(page).getWebViewClient().onPageFinished(page, url);
                }
                if (shadowOf(page).getWebChromeClient() != null) {
                    shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                loadPages(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The photo intent (gallery pick, camera, crop) inside this intent, or null. */
    private static Intent photoAsked(Intent intent) {
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        String action = intent == null ? null : intent.getAction();
        return Intent.ACTION_PICK.equals(action) || Intent.ACTION_GET_CONTENT.equals(action)
                || MediaStore.ACTION_IMAGE_CAPTURE.equals(action) || "com.android.camera.action.CROP".equals(action) ? intent : null;
    }

    private boolean allGranted(Intent request) {
        for (String name : request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) {
            if (app.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The top activity's latest request, which the system's dialog or the other app shows over it; or null. */
    private Object[] asking() {
        for (int i = asked.size() - 1; i >= 0; i--) {
            if (asked.get(i)[0] == top()) {
                return asked.get(i);
            }
        }
        return null;
    }

    /** The request on the screen, if it is of this kind (permission or photo), taken off the list. */
    private Object[] take(boolean permission) {
        Object[] ask = asking();
        if (ask == null || permission != PackageManager.ACTION_REQUEST_PERMISSIONS.equals(((Intent) ask[1]).getAction())) {
            throw new IllegalStateException(permission ? "no permission is asked" : "no photo is asked");
        }
        asked.remove(ask);
        return ask;
    }

    /** The user's answer to the permission request on the screen, delivered as the system does. */
    public Host allow() {
        return answerPermissions(true).settle();
    }

    public Host deny() {
        return answerPermissions(false).settle();
    }

    private Host answerPermissions(boolean allow) {
        Object[] ask = take(true);
        Intent request = (Intent) ask[1];
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            if (allow) {
                shadowOf(app).grantPermissions(names[i]);
            }
            results[i] = app.checkSelfPermission(names[i]);
        }
        shadowOf((Activity) ask[0]).receiveResult(request, Activity.RESULT_OK, new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        return this;
    }

    /**
     * Answers the gallery, camera or crop request on the screen with this image file, as the phone's app would:
     * a pick gives the file's Uri, a camera or crop writes the image to the output Uri it was given.
     */
    public Host photo(File image) throws java.io.IOException {
        Object[] ask = take(false);
        Intent intent = photoAsked((Intent) ask[1]);
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null && "file".equals(output.getScheme())) {
            Files.copy(image.toPath(), Paths.get(output.getPath()), StandardCopyOption.REPLACE_EXISTING);
        } else if (output != null) {
            // a media store entry, which no provider keeps here: what it reads is the picture
            byte[] picture = Files.readAllBytes(image.toPath());
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(output, () -> new ByteArrayInputStream(picture));
        }
        shadowOf((Activity) ask[0]).receiveResult((Intent) ask[1], Activity.RESULT_OK,
                output == null ? new Intent().setData(Uri.fromFile(image)) : null);
        return settle();
    }

    /**
     * The windows on the screen, topmost first: the top activity's shown popups and dialogs (and those of no
     * activity), then the activity.
     */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        if (top() == null) {
            return roots;
        }
        List<View> added = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(android.content.Context.WINDOW_SERVICE))).getViews();
        for (int i = added.size() - 1; i >= 0; i--) {
            View root = added.get(i);
            android.content.Context owner = root.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (type(root) != WindowManager.LayoutParams.TYPE_BASE_APPLICATION && root.getVisibility() == View.VISIBLE
                    && (!(owner instanceof Activity) || owner == top())) {
                roots.add(root);
            }
        }
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    private static int type(View root) {
        return ((WindowManager.LayoutParams) root.getLayoutParams()).type;
    }

    /** A window attached to another one (a spinner's drop-down, a PopupWindow). */
    private static boolean popup(View root) {
        return type(root) >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type(root) <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
    }

    /** The Nth (from 0) shown view with this id name (the app's or Android's), searching the topmost window first. */
    public View find(String idName, int nth) {
        return find(idName, nth, false);
    }

    /**
     * As find; reaching only the windows a finger reaches: the topmost one, and those under it while the ones
     * above let touches through. A clickable view or a slider without an id is named by its class, as the screen
     * prints it.
     */
    private View find(String idName, int nth, boolean touch) {
        if (touch && asking() != null) {
            throw new IllegalStateException("the phone waits for an answer to what it asks (allow, deny, photo FILE or back)");
        }
        int own = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        int android = app.getResources().getIdentifier(idName, "id", "android");
        List<View> found = new ArrayList<>();
        for (View root : windows()) {
            collect(root, own, android, own == 0 && android == 0 ? idName : null, found);
            if (touch && (((WindowManager.LayoutParams) root.getLayoutParams()).flags
                    & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) {
                break;
            }
        }
        if (found.size() <= nth) {
            throw new IllegalArgumentException("no view " + idName + " #" + nth + (touch ? " in reach on the screen" : " on the screen"));
        }
        return found.get(nth);
    }

    private void collect(View view, int own, int android, String type, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type == null ? view.getId() != 0 && (view.getId() == own || view.getId() == android)
                : name(view.getId()) == null && (view.isClickable() || view instanceof android.widget.AbsSeekBar)
                && view.getClass().getSimpleName().equals(type)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), own, android, type, found);
            }
        }
    }

    public Host tap(String idName) {
        return tap(idName, 0);
    }

    /** Taps the view: the touch lands on the nearest clickable view at or above it, or on its row of a list. */
    public Host tap(String idName, int nth) {
        View view = find(idName, nth, true);
        long wait = lastTap + TAP_MS - System.currentTimeMillis();
        if (wait > 0) {
            settleFor(wait);
        }
        lastTap = System.currentTimeMillis();
        for (View v = view; ; v = (View) v.getParent()) {
            if (v.isClickable()) {
                if (v.isFocusableInTouchMode()) {
                    v.requestFocus();
                }
                v.performClick();
                break;
            }
            if (v.getParent() instanceof AdapterView && !(v.getParent() instanceof android.widget.AbsSpinner)) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
            if (!(v.getParent() instanceof View)) {
                view.performClick();
                break;
            }
        }
        return settle();
    }

    public Host type(String idName, String text) {
        EditText field = (EditText) find(idName, 0, true);
        field.requestFocus();
        field.setText(text);
        return settle();
    }

    public Host select(String idName, int position) {
        return select(idName, String.valueOf(position));
    }

    /**
     * Picks an item: the row at this position of a list (a tap on a RecyclerView's row), or, in a number picker,
     * the value shown as this text (or this number), as turning the wheel does.
     */
    public Host select(String idName, String value) {
        View found = find(idName, 0, true);
        if (found instanceof NumberPicker) {
            NumberPicker picker = (NumberPicker) found;
            int old = picker.getValue();
            List<String> names = picker.getDisplayedValues() == null ? new ArrayList<>() : java.util.Arrays.asList(picker.getDisplayedValues());
            picker.setValue(names.contains(value) ? picker.getMinValue() + names.indexOf(value) : Integer.parseInt(value));
            NumberPicker.OnValueChangeListener listener = ((ShadowNumberPicker) Shadow.extract(picker)).getOnValueChangeListener();
            if (listener != null && picker.getValue() != old) {
                listener.onValueChange(picker, old, picker.getValue());
            }
            return settle();
        }
        int position = Integer.parseInt(value);
        if (found instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) found;
            if (list.getLayoutManager().findViewByPosition(position) == null) {
                list.scrollToPosition(position);
                settle();
            }
            View row = list.getLayoutManager().findViewByPosition(position);
            if (row == null) {
                throw new IllegalArgumentException("no row " + position + " in " + idName);
            }
            row.performClick();
            return settle();
        }
        AdapterView<?> view = (AdapterView<?>) found;
        view.setSelection(position);
        View child = view.getChildAt(position - view.getFirstVisiblePosition());
        view.performItemClick(child, position, view.getItemIdAtPosition(position));
        return settle();
    }

    /**
     * A finger pressed on the view, moved by dx, dy pixels and lifted: it presses the shown part of the view at the
     * edge the move comes from (in the middle across it), so a slider or stars are moved from their start, a row is
     * swiped from its far side and a list is pulled from its top.
     */
    public Host drag(String idName, int nth, int dx, int dy) {
        View view = find(idName, nth, true);
        android.graphics.Rect shown = new android.graphics.Rect();
        view.getGlobalVisibleRect(shown);
        float x = dx > 0 ? shown.left + 1 : dx < 0 ? shown.right - 1 : shown.exactCenterX();
        float y = dy > 0 ? shown.top + 1 : dy < 0 ? shown.bottom - 1 : shown.exactCenterY();
        long down = SystemClock.uptimeMillis();
        for (int i = 0, steps = 10; i <= steps + 1; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i > steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float done = Math.min(i, steps) / (float) steps;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * done, y + dy * done, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return settle();
    }

    /** The back key, to the topmost window; over what the phone asks, it goes back without an answer. */
    public Host back() {
        Object[] ask = asking();
        if (ask != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(((Intent) ask[1]).getAction())) {
            return answerPermissions(false).settle();
        } else if (ask != null) {
            asked.remove(ask);
            shadowOf((Activity) ask[0]).receiveResult((Intent) ask[1], Activity.RESULT_CANCELED, null);
            return settle();
        }
        View root = windows().get(0);
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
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

    /** The screen as a tree of views with ids and texts, topmost window first, the latest toast and what is asked. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        out.append("== ").append(top() == null ? "(no activity)" : top().getClass().getName()).append('\n');
        for (View root : windows()) {
            out.append(type(root) == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? "-- activity\n"
                    : popup(root)
                    ? "-- popup\n" : "-- dialog\n");
            print(root, 0, out, true);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("-- toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        for (Object[] ask : asked) {
            Intent intent = (Intent) ask[1];
            if (ask[0] == top()) {
                out.append(photoAsked(intent) != null ? "-- asks for a photo (" + photoAsked(intent).getAction() + "): photo FILE\n"
                        : "-- asks for " + String.join(", ", intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + ": allow | deny\n");
            }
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
        if (view instanceof WebView) {
            text = shadowOf((WebView) view).getLastLoadedUrl();
        }
        if (view instanceof android.widget.AbsSeekBar) {
            ProgressBar bar = (ProgressBar) view;
            text = view instanceof RatingBar ? ((RatingBar) view).getRating() + "/" + ((RatingBar) view).getNumStars()
                    : bar.getProgress() + "/" + bar.getMax();
        }
        if (tree && (id != null || text != null || view.isClickable())) {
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
        if (id == View.NO_ID || id >>> 24 == 0) {
            return null; // no resource's id
        }
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Draws the screen into a PNG file: the activity, dimmed under each dialog drawn in its middle, popups where they are. */
    public void png(String file) throws Exception {
        List<View> roots = windows();
        View activity = roots.get(roots.size() - 1);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(activity.getWidth(), 1), Math.max(activity.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        Canvas canvas = new Canvas(bitmap);
        activity.draw(canvas);
        for (int i = roots.size() - 2; i >= 0; i--) {
            View window = roots.get(i);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            canvas.save();
            if (popup(window)) {
                canvas.translate(params.x, params.y);
            } else {
                canvas.drawColor(0x99000000);
                canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            }
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
