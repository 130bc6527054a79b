/*
 * Binds PointExchangedActivity's four view fields from a source view by id, and clears them on
 * unbind. Each lookup uses findRequiredView, which throws when the id is missing, and castView,
 * which checks the view's type. The quoted field names appear only in those error messages. unbind
 * can run once: a second call finds target null and throws IllegalStateException.
 */
package com.dorvonia.tizi.activity.point;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.EmptyView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import butterknife.internal.Utils;

public class PointExchangedActivity_ViewBinding implements Unbinder {
  public PointExchangedActivity target;

  public PointExchangedActivity_ViewBinding(PointExchangedActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    target.rv = Utils.castView(Utils.findRequiredView(source, R.id.point_history_rv, "field 'rv'"), R.id.point_history_rv, "field 'rv'", RecyclerView.class);
    target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", EmptyView.class);
  }

  @Override
  public void unbind() {
    PointExchangedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the null check above rejects any later call.
    this.target = null;

    target.tvTitle = null;
    target.mSwipeRefreshLayout = null;
    target.rv = null;
    target.rlEmpty = null;
  }
}
