/*
 * Upload schedule settings, turned to and from JSON with keys ts, times, mfreq and mdays. The
 * constructor starts from defaults and overwrites only keys that are present and non-null, so a
 * blank or partial string still gives a usable policy; toString writes all four keys back.
 */
package storage;

import mid.info.EditTextEmptyChecker;
import mid.info.MidQuery;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadPolicy {
    public long timestamp = 0L;
    public int times = 1;
    public int frequency = 1024;
    public int days = 3;
    public static EditTextEmptyChecker logger = MidQuery.getLogger();

    public UploadPolicy(String json) {
        // Blank or null input keeps the defaults: timestamp 0, times 1, frequency 1024, days 3.
        if (!MidQuery.isNotBlank(json)) {
            return;
        }
        try {
            JSONObject policy = new JSONObject(json);
            // isNull is true both for a missing key and an explicit JSON null, so either keeps the
            // default; e.g. {"mfreq":10} gives frequency 10 with the other three fields at their
            // defaults.
            if (!policy.isNull("ts")) {
                this.timestamp = policy.getLong("ts");
            }
            if (!policy.isNull("mfreq")) {
                this.frequency = policy.getInt("mfreq");
            }
            if (!policy.isNull("times")) {
                this.times = policy.getInt("times");
            }
            if (!policy.isNull("mdays")) {
                this.days = policy.getInt("mdays");
            }
        } catch (JSONException e) {
            // a malformed policy keeps the values read so far
        }
    }

    @Override
    public String toString() {
        JSONObject policy = new JSONObject();
        try {
            policy.put("ts", this.timestamp);
            policy.put("times", this.times);
            policy.put("mfreq", this.frequency);
            policy.put("mdays", this.days);
        } catch (JSONException e) {
            // ignored, the fields written so far are returned
        }
        return policy.toString();
    }
}
