/*
 * Wires UserInfoFragment to its layout. The constructor looks up each required view in source by
 * id and casts it into one of the fragment's public fields. It routes clicks on the two card
 * images, the birthday field, the two date fields and the next button to the fragment's single
 * onViewClicked handler, which tells them apart by view id. The six clickable views are also kept
 * here so unbind can detach their listeners. The constructor runs once after the layout exists,
 * and unbind may run only once after that.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment; unbind sets it to null and uses that null as its already-unbound
   * marker.
   */
  public UserInfoFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the other five View fields serve
   * the same purpose.
   */
  public View idcardFrontView;

  public View idcardBackView;

  public View userBirthdayView;

  public View startTimeView;

  public View endTimeView;

  public View nextButtonView;

  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted description when source has no view with this id, and
    // castView fails when the view is not an EditText, so a layout that drops or retypes a view
    // breaks here at bind time.
    target.userName = Utils.castView(Utils.findRequiredView(source, R.id.username, "field 'userName'"), R.id.username, "field 'userName'", EditText.class);
    target.idCard = Utils.castView(Utils.findRequiredView(source, R.id.id_card, "field 'idCard'"), R.id.id_card, "field 'idCard'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.idcard_front, "field 'idcardFront' and method 'onViewClicked'");
    target.idcardFront = Utils.castView(view, R.id.idcard_front, "field 'idcardFront'", ImageView.class);
    idcardFrontView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished with the
    // current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_back, "field 'idcardBack' and method 'onViewClicked'");
    target.idcardBack = Utils.castView(view, R.id.idcard_back, "field 'idcardBack'", ImageView.class);
    idcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.userNaton = Utils.castView(Utils.findRequiredView(source, R.id.userInfo_Nation, "field 'userNaton'"), R.id.userInfo_Nation, "field 'userNaton'", EditText.class);
    target.userSex = Utils.castView(Utils.findRequiredView(source, R.id.userInfo_userSex, "field 'userSex'"), R.id.userInfo_userSex, "field 'userSex'", EditText.class);
    view = Utils.findRequiredView(source, R.id.userInfo_userBirthday, "field 'userBirthday' and method 'onViewClicked'");
    target.userBirthday = Utils.castView(view, R.id.userInfo_userBirthday, "field 'userBirthday'", EditText.class);
    userBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_startTime, "field 'startTime' and method 'onViewClicked'");
    target.startTime = Utils.castView(view, R.id.userInfo_startTime, "field 'startTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_endTime, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.userInfo_endTime, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.issuing_authority = Utils.castView(Utils.findRequiredView(source, R.id.userInfo_issuing_authority, "field 'issuing_authority'"), R.id.userInfo_issuing_authority, "field 'issuing_authority'", EditText.class);
    target.address = Utils.castView(Utils.findRequiredView(source, R.id.userInfo_address, "field 'address'"), R.id.userInfo_address, "field 'address'", EditText.class);
    // The next button gets a listener but no fragment field, so unbind clears only its listener.
    view = Utils.findRequiredView(source, R.id.id_userInfoNewNext, "method 'onViewClicked'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoFragment target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, and so is anything that reads them through
    // the fragment, such as UserInfoOtherFragment's finish handler.
    target.userName = null;
    target.idCard = null;
    target.idcardFront = null;
    target.idcardBack = null;
    target.userNaton = null;
    target.userSex = null;
    target.userBirthday = null;
    target.startTime = null;
    target.endTime = null;
    target.issuing_authority = null;
    target.address = null;

    // The anonymous listeners hold the fragment, so removing them stops the views from keeping it
    // reachable.
    idcardFrontView.setOnClickListener(null);
    idcardFrontView = null;
    idcardBackView.setOnClickListener(null);
    idcardBackView = null;
    userBirthdayView.setOnClickListener(null);
    userBirthdayView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
