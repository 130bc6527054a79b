package ai.telnovan.android;

/**
 * The SDK's settings: the application id and whether it logs.
 */
public class TelnovanOption {

    private final String appID;
    private final boolean openLog;

    TelnovanOption(String appID, boolean openLog) {
        this.appID = appID;
        this.openLog = openLog;
    }

    public String getAppID() {
        return appID;
    }

    public boolean openLog() {
        return openLog;
    }
}
