/*
 * Connects PhotoActivity's image_big view to its field on bind and clears that field on unbind; a
 * second unbind throws because target is already null.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dorvonia.tizi.R;

public class PhotoActivity_ViewBinding implements Unbinder {
  public PhotoActivity target;

  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    this.target = target;

    // findRequiredView fails if the layout lacks image_big, and castView fails if that view is not
    // a SubsamplingScaleImageView.
    target.subsamplingScaleImageView = Utils.castView(Utils.findRequiredView(source, R.id.image_big, "field 'subsamplingScaleImageView'"), R.id.image_big, "field 'subsamplingScaleImageView'", SubsamplingScaleImageView.class);
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subsamplingScaleImageView = null;
  }
}
