// Stand-in for the risk SDK's analytics implementation, which the app ships encrypted in its assets
// (sw_lib.aar, not in the tree) and loads at login: plain. It collects nothing, reports no risk and
// hands the data to encrypt back as it is; its session id is made per start.
package ai.telnovan.android;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;

import org.json.JSONObject;

public class AnalyticImpl implements Analytic {
    private final String sid = UUID.randomUUID().toString();
    private String cct;

    public AnalyticImpl(Context context, TelnovanOption option, TelnovanSdkCallback callback) {
    }

    @Override
    public void start(boolean needWait) {
    }

    @Override
    public void enableCollections(int collections) {
    }

    @Override
    public String getSid() {
        return sid;
    }

    @Override
    public String getRtk() {
        return "";
    }

    @Override
    public String getRisk() {
        return "";
    }

    @Override
    public String getSwCctFromCache() {
        return cct;
    }

    @Override
    public void cacheSwCct(String cct) {
        this.cct = cct;
    }

    @Override
    public JSONObject getSwRisks() {
        return new JSONObject();
    }

    @Override
    public void setRiskCallback(SwRiskCallback callback) {
    }

    @Override
    public void configCustomerData(JSONObject customerData) {
    }

    @Override
    public byte[] encrypt(byte[] data, String token) {
        return data;
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }
}
