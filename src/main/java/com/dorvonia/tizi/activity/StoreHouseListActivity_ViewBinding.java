/*
 * Binds the RecyclerView and back ImageView of StoreHouseListActivity from the root view and
 * clears both on unbind; the back click listener is set by the activity itself, not here.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class StoreHouseListActivity_ViewBinding implements Unbinder {
    public StoreHouseListActivity target;

    public StoreHouseListActivity_ViewBinding(StoreHouseListActivity target, View view) {
        this.target = target;

        // Throws at bind time if storehouse_list or image_main is missing or is of another view
        // class.
        target.recyclerView = Utils.castView(Utils.findRequiredView(view, com.dorvonia.tizi.R.id.storehouse_list, "field 'recyclerView'"), com.dorvonia.tizi.R.id.storehouse_list, "field 'recyclerView'", RecyclerView.class);
        target.imageBack = Utils.castView(Utils.findRequiredView(view, com.dorvonia.tizi.R.id.image_main, "field 'imageBack'"), com.dorvonia.tizi.R.id.image_main, "field 'imageBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        StoreHouseListActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
        target.imageBack = null;
    }
}
