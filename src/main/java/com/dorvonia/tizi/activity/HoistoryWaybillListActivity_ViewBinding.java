/*
 * Binds four views of HoistoryWaybillListActivity by id: the image, the RecyclerView, the
 * car-choice layout and the refresh layout. The single-argument constructor searches the
 * activity's window decor view. unbind nulls the same four fields and may run only once, since it
 * clears its target first and a second call throws.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class HoistoryWaybillListActivity_ViewBinding implements Unbinder {
    private HoistoryWaybillListActivity target;

    @UiThread
    public HoistoryWaybillListActivity_ViewBinding(HoistoryWaybillListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HoistoryWaybillListActivity_ViewBinding(HoistoryWaybillListActivity target, View source) {
        this.target = target;

        target.imageMain = Utils.findRequiredViewAsType(source, R.id.image_main, "field 'imageMain'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The car-choice layout must be bound here because initView hides it right away.
        target.chooseCarLayout = Utils.findRequiredViewAsType(source, R.id.choose_car_layout, "field 'chooseCarLayout'", LinearLayout.class);
        // The refresh layout comes from id rv_layout, not from the RecyclerView's id rv.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);


    }

    @CallSuper
    @Override
    public void unbind() {
        HoistoryWaybillListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first is what makes a repeat unbind throw instead of nulling fields
        // twice.
        this.target = null;

        target.imageMain = null;
        target.rv = null;
        target.chooseCarLayout = null;
        target.refreshLayout = null;

    }
}
