/*
 * Connects the views of SaleEnterJjActivity's layout to the activity's fields and routes clicks on
 * eleven of them to target.onViewClicked, which has to tell them apart by view id. The constructor
 * looks up each id in source, casts the view to the field's type and stores it on target; for
 * clickable views it also keeps the view in one of this class's own fields. unbind() reverses this
 * once: it removes the listeners and sets every field the constructor set back to null, so it may
 * be called at most once per binding.
 */
package com.dorvonia.tizi.activity.salejj;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.EmptyView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import butterknife.internal.Utils;

public class SaleEnterJjActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(); a null value marks a binding that has
   * already been released.
   */
  public SaleEnterJjActivity target;

  /**
   * Each view* field holds a view that has a click listener, so unbind() can detach it.
   * viewStartTime, viewEndTime and viewSearch are the only references to their views, since target
   * gets no field for them.
   */
  public View viewArea;

  public View viewAreaClear;

  public View viewProductClear;

  public View viewProduct;

  public View viewStartClear;

  public View viewEndClear;

  public View viewAllXx;

  public View viewGet;

  public View viewStartTime;

  public View viewEndTime;

  public View viewSearch;

  /**
   * Each lookup throws an exception if source lacks the id or the view has another type, and the
   * quoted text names the field or method in that message. The steps run in order, so a failure
   * leaves the fields bound before it already set.
   */
  public SaleEnterJjActivity_ViewBinding(final SaleEnterJjActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it carries the found view to the cast, the stored field and
    // setOnClickListener before the next lookup overwrites it.
    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.saleAppointRcy = Utils.castView(Utils.findRequiredView(source, R.id.sale_appoint_list, "field 'saleAppointRcy'"), R.id.sale_appoint_list, "field 'saleAppointRcy'", RecyclerView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.titleAction = Utils.castView(Utils.findRequiredView(source, R.id.action, "field 'titleAction'"), R.id.action, "field 'titleAction'", TextView.class);
    // The description names both the field and onViewClicked because this view fills tvArea and
    // also sends its clicks to the activity.
    view = Utils.findRequiredView(source, R.id.area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.area, "field 'tvArea'", TextView.class);
    viewArea = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread runs its queued re-enable, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The clear icon shares onViewClicked with tvArea; the activity sees R.id.iv_area_clear rather
    // than R.id.area in v.getId().
    view = Utils.findRequiredView(source, R.id.iv_area_clear, "field 'ivAreaClear' and method 'onViewClicked'");
    target.ivAreaClear = Utils.castView(view, R.id.iv_area_clear, "field 'ivAreaClear'", ImageView.class);
    viewAreaClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvProduct gets no listener; the product clicks come from ivProductClear and rlProduct, bound
    // just below.
    target.tvProduct = Utils.castView(Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct'"), R.id.tv_product, "field 'tvProduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_product_clear, "field 'ivProductClear' and method 'onViewClicked'");
    target.ivProductClear = Utils.castView(view, R.id.iv_product_clear, "field 'ivProductClear'", ImageView.class);
    viewProductClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_product, "field 'rlProduct' and method 'onViewClicked'");
    target.rlProduct = Utils.castView(view, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    viewProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two time labels are plain fields; their clicks come from the rl_start_time and
    // rl_end_time views bound near the end.
    target.tvStartTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_stime_clear, "field 'ivStartClear' and method 'onViewClicked'");
    target.ivStartClear = Utils.castView(view, R.id.iv_stime_clear, "field 'ivStartClear'", ImageView.class);
    viewStartClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_etime_clear, "field 'ivEndClear' and method 'onViewClicked'");
    target.ivEndClear = Utils.castView(view, R.id.iv_etime_clear, "field 'ivEndClear'", ImageView.class);
    viewEndClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlArea gets no listener; area clicks are bound to R.id.area above.
    target.rlArea = Utils.castView(Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea'"), R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_all_xx, "field 'lljjxx' and method 'onViewClicked'");
    target.lljjxx = Utils.castView(view, R.id.ll_all_xx, "field 'lljjxx'", LinearLayout.class);
    viewAllXx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // allView, allViewBlue, getView and getViewBlue are typed View, so no cast is done and any
    // widget type in the layout is accepted.
    target.allView = Utils.findRequiredView(source, R.id.all_view, "field 'allView'");
    target.tvAllXx = Utils.castView(Utils.findRequiredView(source, R.id.tv_all_xx, "field 'tvAllXx'"), R.id.tv_all_xx, "field 'tvAllXx'", TextView.class);
    target.tvGet = Utils.castView(Utils.findRequiredView(source, R.id.tv_get, "field 'tvGet'"), R.id.tv_get, "field 'tvGet'", TextView.class);
    target.allViewBlue = Utils.findRequiredView(source, R.id.all_view_blue, "field 'allViewBlue'");
    // The field is named llget while the id is ll_get; the click reaches onViewClicked as
    // R.id.ll_get.
    view = Utils.findRequiredView(source, R.id.ll_get, "field 'llget' and method 'onViewClicked'");
    target.llget = Utils.castView(view, R.id.ll_get, "field 'llget'", LinearLayout.class);
    viewGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCpTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_cp_title, "field 'llCpTitle'"), R.id.ll_cp_title, "field 'llCpTitle'", LinearLayout.class);
    target.llTime = Utils.castView(Utils.findRequiredView(source, R.id.ll_time, "field 'llTime'"), R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.myJjLayout = Utils.castView(Utils.findRequiredView(source, R.id.my_jj_layout, "field 'myJjLayout'"), R.id.my_jj_layout, "field 'myJjLayout'", LinearLayout.class);
    target.tvDirection = Utils.castView(Utils.findRequiredView(source, R.id.item_steel_direction, "field 'tvDirection'"), R.id.item_steel_direction, "field 'tvDirection'", TextView.class);
    target.tvCarType = Utils.castView(Utils.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'"), R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCKName = Utils.castView(Utils.findRequiredView(source, R.id.item_ck_name, "field 'tvCKName'"), R.id.item_ck_name, "field 'tvCKName'", TextView.class);
    target.tvCj = Utils.castView(Utils.findRequiredView(source, R.id.tv_cj, "field 'tvCj'"), R.id.tv_cj, "field 'tvCj'", TextView.class);
    target.getView = Utils.findRequiredView(source, R.id.get_view, "field 'getView'");
    target.getViewBlue = Utils.findRequiredView(source, R.id.get_view_blue, "field 'getViewBlue'");
    target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", EmptyView.class);
    // castView fails if the layout declares a class other than TwinklingRefreshLayout at
    // R.id.refreshLayout.
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    target.timePeriodDesc = Utils.castView(Utils.findRequiredView(source, R.id.time_period_desc, "field 'timePeriodDesc'"), R.id.time_period_desc, "field 'timePeriodDesc'", TextView.class);
    target.tvCountDown = Utils.castView(Utils.findRequiredView(source, R.id.tv_countdown, "field 'tvCountDown'"), R.id.tv_countdown, "field 'tvCountDown'", TextView.class);
    // rgCp and the three radio buttons get no listener in this class.
    target.rgCp = Utils.castView(Utils.findRequiredView(source, R.id.rg_cp, "field 'rgCp'"), R.id.rg_cp, "field 'rgCp'", RadioGroup.class);
    target.rbGc = Utils.castView(Utils.findRequiredView(source, R.id.rb_gc, "field 'rbGc'"), R.id.rb_gc, "field 'rbGc'", RadioButton.class);
    target.rbFcp = Utils.castView(Utils.findRequiredView(source, R.id.rb_fcp, "field 'rbFcp'"), R.id.rb_fcp, "field 'rbFcp'", RadioButton.class);
    target.rbGuanChe = Utils.castView(Utils.findRequiredView(source, R.id.rb_guanche, "field 'rbGuanChe'"), R.id.rb_guanche, "field 'rbGuanChe'", RadioButton.class);
    // These last three views have no target field; only this class's fields hold them, and the
    // lookup message names just the method.
    view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'onViewClicked'");
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'onViewClicked'");
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must run once after the constructor; it leaves target with null view fields and all eleven
   * views without click listeners.
   */
  @Override
  public void unbind() {
    SaleEnterJjActivity target = this.target;
    // A second call finds target already null and throws here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped first, so the binding no longer holds the activity even if a later step
    // throws.
    this.target = null;

    // After this block all 37 view fields set in the constructor are null, so activity code that
    // uses them after unbind() throws NullPointerException.
    target.tvTitle = null;
    target.saleAppointRcy = null;
    target.llHead = null;
    target.titleAction = null;
    target.tvArea = null;
    target.ivAreaClear = null;
    target.tvProduct = null;
    target.ivProductClear = null;
    target.rlProduct = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivStartClear = null;
    target.ivEndClear = null;
    target.rlArea = null;
    target.lljjxx = null;
    target.allView = null;
    target.tvAllXx = null;
    target.tvGet = null;
    target.allViewBlue = null;
    target.llget = null;
    target.llCpTitle = null;
    target.llTime = null;
    target.myJjLayout = null;
    target.tvDirection = null;
    target.tvCarType = null;
    target.tvCKName = null;
    target.tvCj = null;
    target.getView = null;
    target.getViewBlue = null;
    target.rlEmpty = null;
    target.mSwipeRefreshLayout = null;
    target.timePeriodDesc = null;
    target.tvCountDown = null;
    target.rgCp = null;
    target.rbGc = null;
    target.rbFcp = null;
    target.rbGuanChe = null;

    // Each listener captures target, so removing it stops a view that outlives the binding from
    // calling onViewClicked on a released activity.
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewAreaClear.setOnClickListener(null);
    viewAreaClear = null;
    viewProductClear.setOnClickListener(null);
    viewProductClear = null;
    viewProduct.setOnClickListener(null);
    viewProduct = null;
    viewStartClear.setOnClickListener(null);
    viewStartClear = null;
    viewEndClear.setOnClickListener(null);
    viewEndClear = null;
    viewAllXx.setOnClickListener(null);
    viewAllXx = null;
    viewGet.setOnClickListener(null);
    viewGet = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
