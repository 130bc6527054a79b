package com.dorvonia.tizi;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.RuntimeEnvironment;

/** Small steps the tests of registration, passwords, notices and push share (beside Host). */
final class Screens {
    private Screens() {
    }

    /** Opens a screen nothing in the app starts, the way the system would (a new task from outside). */
    static Host open(Host host, Class<? extends Activity> type, Bundle extras) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        app.startActivity(intent);
        return host.settle();
    }

    /** The user whose phone is this, as the backend stores it. */
    static JSONObject user(String phone, String role) {
        for (Object o : Backend.get().endpoints().collection("users")) {
            JSONObject u = (JSONObject) o;
            if (phone.equals(u.getString("phoneNumber")) && role.equals(u.getString("role"))) {
                return u;
            }
        }
        return null;
    }

    /** Adds a user to the backend's data, for tests that change a password. */
    static void addUser(String phone, String role, String password, int authState) {
        JSONObject u = new JSONObject(true);
        u.put("id", phone);
        u.put("role", role);
        u.put("phoneNumber", phone);
        u.put("password", password);
        u.put("realName", "赵敏");
        u.put("idCard", "11010519491231002X");
        u.put("authState", authState);
        u.put("organizationCode", "ORG01");
        Backend.get().endpoints().collection("users").add(u);
    }

    /** Taps the row of a list (RecyclerView) with this id name. */
    static Host tapRow(Host host, String listId, int position) {
        RecyclerView list = (RecyclerView) host.find(listId, 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(position).performClick();
        return host.settle();
    }

    static int rows(Host host, String listId) {
        RecyclerView list = (RecyclerView) host.find(listId, 0);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Picks a photo for the image view with this id name: the permissions are granted, the app's
     * chooser offers the gallery, and the gallery answers with a small JPEG file.
     */
    static Host pickPhoto(Host host, String imageId) throws Exception {
        pickPhotoFile(host, imageId);
        return host;
    }

    /** As {@link #pickPhoto}, and gives the picked file (for screens that crop it next). */
    static File pickPhotoFile(Host host, String imageId) throws Exception {
        return pickPhotoFile(host, imageId, "idcard_" + System.nanoTime() + ".jpg");
    }

    /** As {@link #pickPhotoFile(Host, String)}, the gallery answering with a file of this name. */
    static File pickPhotoFile(Host host, String imageId, String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        host.tap(imageId);
        View gallery = host.windows().get(0).findViewById(android.R.id.button2);
        gallery.performClick();
        host.settle();
        Activity top = host.top();
        Intent asked = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
        File jpg = jpeg(new File(app.getCacheDir(), name));
        shadowOf(top).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
        host.settle();
        return jpg;
    }

    /** Writes a small JPEG to this file. */
    static File jpeg(File file) throws Exception {
        file.getParentFile().mkdirs();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static boolean shows(Host host, String text) {
        return host.text().contains(text);
    }

    static ViewGroup root(Host host) {
        return (ViewGroup) host.windows().get(host.windows().size() - 1);
    }
}
