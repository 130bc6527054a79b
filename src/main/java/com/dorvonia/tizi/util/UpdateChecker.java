/*
 * Runs one blocking update check. check URL-encodes the keys and versions into a form body, POSTs
 * it to URL.getInstance().IP_USER + "/api/APP_CHECK" and reads the whole reply. It then parses the
 * reply with fastjson and copies the data fields into an UpdateInfo for callback.result. A
 * non-zero code, missing data or any exception goes to callback.error instead. The connection is
 * disconnected in every case.
 */
package com.dorvonia.tizi.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Asks the app's server (api/APP_CHECK) whether a newer build exists. Blocking: run it off the main thread. The
 * answer is {"code":0,"data":{buildHaveNewVersion, needForceUpdate, downloadURL, buildVersion,
 * buildVersionNo, buildUpdateDescription}}; any other code is an error with "message".
 */
public class UpdateChecker {

    /**
     * Both methods run on the thread that called check.
     */
    public interface Callback {
        void result(UpdateInfo updateInfo);

        void error(String errMsg);
    }

    public static class UpdateInfo {
        public boolean buildHaveNewVersion;
        public boolean needForceUpdate;
        public String downloadURL;
        public String buildVersion;
        public String buildVersionNo;
        public String buildUpdateDescription;

        @Override
        public String toString() {
            return "UpdateInfo{buildHaveNewVersion=" + buildHaveNewVersion + ", needForceUpdate=" + needForceUpdate
                    + ", downloadURL='" + downloadURL + "', buildVersion='" + buildVersion + "', buildVersionNo='"
                    + buildVersionNo + "', buildUpdateDescription='" + buildUpdateDescription + "'}";
        }
    }

    /**
     * Sent as the apiKey form field on every check.
     */
    private final String apiKey;

    public UpdateChecker(String apiKey) {
        this.apiKey = apiKey;
    }

    /** buildVersion: the installed version name; buildVersionNo and channel may be null. */
    public void check(String appKey, String buildVersion, String buildVersionNo, String channel, Callback callback) {
        HttpURLConnection connection = null;
        try {
            // enc turns null into an empty value, so a null buildVersionNo is sent as
            // "buildVersionNo=" rather than the text "null".
            String body = "apiKey=" + enc(apiKey) + "&appKey=" + enc(appKey) + "&buildVersion=" + enc(buildVersion)
                    + "&buildVersionNo=" + enc(buildVersionNo) + "&channel=" + enc(channel);
            // The class name is written in full because this package's URL class hides
            // java.net.URL.
            connection = (HttpURLConnection) new java.net.URL(URL.getInstance().IP_USER + "/api/APP_CHECK").openConnection();
            // Ten seconds for the connect and for each read; a timeout becomes an exception that
            // reaches callback.error.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            // Needed before getOutputStream can be used; getInputStream then sends the body and
            // waits for the reply.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // A status of 400 or more makes getInputStream throw, so an HTTP error ends in
            // callback.error with the exception text.
            try (InputStream in = connection.getInputStream()) {
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
            }
            // Decoding only after the stream ends keeps UTF-8 characters that were split across
            // chunks whole.
            JSONObject json = JSON.parseObject(buffer.toString("UTF-8"));
            // getIntValue gives 0 for a missing code, so for such a reply the data check alone
            // decides; message may be null.
            if (json.getIntValue("code") != 0 || json.getJSONObject("data") == null) {
                callback.error(json.getString("message"));
                return;
            }
            JSONObject data = json.getJSONObject("data");
            UpdateInfo info = new UpdateInfo();
            // getBooleanValue gives false for a missing key, and getString gives null.
            info.buildHaveNewVersion = data.getBooleanValue("buildHaveNewVersion");
            info.needForceUpdate = data.getBooleanValue("needForceUpdate");
            info.downloadURL = data.getString("downloadURL");
            info.buildVersion = data.getString("buildVersion");
            info.buildVersionNo = data.getString("buildVersionNo");
            info.buildUpdateDescription = data.getString("buildUpdateDescription");
            callback.result(info);
        } catch (Exception e) {
            // e.toString includes the exception class name before its message.
            callback.error(e.toString());
        } finally {
            // The connection is null only when the step that opens it, or an earlier one, threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String enc(String value) throws java.io.UnsupportedEncodingException {
        return value == null ? "" : URLEncoder.encode(value, "UTF-8");
    }
}
