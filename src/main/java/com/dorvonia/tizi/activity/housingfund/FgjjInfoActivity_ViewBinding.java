/*
 * Connects FgjjInfoActivity's fields and click handling to its inflated layout. The constructor
 * finds each required view by id, casts it into the matching field and routes clicks on btn_line
 * and tv_cy_goods to onViewClicked; unbind reverses all of this.
 */
package com.dorvonia.tizi.activity.housingfund;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

public class FgjjInfoActivity_ViewBinding implements Unbinder {
  public FgjjInfoActivity target;

  public View btnLineView;

  public View tvCyGoodsView;

  public FgjjInfoActivity_ViewBinding(final FgjjInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cyGoodsRv = Utils.castView(Utils.findRequiredView(source, R.id.cy_goods_rv, "field 'cyGoodsRv'"), R.id.cy_goods_rv, "field 'cyGoodsRv'", RecyclerView.class);
    target.cyLineRv = Utils.castView(Utils.findRequiredView(source, R.id.cy_line_rv, "field 'cyLineRv'"), R.id.cy_line_rv, "field 'cyLineRv'", RecyclerView.class);
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field or method in that error.
    view = Utils.findRequiredView(source, R.id.btn_line, "field 'btnLine' and method 'onViewClicked'");
    target.btnLine = Utils.castView(view, R.id.btn_line, "field 'btnLine'", Button.class);
    btnLineView = view;
    // Butterknife's DebouncingOnClickListener filters rapid repeat clicks before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cy_goods, "method 'onViewClicked'");
    tvCyGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FgjjInfoActivity target = this.target;
    // A second unbind throws because target was already cleared. The fields are nulled and the
    // listeners removed so the views no longer reference the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.cyGoodsRv = null;
    target.cyLineRv = null;
    target.btnLine = null;

    btnLineView.setOnClickListener(null);
    btnLineView = null;
    tvCyGoodsView.setOnClickListener(null);
    tvCyGoodsView = null;
  }
}
