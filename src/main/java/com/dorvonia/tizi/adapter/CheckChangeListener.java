/*
 * Writes a checkbox's checked state into the model it was built for. The CyGoodsBean constructor
 * sets type 0 and updates the selected flag, and the YundanVo constructor sets type 1 and updates
 * the checked flag. The state is then applied to checkBox as well.
 */
package com.dorvonia.tizi.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dorvonia.tizi.bean.YundanVo;
import com.dorvonia.tizi.entity.CyGoodsBean;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;
    public final CheckBox checkBox;

    public CheckChangeListener(CyGoodsBean target, CheckBox checkBox) {
        this.type = 0;
        this.target = target;
        this.checkBox = checkBox;
    }

    public CheckChangeListener(YundanVo target, CheckBox checkBox) {
        this.type = 1;
        this.target = target;
        this.checkBox = checkBox;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any type other than 0 takes the YundanVo branch, and with these constructors only 1
        // reaches it.
        switch (type) {
            case 0: {
                CyGoodsBean item = (CyGoodsBean) this.target;
                item.setSelected(isChecked);
                // When checkBox is the button that fired, setChecked with its current value does
                // not notify again, since CompoundButton calls its listener only on a change.
                checkBox.setChecked(isChecked);
                break;
            }

            default: {
                YundanVo yd = (YundanVo) this.target;
                yd.setChecked(isChecked);
                checkBox.setChecked(isChecked);
                break;
            }
        }
    }
}
