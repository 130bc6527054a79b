/*
 * Binds the rl_clickNavigat view so clicks go through a debouncing listener to
 * MapActivity.onViewClicked.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class MapActivity_ViewBinding implements Unbinder {
  public MapActivity target;

  public View clickNavigatView;

  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_clickNavigat, "method 'onViewClicked'");
    clickNavigatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target was already set to null by the first; the listener is
    // then detached and the view reference dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    clickNavigatView.setOnClickListener(null);
    clickNavigatView = null;
  }
}
