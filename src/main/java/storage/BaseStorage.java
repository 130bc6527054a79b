/*
 * Abstract base for one place where a MidInfo record and an UploadPolicy are kept. Subclasses
 * supply availability, raw string read and write, and policy read and write, while saveInfo and
 * load handle the encoding around them. saveInfo encrypts the record's text with Crypto.key,
 * Base64-encodes it and passes it to write only when isAvailable holds. load reads the raw string
 * back through MidQuery.decodeConfig and parses it as JSON. The slot passed to the constructor is
 * appended to the file name and keys, so several instances of one storage kind can coexist.
 */
package storage;

import android.content.Context;
import android.util.Base64;

import mid.MidInfo;
import mid.MidPrefs;
import mid.info.Crypto;
import mid.info.EditTextEmptyChecker;
import mid.info.MidQuery;

public abstract class BaseStorage {
    public Context context;
    public int slot;
    public static EditTextEmptyChecker logger = MidQuery.getLogger();

    public abstract boolean isAvailable();

    public abstract int type();

    public abstract String read();

    public abstract void write(String str);

    public abstract void writePolicy(UploadPolicy uploadPolicy);

    public abstract UploadPolicy readPolicy();

    public void saveInfo(MidInfo info) {
        if (info == null) {
            return;
        }
        // Type 4 storages also mirror the mid into the preferences owned by MidPrefs. The commit
        // is skipped when the stored string already equals the mid, but a null mid is written
        // through on every call.
        if (type() == 4) {
            MidPrefs midPrefs = MidPrefs.getInstance(this.context);
            String mid = info.mid;
            if (mid == null || !mid.equals(midPrefs.prefs.getString("__QQ_MID_STR__", null))) {
                midPrefs.prefs.edit().putString("__QQ_MID_STR__", mid).commit();
            }
        }
        String infoStr = info.toString();
        if (isAvailable()) {
            if (infoStr != null) {
                try {
                    // Base64 flag 0 inserts line breaks, so whitespace is stripped afterwards to
                    // keep the stored value on one line.
                    infoStr = new String(Base64.encode(Crypto.encrypt(infoStr.getBytes("UTF-8"), Crypto.key), 0), "UTF-8").trim().replace("\t", "").replace("\n", "").replace("\r", "");
                } catch (Throwable e) {
                    // falls back to the unencrypted text
                }
            }
            write(infoStr);
        }
    }


    public MidInfo load() {
        String midInfoStr = null;
        if (isAvailable()) {
            midInfoStr = MidQuery.decodeConfig(read());
        }
        if (midInfoStr != null) {
            return MidInfo.fromJson(midInfoStr);
        }
        return null;
    }

    public String getFileName() {
        // Slot 0 uses the decoded base name as is; any other slot appends its number, e.g. slot 3
        // gives the base name followed by "3".
        return this.slot == 0 ? MidQuery.decodeConfig("") : new StringBuilder().append(MidQuery.decodeConfig("")).append(this.slot).toString();
    }

    public String getKey() {
        return this.slot == 0 ? MidQuery.decodeConfig("") : new StringBuilder().append(MidQuery.decodeConfig("")).append(this.slot).toString();
    }

    public String getPolicyKey() {
        return this.slot == 0 ? MidQuery.decodeConfig("") : new StringBuilder().append(MidQuery.decodeConfig("")).append(this.slot).toString();
    }

    public BaseStorage(Context context, int slot) {
        this.context = null;
        this.slot = 0;
        this.context = context;
        this.slot = slot;
    }
}
