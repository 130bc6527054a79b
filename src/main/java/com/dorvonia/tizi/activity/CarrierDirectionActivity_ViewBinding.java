/*
 * Binds a CarrierDirectionActivity to its layout with Butter Knife. It fills the activity's three
 * view fields and routes debounced clicks on the submit view to onViewClicked(View). unbind clears
 * those fields and the listener, and it may run only once.
 */
package com.dorvonia.tizi.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

public class CarrierDirectionActivity_ViewBinding implements Unbinder {
  public CarrierDirectionActivity target;

  public View submitView;

  public CarrierDirectionActivity_ViewBinding(final CarrierDirectionActivity target, View source) {
    this.target = target;

    View view;
    target.imageMain = Utils.castView(Utils.findRequiredView(source, R.id.image_main, "field 'imageMain'"), R.id.image_main, "field 'imageMain'", ImageView.class);
    // A lookup fails with the quoted description if the id is missing or the view has another
    // type, so the activity's fields are non-null once construction succeeds.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.carrierDirectionList = Utils.castView(Utils.findRequiredView(source, R.id.carrier_direction_list, "field 'carrierDirectionList'"), R.id.carrier_direction_list, "field 'carrierDirectionList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarrierDirectionActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMain = null;
    target.submit = null;
    target.carrierDirectionList = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
