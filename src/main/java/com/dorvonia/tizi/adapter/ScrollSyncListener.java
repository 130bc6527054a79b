/*
 * Keeps horizontal scroll offsets in step across a detail-order screen. When one row's
 * ObservableScrollView moves, onScrollChanged copies the new offset to the activity's header
 * scroll view and to each row that currently has a view holder. It reaches those views through the
 * adapter's listener, which must be a DetailCarOrderActivity.ScrollCallback holding the activity.
 */
package com.dorvonia.tizi.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.DetailCarOrderActivity;
import com.dorvonia.tizi.view.ObservableScrollView;

public class ScrollSyncListener implements ObservableScrollView.ScrollViewListener {
    /**
     * The adapter whose listener is read on every scroll, so the callback can be set or cleared
     * after rows are bound.
     */
    public final DetailOrderAdapter outer;
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        DetailOrderAdapter.OnDetailScrollListener listener = outer.listener;
        if (listener != null) {
            DetailCarOrderActivity.ScrollCallback callback = (DetailCarOrderActivity.ScrollCallback) listener;
            // The header scroll view follows first, then each row, including the one that was
            // scrolled.
            callback.activity.scroll.scrollTo(x, y);
            // Loops over every order index, but rows off screen have no holder; they pick up the
            // offset only if later scroll events reach them.
            for (int i = 0; i < callback.activity.orders.size(); i++) {
                RecyclerView.ViewHolder rowHolder = callback.activity.recyclerView.findViewHolderForAdapterPosition(i);
                // rows that are not laid out have no holder
                if (rowHolder == null) {
                    continue;
                }
                ObservableScrollView cursor = rowHolder.itemView.findViewById(R.id.scroll);
                cursor.scrollTo(x, y);
            }
        }
    }

    public ScrollSyncListener(DetailOrderAdapter detailOrderAdapter) {
        this.outer = detailOrderAdapter;
    }
}
