/*
 * Binds car records held as fastjson JSONObjects to car_list_item rows and derives each row's
 * status label from its authTag, msgChangeTag and enableTag values. Binding shows the btn_bl
 * button only while editable is true. It shows the action button only for rejected cars, whose
 * authTag is -1 or -2. Each tap goes to the one CarListListener in listener, and every handler
 * returns early while it is null. The item tap picks its callback from the row's change state
 * before it looks at authTag.
 */
package com.dorvonia.tizi.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.testactivity.LayoutInflaterUtil;
import com.dorvonia.tizi.compat.CommonDialog;

import java.util.List;

public class CarListAdapter extends RecyclerView.Adapter{
    /**
     * Supplies the drawables for the status label and the context for the review-pending dialog.
     */
    public Activity activity;
    public List<JSONObject> items;
    /**
     * Read only during binding, so toggling it changes btn_bl visibility after the rows are bound
     * again.
     */
    public boolean editable=false;
    /**
     * This field starts at 1. Binding does not write it; each row reads its own msgChangeTag,
     * defaulting to 1, and its click handler uses that per-row value.
     */
    public Integer msgChangeState=1;

    public CarListAdapter(Activity activity, List<JSONObject> items) {
        this.activity = activity;
        this.items = items;
    }

    public CarListAdapter.CarListListener listener;
    public class CarViewHolder extends RecyclerView.ViewHolder {

        public TextView carNumberText;
        public TextView examinedText;
        public TextView actionButton;
        public RelativeLayout editLayout;


        public CarViewHolder(View view) {
            super(view);
            carNumberText = view.findViewById(R.id.car_number);
            examinedText = view.findViewById(R.id.is_examined);
            actionButton = view.findViewById(R.id.btn);
            editLayout = view.findViewById(R.id.edit);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterUtil.inflate2(parent,R.layout.car_list_item, parent,false);
        return new CarListAdapter.CarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CarListAdapter.CarViewHolder mHolder = (CarListAdapter.CarViewHolder) holder;
        final JSONObject simpleCacheEntry=items.get(position);
        mHolder.carNumberText.setText(simpleCacheEntry.getString("plateNumber"));
        // The comparisons below unbox authTag, so every record needs one. enableTag is checked for
        // null first and may be absent.
        Integer authTag = simpleCacheEntry.getInteger("authTag");
        Integer enableTag = simpleCacheEntry.getInteger("enableTag");
        // The tag is tested as a string, so both a missing key and "" give the row a change state
        // of 1.
        final Integer msgChangeState = TextUtils.isEmpty(simpleCacheEntry.getString("msgChangeTag"))
                ? 1 : simpleCacheEntry.getInteger("msgChangeTag");
        // authTag 0 shows "awaiting review" on yellow. 1 with change state 0 shows "pending
        // changes" on blue. -1 or -2 shows "review rejected" on red. 1 with change state 1 shows a
        // green label. Any other pair, such as authTag 1 with msgChangeTag 2, matches no branch,
        // so the label keeps its earlier text and background.
        if(authTag==0){
            mHolder.examinedText.setText("等待审核");
            mHolder.examinedText.setBackground(activity.getDrawable(R.drawable.shape_yellow_3dp));
        }
        else if(authTag==1 && msgChangeState==0){
            mHolder.examinedText.setText("待修改");
            mHolder.examinedText.setBackground(activity.getDrawable(R.drawable.button_radius_10_bg_blue));
        } else if(authTag==-2 || authTag==-1){
            mHolder.examinedText.setText("审核拒绝");
            mHolder.examinedText.setBackground(activity.getDrawable(R.drawable.shape_red_3dp));
        }
        else if(authTag==1 && msgChangeState==1){
            // With authTag 1 and change state 1, enableTag 0 reads "idle" and 1 reads "in use".
            // Any other value, or a missing key, reads "review passed".
            if (enableTag!=null){
                if(enableTag==0){
                    mHolder.examinedText.setText("空闲");
                }else if(enableTag==1){
                    mHolder.examinedText.setText("使用中");
                }else {
                    mHolder.examinedText.setText("审核通过");
                }

            }else {
                mHolder.examinedText.setText("审核通过");
            }


            mHolder.examinedText.setBackground(activity.getResources().getDrawable(R.drawable.shape_green_3dp));
        }

        // 根据 editable 属性设置按钮的显示或隐藏
        if (editable) {
            mHolder.itemView.findViewById(R.id.btn_bl).setVisibility(View.VISIBLE);
        } else {
            mHolder.itemView.findViewById(R.id.btn_bl).setVisibility(View.GONE);
        }
        // The listener is attached whether or not btn_bl is visible. It sends the record to
        // onItemBtnClick, the same callback an item tap uses when the change state is 0.
        mHolder.itemView.findViewById(R.id.btn_bl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                listener.onItemBtnClick(simpleCacheEntry);
            }
        });
        // 设置按钮的显示或隐藏
        if (authTag==-2||authTag==-1){
            mHolder.actionButton.setVisibility(View.VISIBLE);
            mHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) {
                        return;
                    }
                    listener.onBtnClick(simpleCacheEntry);
                }
            });
        } else {
            mHolder.actionButton.setVisibility(View.GONE);
        }

        // 设置 item 点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                    // A change state of 1 calls onItemClick and 0 calls onItemBtnClick, whatever
                    // authTag is. For example, a rejected record (authTag -1) with no msgChangeTag
                    // has state 1, so it reaches onItemClick rather than onBtnClick. The authTag 0
                    // dialog and the onBtnClick branch run only for some other state, such as 2.
                    if (msgChangeState==1){
                        listener.onItemClick(simpleCacheEntry,authTag);
                    }else if (msgChangeState==0){
                        listener.onItemBtnClick(simpleCacheEntry);
                    }else if (authTag==0){
                        CommonDialog jumDialog = new CommonDialog(activity);
                        jumDialog.title = "温馨提示";
                        jumDialog.message = "车辆审核中,等待审核通过后生效";
                        jumDialog.hideNegative = true;
                        jumDialog.listener = new CommonDialog.DialogListener() {
                            @Override
                            public void onConfirm() {
                                jumDialog.dismiss();
                            }
                            @Override
                            public void onCancel() {
                                jumDialog.dismiss();
                            }
                        };
                        jumDialog.show();
                    } else if (authTag==-2||authTag==-1){

                        listener.onBtnClick(simpleCacheEntry);

                    }


            }
        });
        mHolder.editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                // Passes the adapter position captured at bind time, not the record.
                listener.onEditClick(position);
            }
        });
    }


    @Override
    public int getItemCount(){
        return items.size();
    }

    public interface CarListListener{
        void onBtnClick(JSONObject object);
        void onItemClick(JSONObject simpleCacheEntry,Integer authTag);
        void onEditClick(int position);
        void onItemBtnClick(JSONObject object);
    }
}
