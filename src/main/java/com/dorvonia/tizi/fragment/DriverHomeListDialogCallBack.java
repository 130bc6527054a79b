/*
 * Item click listener for the list dialog on DriverHomeFragment. The tapped name is sent as
 * fgTitle to FgjjListActivity, which is started from the fragment's context, and the dialog is
 * then dismissed.
 */
package com.dorvonia.tizi.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dorvonia.tizi.activity.housingfund.FgjjListActivity;

public class DriverHomeListDialogCallBack implements android.widget.AdapterView.OnItemClickListener {
    public final DriverHomeFragment driverHomeFragment;
    public final String[] itemNames;

    public DriverHomeListDialogCallBack(DriverHomeFragment driverHomeFragment, String[] itemNames) {
        this.driverHomeFragment = driverHomeFragment;
        this.itemNames = itemNames;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int position, long l) {
        // position indexes itemNames directly, so the dialog's adapter must list the same names in
        // the same order.
        String itemName = itemNames[position];
        Context context = driverHomeFragment.getContext();
        Intent intent = new Intent(context, FgjjListActivity.class);
        intent.putExtra("fgTitle", itemName);
        context.startActivity(intent);
        driverHomeFragment.dialog.dismiss();
    }
}
