/*
 * Connects SaleEnterAppointInfoActivity's view fields to the views under a given layout root, and
 * routes taps on five of those views to the activity's onViewClicked. The constructor finds each
 * view by resource id, casts it to the field's type and assigns it into the target. For the
 * clickable views it also attaches a debouncing click listener and keeps the view in a field of
 * its own. unbind reverses this and may run only once: it nulls every assigned field in the
 * target, detaches the listeners and drops the kept views, so the activity and its views stop
 * referencing each other through this object.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.ClearEditText;
import butterknife.internal.Utils;

/**
 * Implementing ButterKnife's Unbinder lets the owner release every binding below through a single
 * unbind call.
 */
public class SaleEnterAppointInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is set in the constructor and set to null by unbind,
   * which relies on that null to reject a second call.
   */
  public SaleEnterAppointInfoActivity target;

  /**
   * Kept so unbind can still reach this view's listener after it has already nulled the target's
   * btnReturnTicket field.
   */
  public View btnReturnTicketView;

  public View tvEditLateView;

  public View btnCommitLaterView;

  public View btnCancelLaterView;

  /**
   * The yhq_ys view has no field in the activity, so this reference is the only handle unbind has
   * for detaching its listener.
   */
  public View yhqYsView;

  /**
   * source is the root searched for every id. target is final so the anonymous listeners can
   * capture it. A missing id, or a view of the wrong class, makes the ButterKnife lookup throw
   * IllegalStateException with the description string in the message. Construction then stops part
   * way, with the earlier fields already assigned.
   */
  public SaleEnterAppointInfoActivity_ViewBinding(final SaleEnterAppointInfoActivity target,
      View source) {
    this.target = target;

    // Each line looks the id up and then casts the result. Both calls get the same description, so
    // either failure names the same field.
    target.tvTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.llSaleEnterInfo = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.ll_sale_enter_info, "field 'llSaleEnterInfo'"), R.id.ll_sale_enter_info, "field 'llSaleEnterInfo'", LinearLayout.class);
    target.btnSappointEnter = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.btn_sappoint_enter, "field 'btnSappointEnter'"), R.id.btn_sappoint_enter, "field 'btnSappointEnter'", Button.class);
    // The btnLookLate field is filled from the tv_look_late id and cast to TextView, so the layout
    // must hold a TextView, or a subclass of it, under that id.
    target.btnLookLate = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_look_late, "field 'btnLookLate'"), R.id.tv_look_late, "field 'btnLookLate'", TextView.class);
    target.tvLaiyuan = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_laiyuan, "field 'tvLaiyuan'"), R.id.tv_laiyuan, "field 'tvLaiyuan'", TextView.class);
    target.tvLaiyuanDesc = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_laiyuan_desc, "field 'tvLaiyuanDesc'"), R.id.tv_laiyuan_desc, "field 'tvLaiyuanDesc'", TextView.class);
    // This local is reused for each clickable view. The uncast view is kept for its listener, and
    // the cast copy goes into the target.
    View view;
    // The description names both the field and onViewClicked, so a missing id reports every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.btn_return_ticket, "field 'btnReturnTicket' and method 'onViewClicked'");
    target.btnReturnTicket = Utils.findRequiredViewAsType(view, R.id.btn_return_ticket, "field 'btnReturnTicket'", Button.class);
    btnReturnTicketView = view;
    // DebouncingOnClickListener drops a click that arrives before a previous debounced click has
    // been handled. All five listeners call the same onViewClicked and pass only the tapped view,
    // so that view is the one thing that distinguishes the calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBespeakAmount = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_bespeak_amount, "field 'tvBespeakAmount'"), R.id.tv_bespeak_amount, "field 'tvBespeakAmount'", TextView.class);
    target.tvAlreadyAmount = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_already_amount, "field 'tvAlreadyAmount'"), R.id.tv_already_amount, "field 'tvAlreadyAmount'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'"), R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCarNoType = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_car_no_type, "field 'tvCarNoType'"), R.id.tv_car_no_type, "field 'tvCarNoType'", TextView.class);
    target.tvRemainAmount = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_remaining_number, "field 'tvRemainAmount'"), R.id.tv_remaining_number, "field 'tvRemainAmount'", TextView.class);
    // viewLine stays a plain View, so no cast is made and any view class under view_line is
    // accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvRemainAmountDesc = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.remaining_number_desc, "field 'tvRemainAmountDesc'"), R.id.remaining_number_desc, "field 'tvRemainAmountDesc'", TextView.class);
    target.tvCkName = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.item_ck_name, "field 'tvCkName'"), R.id.item_ck_name, "field 'tvCkName'", TextView.class);
    target.tvCarDesc = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.ktcar_type_desc, "field 'tvCarDesc'"), R.id.ktcar_type_desc, "field 'tvCarDesc'", TextView.class);
    target.tvUnloadPeriod = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.unloading_time_period, "field 'tvUnloadPeriod'"), R.id.unloading_time_period, "field 'tvUnloadPeriod'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_item_steel_goods, "field 'tvGoods'"), R.id.tv_item_steel_goods, "field 'tvGoods'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_item_goods_weight, "field 'tvGoodsWeight'"), R.id.tv_item_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvGoodsJsNum = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_item_jsnum, "field 'tvGoodsJsNum'"), R.id.tv_item_jsnum, "field 'tvGoodsJsNum'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_car_number, "field 'tvCarNumber'"), R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvSigleLoad = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_sigle_load, "field 'tvSigleLoad'"), R.id.tv_sigle_load, "field 'tvSigleLoad'", TextView.class);
    target.timePeriodDesc = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.time_period_desc, "field 'timePeriodDesc'"), R.id.time_period_desc, "field 'timePeriodDesc'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvZsTx = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_zs_tx, "field 'tvZsTx'"), R.id.tv_zs_tx, "field 'tvZsTx'", TextView.class);
    target.tvAlertDesc = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.alert_desc, "field 'tvAlertDesc'"), R.id.alert_desc, "field 'tvAlertDesc'", TextView.class);
    target.tvAlertTime = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tv_alert_time, "field 'tvAlertTime'"), R.id.tv_alert_time, "field 'tvAlertTime'", TextView.class);
    target.rlRemark = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.rl_remark, "field 'rlRemark'"), R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    target.tvSteelDirection = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.item_steel_direction, "field 'tvSteelDirection'"), R.id.item_steel_direction, "field 'tvSteelDirection'", TextView.class);
    target.llSigleLoad = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.ll_sigle_load, "field 'llSigleLoad'"), R.id.ll_sigle_load, "field 'llSigleLoad'", LinearLayout.class);
    target.llDlYq = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.ll_dl_yq, "field 'llDlYq'"), R.id.ll_dl_yq, "field 'llDlYq'", LinearLayout.class);
    target.titleAction = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.action, "field 'titleAction'"), R.id.action, "field 'titleAction'", TextView.class);
    // The cast is to the app's ClearEditText, so a layout that puts a different EditText class
    // under edt_late_time fails here.
    target.edtLateTime = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_late_time, "field 'edtLateTime'"), R.id.edt_late_time, "field 'edtLateTime'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_late, "field 'tvEditLate' and method 'onViewClicked'");
    target.tvEditLate = Utils.findRequiredViewAsType(view, R.id.tv_edit_late, "field 'tvEditLate'", TextView.class);
    tvEditLateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlLaterTime = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.rl_later_time, "field 'rlLaterTime'"), R.id.rl_later_time, "field 'rlLaterTime'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit_later, "field 'btnCommitLater' and method 'onViewClicked'");
    target.btnCommitLater = Utils.findRequiredViewAsType(view, R.id.btn_commit_later, "field 'btnCommitLater'", Button.class);
    btnCommitLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_later, "field 'btnCancelLater' and method 'onViewClicked'");
    target.btnCancelLater = Utils.findRequiredViewAsType(view, R.id.btn_cancel_later, "field 'btnCancelLater'", Button.class);
    btnCancelLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is bound for yhq_ys. There is no target field to assign, and unbind has no
    // field to null for it.
    view = Utils.findRequiredView(source, R.id.yhq_ys, "method 'onViewClicked'");
    yhqYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * unbind reads target and clears this.target before doing anything else, so a repeated call
   * throws at the check and never touches the views again. It then nulls the fields and finally
   * detaches the listeners.
   */
  @Override
  public void unbind() {
    SaleEnterAppointInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added there needs a matching
    // line here, or the activity keeps a view after unbind.
    target.tvTitle = null;
    target.llHead = null;
    target.llSaleEnterInfo = null;
    target.btnSappointEnter = null;
    target.btnLookLate = null;
    target.tvLaiyuan = null;
    target.tvLaiyuanDesc = null;
    target.btnReturnTicket = null;
    target.tvBespeakAmount = null;
    target.tvAlreadyAmount = null;
    target.tvCarType = null;
    target.tvCarNoType = null;
    target.tvRemainAmount = null;
    target.viewLine = null;
    target.tvRemainAmountDesc = null;
    target.tvCkName = null;
    target.tvCarDesc = null;
    target.tvUnloadPeriod = null;
    target.tvGoods = null;
    target.tvGoodsWeight = null;
    target.tvGoodsJsNum = null;
    target.tvCarNumber = null;
    target.tvSigleLoad = null;
    target.timePeriodDesc = null;
    target.tvRemark = null;
    target.tvZsTx = null;
    target.tvAlertDesc = null;
    target.tvAlertTime = null;
    target.rlRemark = null;
    target.tvSteelDirection = null;
    target.llSigleLoad = null;
    target.llDlYq = null;
    target.titleAction = null;
    target.edtLateTime = null;
    target.tvEditLate = null;
    target.rlLaterTime = null;
    target.btnCommitLater = null;
    target.btnCancelLater = null;

    // Clearing the listener removes the anonymous object that captured target, so a view that
    // outlives this call no longer keeps the activity reachable.
    btnReturnTicketView.setOnClickListener(null);
    btnReturnTicketView = null;
    tvEditLateView.setOnClickListener(null);
    tvEditLateView = null;
    btnCommitLaterView.setOnClickListener(null);
    btnCommitLaterView = null;
    btnCancelLaterView.setOnClickListener(null);
    btnCancelLaterView = null;
    // The view is dropped after its listener is cleared, leaving this object holding no views once
    // unbind returns.
    yhqYsView.setOnClickListener(null);
    yhqYsView = null;
  }
}
