/*
 * Connects the layout to YhqListActivity. The constructor looks up each annotated view in source
 * and stores it in the activity's field. It then gives each of the five click targets a listener
 * that forwards to onViewClicked. It keeps those five views in its own fields so unbind can detach
 * their listeners later. unbind clears target first, so a second call throws instead of acting on
 * nulls.
 */
package com.dorvonia.tizi.activity.yhq;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

/**
 * Binds the activity's nine views and the five click targets. unbind reverses all of it.
 */
public class YhqListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    public YhqListActivity target;

    /**
     * Held only so unbind can remove the listener from each view.
     */
    public View startTimeView;
    public View endTimeView;
    public View searchView;
    public View startClearView;
    public View endClearView;

    public YhqListActivity_ViewBinding(final YhqListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup passes a description of the field, used in the error raised when the id is
        // missing from source or the view has another type. The cast type must match the field's
        // declared type.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.plateNumber = Utils.castView(Utils.findRequiredView(source, R.id.plate_number, "field 'plateNumber'"), R.id.plate_number, "field 'plateNumber'", TextView.class);
        target.currentYhq = Utils.castView(Utils.findRequiredView(source, R.id.current_yhq, "field 'currentYhq'"), R.id.current_yhq, "field 'currentYhq'", TextView.class);
        target.yhqList = Utils.castView(Utils.findRequiredView(source, R.id.yhq_list, "field 'yhqList'"), R.id.yhq_list, "field 'yhqList'", RecyclerView.class);
        target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
        target.tvStartTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.ivStartClear = Utils.castView(Utils.findRequiredView(source, R.id.iv_stime_clear, "field 'ivStartClear'"), R.id.iv_stime_clear, "field 'ivStartClear'", ImageView.class);
        target.ivEndClear = Utils.castView(Utils.findRequiredView(source, R.id.iv_etime_clear, "field 'ivEndClear'"), R.id.iv_etime_clear, "field 'ivEndClear'", ImageView.class);
        // The same view variable is reused for each click target, so each one is copied into its
        // own field right after the lookup.
        view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'onViewClicked'");
        startTimeView = view;
        // All five click targets go to the same onViewClicked method, which tells them apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'onViewClicked'");
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The search button also goes through this debounce, in addition to the fast-click check
        // in onViewClicked.
        view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_stime_clear, "method 'onViewClicked'");
        startClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_etime_clear, "method 'onViewClicked'");
        endClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        YhqListActivity target = this.target;
        // Copying target into a local before nulling the field lets the method still clear the
        // activity's views after marking the binding as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.plateNumber = null;
        target.currentYhq = null;
        target.yhqList = null;
        target.llHead = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.ivStartClear = null;
        target.ivEndClear = null;

        // Each listener is removed before the reference is dropped, so the views no longer call
        // into the activity.
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        startClearView.setOnClickListener(null);
        startClearView = null;
        endClearView.setOnClickListener(null);
        endClearView = null;
    }
}
