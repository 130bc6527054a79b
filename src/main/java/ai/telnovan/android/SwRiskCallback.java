/*
 * Receives updated risk data as a JSON object; it is registered through
 * TelnovanSdk.setRiskCallback.
 */
package ai.telnovan.android;

import org.json.JSONObject;

public interface SwRiskCallback {
    void onRiskUpdated(JSONObject risks);
}
