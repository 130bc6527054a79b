/*
 * Toggles cargo selections when an item of a CargoSelectAdapter list is tapped, for one of two
 * host screens. The constructor used fixes which one: type 0 works on CreateCarActivity.cargoList,
 * and type 1 on LineUpEditInformationActivity.cargoSelectInfos. Both branches follow one rule. An
 * item whose dictValue is "FCP" toggles by name and clears every other item. Any other item clears
 * all "FCP" items and sets every item of its group to the opposite of the tapped item's prior
 * state. After that the adapter is told to redraw.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;
import android.view.View;

import com.dorvonia.tizi.adapter.BaseViewHolderAdapter;
import com.dorvonia.tizi.adapter.CargoSelectAdapter;
import com.dorvonia.tizi.entity.CargoSelectInfo;

import org.xutils.common.util.LogUtil;

public final class CargoItemClickListener implements BaseViewHolderAdapter.ItemClickListener {
    /**
     * Set only by the constructors: 0 selects the CreateCarActivity branch, and any other value
     * falls to the default branch, which casts host to LineUpEditInformationActivity.
     */
    public final int type;
    public final Object host;
    public final CargoSelectAdapter adapter;

    public CargoItemClickListener(CreateCarActivity caller, CargoSelectAdapter adapter) {
        this.type = 0;
        this.host = caller;
        this.adapter = adapter;
    }

    public CargoItemClickListener(LineUpEditInformationActivity caller, CargoSelectAdapter adapter) {
        this.type = 1;
        this.host = caller;
        this.adapter = adapter;
    }


    @Override
    public final void onItemClick(View view, final int position) {
        switch (this.type) {
            case 0: {
                CreateCarActivity caller = (CreateCarActivity) this.host;
                CargoSelectAdapter adapter = this.adapter;
                // The tapped item is read from the adapter by position, but the changes are
                // written to the host's list, so both must hold the same objects for the redraw to
                // show them.
                CargoSelectInfo cargoSelectInfo = (CargoSelectInfo) adapter.getItem(position);
                String cargoName = cargoSelectInfo.getCargoName();
                String cargoCode = cargoSelectInfo.getDictValue();
                String groupName = cargoSelectInfo.getGroupName();
                boolean isChecked = cargoSelectInfo.isChecked();
                LogUtil.d("setOnItemClickListener: groupName:" + groupName + "\t" + "cargoName:" + cargoName + "\t cargoCode:" + cargoCode + "\t checked:" + isChecked);
                // Example: tapping an unchecked "FCP" item checks every entry with the same
                // cargoName and unchecks all the rest, so an "FCP" choice is exclusive.
                if (cargoCode.equals("FCP")) {

                    for (CargoSelectInfo cargoSelectInfo2 : caller.cargoList) {
                        if (cargoSelectInfo2.getCargoName().equals(cargoName)) {
                            cargoSelectInfo2.setChecked(!cargoSelectInfo2.isChecked());
                        } else {
                            cargoSelectInfo2.setChecked(false);
                        }
                    }

                } else {

                    // Example: group "G" holds X (checked) and Y (unchecked). Tapping X unchecks
                    // both, because each member gets !isChecked of the tapped item, not its own
                    // inverse. Items in other groups keep their state. If the tapped item's
                    // groupName is empty, only the "FCP" items change, and the tapped item itself
                    // stays as it was.
                    for (CargoSelectInfo cargoSelectInfo2 : caller.cargoList) {

                        if (cargoSelectInfo2.getDictValue().equals("FCP")) {
                            cargoSelectInfo2.setChecked(false);
                        } else if (!TextUtils.isEmpty(groupName) && cargoSelectInfo2.getGroupName().equals(groupName)) {
                            cargoSelectInfo2.setChecked(!isChecked);
                        }
                    }
                }
                // States were changed in place on the list objects, so the adapter must be
                // notified or the checkboxes keep showing the old values.
                adapter.notifyDataSetChanged();
                return;
            }
            // Mirrors case 0 for LineUpEditInformationActivity and its cargoSelectInfos list; a
            // change to the selection rule must be made in both branches.
            default: {
                LineUpEditInformationActivity caller2 = (LineUpEditInformationActivity) this.host;
                CargoSelectAdapter adapter2 = this.adapter;
                CargoSelectInfo cargoSelectInfo3 = (CargoSelectInfo) adapter2.getItem(position);
                String cargoName2 = cargoSelectInfo3.getCargoName();
                String cargoCode2 = cargoSelectInfo3.getDictValue();
                String groupName2 = cargoSelectInfo3.getGroupName();
                boolean isChecked2 = cargoSelectInfo3.isChecked();
                LogUtil.d("setOnItemClickListener: groupName:" + groupName2 + "\t" + "cargoName:" + cargoName2 + "\t cargoCode:" + cargoCode2 + "\t checked:" + isChecked2);
                if (cargoCode2.equals("FCP")) {

                    for (CargoSelectInfo cargoSelectInfo4 : caller2.cargoSelectInfos) {
                        if (cargoSelectInfo4.getCargoName().equals(cargoName2)) {
                            cargoSelectInfo4.setChecked(!cargoSelectInfo4.isChecked());
                        } else {
                            cargoSelectInfo4.setChecked(false);
                        }
                    }
                } else {
                    for (CargoSelectInfo cargoSelectInfo4 : caller2.cargoSelectInfos) {
                        if (cargoSelectInfo4.getDictValue().equals("FCP")) {
                            cargoSelectInfo4.setChecked(false);
                        } else if (!TextUtils.isEmpty(groupName2) && cargoSelectInfo4.getGroupName().equals(groupName2)) {
                            cargoSelectInfo4.setChecked(!isChecked2);
                        }
                    }
                }
                adapter2.notifyDataSetChanged();
                return;
            }
        }
    }
}
