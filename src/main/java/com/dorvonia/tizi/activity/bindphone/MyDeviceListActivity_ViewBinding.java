/*
 * ButterKnife binding for MyDeviceListActivity: the constructor finds each view by id in source,
 * casting where the field type needs it, and stores it on the target. The two tab containers also
 * get a DebouncingOnClickListener that calls onViewClicked. unbind clears every field and detaches
 * both click listeners.
 */
package com.dorvonia.tizi.activity.bindphone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.EmptyView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import butterknife.internal.Utils;

public class MyDeviceListActivity_ViewBinding implements Unbinder {
  public MyDeviceListActivity target;

  /**
   * Kept, with llQrView, so unbind can remove the tab click listeners after the target fields are
   * nulled.
   */
  public View llDqrView;

  public View llQrView;

  public MyDeviceListActivity_ViewBinding(MyDeviceListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDqr = Utils.castView(Utils.findRequiredView(source, R.id.tv_dqr, "field 'tvDqr'"), R.id.tv_dqr, "field 'tvDqr'", TextView.class);
    target.tvQr = Utils.castView(Utils.findRequiredView(source, R.id.tv_qr, "field 'tvQr'"), R.id.tv_qr, "field 'tvQr'", TextView.class);
    // These four fields are plain View, so no castView step is needed.
    target.dqrGray = Utils.findRequiredView(source, R.id.dqr_view_gray, "field 'dqrGray'");
    target.dqrBlue = Utils.findRequiredView(source, R.id.dqr_view_blue, "field 'dqrBlue'");
    target.qrGray = Utils.findRequiredView(source, R.id.qr_view_gray, "field 'qrGray'");
    target.qrBlue = Utils.findRequiredView(source, R.id.qr_view_blue, "field 'qrBlue'");
    // One lookup serves both the llDqr field and the click binding, so its description names both.
    view = Utils.findRequiredView(source, R.id.ll_dqr, "field 'llDqr' and method 'onViewClicked'");
    target.llDqr = Utils.castView(view, R.id.ll_dqr, "field 'llDqr'", LinearLayout.class);
    llDqrView = view;
    // The click is passed to onViewClicked, which tells the two tabs apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qr, "field 'llQr' and method 'onViewClicked'");
    target.llQr = Utils.castView(view, R.id.ll_qr, "field 'llQr'", LinearLayout.class);
    llQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refreshLayout, rv and rlEmpty are bound after the tab listeners; any missing id fails inside
    // findRequiredView.
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.rv_layout, "field 'refreshLayout'"), R.id.rv_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'", RecyclerView.class);
    target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", EmptyView.class);
  }

  @Override
  public void unbind() {
    MyDeviceListActivity target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDqr = null;
    target.tvQr = null;
    target.dqrGray = null;
    target.dqrBlue = null;
    target.qrGray = null;
    target.qrBlue = null;
    target.llDqr = null;
    target.llQr = null;
    target.refreshLayout = null;
    target.rv = null;
    target.rlEmpty = null;

    // Listeners are removed through the stored views, not through target, since the target fields
    // were already set to null.
    llDqrView.setOnClickListener(null);
    llDqrView = null;
    llQrView.setOnClickListener(null);
    llQrView = null;
  }
}
