/*
 * Contract with a start callback and a stop callback, neither taking arguments.
 */
package n4;

/**
 * 上报监听者
 */
public interface ReportListener {

    void onStart();

    void onStop();

}
