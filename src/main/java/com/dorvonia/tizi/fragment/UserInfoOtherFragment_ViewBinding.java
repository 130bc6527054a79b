/*
 * Wires UserInfoOtherFragment to its layout. The constructor finds each required view by id and
 * casts it into one of the fragment's public fields. It sends clicks on the two validity dates,
 * the certificate image and the finish button to the fragment's onViewClicked, which tells them
 * apart by view id. The four clickable views are kept so unbind can detach their listeners, and
 * unbind may run only once, since a second call throws.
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

public class UserInfoOtherFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public UserInfoOtherFragment target;

  public View validityStartView;

  public View validityEndView;

  public View businessCertificateView;

  public View finishButtonView;

  public UserInfoOtherFragment_ViewBinding(final UserInfoOtherFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here with the quoted field name, so the layout
    // and these fields must stay in step.
    target.yezhuName = Utils.castView(Utils.findRequiredView(source, R.id.yezhuName, "field 'yezhuName'"), R.id.yezhuName, "field 'yezhuName'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.userInfo_other_validityStart, "field 'validityStart' and method 'onViewClicked'");
    target.validityStart = Utils.castView(view, R.id.userInfo_other_validityStart, "field 'validityStart'", TextView.class);
    validityStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_other_validityEnd, "field 'validityEnd' and method 'onViewClicked'");
    target.validityEnd = Utils.castView(view, R.id.userInfo_other_validityEnd, "field 'validityEnd'", TextView.class);
    validityEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_businessCertificate, "field 'businessCertificate' and method 'onViewClicked'");
    target.businessCertificate = Utils.castView(view, R.id.id_businessCertificate, "field 'businessCertificate'", ImageView.class);
    businessCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.transportOptNumber = Utils.castView(Utils.findRequiredView(source, R.id.transportOptNumber, "field 'transportOptNumber'"), R.id.transportOptNumber, "field 'transportOptNumber'", EditText.class);
    // The finish button gets only a listener; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.userInfo_finish, "method 'onViewClicked'");
    finishButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoOtherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the binding counts as unbound even if a later
    // step here throws.
    this.target = null;

    target.yezhuName = null;
    target.validityStart = null;
    target.validityEnd = null;
    target.businessCertificate = null;
    target.transportOptNumber = null;

    // Removing the listeners drops the references to the fragment that the anonymous listeners
    // held through these views.
    validityStartView.setOnClickListener(null);
    validityStartView = null;
    validityEndView.setOnClickListener(null);
    validityEndView = null;
    businessCertificateView.setOnClickListener(null);
    businessCertificateView = null;
    finishButtonView.setOnClickListener(null);
    finishButtonView = null;
  }
}
