/*
 * Binds each ServicePhone entry to a row showing its label, followed by a full-width colon, and
 * its value. The value text is clickable and hands the value to UiUtil.goCallPhone together with
 * the activity.
 */
package com.dorvonia.tizi.adapter;

import android.app.Activity;
import android.view.View;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.ServicePhone;
import com.dorvonia.tizi.util.UiUtil;

import java.util.List;

public class DisciplinaryPhoneAdapter extends BaseViewHolderAdapter<ServicePhone,BaseViewHolder> {

    /**
     * Held so the click handler can pass an Activity to UiUtil.goCallPhone.
     */
    Activity activity;
    public DisciplinaryPhoneAdapter(Activity activity, int layoutId, List<ServicePhone> data) {
        super(activity,layoutId,data);

        this.activity=activity;
    }

    @Override
    public void bindItem(BaseViewHolder holder, ServicePhone servicePhone, int position) {
        holder.setText2(R.id.tv_phone,servicePhone.getDictValue()).setText2(R.id.tv_name,String.format("%s：",servicePhone.getDictLabel()));
        holder.findView(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtil.goCallPhone(activity,servicePhone.getDictValue());
            }
        });
    }
}
