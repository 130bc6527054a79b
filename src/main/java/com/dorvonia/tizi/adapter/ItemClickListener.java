/*
 * Serves as the click handler for buttons in six row adapters, routing each click by kind to that
 * adapter's own listener or screen. Each constructor fixes kind, the adapter and the row position
 * at bind time, so one instance handles exactly one row's button. Most branches drop rapid repeat
 * taps through OneClickUtil.isFastClick and then ask an ActionListener to show a cancel
 * confirmation. Kind 2 builds and shows a confirmation dialog on PurchaseAppointActivity, and kind
 * 3 shows an RxDialogSure prompt on PurchaseLineListActivity.
 */
package com.dorvonia.tizi.adapter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.compat.ActionListener;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.ActionClickListener2;
import com.dorvonia.tizi.activity.AppointEnterCommitListener;
import com.dorvonia.tizi.activity.PurchaseAppointActivity;
import com.dorvonia.tizi.activity.PurchaseAppointCommitListener;
import com.dorvonia.tizi.activity.PurchaseLineListActivity;
import com.dorvonia.tizi.entity.PurchaseAppointEnter;
import com.dorvonia.tizi.util.OneClickUtil;
import com.dorvonia.tizi.view.AppDialog;
import com.tamsiree.rxui.view.dialog.RxDialogSure;

import java.util.Objects;

