/*
 * Schedules repeating reports under the PERIOD strategy as a chain of one-shot timer tasks. Each
 * task reports through b_2.n and then schedules the next.
 */
package n4;

import android.content.Context;

import com.tencent.stat.StatConfig;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.b_2;

import java.util.Timer;
import java.util.TimerTask;

import p4.Logger2;

/**
 * 周期性上报（Period strategy）的定时器
 */
public class PeriodicReporter {

    public static volatile PeriodicReporter INSTANCE;
    /**
     * 存储定时任务
     */
    public Timer timer = null;
    public Context context = null;

    public PeriodicReporter(Context ctx) {
        this.timer = null;
        this.context = null;
        if (ctx != null) {
            this.context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
        // A non-daemon timer thread runs the scheduled tasks.
        this.timer = new Timer(false);
    }

    // 每次执行后重新安排下一次上报
    public void schedulePeriodicReport() {
        if (StatConfig.d == StatReportStrategy.PERIOD) {
            // StatConfig.v is in minutes: a value of 5 gives 5 * 60 * 1000 = 300000 ms.
            long interval = StatConfig.v * 60 * 1000;
            Logger2 configLogger = StatConfig.a;
            TimerTask task = new TimerTask() {
                @Override
                public final void run() {
                    Logger2 taskLogger = StatConfig.a;
                    b_2.n(context);
                    // Each task re-checks the strategy when it reschedules, so switching away from
                    // PERIOD ends the chain. Every outside call starts an extra chain.
                    cancel();
                    schedulePeriodicReport();
                }
            };
            if (this.timer != null) {
                this.timer.schedule(task, interval);
            }
        }
    }
}
