/*
 * Shows a list of MyPoiItemModel entries in a RecyclerView, one row per item with its building
 * name, creator and creation time. Rows are inflated from yqcd_list_item, and ItemViewHolder
 * caches their views. onBindViewHolder fills each row and attaches two listeners built around this
 * adapter: one on the edit area and one on the whole row.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.yqmap.MyPoiItemModel;

import java.util.List;

public class BuildingListAdapter extends RecyclerView.Adapter {

    /**
     * Read live by getItemCount and onBindViewHolder, so whoever changes this list must notify the
     * adapter.
     */
    public List<MyPoiItemModel> items;
    public Activity activity;

    public BuildingListAdapter(Activity activity, List<MyPoiItemModel> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflaterUtil.inflate2(parent, R.layout.yqcd_list_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        MyPoiItemModel item = items.get(position);

        itemViewHolder.nameText.setText(item.getBuildingName());
        itemViewHolder.personText.setText(String.format("创建人：%s", item.getCreateBy()));
        itemViewHolder.timeText.setText(String.format("创建时间：%s", item.getCreateTime()));

        itemViewHolder.editLayout.setOnClickListener(new BuildingEditClickListener(this, position, item));
        itemViewHolder.itemView.setOnClickListener(new BuildingRowClickListener(this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the four row views once per inflated row, so binding only sets text and listeners.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView personText;
        public TextView timeText;
        public RelativeLayout editLayout;

        public ItemViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.cd_name);
            personText = view.findViewById(R.id.cd_person);
            timeText = view.findViewById(R.id.tv_create_time);
            editLayout = view.findViewById(R.id.edit);
        }
    }
}
