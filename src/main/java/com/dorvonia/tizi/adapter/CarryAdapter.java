/*
 * Shows a list of Location entries, one row per entry with its direction name and a remove
 * control; a click on remove passes the row's index to the Delete callback set through setDelete,
 * which then handles the change.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.Location;

import java.util.List;

public class CarryAdapter extends BaseViewHolderAdapter<Location, BaseViewHolder> {
    private Delete delete;

    public CarryAdapter(Context mContext, int layoutResId, List<Location> data) {
        super(mContext, layoutResId, data);
    }

    @Override
    public void bindItem(BaseViewHolder helper, Location item, int index) {
        helper.setText2(R.id.carrier_direction, item.getDirectionName());
        // The lambda keeps the index given to this bind, and a click does nothing while no Delete
        // callback is set.
        helper.findView(R.id.remove_carrier_direction).setOnClickListener(v -> {
            if (delete != null) {
                delete.delete(index);
            }
        });
    }

    public Delete getDelete() {
        return delete;
    }

    public void setDelete(Delete delete) {
        this.delete = delete;
    }

    public interface Delete {
        void delete(int position);
    }
}
