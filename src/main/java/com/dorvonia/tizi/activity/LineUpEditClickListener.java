/*
 * Handles clicks in the cargo-selection dialog of LineUpEditInformationActivity, with mode
 * choosing the action. Mode 0 confirms: it closes the dialog, rebuilds acceptanceGoodsSet from the
 * adapter's checked items and writes their names into the acceptanceGoods field. Mode 1 unchecks
 * every item of cargoSelectInfos and reloads the adapter with that list. Any other mode reloads
 * the adapter with cargoSelectInfos, leaving check marks as they are, and closes the dialog.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import com.dorvonia.tizi.adapter.CargoSelectAdapter;
import com.dorvonia.tizi.entity.CargoSelectInfo;

import java.util.Objects;

import org.xutils.common.util.LogUtil;

public final class LineUpEditClickListener implements View.OnClickListener {
    public final int mode;
    public final LineUpEditInformationActivity activity;
    public final CargoSelectAdapter adapter;

    public LineUpEditClickListener(LineUpEditInformationActivity editInformationActivity, CargoSelectAdapter cargoSelectAdapter, int i) {
        this.mode = i;
        this.activity = editInformationActivity;
        this.adapter = cargoSelectAdapter;
    }

    @Override
    public final  void onClick(View view) {
        switch (this.mode) {
            case 0:
                LineUpEditInformationActivity editInformationActivity = this.activity;
                editInformationActivity.cargoDialog.dismiss();
                CargoSelectAdapter cargoSelectAdapter = this.adapter;
                // The set is cleared first, so after the loop it holds exactly the checked names.
                // The remove branch matters only when two items share a name, and then the later
                // item's state wins.
                editInformationActivity.acceptanceGoodsSet.clear();
                for (int i = 0; i < cargoSelectAdapter.getItemCount(); i++) {
                    CargoSelectInfo child = (CargoSelectInfo) cargoSelectAdapter.getItem(i);
                    if (((CargoSelectInfo) cargoSelectAdapter.getItem(i)).isChecked()) {
                        editInformationActivity.acceptanceGoodsSet.add(child.getCargoName());
                    } else {
                        editInformationActivity.acceptanceGoodsSet.remove(child.getCargoName());
                    }
                }
                LogUtil.d("acceptances" + editInformationActivity.acceptanceGoodsSet.toString());
                StringBuilder prouduct = new StringBuilder();
                // Each name is followed by a space in the set's iteration order. For example, with
                // A then B checked, the field reads "A B " with a trailing space.
                for (String produc : editInformationActivity.acceptanceGoodsSet) {
                    prouduct.append(produc).append(" ");
                }
                editInformationActivity.acceptanceGoods.setText(prouduct.toString());
                return;
            case 1:
                LineUpEditInformationActivity editInformationActivity2 = this.activity;
                CargoSelectAdapter cargoSelectAdapter2 = this.adapter;
                for (CargoSelectInfo child2 : editInformationActivity2.cargoSelectInfos) {
                    child2.setChecked(false);
                }
                cargoSelectAdapter2.clearData();
                // After clearData the adapter is pointed at cargoSelectInfos itself, so it
                // displays the unchecked flags set just above.
                cargoSelectAdapter2.data = editInformationActivity2.cargoSelectInfos;
                cargoSelectAdapter2.notifyDataSetChanged();
                return;
            default:
                LineUpEditInformationActivity editInformationActivity3 = this.activity;
                CargoSelectAdapter cargoSelectAdapter3 = this.adapter;
                int i2 = LineUpEditInformationActivity.DEFAULT_INDEX;
                Objects.requireNonNull(editInformationActivity3);
                cargoSelectAdapter3.clearData();
                cargoSelectAdapter3.data = editInformationActivity3.cargoSelectInfos;
                cargoSelectAdapter3.notifyDataSetChanged();
                editInformationActivity3.cargoDialog.dismiss();
                return;
        }
    }
}
