// Stand-in for toollib's CrashListActivity (library not served): lists the app's crash log files
// (the "crashLogs" folder in the external cache, else the internal cache), newest first; tapping
// one shows its text.
package com.yq.toollib.crash;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CrashListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Crash logs");
        File[] found = crashDir().listFiles(File::isFile);
        List<File> files = new ArrayList<>(found != null ? Arrays.asList(found) : new ArrayList<>());
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> names = new ArrayList<>();
        for (File f : files) names.add(f.getName());
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> show(files.get(position)));
        setContentView(list);
    }

    private File crashDir() {
        boolean external = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable();
        File cache = external && getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        return new File(cache, "crashLogs");
    }

    private void show(File file) {
        String text;
        try {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            text = e.toString();
        }
        new AlertDialog.Builder(this).setTitle(file.getName()).setMessage(text)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
