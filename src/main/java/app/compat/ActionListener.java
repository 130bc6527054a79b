/*
 * Routes callbacks from several UI sources to one of eleven kinds of target object. The
 * constructor used picks the target and records its kind as mode. Each callback casts target back
 * to the type it expects. onCommitContent needs a View, onMenuItemClick a CreateCarActivity and
 * onTimeSelected a RechargeHistoryActivity. showCancelConfirm and onCommitClickListener switch on
 * mode to pick the activity, read the selected list item or bean from it, and then either show a
 * confirmation dialog or post a cancel request whose parameter map is filled by MapBuilder,
 * PhoneHttpHelper or HttpParamsHelper.
 */
package app.compat;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.CreateCarActivity;
import com.dorvonia.tizi.activity.DialogConfirmClickListener;
import com.dorvonia.tizi.activity.MySteelAppointmentActivity;
import com.dorvonia.tizi.activity.PurchaseAppointActivity;
import com.dorvonia.tizi.activity.PurchaseLineListActivity;
import com.dorvonia.tizi.activity.RechargeHistoryActivity;
import com.dorvonia.tizi.activity.SaleEnterAppointNewActivity;
import com.dorvonia.tizi.activity.SteelAppointmentActivity;
import com.dorvonia.tizi.activity.housingfund.FgjjInfoActivity;
import com.dorvonia.tizi.activity.housingfund.SuccessExitCallback;
import com.dorvonia.tizi.activity.scrapsteel.CancelLineCallback;
import com.dorvonia.tizi.activity.scrapsteel.ScrapSteelLoadActivity;
import com.dorvonia.tizi.activity.shipout.CancelBookCallback;
import com.dorvonia.tizi.activity.shipout.ShipOutBookedActivity;
import com.dorvonia.tizi.adapter.PurchaseAppointEnterAdapter;
import com.dorvonia.tizi.adapter.SaleAppointAdapter;
import com.dorvonia.tizi.adapter.SteelAppointmentAdapter;
import com.dorvonia.tizi.adapter.SteelAppointmentRecordAdapter;
import com.dorvonia.tizi.adapter.WaybillAdapter;
import com.dorvonia.tizi.entity.SaleAppointEnter;
import com.dorvonia.tizi.entity.SteelAppointment;
import com.dorvonia.tizi.entity.SteelAppointmentRecord;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.util.DateFormatUtils;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.AppDialog;
import com.dorvonia.tizi.view.DateRangePickerView;
import com.tamsiree.rxui.view.dialog.RxDialogSure;

import java.util.HashMap;

