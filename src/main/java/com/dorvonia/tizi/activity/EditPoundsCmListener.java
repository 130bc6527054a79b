/*
 * Dialog listener for picking a watercraft. The tapped index selects an entry from options, which
 * becomes the activity's watercraft, is passed to loadGoodsList with partnerId and goodsListUrl,
 * and is shown in tvSelectCm.
 */
package com.dorvonia.tizi.activity;

import android.content.DialogInterface;

/**
 * 实现序号点击事件接口中的点击操作
 */
public class EditPoundsCmListener implements DialogInterface.OnClickListener {
    public final String[] options;
    public final EditPoundsActivity editPoundsActivity;

    public EditPoundsCmListener(EditPoundsActivity activity, String[] text) {
        this.editPoundsActivity = activity;
        options = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editPoundsActivity.watercraft = options[which];
        editPoundsActivity.loadGoodsList(editPoundsActivity.partnerId, editPoundsActivity.watercraft, editPoundsActivity.goodsListUrl, true, true);
        editPoundsActivity.tvSelectCm.setText(editPoundsActivity.watercraft);
    }
}
