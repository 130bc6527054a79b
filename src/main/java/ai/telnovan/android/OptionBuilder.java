package ai.telnovan.android;

/**
 * Builds a TelnovanOption: OptionBuilder.newBuilder(appId).openLog(false).build().
 */
public class OptionBuilder {

    private final String appID;
    private boolean openLog;

    private OptionBuilder(String appID) {
        this.appID = appID;
    }

    public static OptionBuilder newBuilder(String appID) {
        return new OptionBuilder(appID);
    }

    public OptionBuilder openLog(boolean openLog) {
        this.openLog = openLog;
        return this;
    }

    public TelnovanOption build() {
        return new TelnovanOption(appID, openLog);
    }
}
