/*
 * Storage backend with two modes fixed at construction: mode 0 keeps the record in a file on
 * external storage, and any other mode keeps it in the app's default SharedPreferences. Mode 0
 * reports type 2 and is usable only with the external-storage write permission and a mounted card;
 * other modes report type 4 and are always available. Policies are kept only in the preferences
 * mode: in mode 0, writePolicy does nothing and readPolicy returns null. Reads and writes of
 * stored values hold this instance's monitor.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import androidx.appcompat.widget.j_2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import mid.info.MidQuery;

public class LegacyStorage extends BaseStorage {
    /**
     * 0 selects the external file; every other value selects SharedPreferences.
     */
    public final int mode;

    public LegacyStorage(Context context, int slot, int mode) {
        super(context, slot);
        this.mode = mode;
    }

    @Override
    public boolean isAvailable() {
        switch (this.mode) {
            case 0:
                try {
                    // Both checks are needed, since the permission does not help when the card is
                    // absent or read-only; getExternalStorageState reports "mounted" only for a
                    // writable mount.
                    if (MidQuery.hasPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") && "mounted".equals(Environment.getExternalStorageState())) {
                        return true;
                    }
                } catch (Throwable t) {
                    // treated as unavailable
                }
                break;
            default:
                return true;

        }
        return false;
    }

    @Override
    public int type() {
        switch (this.mode) {
            case 0:
                return 2;
            default:
                return 4;
        }
    }

    @Override
    public void write(String data) {
        switch (this.mode) {
            case 0:
                synchronized (this) {
                    j_2.a(Environment.getExternalStorageDirectory() + "/" + getFileName());
                    File file = new File(Environment.getExternalStorageDirectory(), getFileName());
                    BufferedWriter writer = null;
                    try {
                        // FileWriter without the append flag truncates the file, so after each
                        // write the file holds only this slot's single "key,data" line.
                        writer = new BufferedWriter(new FileWriter(file));
                        writer.write(new StringBuilder().append(getKey()).append(",").append(data).toString());
                        writer.write("\n");
                        try {
                            writer.close();
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    } catch (IOException e2) {
                        if (writer != null) {
                            try {
                                writer.close();
                                return;
                            } catch (Exception e3) {
                                return;
                            }
                        }
                        return;
                    } catch (Throwable th) {
                        if (writer != null) {
                            try {
                                writer.close();
                            } catch (Exception e4) {
                            }
                        }
                        throw th;
                    }
                }

            default:
                // The key is computed before locking; commit writes the preference synchronously.
                String key = getKey();
                synchronized (this) {
                    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.context);
                    SharedPreferences.Editor edit = pref.edit();
                    edit.putString(key, data);
                    edit.commit();
                }
        }

    }

    @Override
    public void writePolicy(UploadPolicy policy) {
        switch (this.mode) {
            case 0:
                break;
            default:
                synchronized (this) {
                    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.context);
                    SharedPreferences.Editor edit = pref.edit();
                    // The policy is stored as its JSON text under the slot's policy key.
                    edit.putString(getPolicyKey(), policy.toString());
                    edit.commit();
                }
        }

    }

    @Override
    public String read() {
        String mid;
        switch (this.mode) {
            case 0:
                synchronized (this) {
                    mid = null;
                    File file = new File(Environment.getExternalStorageDirectory(), getFileName());
                    try {
                        // lines are "key,value"; the first line with this storage's key wins
                        Iterator it = ((ArrayList) j_2.b(file)).iterator();
                        while (it.hasNext()) {
                            String[] mess = ((String) it.next()).split(",");
                            // A line without exactly one comma, such as an empty line, is skipped;
                            // an IOException while reading leaves mid null.
                            if (mess.length == 2 && mess[0].equals(getKey())) {
                                mid = mess[1];
                                break;
                            }
                        }
                    } catch (IOException e) {
                    }
                    return mid;
                }
            default:
                return readPref(getKey());
        }
    }

    @Override
    public UploadPolicy readPolicy() {
        switch (this.mode) {
            case 0:
                break;
            default:
                synchronized (this) {
                    // A missing key passes null to UploadPolicy, which keeps its default fields,
                    // so this mode returns a policy rather than null.
                    UploadPolicy uploadPolicy = new UploadPolicy(PreferenceManager.getDefaultSharedPreferences(this.context).getString(getPolicyKey(), null));
                    return uploadPolicy;
                }
        }
        return null;
    }


    /**
     * Returns the string stored under any key in the default preferences, or null when it is
     * absent.
     */
    public String readPref(String key) {
        synchronized (this) {
            String prefValue = PreferenceManager.getDefaultSharedPreferences(this.context).getString(key, null);
            return prefValue;
        }
    }
}
