/*
 * Binds the three views DriverInfoNewActivity declares with @BindView (title text, tab strip and
 * pager). Each is looked up by id under the root and cast, and construction fails if one is absent
 * or of another type. unbind nulls them and refuses a second call.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class DriverInfoNewActivity_ViewBinding implements Unbinder {
    public DriverInfoNewActivity target;

    public DriverInfoNewActivity_ViewBinding(DriverInfoNewActivity driverInfoNewActivity, View view) {
        this.target = driverInfoNewActivity;
        driverInfoNewActivity.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        driverInfoNewActivity.tlDriverInfo = Utils.castView(Utils.findRequiredView(view, R.id.tl_driverInfo, "field 'tlDriverInfo'"), R.id.tl_driverInfo, "field 'tlDriverInfo'", TabLayout.class);
        driverInfoNewActivity.mViewPager = Utils.castView(Utils.findRequiredView(view, R.id.mDriverInfo_ViewPager, "field 'mViewPager'"), R.id.mDriverInfo_ViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Target is cleared before the fields, so a repeated unbind sees null and throws instead
        // of touching the activity again.
        DriverInfoNewActivity driverInfoNewActivity = this.target;
        if (driverInfoNewActivity != null) {
            this.target = null;
            driverInfoNewActivity.tvTitle = null;
            driverInfoNewActivity.tlDriverInfo = null;
            driverInfoNewActivity.mViewPager = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
