/*
 * Shows one row per vehicle map, displaying its "plateNumber" value, with exactly one row
 * highlighted. A tap on any row moves the highlight there by updating selectedPosition and asking
 * RecyclerView to re-bind the old and new rows. onBindViewHolder reads selectedPosition to pick
 * the background, so the highlight lives only in this field and survives row recycling.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.testactivity.LayoutInflaterUtil;

import java.util.List;
import java.util.Map;

import androidx.core.content.ContextCompat;

public class DriverCarAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Map<String,String>> items;
    /**
     * Starts at 0, so the first row is highlighted before any tap; callers can read this index to
     * learn the chosen vehicle.
     */
    public int selectedPosition = 0;

    public DriverCarAdapter(Context context, List<Map<String,String>> items){
        this.context = context;
        this.items = items;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflaterUtil.inflate2(parent, R.layout.driver_car_item, parent, false);
        return new DriverCarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DriverCarViewHolder driverCarViewHolder = (DriverCarViewHolder) holder;
        Map<String,String> item = items.get(position);
        // A map without "plateNumber" gives null, which shows as empty text.
        driverCarViewHolder.carNumberView.setText(item.get("plateNumber"));
        // 设置选择的背景颜色
        if (position == selectedPosition) {
            driverCarViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.selected));
        } else {
            driverCarViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        // The lambda captures the position of this bind, which is the index stored on tap.
        driverCarViewHolder.itemView.setOnClickListener(v -> {
            // 更新选择的位置
            int previousSelectedPosition = selectedPosition;
            selectedPosition = position;
            // 刷新显示
            notifyItemChanged(previousSelectedPosition);
            notifyItemChanged(selectedPosition);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DriverCarViewHolder extends RecyclerView.ViewHolder {
        public TextView carNumberView;

        public DriverCarViewHolder(@NonNull View itemView) {
            super(itemView);
            carNumberView = itemView.findViewById(R.id.car_number);
        }
    }

}
