package com.dorvonia.tizi;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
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

    static int rows(Host host, String listId) {
        RecyclerView list = (RecyclerView) host.find(listId, 0);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Picks a photo for the image view with this id name: the app's notice on the permissions is confirmed and the
     * permissions asked are allowed (then the image is tapped again), the app's chooser offers the gallery (or only
     * the camera), which answers with a small JPEG file.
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
        allowIfAsked(host.tap(imageId));
        if (shows(host, "权限使用说明")) {
            allowIfAsked(host.tap("commit_btn"));
        }
        if (!shows(host, "选择图片")) {
            allowIfAsked(host.tap(imageId));
        }
        allowIfAsked(host.tap(shows(host, "从相册选择") ? "button2" : "button1"));
        File jpg = jpeg(new File(RuntimeEnvironment.getApplication().getCacheDir(), name));
        host.photo(jpg);
        return jpg;
    }

    /** Allows the permissions the screen asks for, if it asks. */
    static Host allowIfAsked(Host host) {
        return host.screen().contains(": allow | deny") ? host.allow() : host;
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

    /** A picture of the QR code of this text, as a PNG file a user gives the scanner's album. */
    static File qr(String text) throws Exception {
        android.graphics.Bitmap bitmap = qrcode.QrCodeUtil.createQrCode(text, 240);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The scanner reads this QR text from a picture the user picks in its album. */
    static Host scan(Host host, String text) throws Exception {
        return host.tap("Button").photo(qr(text));
    }

    static boolean shows(Host host, String text) {
        return host.text().contains(text);
    }

    static ViewGroup root(Host host) {
        return (ViewGroup) host.windows().get(host.windows().size() - 1);
    }
}
