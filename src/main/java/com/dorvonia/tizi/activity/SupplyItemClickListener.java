package com.dorvonia.tizi.activity;

import com.dorvonia.tizi.adapter.GoodsModelAdapter;

/**
 * SupplyItemClickListener
 * <p>
 * A goods item listener bound to a {@link SupplyActivity}.
 * </p>
 */
public class SupplyItemClickListener implements GoodsModelAdapter.OnGoodsClickListener {

    /**
     * Set once by the constructor; the listener keeps no other state.
     */
    public final SupplyActivity activity;

    /**
     * Constructs a new SupplyItemClickListener.
     *
     * @param activity the calling {@link SupplyActivity}
     */
    public SupplyItemClickListener(SupplyActivity activity) {
        this.activity = activity;
    }
}
