/*
 * A RecyclerView row holder that reports clicks on the whole row to an ItemClickListener, along
 * with the row's layout position. It also caches child views by id, so later lookups skip
 * findViewById.
 */
package com.dorvonia.tizi.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {
    public SparseArray<View> views;
    public BaseViewHolderAdapter.ItemClickListener clickListener;

    public BaseViewHolder(View view, BaseViewHolderAdapter.ItemClickListener clickListener) {
        super(view);

        view.setOnClickListener(this);
        this.clickListener = clickListener;

        views = new SparseArray<>();
    }

    public ImageView getImageView(int viewId) {
        return findView(viewId);
    }

    public TextView getTextView(int viewId) {
        return findView(viewId);
    }

    // Looks the view up once and caches it by id
    public <T extends View> T findView(int viewId) {
        // An id that is not in the row stores null, so its lookup runs again on each call. The
        // cast is unchecked, so asking for the wrong type fails with a ClassCastException where
        // the result is used.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText2(int viewId, String value) {
        TextView textView = findView(viewId);
        textView.setText(value);
        return this;
    }

    @Override
    public void onClick(View v) {
        if(clickListener != null){
            this.clickListener.onItemClick(v,getLayoutPosition());
        }
    }



}
