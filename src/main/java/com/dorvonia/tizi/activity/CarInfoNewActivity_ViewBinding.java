/*
 * Connects CarInfoNewActivity's three view fields to the views with matching ids in source and
 * clears them again in unbind; a missing view or one of the wrong type fails in the constructor.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.util.NoScrollViewPager;

public class CarInfoNewActivity_ViewBinding implements Unbinder {
    public CarInfoNewActivity target;

    /**
     * Must run after the activity's layout is inflated, because it searches source for the ids.
     */
    public CarInfoNewActivity_ViewBinding(CarInfoNewActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tlCarInfo = Utils.castView(Utils.findRequiredView(source, R.id.tl_carInfo, "field 'tlCarInfo'"), R.id.tl_carInfo, "field 'tlCarInfo'", TabLayout.class);
        target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.mCarInfo_ViewPager, "field 'mViewPager'"), R.id.mCarInfo_ViewPager, "field 'mViewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        CarInfoNewActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tlCarInfo = null;
        target.mViewPager = null;
    }
}
