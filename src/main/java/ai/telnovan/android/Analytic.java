package ai.telnovan.android;

import android.app.Activity;

import org.json.JSONObject;

/**
 * What TelnovanSdk asks of the analytics implementation it loads at start.
 */
public interface Analytic {

    void start(boolean needWait);

    void enableCollections(int collections);

    String getSid();

    String getRtk();

    String getRisk();

    String getSwCctFromCache();

    void cacheSwCct(String cct);

    JSONObject getSwRisks();

    void setRiskCallback(SwRiskCallback callback);

    void configCustomerData(JSONObject customerData);

    byte[] encrypt(byte[] data, String token);

    Activity getCurrentActivity();
}
