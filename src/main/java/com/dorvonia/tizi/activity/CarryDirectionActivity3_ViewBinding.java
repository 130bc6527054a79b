/*
 * Binds a CarryDirectionActivity3 to its layout with Butter Knife. Six views are looked up by id
 * and stored in the activity's fields. Debounced click listeners on submit and search call the
 * activity's two onViewClicked overloads. The submit and search views are kept here so unbind can
 * detach their listeners after clearing the activity's fields; unbind may run only once per
 * binding.
 */
package com.dorvonia.tizi.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CarryDirectionActivity3_ViewBinding implements Unbinder {
  public CarryDirectionActivity3 target;

  public View submitView;

  public View searchView;

  public CarryDirectionActivity3_ViewBinding(final CarryDirectionActivity3 target, View source) {
    this.target = target;

    View view;
    target.imageMain = Utils.castView(Utils.findRequiredView(source, R.id.image_main, "field 'imageMain'"), R.id.image_main, "field 'imageMain'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // Submit passes the view and so reaches onViewClicked(View), which checks the id before
    // returning the chosen list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list field rv is bound to the carrier_direction_list id, so the field name and the view
    // id differ.
    target.rv = Utils.castView(Utils.findRequiredView(source, R.id.carrier_direction_list, "field 'rv'"), R.id.carrier_direction_list, "field 'rv'", RecyclerView.class);
    target.goodName = Utils.castView(Utils.findRequiredView(source, R.id.good_name, "field 'goodName'"), R.id.good_name, "field 'goodName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchView = view;
    // Search calls the no-argument overload, which reads the search text and reloads from page 1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CarryDirectionActivity3 target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMain = null;
    target.submit = null;
    target.rv = null;
    target.goodName = null;
    target.search = null;
    target.mSwipeRefreshLayout = null;

    submitView.setOnClickListener(null);
    submitView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
