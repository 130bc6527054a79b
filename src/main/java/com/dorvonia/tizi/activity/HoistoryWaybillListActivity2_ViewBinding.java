/*
 * Binds the image and RecyclerView of HoistoryWaybillListActivity2 by id when constructed, and
 * nulls both fields in unbind. The single-argument constructor uses the activity's window decor
 * view as the root to search.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;

public class HoistoryWaybillListActivity2_ViewBinding implements Unbinder {
    private HoistoryWaybillListActivity2 target;

    @UiThread
    public HoistoryWaybillListActivity2_ViewBinding(HoistoryWaybillListActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HoistoryWaybillListActivity2_ViewBinding(HoistoryWaybillListActivity2 target, View source) {
        this.target = target;

        // The description string names the field in the error Butter Knife raises if the id is
        // missing or the view has another type.
        target.imageMain = Utils.findRequiredViewAsType(source, R.id.image_main, "field 'imageMain'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);


    }

    @CallSuper
    @Override
    public void unbind() {
        HoistoryWaybillListActivity2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields are nulled, so a second unbind hits the check
        // above and throws.
        this.target = null;

        target.imageMain = null;
        target.rv = null;

    }
}
