package com.dorvonia.tizi.activity;

import com.dorvonia.tizi.adapter.GoodsModelAdapter;

/**
 * SupplyItemListener
 * <p>
 * A goods item listener bound to a {@link SupplyActivity}.
 * </p>
 */
public class SupplyItemListener implements GoodsModelAdapter.OnGoodsClickListener {

    /**
     * Set once by the constructor; the listener keeps no other state.
     */
    public final SupplyActivity activity;

    /**
     * Constructs a new SupplyItemListener.
     *
     * @param activity the calling {@link SupplyActivity}
     */
    public SupplyItemListener(SupplyActivity activity) {
        this.activity = activity;
    }
}
