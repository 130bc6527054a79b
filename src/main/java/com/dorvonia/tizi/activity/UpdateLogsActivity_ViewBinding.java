/*
 * Binds UpdateLogsActivity's title TextView and RecyclerView from the root view to the activity's
 * fields, with no click listeners attached. unbind nulls both fields and the target, and a second
 * call throws because the target is already cleared.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;

public class UpdateLogsActivity_ViewBinding implements Unbinder {
    public UpdateLogsActivity target;

    public UpdateLogsActivity_ViewBinding(UpdateLogsActivity target, View view) {
        this.target = target;
        target.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UpdateLogsActivity updateLogsActivity = this.target;
        if (updateLogsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        updateLogsActivity.tvTitle = null;
        updateLogsActivity.mRecyclerView = null;
    }
}
