/*
 * Butter Knife binding for ScrapSteelLoadActivity. The constructor finds each required view in
 * source, casts it into the activity's fields, and gives the line button and the goods label
 * debouncing click listeners that both call onViewClicked. unbind undoes this by nulling the
 * fields and listeners, and it may run only once.
 */
package com.dorvonia.tizi.activity.scrapsteel;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

public class ScrapSteelLoadActivity_ViewBinding implements Unbinder {
  public ScrapSteelLoadActivity target;

  public View btnLineView;

  public View tvCyGoodsView;

  public ScrapSteelLoadActivity_ViewBinding(final ScrapSteelLoadActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cyGoodsRv = Utils.castView(Utils.findRequiredView(source, R.id.cy_goods_rv, "field 'cyGoodsRv'"), R.id.cy_goods_rv, "field 'cyGoodsRv'", RecyclerView.class);
    target.cyLineRv = Utils.castView(Utils.findRequiredView(source, R.id.cy_line_rv, "field 'cyLineRv'"), R.id.cy_line_rv, "field 'cyLineRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_line, "field 'btnLine' and method 'onViewClicked'");
    target.btnLine = Utils.castView(view, R.id.btn_line, "field 'btnLine'", Button.class);
    // The raw view is kept here so that unbind can detach its listener after target.btnLine has
    // been nulled.
    btnLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_cy_goods is bound only for its click; it gets no field on the activity.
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
    ScrapSteelLoadActivity target = this.target;
    // A second unbind throws, because target is nulled below on the first call.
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
