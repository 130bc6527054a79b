/*
 * RecyclerView adapter that shows messages as rows of title, content and time. onCreateViewHolder
 * inflates the message row and caches its three text views in a MessageViewHolder.
 * onBindViewHolder fills them from the message at that position. The item count is read live from
 * the public messages list, so a caller that changes the list must notify the adapter.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.testactivity.LayoutInflaterUtil;
import com.dorvonia.tizi.entity.Message;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {
  /**
   * Held by reference as passed in; must be non-null, because getItemCount calls size() on it.
   */
  public List<Message> messages;

  public MessageAdapter(Context context, List<Message> messages) {
    this.messages = messages;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View item =
        LayoutInflaterUtil.inflate2(parent,R.layout.message_item,parent,false);
    return new MessageViewHolder(item);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever creates MessageViewHolder instances.
    MessageViewHolder viewHolder = (MessageViewHolder) holder;
    Message message = messages.get(position);
    // Empty fields clear the view's text, so a recycled holder does not keep the text last bound
    // to it.
    if (!TextUtils.isEmpty(message.getAbnormalMsg()))
      viewHolder.contentView.setText(message.getAbnormalMsg());
    else
      viewHolder.contentView.setText("");
    if (!TextUtils.isEmpty(message.getAboutName()))
      viewHolder.titleView.setText(message.getAboutName());
    else
      viewHolder.titleView.setText("");
    if (!TextUtils.isEmpty(message.getCreateTime())) {
      viewHolder.timeView.setText(message.getCreateTime());
    } else {
      viewHolder.timeView.setText("");
    }
  }

  @Override
  public int getItemCount() {
    return messages.size();
  }

  /**
   * Non-static inner class, so each holder keeps a reference to its adapter; the view lookups
   * happen once here rather than on every bind.
   */
  public class MessageViewHolder extends RecyclerView.ViewHolder {
    public TextView contentView, titleView, timeView;

    public MessageViewHolder(View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.message_title);
      timeView = itemView.findViewById(R.id.time);
      contentView = itemView.findViewById(R.id.content);
    }
  }
}
