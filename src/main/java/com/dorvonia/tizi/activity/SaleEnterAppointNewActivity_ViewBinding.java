/*
 * Connects SaleEnterAppointNewActivity's view fields to the views under a layout root, and routes
 * taps on nine views to the activity's onViewClicked. The constructor resolves each id, casts it
 * to the field's type and stores it in the target. For clickable views it also attaches a
 * debouncing listener and keeps the view in this object. unbind may run only once: it nulls the
 * target's fields, detaches all nine listeners and drops the kept views.
 */
package com.dorvonia.tizi.activity;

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

public class SaleEnterAppointNewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null and treats a null here as proof that the bindings
   * are already cleared.
   */
  public SaleEnterAppointNewActivity target;

  /**
   * Kept so unbind can detach this listener after target.tvArea has already been nulled.
   */
  public View areaView;

  public View areaClearView;

  public View warehouseClearView;

  public View storeRoomView;

  public View startTimeClearView;

  public View endTimeClearView;

  /**
   * rl_start_time, rl_end_time and search have no activity field, so these three references are
   * the only way unbind can reach their listeners.
   */
  public View startTimeView;

  public View endTimeView;

  public View searchView;

  /**
   * target is final so each anonymous listener can capture it. Any id missing from source, or
   * bound to a view of another class, makes the lookup throw IllegalStateException, leaving the
   * fields assigned so far in place.
   */
  public SaleEnterAppointNewActivity_ViewBinding(final SaleEnterAppointNewActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The cast is to the androidx RecyclerView, so a layout that uses another list class under
    // sale_appoint_list fails here.
    target.saleAppointRcy = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.sale_appoint_list, "field 'saleAppointRcy'"), R.id.sale_appoint_list, "field 'saleAppointRcy'", RecyclerView.class);
    target.llHead = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    View view;
    // A single lookup feeds both the typed tvArea field and the listener. The description names
    // both, so a missing area id reports each of them.
    view = Utils.findRequiredView(source, R.id.area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.findRequiredViewAsType(view, R.id.area, "field 'tvArea'", TextView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_area_clear, "field 'ivAreaClear' and method 'onViewClicked'");
    target.ivAreaClear = Utils.findRequiredViewAsType(view, R.id.iv_area_clear, "field 'ivAreaClear'", ImageView.class);
    areaClearView = view;
    // Every clickable view gets its own DebouncingOnClickListener. Each one passes the tapped view
    // to the shared onViewClicked, and that view is all that tells the nine calls apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStoreRoom = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_storeroom, "field 'tvStoreRoom'"), R.id.tv_storeroom, "field 'tvStoreRoom'", TextView.class);
    // The field is named ivWareClear while the id is iv_warehouse_clear. The id is what has to
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_warehouse_clear, "field 'ivWareClear' and method 'onViewClicked'");
    target.ivWareClear = Utils.findRequiredViewAsType(view, R.id.iv_warehouse_clear, "field 'ivWareClear'", ImageView.class);
    warehouseClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here the listener sits on the RelativeLayout rl_storeroom itself, while tvStoreRoom above is
    // bound with no listener.
    view = Utils.findRequiredView(source, R.id.rl_storeroom, "field 'rlStoreRoom' and method 'onViewClicked'");
    target.rlStoreRoom = Utils.findRequiredViewAsType(view, R.id.rl_storeroom, "field 'rlStoreRoom'", RelativeLayout.class);
    storeRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_stime_clear, "field 'ivStartClear' and method 'onViewClicked'");
    target.ivStartClear = Utils.findRequiredViewAsType(view, R.id.iv_stime_clear, "field 'ivStartClear'", ImageView.class);
    startTimeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_etime_clear, "field 'ivEndClear' and method 'onViewClicked'");
    target.ivEndClear = Utils.findRequiredViewAsType(view, R.id.iv_etime_clear, "field 'ivEndClear'", ImageView.class);
    endTimeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlArea = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.rl_area, "field 'rlArea'"), R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", EmptyView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    // The radio group and its three buttons are only assigned. No listener is attached to them
    // here, so any reaction to their checked state has to be set up elsewhere.
    target.rgCp = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.rg_cp, "field 'rgCp'"), R.id.rg_cp, "field 'rgCp'", RadioGroup.class);
    target.rbGc = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.rb_gc, "field 'rbGc'"), R.id.rb_gc, "field 'rbGc'", RadioButton.class);
    target.rbFcp = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.rb_fcp, "field 'rbFcp'"), R.id.rb_fcp, "field 'rbFcp'", RadioButton.class);
    target.rbGuanChe = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.rb_guanche, "field 'rbGuanChe'"), R.id.rb_guanche, "field 'rbGuanChe'", RadioButton.class);
    target.timePeriodDesc = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.time_period_desc, "field 'timePeriodDesc'"), R.id.time_period_desc, "field 'timePeriodDesc'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_countdown, "field 'tvCountDown'"), R.id.tv_countdown, "field 'tvCountDown'", TextView.class);
    target.tvCountDownDesc = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_countdown_desc, "field 'tvCountDownDesc'"), R.id.tv_countdown_desc, "field 'tvCountDownDesc'", TextView.class);
    // The description names only the method, so a missing rl_start_time id reports onViewClicked
    // and no field.
    view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'onViewClicked'");
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'onViewClicked'");
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * this.target is cleared before any other work, so a second unbind throws at the null check
   * instead of nulling fields or touching listeners twice.
   */
  @Override
  public void unbind() {
    SaleEnterAppointNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled before the listeners are removed, which is why the clickable views are
    // reached through this object's own references below.
    target.tvTitle = null;
    target.saleAppointRcy = null;
    target.llHead = null;
    target.tvArea = null;
    target.ivAreaClear = null;
    target.tvStoreRoom = null;
    target.ivWareClear = null;
    target.rlStoreRoom = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivStartClear = null;
    target.ivEndClear = null;
    target.rlArea = null;
    target.rlEmpty = null;
    target.mSwipeRefreshLayout = null;
    target.rgCp = null;
    target.rbGc = null;
    target.rbFcp = null;
    target.rbGuanChe = null;
    target.timePeriodDesc = null;
    target.tvCountDown = null;
    target.tvCountDownDesc = null;

    // Clearing each listener drops the anonymous object holding target. Nulling the kept field
    // then leaves this object with no view references.
    areaView.setOnClickListener(null);
    areaView = null;
    areaClearView.setOnClickListener(null);
    areaClearView = null;
    warehouseClearView.setOnClickListener(null);
    warehouseClearView = null;
    storeRoomView.setOnClickListener(null);
    storeRoomView = null;
    startTimeClearView.setOnClickListener(null);
    startTimeClearView = null;
    endTimeClearView.setOnClickListener(null);
    endTimeClearView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
