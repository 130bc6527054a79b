/*
 * Handles the line-up screen's buttons with one listener class, choosing the action from an id
 * given at construction. The actions reload owner info, open the edit screen, close the app dialog
 * or the activity, route into queue selection, or build a cancel-confirmation dialog. All of them
 * act on the same LineUpActivity's fields.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.AppDialog;

public final class LineUpClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 4 have their own case; any other id builds the cancel dialog.
     */
    public final int action;
    public final LineUpActivity activity;

    public LineUpClickListener(LineUpActivity target, int id) {
        this.action = id;
        this.activity = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                this.activity.loadOwnerInfo();
                break;
            }
            case 1: {
                LineUpEditInformationActivity.startEdit(this.activity, this.activity.carBusinessVo);
                break;
            }
            case 2:
                this.activity.appDialog.dismiss();
                break;
            case 3:
                this.activity.finish();
                break;
            case 4: {
                final LineUpActivity a3 = this.activity;
                String queueTypeShown = "";
                // lineUpType 0 and 1 get the group-dispatch and customer-contract labels, and any
                // other value gets the customer-pickup label.
                if (a3.carBusinessVo.getLineUpType() == 0) {
                    queueTypeShown = "集团配货";
                } else if (a3.carBusinessVo.getLineUpType() == 1) {
                    queueTypeShown = "客户承包";
                } else {
                    queueTypeShown = "客提";
                }
                // Customer pickup goes straight to LineListActivity; the other queue types go
                // through DetailLineUpActivity, whose rows open LineListActivity per direction.
                if (queueTypeShown.equals("客提")) {
                    Intent intent = new Intent(a3, LineListActivity.class);
                    intent.putExtra("car", a3.carInfoView);
                    intent.putExtra("carBussinessVo", a3.carBusinessVo);
                    a3.startActivity(intent);
                    break;
                } else {
                    Intent intent2 = new Intent(a3, DetailLineUpActivity.class);
                    intent2.putExtra("car", a3.carInfoView);
                    intent2.putExtra("carBussinessVo", a3.carBusinessVo);
                    a3.startActivity(intent2);
                    break;
                }
            }
            default: {
                LineUpActivity a4 = this.activity;
                // The dialog is kept on the activity so other code can reach it; its confirm
                // action is LineUpCancelClickListener.
                a4.dialog = AppDialog.createAlertDialog(a4, R.string.remind, R.string.line_del, new LineUpCancelClickListener(a4));
                // The width is 80% of the screen, for example 1080 becomes 864, and
                // the height wraps the content. The window is sized before show.
                a4.dialog.getWindow().setLayout((int) (a4.screenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
                a4.dialog.show();
                break;
            }
        }
    }
}
