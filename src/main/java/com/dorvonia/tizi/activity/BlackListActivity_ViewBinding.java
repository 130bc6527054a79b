/*
 * Connects a BlackListActivity to its layout. The constructor finds each required child of source
 * by id, casts it and stores it in the activity's matching field, and wires three clickable views
 * to the activity's onViewClicked through debouncing listeners. unbind reverses this: it nulls
 * every bound field, detaches the three listeners and drops the kept view references. It must run
 * after the constructor, and a second call throws. The description strings passed to the lookups
 * only appear in the exception raised when an id is missing or its view has the wrong type.
 */
package com.dorvonia.tizi.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.spinner.NiceSpinner;

public class BlackListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  public BlackListActivity target;

  /**
   * Kept only so unbind can remove the listener set on the action view; the two fields below serve
   * the same purpose for the two remove buttons.
   */
  public View viewAction;

  public View viewRemoveBlack;

  public View viewYfRemoveBlack;

  public BlackListActivity_ViewBinding(final BlackListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The action view is both stored as tvRightAction and made clickable, so it is held in the
    // local view and reused for the listener.
    view = Utils.findRequiredView(source, R.id.action, "field 'tvRightAction' and method 'onViewClicked'");
    target.tvRightAction = Utils.castView(view, R.id.action, "field 'tvRightAction'", TextView.class);
    viewAction = view;
    // The debouncing base class ignores a click that comes right after another, so a quick double
    // tap calls onViewClicked once. All three clickable views forward to this same method, passing
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    // data is bound as a NiceSpinner rather than a TextView, so the layout view with this id must
    // be of that type or castView throws.
    target.data = Utils.castView(Utils.findRequiredView(source, R.id.data, "field 'data'"), R.id.data, "field 'data'", NiceSpinner.class);
    target.plateNumber = Utils.castView(Utils.findRequiredView(source, R.id.plate_number, "field 'plateNumber'"), R.id.plate_number, "field 'plateNumber'", TextView.class);
    target.status = Utils.castView(Utils.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'", TextView.class);
    target.createTIme = Utils.castView(Utils.findRequiredView(source, R.id.createTIme, "field 'createTIme'"), R.id.createTIme, "field 'createTIme'", TextView.class);
    target.updateTime = Utils.castView(Utils.findRequiredView(source, R.id.update_time, "field 'updateTime'"), R.id.update_time, "field 'updateTime'", TextView.class);
    target.handlePerson = Utils.castView(Utils.findRequiredView(source, R.id.handle_person, "field 'handlePerson'"), R.id.handle_person, "field 'handlePerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_remove_black, "field 'btnRemoveBlack' and method 'onViewClicked'");
    target.btnRemoveBlack = Utils.castView(view, R.id.btn_remove_black, "field 'btnRemoveBlack'", Button.class);
    viewRemoveBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yf_remove_black, "field 'btnRemoveBlackYf' and method 'onViewClicked'");
    target.btnRemoveBlackYf = Utils.castView(view, R.id.btn_yf_remove_black, "field 'btnRemoveBlackYf'", Button.class);
    viewYfRemoveBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.remark = Utils.castView(Utils.findRequiredView(source, R.id.remark, "field 'remark'"), R.id.remark, "field 'remark'", TextView.class);
    target.reason = Utils.castView(Utils.findRequiredView(source, R.id.reason, "field 'reason'"), R.id.reason, "field 'reason'", TextView.class);
    target.investigator = Utils.castView(Utils.findRequiredView(source, R.id.tv_investigator, "field 'investigator'"), R.id.tv_investigator, "field 'investigator'", TextView.class);
  }

  @Override
  public void unbind() {
    BlackListActivity target = this.target;
    // Rejects a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightAction = null;
    target.llHead = null;
    target.data = null;
    target.plateNumber = null;
    target.status = null;
    target.createTIme = null;
    target.updateTime = null;
    target.handlePerson = null;
    target.btnRemoveBlack = null;
    target.btnRemoveBlackYf = null;
    target.remark = null;
    target.reason = null;
    target.investigator = null;

    // Listeners are removed through the kept view references, because the target's fields were
    // already nulled above.
    viewAction.setOnClickListener(null);
    viewAction = null;
    viewRemoveBlack.setOnClickListener(null);
    viewRemoveBlack = null;
    viewYfRemoveBlack.setOnClickListener(null);
    viewYfRemoveBlack = null;
  }
}
