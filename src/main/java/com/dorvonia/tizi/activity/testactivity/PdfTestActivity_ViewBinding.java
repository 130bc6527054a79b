/*
 * Looks up PdfTestActivity's title and PDFView by id and assigns them to its fields, and unbind
 * sets those fields back to null.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class PdfTestActivity_ViewBinding implements Unbinder {
  public PdfTestActivity target;

  public PdfTestActivity_ViewBinding(PdfTestActivity target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field when the id is missing, so both ids
    // must exist in the source view.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pdfView = Utils.castView(Utils.findRequiredView(source, R.id.pdfView, "field 'pdfView'"), R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    PdfTestActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.pdfView = null;
  }
}