public final class ActionListener implements
        OnCommitContentListener,
        PopupMenu.OnMenuItemClickListener,
        SteelAppointmentRecordAdapter.OnAppointmentClickListener,
        PurchaseAppointEnterAdapter.OnAppointEnterClickListener,
        WaybillAdapter.CancelQueueListener,
        DateRangePickerView.Callback,
        SaleAppointAdapter.AppointmentClickListener,
        SteelAppointmentAdapter.OnAppointmentClickListener,
        AppDialog.OnClickListener
{
    /**
     * Held as Object so one field can carry any of the eleven constructor argument types; every
     * callback casts it back according to mode, so a callback used with the wrong mode gets a
     * target of another type.
     */
    public final Object target;

    // Set by the constructor; tells which kind of object target holds.
    public final int mode;

    /**
     * Mode 1 is the form onCommitContent works with, since that is the only method that casts
     * target to View.
     */
    public ActionListener(View view) {
        this.mode = 1;
        this.target = view;
    }

    public ActionListener(CreateCarActivity activity) {
        this.mode = 2;
        this.target = activity;
    }

    public ActionListener(MySteelAppointmentActivity activity) {
        this.mode = 3;
        this.target = activity;
    }

    public ActionListener(PurchaseAppointActivity activity) {
        this.mode = 4;
        this.target = activity;
    }

    public ActionListener(PurchaseLineListActivity activity) {
        this.mode = 5;
        this.target = activity;
    }

    public ActionListener(RechargeHistoryActivity activity) {
        this.mode = 6;
        this.target = activity;
    }

    public ActionListener(SaleEnterAppointNewActivity activity) {
        this.mode = 7;
        this.target = activity;
    }

    public ActionListener(SteelAppointmentActivity activity) {
        this.mode = 8;
        this.target = activity;
    }

    public ActionListener(FgjjInfoActivity activity) {
        this.mode = 9;
        this.target = activity;
    }

    public ActionListener(ScrapSteelLoadActivity activity) {
        this.mode = 10;
        this.target = activity;
    }

    public ActionListener(ShipOutBookedActivity activity) {
        this.mode = 11;
        this.target = activity;
    }

    /**
     * Looks up the adapter item at position in the mode's activity and asks the user to confirm
     * before acting, so position must be a valid index in that adapter. Mode 3 and the default
     * branch open a dialog whose confirm button is handled by a DialogConfirmClickListener built
     * from the activity, the dialog and the item. Mode 7 may refuse with a toast instead.
     */
    public void showCancelConfirm(int position) {
        switch(this.mode) {
            case 3:
                MySteelAppointmentActivity myActivity = (MySteelAppointmentActivity)this.target;
                SteelAppointmentRecord record = (SteelAppointmentRecord)myActivity.adapter.getItem(position);
                RxDialogSure cancelDialog = new RxDialogSure(myActivity, true, null);
                cancelDialog.setTitle("温馨提示");
                cancelDialog.setContent("确认取消预约？");
                cancelDialog.setSure("确认");
                cancelDialog.setSureListener(new DialogConfirmClickListener(myActivity, cancelDialog, record));
                cancelDialog.show();
                break;
            case 7:
                SaleEnterAppointNewActivity saleActivity = (SaleEnterAppointNewActivity)this.target;
                SaleAppointEnter appointEnter = saleActivity.adapter.getItem(position);
                // A null or empty allowed engine type passes the check below without looking at
                // the plate at all.
                String engineType = appointEnter.getAllowEngineType();
                // Plates of 8 or more characters need an electric engine type, shorter ones an oil one.
                if (TextUtils.isEmpty(engineType) || (User.getInstance().getPlateNumber().toString().trim().length() < 8 || engineType.contains("电")) && (User.getInstance().getPlateNumber().toString().trim().length() > 7 || engineType.contains("油"))) {
                    // The plate is trimmed before it is measured. Example: a 7-character plate
                    // makes the first clause true but needs the oil marker for the second, so an
                    // engine type with only the electric marker fails and reaches the toast below.
                    // An 8-character plate with the electric marker passes.
                    saleActivity.showConfirmDialog(appointEnter);
                    break;
                }

                // Reached only when plate length and engine type disagree; no dialog is opened in
                // that case.
                ToastUtil.show(saleActivity, saleActivity.getResources().getString(R.string.car_not_mz));
                break;
            default:
                // Any mode other than 3 and 7 lands here and treats target as a
                // SteelAppointmentActivity, which matches mode 8.
                SteelAppointmentActivity steelActivity = (SteelAppointmentActivity)this.target;
                SteelAppointment appointment = (SteelAppointment)steelActivity.appointmentAdapter.getItem(position);
                RxDialogSure confirmDialog = new RxDialogSure(steelActivity, true, null);
                confirmDialog.setTitle("温馨提示");
                confirmDialog.setContent("是否确认预约？");
                confirmDialog.setSure("确认");
                confirmDialog.setSureListener(new DialogConfirmClickListener(steelActivity, confirmDialog, appointment));
                confirmDialog.show();
        }

    }

    /**
     * Used in mode 1: turns content committed by the keyboard into a ContentInfoCompat and hands
     * it to the view's receive-content handling. Returns false when the read-permission request
     * throws, or when performReceiveContent returns a non-null remainder. Returns true only when
     * it returns null, meaning the view consumed the whole payload.
     */
    public boolean onCommitContent(InputContentInfoCompat content, int flags, Bundle extras) {
        View view = (View)this.target;
        boolean accepted;
        // This flag asks for a permission grant before the content is passed on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                // The grant must succeed before the URI is handed on; any exception makes the
                // method return false at once and nothing is delivered.
                content.requestPermission();
            } catch (Exception e) {
                accepted = false;
                return accepted;
            }

            InputContentInfo info = (InputContentInfo)content.unwrap();
            Bundle newExtras;
            // Works on a copy of extras, or on a new bundle when extras is null, so the caller's
            // bundle is not changed by the added entry.
            if (extras == null) {
                newExtras = new Bundle();
            } else {
                newExtras = new Bundle(extras);
            }

            // Stores the platform InputContentInfo in the extras under this key so the receiving
            // side can reach it.
            newExtras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
            extras = newExtras;
        }

        // The clip carries the content description and a single item holding the content URI.
        ClipData clip = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        ContentInfoCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Both builders get the same source, SOURCE_INPUT_METHOD, so the payload matches on
            // every API level.
            builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        } else {
            builder = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD);
        }

        // The link URI is passed through as given and may be null.
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(extras);
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            accepted = true;
        } else {
            accepted = false;
        }

        return accepted;
    }

    @Override
    public void onCommitClickListener(View view) {
        // Confirm handler for cancelling in modes 9, 10 and 11, the last being the default branch;
        // each posts to a URL taken from URL.getInstance() with a callback that is given the
        // activity.
        switch(this.mode) {
            case 9:
                FgjjInfoActivity fgjjActivity = (FgjjInfoActivity)this.target;
                // Modes 9 and 10 send the same request shape, the selected item's id plus the
                // current user's phone under phoneNumber, both to STEEL_CANCEL_LINE; they differ
                // only in the callback.
                HashMap fgjjParams = MapBuilder.createMap("id", fgjjActivity.selectedGoods.getId());
                PhoneHttpHelper.withPhoneNumber(fgjjParams, "phoneNumber").post(fgjjActivity, URL.getInstance().STEEL_CANCEL_LINE, fgjjParams, new SuccessExitCallback(fgjjActivity));
                break;
            case 10:
                ScrapSteelLoadActivity scrapActivity = (ScrapSteelLoadActivity)this.target;
                HashMap scrapParams = MapBuilder.createMap("id", scrapActivity.selectedBean.getId());
                PhoneHttpHelper.withPhoneNumber(scrapParams, "phoneNumber").post(scrapActivity, URL.getInstance().STEEL_CANCEL_LINE, scrapParams, new CancelLineCallback(scrapActivity));
                break;
            default:
                ShipOutBookedActivity shipActivity = (ShipOutBookedActivity)this.target;
                String bookId = shipActivity.shipOutBean.getId();
                String phoneNumber = User.getInstance().getPhoneNumber();
                HashMap<String, String> shipParams = new HashMap<>();
                // The token is read from shared storage with null as the default, so when none is
                // stored the map holds a null accessToken.
                shipParams.put("accessToken", (new SharedFileUtil(CarApplication.context)).getData("accessToken", null));
                // The booking id and the driver phone go into the same map before the post to
                // CANCEL_PORT_BOOK.
                HttpParamsHelper.withParams(shipParams, "id", bookId, "driverPhone", phoneNumber).post(shipActivity, URL.getInstance().CANCEL_PORT_BOOK, shipParams, new CancelBookCallback(shipActivity));
        }

    }

    /**
     * Valid only for mode 6. Both labels are set before refreshLayout.startRefresh() is called.
     */
    @Override
    public void onTimeSelected(long start, long end) {
        RechargeHistoryActivity rechargeActivity = (RechargeHistoryActivity)this.target;
        rechargeActivity.startTv.setText(DateFormatUtils.long2Str(start, false));
        rechargeActivity.endTv.setText(DateFormatUtils.long2Str(end, false));
        rechargeActivity.refreshLayout.startRefresh();
    }

    /**
     * Valid only for mode 2: the picked vehicle colour menu item becomes the plate colour.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        CreateCarActivity createCarActivity = (CreateCarActivity)this.target;
        // The picked title is kept in the activity field and also shown in the label, so both hold
        // the same text after each pick.
        createCarActivity.plateColor = item.getTitle().toString();
        createCarActivity.mTvVehicleColor.setText(createCarActivity.plateColor);
        // Returning true marks the click as handled, so the popup menu does no further processing
        // for it.
        return true;
    }
}
