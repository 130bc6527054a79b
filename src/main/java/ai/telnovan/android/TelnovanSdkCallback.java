/*
 * Declares success with a token string and failure with an integer code; initWithCallback passes
 * it to the AnalyticImpl constructor.
 */
package ai.telnovan.android;

public interface TelnovanSdkCallback {
    void onSuccess(String token);

    void onError(int code);
}
