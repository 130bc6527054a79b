/*
 * Looks up each view of the driver ID-card form in the inflated layout and stores it in the
 * matching field of a DriverInfoFragment. Taps go to the fragment's onViewClicked, and long
 * presses on the two card images go to onViewLongClicked. The constructor does all binding in one
 * pass; unbind reverses it and may be called only once. The clickable views are also kept in this
 * object's own fields, so unbind can still detach their listeners after it has cleared the
 * fragment's fields.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;

public class DriverInfoFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null before anything else, so a second unbind finds null and throws
   * instead of clearing twice.
   */
  public DriverInfoFragment target;

  /**
   * Kept only so unbind can remove the click and long-click listeners. Those listeners capture
   * target, so while they stay attached the view keeps the fragment reachable.
   */
  public View viewIdcardFront;

  public View viewIdcardBack;

  public View viewUserBirthday;

  public View viewStartTime;

  public View viewEndTime;

  public View viewNext;

  public DriverInfoFragment_ViewBinding(final DriverInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description if the layout has no view with
    // this id. castView does the same when the view is not an ImageView, so the layout must
    // contain every id bound here.
    view = Utils.findRequiredView(source, R.id.driverInfo_idcard_front, "field 'driverInfoIdcardFront', method 'onViewClicked', and method 'onViewLongClicked'");
    target.driverInfoIdcardFront = Utils.castView(view, R.id.driverInfo_idcard_front, "field 'driverInfoIdcardFront'", ImageView.class);
    viewIdcardFront = view;
    // The debouncing listener drops further clicks that arrive before it resets on the main
    // thread, so a fast double tap reaches onViewClicked once. One handler receives taps from the
    // front, back, birthday, start, end and next views and must tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The long-click result is whatever the fragment returns, so the fragment decides whether the
    // press is consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onViewLongClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driverInfo_idcard_back, "field 'driverInfoIdcardBack', method 'onViewClicked', and method 'onViewLongClicked'");
    target.driverInfoIdcardBack = Utils.castView(view, R.id.driverInfo_idcard_back, "field 'driverInfoIdcardBack'", ImageView.class);
    viewIdcardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onViewLongClicked(v);
      }
    });
    // These input fields are bound for reading only and get no listeners, so unbind has nothing to
    // detach for them.
    target.driverInfoUsername = Utils.castView(Utils.findRequiredView(source, R.id.driverInfo_username, "field 'driverInfoUsername'"), R.id.driverInfo_username, "field 'driverInfoUsername'", EditText.class);
    target.driverInfoNation = Utils.castView(Utils.findRequiredView(source, R.id.driverInfo_nation, "field 'driverInfoNation'"), R.id.driverInfo_nation, "field 'driverInfoNation'", EditText.class);
    target.driverInfoIdCard = Utils.castView(Utils.findRequiredView(source, R.id.driverInfo_id_card, "field 'driverInfoIdCard'"), R.id.driverInfo_id_card, "field 'driverInfoIdCard'", EditText.class);
    target.driverInfoUserSex = Utils.castView(Utils.findRequiredView(source, R.id.driverInfo_userSex, "field 'driverInfoUserSex'"), R.id.driverInfo_userSex, "field 'driverInfoUserSex'", EditText.class);
    // The three date text views take taps but not long presses, so unbind clears only their click
    // listener.
    view = Utils.findRequiredView(source, R.id.driverInfo_userBirthday, "field 'driverInfoUserBirthday' and method 'onViewClicked'");
    target.driverInfoUserBirthday = Utils.castView(view, R.id.driverInfo_userBirthday, "field 'driverInfoUserBirthday'", TextView.class);
    viewUserBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driverInfo_startTime, "field 'driverInfoStartTime' and method 'onViewClicked'");
    target.driverInfoStartTime = Utils.castView(view, R.id.driverInfo_startTime, "field 'driverInfoStartTime'", TextView.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driverInfo_endTime, "field 'driverInfoEndTime' and method 'onViewClicked'");
    target.driverInfoEndTime = Utils.castView(view, R.id.driverInfo_endTime, "field 'driverInfoEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.driverInfoIssuingAuthority = Utils.castView(Utils.findRequiredView(source, R.id.driverInfo_issuing_authority, "field 'driverInfoIssuingAuthority'"), R.id.driverInfo_issuing_authority, "field 'driverInfoIssuingAuthority'", TextView.class);
    target.driverInfoAddress = Utils.castView(Utils.findRequiredView(source, R.id.driverInfo_address, "field 'driverInfoAddress'"), R.id.driverInfo_address, "field 'driverInfoAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local first lets the method clear this.target and still null out the
    // fragment's fields.
    DriverInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driverInfoIdcardFront = null;
    target.driverInfoIdcardBack = null;
    target.driverInfoUsername = null;
    target.driverInfoNation = null;
    target.driverInfoIdCard = null;
    target.driverInfoUserSex = null;
    target.driverInfoUserBirthday = null;
    target.driverInfoStartTime = null;
    target.driverInfoEndTime = null;
    target.driverInfoIssuingAuthority = null;
    target.driverInfoAddress = null;
    target.next = null;

    // Listeners are removed through the saved views, because target's fields were set to null just
    // above.
    viewIdcardFront.setOnClickListener(null);
    viewIdcardFront.setOnLongClickListener(null);
    viewIdcardFront = null;
    viewIdcardBack.setOnClickListener(null);
    viewIdcardBack.setOnLongClickListener(null);
    viewIdcardBack = null;
    viewUserBirthday.setOnClickListener(null);
    viewUserBirthday = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
