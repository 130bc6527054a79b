/*
 * Contract for a report step and a cleanup step, neither taking arguments.
 */
package n4;

/**
 * 上报任务接口
 */
public interface ReportTask {
    void onReport();

    void onCleanup();
}
