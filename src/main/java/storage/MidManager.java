/*
 * Keeps one device identifier consistent across three sets of BaseStorage, each mapping type code
 * 1 (settings), 2 (external file) and 4 (preferences) to a backend. The primary set uses slot 3,
 * the secondary set slot 1000001 and the zero set slot 0; the last two are built on first use.
 * resolveInfo walks a fixed fallback chain over these sets and over identifiers exposed by other
 * apps, caches the winner in currentInfo, and copies records found in the zero set into the
 * primary set. getCurrentInfo does a lighter lookup over the secondary set into bestInfo. Policies
 * are read from and broadcast to the primary set only.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import mid.MidInfo;
import mid.info.EditTextEmptyChecker;
import mid.info.MidQuery;

public class MidManager {
    /**
     * Result of getCurrentInfo from the secondary set, reused until it stops being valid.
     */
    public MidInfo bestInfo = null;
    public Context context = null;
    /**
     * Result of resolveInfo, reused while MidQuery.isValid accepts it.
     */
    public MidInfo currentInfo = null;
    /**
     * Cleared after the first resolveInfo, so the primary type-4 backfill runs once per instance.
     */
    public boolean firstRun = true;
    public static MidManager instance;
    public EditTextEmptyChecker logger = MidQuery.getLogger();
    public Map<Integer, BaseStorage> secondaryStorages = null;
    public Map<Integer, BaseStorage> storages = null;
    public Map<Integer, BaseStorage> zeroStorages = null;

    public MidManager(Context c) {
        // The application context is kept, so the shared instance does not hold on to an activity.
        this.context = c.getApplicationContext();
        this.storages = new HashMap(3);
        this.storages.put(Integer.valueOf(1), new SettingsStorage(this.context, 3));
        this.storages.put(Integer.valueOf(2), new LegacyStorage(this.context, 3, 0));
        this.storages.put(Integer.valueOf(4), new LegacyStorage(this.context, 3, 1));
    }

    /**
     * Later calls ignore their context argument and return the first instance.
     */
    public static synchronized MidManager getInstance(Context context) {
        if (instance == null) {
            instance = new MidManager(context);
        }
        return instance;
    }

    public MidInfo getCurrentInfo() {
        getSecondaryStorages();
        // With the order 4, 1, 2, the preferences copy wins over settings, which wins over the
        // external file.
        if (!MidQuery.isValid(this.bestInfo)) {
            this.bestInfo = pickInfo(new ArrayList(Arrays.asList(new Integer[]{Integer.valueOf(4), Integer.valueOf(1), Integer.valueOf(2)})), this.secondaryStorages);
        }
        return this.bestInfo;
    }

    public final MidInfo getInfoFrom(int type, Map<Integer, BaseStorage> storage) {
        if (this.storages != null) {
            BaseStorage storager = (BaseStorage) storage.get(type);
            if (storager != null) {
                return storager.load();
            }
        }
        return null;
    }

    /**
     * Returns the first record, in the order of types, whose backend exists and whose load gives a
     * valid MidInfo. Empty or null input, or no match, gives null. E.g. types [4,1] with an
     * invalid preference entry and a valid settings entry return the settings one.
     */
    public MidInfo pickInfo(List<Integer> types, Map<Integer, BaseStorage> storage) {
        if (types == null || types.size() == 0 || storage == null || storage.size() == 0) {
            return null;
        }
        for (Integer type : types) {
            BaseStorage storager = (BaseStorage) storage.get(type);
            if (storager != null) {
                MidInfo info = storager.load();
                if (info != null && info.isValid()) {
                    return info;
                }
            }
        }
        return null;
    }

    public MidInfo getPrimaryInfo() {
        // Loads only from the primary preferences backend.
        return getInfoFrom(4, this.storages);
    }

    public final Map<Integer, BaseStorage> getSecondaryStorages() {
        if (this.secondaryStorages == null) {
            this.secondaryStorages = new HashMap(3);
            this.secondaryStorages.put(Integer.valueOf(1), new SettingsStorage(this.context, 1000001));
            this.secondaryStorages.put(Integer.valueOf(2), new LegacyStorage(this.context, 1000001, 0));
            this.secondaryStorages.put(Integer.valueOf(4), new LegacyStorage(this.context, 1000001, 1));
        }
        return this.secondaryStorages;
    }

    public final Map<Integer, BaseStorage> getZeroStorages() {
        if (this.zeroStorages == null) {
            this.zeroStorages = new HashMap(3);
            this.zeroStorages.put(Integer.valueOf(1), new SettingsStorage(this.context, 0));
            this.zeroStorages.put(Integer.valueOf(2), new LegacyStorage(this.context, 0, 0));
            this.zeroStorages.put(Integer.valueOf(4), new LegacyStorage(this.context, 0, 1));
        }
        return this.zeroStorages;
    }

    public UploadPolicy loadPolicy() {
        // Settings is tried before preferences; type 2 is left out, and its file mode would return
        // null for a policy anyway.
        ArrayList<Integer> types = new ArrayList(Arrays.asList(new Integer[]{Integer.valueOf(1), Integer.valueOf(4)}));
        if (types.size() != 0) {
            for (Integer type : types) {
                BaseStorage storager = (BaseStorage) this.storages.get(type);
                if (storager != null) {
                    UploadPolicy policy = null;
                    // Both backends build a policy even from a missing value, so the first
                    // available backend decides the result.
                    if (storager.isAvailable()) {
                        policy = storager.readPolicy();
                    }
                    if (policy != null) {
                        return policy;
                    }
                }
            }
        }
        return null;
    }

    public void broadcastPolicy(UploadPolicy policy) {
        // A timestamp of zero or less is stamped with the current time before it is written out.
        if (policy.timestamp <= 0) {
            policy.timestamp = System.currentTimeMillis();
        }
        for (Map.Entry<Integer, BaseStorage> entry : this.storages.entrySet()) {
            BaseStorage storage = (BaseStorage) entry.getValue();
            Objects.requireNonNull(storage);
            if (storage.isAvailable()) {
                storage.writePolicy(policy);
            }
        }
    }

    public void updatePolicy(int frequency, int days) {
        // Only positive arguments replace frequency and days, so 0 or a negative value keeps the
        // stored setting. The timestamp is then renewed and times reset to 0 before broadcasting.
        UploadPolicy policy = loadPolicy();
        if (frequency > 0) {
            policy.frequency = frequency;
        }
        if (days > 0) {
            policy.days = days;
        }
        policy.timestamp = System.currentTimeMillis();
        policy.times = 0;
        broadcastPolicy(policy);
    }

    /**
     * The timestamp is filled in once, so every primary copy carries the same value; each backend
     * skips writing when unavailable.
     */
    public void storeLocal(MidInfo info) {
        if (info.timestamp <= 0) {
            info.timestamp = System.currentTimeMillis();
        }
        for (Map.Entry<Integer, BaseStorage> entry : this.storages.entrySet()) {
            BaseStorage storage = (BaseStorage) entry.getValue();
            storage.saveInfo(info);
        }
    }

    public void storeToZeroStorages(MidInfo info) {
        if (info.timestamp <= 0) {
            info.timestamp = System.currentTimeMillis();
        }
        for (Map.Entry<Integer, BaseStorage> entry : getZeroStorages().entrySet()) {
            BaseStorage storage = (BaseStorage) entry.getValue();
            storage.saveInfo(info);
        }
    }

    /**
     * Each step runs only while currentInfo is still invalid. The order is primary preferences;
     * zero-slot preferences, copied to the primary set when found; identifiers from other apps;
     * primary in order 4, 1, 2; then the zero slot in order 1, 2, 4, also copied to the primary
     * set. When all steps fail, an empty MidInfo is returned instead of null.
     */
    public MidInfo resolveInfo() {
        if (!MidQuery.isValid(this.currentInfo)) {
            Objects.requireNonNull(this.logger);
            this.currentInfo = pickInfo(new ArrayList(Arrays.asList(new Integer[]{Integer.valueOf(4)})), this.storages);
        }
        if (!MidQuery.isValid(this.currentInfo)) {
            Objects.requireNonNull(this.logger);
            MidInfo oldInfo = pickInfo(new ArrayList(Arrays.asList(new Integer[]{Integer.valueOf(4)})), getZeroStorages());
            if (MidQuery.isValid(oldInfo)) {
                EditTextEmptyChecker editTextEmptyChecker = this.logger;
                String str = oldInfo.mid;
                Objects.requireNonNull(editTextEmptyChecker);
                this.currentInfo = oldInfo;
                storeLocal(oldInfo);
            }
        }
        if (!MidQuery.isValid(this.currentInfo)) {
            Objects.requireNonNull(this.logger);
            // MIDs saved by other apps
            Map<String, MidInfo> midmap = MidQuery.queryMidsTimed(this.context, 2);
            if (midmap != null && midmap.size() > 0) {
                // The first valid entry in the map's iteration order is taken; it is not written
                // to local storage in this step.
                for (Map.Entry<String, MidInfo> entry : midmap.entrySet()) {
                    MidInfo info = (MidInfo) entry.getValue();
                    if (info != null && info.isValid()) {
                        this.currentInfo = info;
                        break;
                    }
                }
            }
        }
        if (!MidQuery.isValid(this.currentInfo)) {
            Objects.requireNonNull(this.logger);
            this.currentInfo = pickInfo(new ArrayList(Arrays.asList(new Integer[]{Integer.valueOf(4), Integer.valueOf(1), Integer.valueOf(2)})), this.storages);
        }
        if (!MidQuery.isValid(this.currentInfo)) {
            Objects.requireNonNull(this.logger);
            MidInfo apkInfo2 = pickInfo(new ArrayList(Arrays.asList(new Integer[]{Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(4)})), getZeroStorages());
            if (MidQuery.isValid(apkInfo2)) {
                EditTextEmptyChecker editTextEmptyChecker2 = this.logger;
                String str2 = apkInfo2.mid;
                Objects.requireNonNull(editTextEmptyChecker2);
                this.currentInfo = apkInfo2;
                storeLocal(apkInfo2);
            }
        }
        // On the first call only, whatever was resolved is saved to the primary preferences
        // backend when that backend holds no valid record. A null currentInfo is passed through
        // too, and saveInfo ignores it.
        if (this.firstRun) {
            Objects.requireNonNull(this.logger);
            MidInfo current = this.currentInfo;
            MidInfo current2 = getPrimaryInfo();
            if (current2 == null || !current2.isValid()) {
                BaseStorage secondary = (BaseStorage) this.storages.get(Integer.valueOf(4));
                if (secondary != null) {
                    secondary.saveInfo(current);
                }
            }
            this.firstRun = false;
        }
        MidInfo current = this.currentInfo;
        return current == null ? new MidInfo() : current;
    }

    public String getCurrentMid() {
        getCurrentInfo();
        // Gives an empty string, not null, when no valid record was found.
        return MidQuery.isValid(this.bestInfo) ? this.bestInfo.mid : "";
    }

    /**
     * Reads the currentInfo field, not resolveInfo's return value, so when nothing was found the
     * field is still null and "0" is returned; any throwable also gives "0".
     */
    public String getMid() {
        try {
            resolveInfo();
            MidInfo info = this.currentInfo;
            if (info != null) {
                return info.mid;
            }
        } catch (Throwable t) {
            // falls back to "0"
        }
        return "0";
    }

    /**
     * Writes to the secondary set. When alt is set, the record's plain text is also inserted under
     * column "mid" at this package's provider URI with path suffix /10, and insert failures are
     * ignored.
     */
    public void storeInfo(MidInfo info, boolean alt) {
        if (info.timestamp <= 0) {
            info.timestamp = System.currentTimeMillis();
        }

        for (Map.Entry<Integer, BaseStorage> entry : getSecondaryStorages().entrySet()) {
            BaseStorage storage = (BaseStorage) entry.getValue();
            storage.saveInfo(info);
        }
        if (alt) {
            Context context = this.context;
            if (context == null) {
                return;
            }
            String pkgName = context.getPackageName();
            String infoStr = info.toString();
            try {
                ContentValues cv = new ContentValues();
                cv.put("mid", infoStr);
                context.getContentResolver().insert(Uri.parse(MidQuery.buildUri(pkgName) + "/10"), cv);
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Same as storeInfo, but it targets the primary set and path suffix /11.
     */
    public void storeInfoAlt(MidInfo info, boolean alt) {
        if (info.timestamp <= 0) {
            info.timestamp = System.currentTimeMillis();
        }

        for (Map.Entry<Integer, BaseStorage> entry : this.storages.entrySet()) {
            BaseStorage storage = (BaseStorage) entry.getValue();
            storage.saveInfo(info);
        }
        if (alt) {
            Context context = this.context;
            if (context == null) {
                return;
            }
            String pkgName = context.getPackageName();
            String infoStr = info.toString();
            try {
                ContentValues cv = new ContentValues();
                cv.put("mid", infoStr);
                context.getContentResolver().insert(Uri.parse(MidQuery.buildUri(pkgName) + "/11"), cv);
            } catch (Throwable th) {
            }
        }
    }
}
