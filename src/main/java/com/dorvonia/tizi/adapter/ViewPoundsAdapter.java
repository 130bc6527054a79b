/*
 * Shows pound images in a list. Each item_view_pounds row loads its entity's URL into one image
 * view with Glide.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.PoundEntity;

import java.util.List;

public class ViewPoundsAdapter extends BaseViewHolderAdapter<PoundEntity, BaseViewHolder> {

    public ViewPoundsAdapter(Context context, List<PoundEntity> voucherList) {
        super(context, R.layout.item_view_pounds, voucherList);
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder holder, PoundEntity data, int position) {
        // Glide loads the image off the main thread and puts it into the row's image view once it
        // arrives.
        Glide.with(context).load(data.getUrl()).into(holder.getImageView(R.id.iv_pounds_pic));
    }

    private ActionListener listener;

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {
        void onAction(String action);
    }

}
