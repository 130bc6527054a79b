/*
 * Handles the three buttons of the cargo multi-select dialog, picked by the type given at
 * construction: 0 confirms, 1 resets and any other value cancels. Confirm closes the dialog,
 * rebuilds the activity's selectedGoods from the adapter's checked items and writes them into
 * acceptanceGoods. Reset unchecks every entry of the activity's cargoList and reloads the adapter
 * from it. Cancel reloads the adapter and closes the dialog.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import com.dorvonia.tizi.adapter.CargoSelectAdapter;
import com.dorvonia.tizi.entity.CargoSelectInfo;

import org.xutils.common.util.LogUtil;

public final class CargoSelectClickListener implements View.OnClickListener {

    public final int type;
    public final CreateCarActivity activity;
    public final CargoSelectAdapter adapter;

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // 货品多选的确认
                activity.cargoDialog.dismiss();
                // 清空已选择的货品信息
                activity.selectedGoods.clear();
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    CargoSelectInfo cargoSelectInfo = (CargoSelectInfo) adapter.getItem(i);
                    if (((CargoSelectInfo) adapter.getItem(i)).isChecked()) {
                        activity.selectedGoods.add(cargoSelectInfo.getCargoName());
                    } else if (!isNameChecked(cargoSelectInfo.getCargoName())) {
                        // If cargo names repeat, an unchecked item removes its name only when no
                        // item with that name is checked.
                        activity.selectedGoods.remove(cargoSelectInfo.getCargoName());
                    }
                }
                // 显示货物验收
                LogUtil.d("acceptances" + activity.selectedGoods.toString());
                // Each name is followed by a space, so the goods A and B are shown as "A B " with
                // a trailing space.
                StringBuilder goods = new StringBuilder();
                for (String g : activity.selectedGoods) {
                    goods.append(g).append(" ");
                }
                activity.acceptanceGoods.setText(goods.toString());
                break;

            case 1:
                // 货品多选的重置
                for (CargoSelectInfo info : activity.cargoList) {
                    // The flags are cleared on the cargoList objects themselves before they are
                    // reloaded, so the adapter shows every item unchecked.
                    info.setChecked(false);
                }
                // Clearing first keeps addData from putting the list into the adapter a second
                // time.
                adapter.clearData();
                adapter.addData(activity.cargoList);
                adapter.notifyDataSetChanged();
                break;

            // Cancel reloads the adapter from cargoList without touching selectedGoods or the
            // acceptance text.
            default:
                // 货品多选的取消
                adapter.clearData();
                adapter.addData(activity.cargoList);
                adapter.notifyDataSetChanged();
                activity.cargoDialog.dismiss();
                break;
        }
    }

    /**
     * Scans every adapter item and returns true as soon as one checked item has this name.
     */
    private boolean isNameChecked(String name) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            CargoSelectInfo info = (CargoSelectInfo) adapter.getItem(i);
            String other = info.getCargoName();
            // Names are compared null-safely, so two null names count as equal.
            if (info.isChecked() && (name == null ? other == null : name.equals(other))) {
                return true;
            }
        }
        return false;
    }

    public CargoSelectClickListener(CreateCarActivity activity, CargoSelectAdapter adapter, int type) {
        this.type = type;
        this.activity = activity;
        this.adapter = adapter;
    }
}
