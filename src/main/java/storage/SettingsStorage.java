/*
 * Backend of type 1 that keeps the record and policy as string values through
 * CoordinateUploadCallback.get(context), under the slot-specific keys from BaseStorage. It counts
 * as available only when the app holds the WRITE_SETTINGS permission, though its read, write and
 * policy methods do not check this themselves.
 */
package storage;

import android.content.Context;

import mid.info.CoordinateUploadCallback;
import mid.info.EditTextEmptyChecker;
import mid.info.MidQuery;

public class SettingsStorage extends BaseStorage {
    public static EditTextEmptyChecker logger = MidQuery.getLogger();

    public SettingsStorage(Context context, int slot) {
        super(context, slot);
    }

    @Override
    public int type() {
        return 1;
    }

    @Override
    public void write(String data) {
        String key = getKey();
        synchronized (this) {
            CoordinateUploadCallback settings = CoordinateUploadCallback.get(this.context);
            settings.put(key, data);

        }
    }

    @Override
    public void writePolicy(UploadPolicy policy) {
        synchronized (this) {
            CoordinateUploadCallback.get(this.context).put(getPolicyKey(), policy.toString());
        }
    }

    @Override
    public boolean isAvailable() {
        return MidQuery.hasPermission(this.context, "android.permission.WRITE_SETTINGS");
    }

    @Override
    public String read() {
        String key = getKey();
        synchronized (this) {
            CoordinateUploadCallback call = CoordinateUploadCallback.get(this.context);
            String value = call.getValue(key);
            return value;
        }
    }

    @Override
    public UploadPolicy readPolicy() {
        synchronized (this) {
            // Never returns null: a missing value gives an UploadPolicy with default fields.
            UploadPolicy uploadPolicy = new UploadPolicy(CoordinateUploadCallback.get(this.context).getValue(getPolicyKey()));
            return uploadPolicy;
        }
    }
}