/**
 * Click handler shared by several adapters; {@code kind} selects the adapter and its action.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 ChosenCarrierDirectionAdapter, 1 SteelAppointmentRecordAdapter, 2
     * PurchaseAppointEnterAdapter, 3 WaybillAdapter, 4 SaleAppointAdapter, 5
     * SteelAppointmentAdapter. Each case casts target to its class, so kind and target must always
     * match.
     */
    public final int kind;
    /**
     * The adapter that created this listener; its fields are read when the click happens, so a
     * listener set after binding still receives it.
     */
    public final Object target;
    /**
     * Row index captured when the row was bound, passed on to the listener or used to look up the
     * row's item.
     */
    public final int position;
    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0: {
                // No fast-click check here, and a null remove listener makes the tap do nothing.
                ChosenCarrierDirectionAdapter adapter = (ChosenCarrierDirectionAdapter)this.target;
                ChosenCarrierDirectionAdapter.OnRemoveClickListener listener = adapter.listener;
                if (listener != null) {
                    listener.onPositionClick(position);
                }
                return;
            }
            case 1: {
                SteelAppointmentRecordAdapter adapter = (SteelAppointmentRecordAdapter) target;
                // A null target fails here with NullPointerException instead of later on field
                // access.
                Objects.requireNonNull(adapter);
                if (!OneClickUtil.isFastClick()) {
                    // The adapter's listener must be an ActionListener, or this cast throws
                    // ClassCastException.
                    ActionListener actionListener = (ActionListener) adapter.listener;
                    actionListener.showCancelConfirm(position);
                }
                return;
            }
            case 2: {
                PurchaseAppointEnterAdapter adapter = (PurchaseAppointEnterAdapter) target;
                Objects.requireNonNull(adapter);
                if (!OneClickUtil.isFastClick()) {
                    Dialog dialog;
                    ActionListener actionListener = (ActionListener) adapter.appointEnterClickListener;
                    // The ActionListener's target must be the PurchaseAppointActivity whose
                    // adapter holds the rows; the item is looked up there by the captured
                    // position.
                    PurchaseAppointActivity activity = (PurchaseAppointActivity) actionListener.target;
                    final PurchaseAppointEnter test = (PurchaseAppointEnter) activity.adapter.getItem(position);
                    // An empty or "-1" editFlag picks the createCapImgAlertDialog with the
                    // cg_commit_appoint text and PurchaseAppointCommitListener; any other value
                    // picks the change_desc alert with AppointEnterCommitListener.
                    if (TextUtils.isEmpty(activity.editFlag)
                            || activity.editFlag.equals("-1")) {
                        dialog = AppDialog.createCapImgAlertDialog(activity, R.string.remind,
                                R.string.cg_commit_appoint, new PurchaseAppointCommitListener(activity, test));
                    } else {
                        dialog = AppDialog.createAlertDialog(activity, R.string.remind,
                                R.string.change_desc, new AppointEnterCommitListener(activity, test));
                    }
                    // The dialog is stored on the activity so the activity keeps a reference to
                    // the dialog that is open.
                    activity.dialog = dialog;
                    activity.dialog.setCanceledOnTouchOutside(false);
                    // Width is 80% of the activity's screenWidth, e.g. 1080 px gives 864 px, and
                    // height wraps the content.
                    activity.dialog.getWindow().setLayout((int) (0.8d * activity.screenWidth), ViewGroup.LayoutParams.WRAP_CONTENT);
                    activity.dialog.show();
                }
                return;
            }
            case 3: {
                // No fast-click check; a null cancel-queue listener makes the tap do nothing, and
                // a non-null one must be an ActionListener targeting PurchaseLineListActivity.
                WaybillAdapter.CancelQueueListener clickListener = ((WaybillAdapter) target).cancelQueueListener;
                if (clickListener != null) {
                    PurchaseLineListActivity activity = (PurchaseLineListActivity) ((ActionListener) clickListener).target;
                    int defaultValue = PurchaseLineListActivity.DEFAULT_VALUE;
                    Objects.requireNonNull(activity);
                    // The prompt warns that the next queue must be joined by hand; its confirm
                    // button gets an ActionClickListener2 holding the activity and this dialog.
                    RxDialogSure fRxDialogSure = new RxDialogSure(activity, true, null);
                    fRxDialogSure.setTitle("温馨提示");
                    fRxDialogSure.setContent("下次排队需手动排队，确定要取消排队吗？");
                    fRxDialogSure.setSure("确认");
                    fRxDialogSure.setSureListener(new ActionClickListener2(activity, fRxDialogSure));
                    fRxDialogSure.show();
                }
                return;
            }
            case 4: {
                SaleAppointAdapter adapter = (SaleAppointAdapter) target;
                Objects.requireNonNull(adapter);
                if (!OneClickUtil.isFastClick()) {
                    ActionListener actionListener = (ActionListener) adapter.appointmentListener;
                    actionListener.showCancelConfirm(position);
                }
                return;
            }
            // Handles kind 5 from the SteelAppointmentAdapter constructor, and would also catch
            // any other kind value.
            default: {
                SteelAppointmentAdapter adapter = (SteelAppointmentAdapter) target;
                Objects.requireNonNull(adapter);
                if (!OneClickUtil.isFastClick()) {
                    ActionListener actionListener = (ActionListener) adapter.listener;
                    actionListener.showCancelConfirm(position);
                }
                return;
            }
        }
    }

    /**
     * Like each constructor below, fixes kind to match the adapter's type, so the cast in onClick
     * holds.
     */
    public ItemClickListener(PurchaseAppointEnterAdapter purchaseAppointEnterAdapter, int k) {
        this.kind = 2;
        this.target = purchaseAppointEnterAdapter;
        this.position = k;
    }
    public ItemClickListener(WaybillAdapter waybillAdapter, int k) {
        this.kind = 3;
        this.target = waybillAdapter;
        this.position = k;
    }public ItemClickListener(SaleAppointAdapter saleAppointAdapter, int k) {
        this.kind =4;
        this.target = saleAppointAdapter;
        this.position = k;
    }


    public ItemClickListener(SteelAppointmentAdapter adapter, int k) {
        this.kind = 5;
        this.target = adapter;
        this.position = k;
    }

    public ItemClickListener(ChosenCarrierDirectionAdapter chosenCarrierDirectionAdapter, int k) {
        this.kind = 0;
        this.target = chosenCarrierDirectionAdapter;
        this.position = k;
    }

    public ItemClickListener(SteelAppointmentRecordAdapter adapter, int k) {
        this.kind = 1;
        this.target = adapter;
        this.position = k;
    }
}
