/*
 * Binds a list of feedback records, one fastjson JSONObject per row, into the suggestions_item
 * layout. onCreateViewHolder inflates a row and MyHolder looks up its five text views once.
 * onBindViewHolder then copies the matching JSON string fields into them. The list is kept by
 * reference, so later changes to it show only after the adapter is notified.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;

import java.util.List;

public class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionsAdapter.MyHolder> {

    private Context context;
    private List<JSONObject> list;

    public SuggestionsAdapter(Context context, List<JSONObject> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.suggestions_item, viewGroup, false);
        return new MyHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // The row count is read straight from the list given to the constructor, so that list must
        // not be null.
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        JSONObject jsonObject = list.get(i);
        // A reply user that is missing or empty is written as "", so a recycled row does not keep
        // the previous record's name. The reply time below follows the same rule.
        if(!TextUtils.isEmpty(jsonObject.getString("replyUser"))){
            myHolder.replyUser.setText(jsonObject.getString("replyUser"));
        }else {
            myHolder.replyUser.setText("");
        }
        if(!TextUtils.isEmpty(jsonObject.getString("replyTime"))){
            myHolder.replyTime.setText(jsonObject.getString("replyTime"));
        }else {
            myHolder.replyTime.setText("");
        }
        // These three fields are passed through as read, without the empty check used for the
        // reply fields above.
        myHolder.contactNumber.setText(jsonObject.getString("contactNumber"));
        myHolder.opinion.setText(jsonObject.getString("opinion"));
        myHolder.replyContent.setText(jsonObject.getString("replyContent"));
    }

    /**
     * Finds each text view once per inflated row, so binding does not repeat the lookups.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView replyUser;
        TextView contactNumber;
        TextView opinion;
        TextView replyTime;
        TextView replyContent;

        public MyHolder(@NonNull View view) {
            super(view);
            replyUser = view.findViewById(R.id.reply_user);
            contactNumber = view.findViewById(R.id.contact_number);
            opinion = view.findViewById(R.id.opinion);
            replyTime = view.findViewById(R.id.reply_time);
            replyContent = view.findViewById(R.id.reply_content);
        }
    }
}
