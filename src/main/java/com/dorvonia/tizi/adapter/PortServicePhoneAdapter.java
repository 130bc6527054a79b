/*
 * Lists port service phone entries as a label and a number; tapping the number hands it to the
 * activity's confirmCall. The activity given at construction serves both as the base adapter's
 * context and as the target of that call.
 */
package com.dorvonia.tizi.adapter;

import android.view.View;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.entity.ServicePhone;

import java.util.List;

public class PortServicePhoneAdapter extends BaseViewHolderAdapter {

    public BaseActivity activity;

    public PortServicePhoneAdapter(BaseActivity activity, int textViewResourceId, List<ServicePhone> objects) {
        super(activity, textViewResourceId, objects);
        // Kept for confirmCall, which the click handler calls.
        this.activity = activity;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void bindItem(BaseViewHolder holder, Object item, int position) {
        final ServicePhone mData = (ServicePhone) item;
        // The dict value is both the number shown and the one passed on tap, so the two always
        // match.
        holder.setText2(R.id.tv_phone, mData.getDictValue());
        holder.setText2(R.id.tv_name, String.format("%s：", mData.getDictLabel()));

        // The listener captures this item's final data, and each rebind replaces it with one for
        // the newly bound entry.
        holder.findView(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for confirmation, then dials the entry's value.
                activity.confirmCall(activity, mData.getDictValue());
            }
        });
    }
}
