/*
 * Lists service phone entries as "label：" beside the number, each from a ServicePhone's dict label
 * and value. A tap on the number hands it to UiUtil.goCallPhone with the activity held by this
 * adapter.
 */
package com.dorvonia.tizi.adapter;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.entity.ServicePhone;
import com.dorvonia.tizi.util.UiUtil;

import java.util.List;

public class ServicePhoneAdapter extends BaseViewHolderAdapter {
    /**
     * Kept for the dialing call, which needs the activity rather than just a Context.
     */
    public BaseActivity activity;

    public ServicePhoneAdapter(BaseActivity activity, int layoutId, List<ServicePhone> datas) {
        super(activity, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object datas, int position) {
        ServicePhone item = (ServicePhone) datas;

        holder.setText2(R.id.tv_phone, item.getDictValue());
        // Appends a full-width colon, so the label "Sales" shows "Sales：".
        holder.setText2(R.id.tv_name, String.format("%s：", item.getDictLabel()));

        // A tap on the number dials this row's number.
        holder.findView(R.id.tv_phone).setOnClickListener(v -> UiUtil.goCallPhone(activity, item.getDictValue()));
    }
}
