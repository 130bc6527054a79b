/*
 * Shows user feedback entries, one JSONObject per row, with fields for reply user, contact number,
 * opinion, reply time and reply content. Each holder finds its five TextViews once, and
 * onBindViewHolder copies the strings from the row's object into them.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.testactivity.LayoutInflaterUtil;

import java.util.List;

public class SuggestionAdapter extends RecyclerView.Adapter {
    /**
     * Rows are read straight from this list; getItemCount uses its size, so a null list throws.
     */
    public List<JSONObject> items;

    /**
     * The context argument is not stored.
     */
    public SuggestionAdapter(Context context, List<JSONObject> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflaterUtil.inflate2(parent, R.layout.suggestions_item, parent, false
        );
        return new ReplyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReplyViewHolder replyViewHolder = (ReplyViewHolder) holder;
        JSONObject notificationItem = items.get(position);
        // A missing or empty reply user sets "" explicitly, so a recycled holder does not keep the
        // previous row's name.
        if(!TextUtils.isEmpty(notificationItem.getString("replyUser"))){
            replyViewHolder.replyUserView.setText(notificationItem.getString("replyUser"));
        }else{
            replyViewHolder.replyUserView.setText("");
        }
        // Same rule for reply time: absent or empty becomes "".
        if(!TextUtils.isEmpty(notificationItem.getString("replyTime"))){
            replyViewHolder.replyTimeView.setText(notificationItem.getString("replyTime"));
        }else{
            replyViewHolder.replyTimeView.setText("");
        }
        // These three are set without checks; a missing key gives getString a null result, which
        // TextView shows as empty.
        replyViewHolder.contactNumberView.setText(notificationItem.getString("contactNumber"));
        replyViewHolder.opinionView.setText(notificationItem.getString("opinion"));
        replyViewHolder.replyContentView.setText(notificationItem.getString("replyContent"));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ReplyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Cached in the constructor so binding avoids repeated findViewById lookups.
         */
        public TextView replyUserView, contactNumberView, opinionView, replyTimeView, replyContentView;

        public ReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            replyUserView = itemView.findViewById(R.id.reply_user);
            contactNumberView = itemView.findViewById(R.id.contact_number);
            opinionView = itemView.findViewById(R.id.opinion);
            replyTimeView = itemView.findViewById(R.id.reply_time);
            replyContentView = itemView.findViewById(R.id.reply_content);
        }
    }
}
