/*
 * Fills the five view fields of SteelAppointmentActivity from the given root view and clears them
 * again on unbind. It sets no click listeners, so the only reference it keeps is the target; the
 * activity wires its own listeners in initView.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SteelAppointmentActivity_ViewBinding implements Unbinder {


    /**
     * Null once unbind has run, which makes a second unbind throw IllegalStateException.
     */
    public SteelAppointmentActivity target;

    public SteelAppointmentActivity_ViewBinding(SteelAppointmentActivity target, View view) {
        this.target = target;

        // Each lookup throws when the id is missing from the layout or the view is not of the
        // stated class, naming the field in the message.
        target.tvTitle = Utils.castView(Utils.findRequiredView(view, com.dorvonia.tizi.R.id.tv_title, "field 'tvTitle'"), com.dorvonia.tizi.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.steelAppointmentList = Utils.castView(Utils.findRequiredView(view, com.dorvonia.tizi.R.id.steel_appointment_list, "field 'steelAppointmentList'"), com.dorvonia.tizi.R.id.steel_appointment_list, "field 'steelAppointmentList'", RecyclerView.class);
        target.llHead = Utils.castView(Utils.findRequiredView(view, com.dorvonia.tizi.R.id.ll_head, "field 'llHead'"), com.dorvonia.tizi.R.id.ll_head, "field 'llHead'", LinearLayout.class);
        target.titleAction = Utils.castView(Utils.findRequiredView(view, com.dorvonia.tizi.R.id.action, "field 'titleAction'"), com.dorvonia.tizi.R.id.action, "field 'titleAction'", TextView.class);
        target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(view, com.dorvonia.tizi.R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), com.dorvonia.tizi.R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SteelAppointmentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding reads as unbound, while the local copy is still
        // used to null the fields below.
        this.target = null;
        target.tvTitle = null;
        target.steelAppointmentList = null;
        target.llHead = null;
        target.titleAction = null;
        target.mSwipeRefreshLayout = null;
    }

}
