/*
 * Connects YqcdActivity's layout to its fields and click handler. The constructor looks up each
 * required view by id inside source, casts it into the matching activity field, and gives each
 * clickable id a DebouncingOnClickListener that forwards to onViewClicked. Views that receive a
 * listener are also kept in this object's own fields so unbind can detach them. unbind nulls the
 * activity's view fields and clears every listener, and can run only once per instance.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.ClearEditText;

public class YqcdActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public YqcdActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners. iv_map_refresh has no
   * activity field, so viewMapRefresh is its only reference.
   */
  public View viewAction;

  public View viewEdtJwd1;

  public View viewEdtJwd2;

  public View viewEdtJwd3;

  public View viewEdtJwd4;

  public View viewBtnSave1;

  public View viewBtnSave2;

  public View viewBtnSave3;

  public View viewBtnSave4;

  public View viewBtnReset1;

  public View viewBtnReset2;

  public View viewBtnReset3;

  public View viewBtnReset4;

  public View viewBtnFinish;

  public View viewMapRefresh;

  /**
   * findRequiredView throws if an id is missing from source, and castView throws if the view's
   * class does not match the field type. The description strings name the field or method involved
   * for those errors.
   */
  public YqcdActivity_ViewBinding(final YqcdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // action is both a field and a click target, so the same view is assigned to tvAction, stored
    // in viewAction and given a listener.
    view = Utils.findRequiredView(source, R.id.action, "field 'tvAction' and method 'onViewClicked'");
    target.tvAction = Utils.castView(view, R.id.action, "field 'tvAction'", TextView.class);
    viewAction = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself after
    // handling one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mapView, llDd, edtCdName, cdType and scrollView are bound only as fields, so they get no
    // listener and no stored reference here.
    view = Utils.findRequiredView(source, R.id.mapview, "field 'mapView'");
    target.mapView = Utils.castView(view, R.id.mapview, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.ll_dd, "field 'llDd'");
    target.llDd = Utils.castView(view, R.id.ll_dd, "field 'llDd'", LinearLayout.class);
    // The four coordinate fields are clickable so that a tap can choose which slot receives the
    // next location fix.
    view = Utils.findRequiredView(source, R.id.edt_jwd_1, "field 'edtJwd1' and method 'onViewClicked'");
    target.edtJwd1 = Utils.castView(view, R.id.edt_jwd_1, "field 'edtJwd1'", TextView.class);
    viewEdtJwd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_jwd_2, "field 'edtJwd2' and method 'onViewClicked'");
    target.edtJwd2 = Utils.castView(view, R.id.edt_jwd_2, "field 'edtJwd2'", TextView.class);
    viewEdtJwd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_jwd_3, "field 'edtJwd3' and method 'onViewClicked'");
    target.edtJwd3 = Utils.castView(view, R.id.edt_jwd_3, "field 'edtJwd3'", TextView.class);
    viewEdtJwd3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_jwd_4, "field 'edtJwd4' and method 'onViewClicked'");
    target.edtJwd4 = Utils.castView(view, R.id.edt_jwd_4, "field 'edtJwd4'", TextView.class);
    viewEdtJwd4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_cd_name, "field 'edtCdName'");
    target.edtCdName = Utils.castView(view, R.id.edt_cd_name, "field 'edtCdName'", ClearEditText.class);
    // Each save, reset and finish button is wired the same way; the switch inside onViewClicked
    // decides what each click does.
    view = Utils.findRequiredView(source, R.id.btn_save1, "field 'btnSave1' and method 'onViewClicked'");
    target.btnSave1 = Utils.castView(view, R.id.btn_save1, "field 'btnSave1'", Button.class);
    viewBtnSave1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save2, "field 'btnSave2' and method 'onViewClicked'");
    target.btnSave2 = Utils.castView(view, R.id.btn_save2, "field 'btnSave2'", Button.class);
    viewBtnSave2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save3, "field 'btnSave3' and method 'onViewClicked'");
    target.btnSave3 = Utils.castView(view, R.id.btn_save3, "field 'btnSave3'", Button.class);
    viewBtnSave3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save4, "field 'btnSave4' and method 'onViewClicked'");
    target.btnSave4 = Utils.castView(view, R.id.btn_save4, "field 'btnSave4'", Button.class);
    viewBtnSave4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset1, "field 'btnReset1' and method 'onViewClicked'");
    target.btnReset1 = Utils.castView(view, R.id.btn_reset1, "field 'btnReset1'", Button.class);
    viewBtnReset1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset2, "field 'btnReset2' and method 'onViewClicked'");
    target.btnReset2 = Utils.castView(view, R.id.btn_reset2, "field 'btnReset2'", Button.class);
    viewBtnReset2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset3, "field 'btnReset3' and method 'onViewClicked'");
    target.btnReset3 = Utils.castView(view, R.id.btn_reset3, "field 'btnReset3'", Button.class);
    viewBtnReset3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset4, "field 'btnReset4' and method 'onViewClicked'");
    target.btnReset4 = Utils.castView(view, R.id.btn_reset4, "field 'btnReset4'", Button.class);
    viewBtnReset4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    viewBtnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_type, "field 'cdType'");
    target.cdType = Utils.castView(view, R.id.cd_type, "field 'cdType'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = Utils.castView(view, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // iv_map_refresh is bound for its click alone, and no activity field receives the view.
    view = Utils.findRequiredView(source, R.id.iv_map_refresh, "method 'onViewClicked'");
    viewMapRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    YqcdActivity target = this.target;
    // target is cleared first, so a repeated call fails with IllegalStateException before anything
    // else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view hierarchy; any later access
    // to these fields sees null.
    target.tvTitle = null;
    target.tvAction = null;
    target.mapView = null;
    target.llDd = null;
    target.edtJwd1 = null;
    target.edtJwd2 = null;
    target.edtJwd3 = null;
    target.edtJwd4 = null;
    target.edtCdName = null;
    target.btnSave1 = null;
    target.btnSave2 = null;
    target.btnSave3 = null;
    target.btnSave4 = null;
    target.btnReset1 = null;
    target.btnReset2 = null;
    target.btnReset3 = null;
    target.btnReset4 = null;
    target.btnFinish = null;
    target.cdType = null;
    target.scrollView = null;

    // Each listener is removed before its stored view is dropped. The anonymous listeners capture
    // target, so clearing them stops the views from keeping the activity reachable.
    viewAction.setOnClickListener(null);
    viewAction = null;
    viewEdtJwd1.setOnClickListener(null);
    viewEdtJwd1 = null;
    viewEdtJwd2.setOnClickListener(null);
    viewEdtJwd2 = null;
    viewEdtJwd3.setOnClickListener(null);
    viewEdtJwd3 = null;
    viewEdtJwd4.setOnClickListener(null);
    viewEdtJwd4 = null;
    viewBtnSave1.setOnClickListener(null);
    viewBtnSave1 = null;
    viewBtnSave2.setOnClickListener(null);
    viewBtnSave2 = null;
    viewBtnSave3.setOnClickListener(null);
    viewBtnSave3 = null;
    viewBtnSave4.setOnClickListener(null);
    viewBtnSave4 = null;
    viewBtnReset1.setOnClickListener(null);
    viewBtnReset1 = null;
    viewBtnReset2.setOnClickListener(null);
    viewBtnReset2 = null;
    viewBtnReset3.setOnClickListener(null);
    viewBtnReset3 = null;
    viewBtnReset4.setOnClickListener(null);
    viewBtnReset4 = null;
    viewBtnFinish.setOnClickListener(null);
    viewBtnFinish = null;
    viewMapRefresh.setOnClickListener(null);
    viewMapRefresh = null;
  }
}
