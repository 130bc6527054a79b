/*
 * Lists service phone entries, each with a label and number. Tapping the number passes it to
 * UiUtil.goCallPhone.
 */
package com.dorvonia.tizi.adapter;

import android.app.Activity;
import android.view.View;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.ServicePhone;
import com.dorvonia.tizi.util.UiUtil;

import java.util.List;

public class PortPhoneAdapter extends BaseViewHolderAdapter<ServicePhone, BaseViewHolder> {
    /**
     * Keeps the Activity because the call helper takes an Activity, not just a Context.
     */
    Activity activity;

    public PortPhoneAdapter(Activity activity, int layoutId, List<ServicePhone> data) {
        super(activity, layoutId, data);
        this.activity = activity;
    }

    @Override
    public void bindItem(BaseViewHolder helper, ServicePhone item, int position) {
        helper.setText2(R.id.tv_phone, item.getDictValue())
                .setText2(R.id.tv_name, String.format("%s：", item.getDictLabel()));
        // The click listener is on the phone text only, not the whole row.
        helper.findView(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtil.goCallPhone(activity, item.getDictValue());
            }
        });
    }
}
