/*
 * Generic RecyclerView adapter base that keeps a list of items, inflates one layout id for every
 * row, and hands each bind to the subclass's bindItem with the item and its position. setData,
 * addData and clearData edit the list in place and send an insert or remove notification for each
 * element they touch. The click listener is passed into each BaseViewHolder when it is created, so
 * setOnItemClickListener needs to run before rows are first created.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseViewHolderAdapter<T, H extends BaseViewHolder> extends RecyclerView.Adapter {

    public final Context context;
    public List<T> data = new ArrayList<>();
    public int layoutId;
    public ItemClickListener itemClickListener = null;
    public Selectable selectable;

    public BaseViewHolderAdapter(Context context, int layoutId, List<T> data) {
        // A null list is replaced by an empty one, so the data methods can assume a list exists.
        this.data = data == null ? new ArrayList<T>() : data;
        this.context = context;
        this.layoutId = layoutId;
    }

    public void setData(List<T> newData) {
        // A null or empty argument returns early without clearing, so the old rows stay on screen.
        if (newData != null && newData.size() > 0) {
            clearData();
            int size = newData.size();
            for (int i = 0; i < size; i++) {
                data.add(i, newData.get(i));
                notifyItemInserted(i);
            }
        }
    }

    public void addData(List<T> newData) {
        if (newData != null && newData.size() > 0) {
            for (T datam : newData) {
                // Each element goes to the front, so the batch ends up reversed above the existing
                // rows: adding [a, b] to [x] gives [b, a, x].
                data.add(0, datam);
                notifyItemInserted(0);
            }
        }
    }

    public T getItem(int position) {
        // Positions at or past the end yield null instead of throwing, while a negative position
        // still throws from List.get.
        if (position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    /**
     * 清空数据
     */
    public void clearData() {
        Iterator<T> iterator = data.iterator();
        while (iterator.hasNext()) {
            T t = iterator.next();
            // Items are removed from the front, so the current element sits at index 0 and each
            // notification reports position 0.
            int index = data.indexOf(t);
            iterator.remove();
            notifyItemRemoved(index);
        }
    }


    @Override
    public int getItemCount() {
        return data != null && data.size() > 0 ? data.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType);
    }

    public BaseViewHolder createBaseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (layoutId, parent, false);
        // The listener value current at this moment is passed in; reassigning the field later does
        // not reach holders already built.
        return new BaseViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Unchecked cast: holders come from createBaseViewHolder, so H has to match the type that
        // method returns.
        bindItem((H) holder, getItem(position), position);
    }

    public abstract void bindItem(H holder, T item, int position);

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface TextChangeListener {
        void onTextChanged(String string);
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface Selectable {


    }
}
