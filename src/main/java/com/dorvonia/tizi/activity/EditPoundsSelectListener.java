/*
 * Dialog listener for picking goods. The tapped entry always becomes goodsName and is shown in
 * mTvSelectGoods, while selectType decides what else happens. Type "1" calls loadCydwList with
 * partnerId, watercraft and the new goodsName. Type "2" fills toNumber, shipName and tvShdwName
 * from lists at the same index, and locks tvSelectCydw to that ship name.
 */
package com.dorvonia.tizi.activity;

import android.content.DialogInterface;

/**
 * 实现序号点击事件接口中的点击操作
 */
public class EditPoundsSelectListener implements DialogInterface.OnClickListener {
    public final String[] options;
    public final EditPoundsActivity editPoundsActivity;

    public EditPoundsSelectListener(EditPoundsActivity activity, String[] text) {
        this.editPoundsActivity = activity;
        options = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editPoundsActivity.goodsName = options[which];
        if (editPoundsActivity.selectType.equals("1")) {
            editPoundsActivity.loadCydwList(editPoundsActivity.partnerId, editPoundsActivity.watercraft,
                    editPoundsActivity.goodsName, true);
        } else if (editPoundsActivity.selectType.equals("2")) {
            // goodsNumbers, shipNameList and arrivedList are read at the same index as options, so
            // all four must stay aligned in order and length.
            editPoundsActivity.toNumber = editPoundsActivity.goodsNumbers.get(which);
            editPoundsActivity.shipName = editPoundsActivity.shipNameList.get(which);
            editPoundsActivity.tvShdwName.setText(editPoundsActivity.arrivedList.get(which));
            editPoundsActivity.tvSelectCydw.setCompoundDrawables(null, null, null, null);
            editPoundsActivity.tvSelectCydw.setClickable(false);
            editPoundsActivity.tvSelectCydw.setText(editPoundsActivity.shipName);
        }
        editPoundsActivity.mTvSelectGoods.setText(editPoundsActivity.goodsName);
    }
}
