/*
 * Broadcast receiver that, for any intent, has its NetworkHelper refresh network state on the
 * helper's background thread.
 */
package n4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * 刷新网络状态广播接收器。
 */
public class ReportReceiver extends BroadcastReceiver {
    public final NetworkHelper networkHelper;

    public ReportReceiver(NetworkHelper networkHelper) {
        super();
        this.networkHelper = networkHelper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Handler handler = this.networkHelper.handler;
        // Posting keeps the refresh off the thread that delivered the broadcast. With no handler
        // the broadcast is ignored.
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    networkHelper.refreshNetworkState();
                }
            });
        }
    }
}
