/*
 * Cancels the queue entry when the confirm button of LineUpActivity's dialog is pressed. It closes
 * the dialog, then posts the stored plate number and type "0" to the LINE_UP_CANCEL endpoint, and
 * LineUpCancelCallback handles the reply.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import app.compat.HttpParamsHelper;

import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.AppDialog;

import java.util.HashMap;
import java.util.Objects;

public class LineUpCancelClickListener implements AppDialog.OnClickListener {

    public final LineUpActivity activity ;

    public LineUpCancelClickListener(LineUpActivity activity) {
        this.activity = activity;
    }

    /**
     * 取消排队
     */
    @Override
    public void onCommitClickListener(View view) {
        activity.appDialog.dismiss() ;
        LineUpActivity lineUpActivity = activity ;
        Objects.requireNonNull(lineUpActivity);
        HashMap<String, String> params = new HashMap<String, String>();
        // withParams receives the map along with the plateNumber and type pairs, and that same map
        // is passed to post. Constants.CAR_PLATENUMBER is read at click time, not when the
        // listener is built.
        HttpParamsHelper.withParams(params,"plateNumber",Constants.CAR_PLATENUMBER, "type","0")
                .post(
                        lineUpActivity,
                        URL.getInstance().LINE_UP_CANCEL,
                        params,
                        new LineUpCancelCallback(lineUpActivity));
    }
}
