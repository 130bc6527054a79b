/*
 * Binds CargoSelectInfo items into the layout the caller names, putting the cargo name in
 * cargo_name and the checked flag on the cb checkbox. The base adapter starts with no data list.
 * Holder creation goes straight to the base createBaseViewHolder, with the RecyclerView view type
 * passed in its layout-id parameter.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.CargoSelectInfo;

public class CargoSelectAdapter extends BaseViewHolderAdapter {

    public CargoSelectAdapter(Context mContext, int layoutId) {
        super(mContext,layoutId,null);
    }

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, Object o, int position) {
        CargoSelectInfo info = (CargoSelectInfo) o;
        baseViewHolder.setText2(R.id.cargo_name, info.getCargoName());
        ((CheckBox) baseViewHolder.findView(R.id.cb)).setChecked(info.isChecked());
    }

    @Override
    public BaseViewHolder createBaseViewHolder(ViewGroup parent, int layoutId) {
        return super.createBaseViewHolder(parent, layoutId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.createBaseViewHolder(parent, viewType);
    }

}
