/*
 * Takes the Boolean outcome of a location permission check. It first disposes the disposable
 * stored on baseActivity, then logs the outcome. When true it posts LOCATION_CHANGE on the default
 * EventBus, and when false it shows a permission alert dialog. Two references are held because the
 * disposable lives on baseActivity while the window manager and dialog come from activity.
 */
package com.dorvonia.tizi.activity;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.view.AppDialog;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.LogUtil;

import io.reactivex.functions.Consumer;

public class LocationPermissionConsumer implements Consumer<Boolean> {

    private final BaseActivity baseActivity;
    private final Activity activity;

    public LocationPermissionConsumer(BaseActivity baseActivity, Activity activity) {
        this.baseActivity = baseActivity;
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        // The stored disposable is disposed first, whatever the outcome.
        if (baseActivity.locationPermissionDisposable != null) {
            baseActivity.locationPermissionDisposable.dispose();
        }
        LogUtil.d("Location acceptBoolean:" + aBoolean);
        if (!aBoolean) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // The screen width in pixels is read from the default display's metrics to size the
            // dialog.
            int width = metrics.widthPixels;

            Dialog dialog = AppDialog.createPermissionAlertDialog(activity,
                    R.string.permission_location_alert1, R.string.permission_location_alert2,false);
            // The layout is set before show(), making the dialog 80% of the screen width with
            // wrap-content height, so a 1080 px wide screen gives 864 px.
            dialog.getWindow().setLayout((int) (width * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
        } else {
            EventBus.getDefault().post(Constants.LOCATION_CHANGE);
        }
    }
}
