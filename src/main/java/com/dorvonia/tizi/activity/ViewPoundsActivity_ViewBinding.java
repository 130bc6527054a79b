/*
 * Binds ViewPoundsActivity's three view fields from the layout and nulls them on unbind.
 */
package com.dorvonia.tizi.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.dorvonia.tizi.R;

public class ViewPoundsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second call throws.
   */
  public ViewPoundsActivity target;

  public ViewPoundsActivity_ViewBinding(ViewPoundsActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws and stops binding at that line.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.pdfView = Utils.castView(Utils.findRequiredView(source, R.id.pdfView, "field 'pdfView'"), R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    ViewPoundsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.pdfView = null;
  }
}
