/*
 * Shows driver records held as fastjson JSONObjects in a RecyclerView, inflating each row from
 * driver_list_item into a DriverViewHolder. onBindViewHolder fills the name, phone and plate from
 * JSON keys, colours the plate by authState and msgChangeTag, and toggles rows by editable and by
 * whether the plate is empty. Taps on unbind, update-car and the whole row are forwarded by
 * position to the optional listener fields. The edit area starts CreateDriverActivity with the
 * driver id, authState and msgChangeTag as extras. The drivers list is kept by reference, so
 * getItemCount reflects the caller's current list size.
 */
package com.dorvonia.tizi.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.CreateDriverActivity;
import com.dorvonia.tizi.activity.TextViewUtils;
import com.dorvonia.tizi.activity.testactivity.LayoutInflaterUtil;

import java.util.List;

public class DriverListAdapter extends RecyclerView.Adapter {
    public List<JSONObject> drivers;
    public Activity activity;
    public OnItemClickListener onItemClickListener;
    public OnUpdateCarListener onUpdateCarListener;
    public OnUnbindListener onUnbindListener;
    /**
     * Read at bind time to show or hide btn_bl, so a change affects rows bound afterwards.
     */
    public boolean editable = false;

    public interface OnUnbindListener {
        void onUnbind(int position);
    }

    public interface OnUpdateCarListener {
        void onUpdateDriverCar(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The list is stored as given, not copied; a null list would make getItemCount throw.
     */
    public DriverListAdapter(Activity activity, List<JSONObject> drivers) {
        this.activity = activity;
        this.drivers = drivers;
    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not search the view
     * tree for them again; btn_bl is still looked up on each bind.
     */
    public class DriverViewHolder extends RecyclerView.ViewHolder {
        public TextView driverName;
        public TextView phoneNumber;
        public TextView plateNumber;
        public TextView statusButton;
        public Button unbindButton;
        public Button updateCarButton;
        public LinearLayout carChangeLayout;
        public RelativeLayout editLayout;

        public DriverViewHolder(View itemView) {
            super(itemView);
            driverName = itemView.findViewById(R.id.driver_name);
            phoneNumber = itemView.findViewById(R.id.phone_number);
            plateNumber = itemView.findViewById(R.id.plate_number);
            statusButton = itemView.findViewById(R.id.btn);
            carChangeLayout = itemView.findViewById(R.id.ll_car_change);
            unbindButton = itemView.findViewById(R.id.unbind);
            updateCarButton = itemView.findViewById(R.id.update_car);
            editLayout = itemView.findViewById(R.id.edit);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterUtil.inflate2(parent, R.layout.driver_list_item, parent, false);
        return new DriverViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DriverViewHolder driverViewHolder = (DriverViewHolder) holder;
        JSONObject driverItem = drivers.get(position);
        // fastjson getString returns null for a missing key, and a TextView given null shows empty
        // text.
        driverViewHolder.driverName.setText(driverItem.getString("name"));
        driverViewHolder.phoneNumber.setText(driverItem.getString("phoneNumber"));
        driverViewHolder.plateNumber.setText(driverItem.getString("plateNumber"));
        // authState is unboxed in the comparisons below, so a record without this key throws
        // NullPointerException during bind.
        Integer authState = driverItem.getInteger("authState");
        // defaults to 1 when the tag is missing
        Integer msgChangeTag = 1;
        // An empty string is treated like a missing tag and keeps 1; a value of "0" yields 0,
        // which selects the blue plate below.
        if (!TextUtils.isEmpty(driverItem.getString("msgChangeTag"))) {
            msgChangeTag = driverItem.getInteger("msgChangeTag");
        }

        if (editable) {
            holder.itemView.findViewById(R.id.btn_bl).setVisibility(View.VISIBLE);
        } else {
            holder.itemView.findViewById(R.id.btn_bl).setVisibility(View.GONE);
        }

        // This runs after setText, so it tests this driver's plate rather than an earlier one; an
        // empty plate hides the car-change row.
        if (!TextViewUtils.isEmpty(driverViewHolder.plateNumber))
            driverViewHolder.carChangeLayout.setVisibility(View.VISIBLE);
        else {
            driverViewHolder.carChangeLayout.setVisibility(View.GONE);
        }
        holder.itemView.findViewById(R.id.btn_bl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // authState 0 gives a yellow plate, and -1 or -2 a red plate plus the status button.
        // authState 1 gives green when msgChangeTag is 1 and blue when it is 0. Other combinations
        // leave the background and button as an earlier bind set them.
        if (authState == 0) {
            driverViewHolder.plateNumber.setBackground(activity.getResources().getDrawable(R.drawable.shape_yellow_3dp));
            driverViewHolder.statusButton.setVisibility(View.GONE);
        } else if (authState == -2 || authState == -1) {
            driverViewHolder.plateNumber.setBackground(activity.getResources().getDrawable(R.drawable.shape_red_3dp));
            driverViewHolder.statusButton.setVisibility(View.VISIBLE);
            driverViewHolder.statusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else if (authState == 1 && msgChangeTag == 1) {
            driverViewHolder.statusButton.setVisibility(View.GONE);
            driverViewHolder.plateNumber.setBackground(activity.getResources().getDrawable(R.drawable.shape_green_3dp));
        } else if (authState == 1 && msgChangeTag == 0) {
            driverViewHolder.statusButton.setVisibility(View.GONE);
            driverViewHolder.plateNumber.setBackground(activity.getResources().getDrawable(R.drawable.button_radius_10_bg_blue));
        }
        // Each listener captures the position at bind time; if items move without a rebind, a tap
        // reports the old index.
        driverViewHolder.unbindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUnbindListener != null) onUnbindListener.onUnbind(position);
            }
        });

        driverViewHolder.updateCarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUpdateCarListener != null) onUpdateCarListener.onUpdateDriverCar(position);
            }
        });

        // Copied into a final local because the anonymous listener can only capture effectively
        // final variables, and msgChangeTag is reassigned above.
        final int changeTag = msgChangeTag;
        driverViewHolder.editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CreateDriverActivity.class);
                intent.putExtra("userId", driverItem.getString("id"));
                intent.putExtra("authState", authState.intValue());
                intent.putExtra("msgChangeTag", changeTag);
                activity.startActivity(intent);
            }
        });

        driverViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position);
            }
        });
    }

}
