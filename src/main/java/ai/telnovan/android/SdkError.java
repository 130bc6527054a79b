/*
 * Lists the SDK failure kinds, each with a code from 4000001 to 4000006 and a text. toException
 * wraps both in an SwException; for example, SDK_OPTION_IS_NULL gives the message "[sw]
 * errCode:4000002, message:init sdk option is null".
 */
package ai.telnovan.android;

public enum SdkError {
    SDK_CONTEXT_IS_NULL(4000001, "init sdk context is null"),
    SDK_OPTION_IS_NULL(4000002, "init sdk option is null"),
    SDK_UNIQUE_ID_NOT_FOUND(4000003, "unique id not found"),
    SDK_INIT_THREAD_ERROR(4000004, "init sdk is not in main thread"),
    SDK_INIT_EXCEPTION(4000005, "sdk initialize exception"),
    SDK_LOAD_DEX_EXCEPTION(4000006, "load dex file exception");

    public final int code;
    public final String description;

    SdkError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public SwException toException() {
        return new SwException(code, description);
    }
}
