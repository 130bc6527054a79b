/*
 * Wires the views of the EditPoundsActivity layout into the activity's fields and routes six of
 * them to the activity's onClick. The constructor looks up each view by resource id in source,
 * casts it to the declared widget class and stores it. For the clickable ones it also keeps the
 * view in a field of this binding and attaches a debouncing listener. unbind clears every activity
 * field, then removes the six listeners through the views kept here, so it relies on the
 * constructor having completed. Both the lookups and the casts fail fast through ButterKnife
 * helpers when the layout does not match.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.ClearEditText;
import com.dorvonia.tizi.view.ExtendedEditText;
import com.dorvonia.tizi.view.RequiredTextView;

import butterknife.internal.Utils;

public class EditPoundsActivity_ViewBinding implements Unbinder {
  public EditPoundsActivity target;

  /**
   * Clickable views are held here, apart from the activity fields, so unbind can still reach them
   * to detach listeners after it has nulled the activity's fields.
   */
  public View cydwClickView;

  public View gfjzDateClickView;

  public View carFrontClickView;

  public View yardPhotoClickView;

  public View selectCmClickView;

  public View searchClickView;

  public EditPoundsActivity_ViewBinding(EditPoundsActivity target, View source) {
    this.target = target;

    // Reused for each view that is both stored in a field and given a click listener.
    View view;
    target.mTvSelectGoods = Utils.castView(Utils.findRequiredView(source, R.id.tv_select_goods, "field 'mTvSelectGoods'"), R.id.tv_select_goods, "field 'mTvSelectGoods'", TextView.class);
    target.tvShdwName = Utils.castView(Utils.findRequiredView(source, R.id.tv_shdw_name, "field 'tvShdwName'"), R.id.tv_shdw_name, "field 'tvShdwName'", TextView.class);
    // The description names both the field and the onClick method, so a missing id reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_select_cydw, "field 'tvSelectCydw' and method 'onClick'");
    target.tvSelectCydw = Utils.castView(view, R.id.tv_select_cydw, "field 'tvSelectCydw'", TextView.class);
    cydwClickView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive right after one it has just
    // passed on, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's target parameter, not this.target, so nulling
        // this.target in unbind does not stop it; only removing the listener does.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gfjz_date, "field 'mTvGfjzDate' and method 'onClick'");
    target.mTvGfjzDate = Utils.castView(view, R.id.tv_gfjz_date, "field 'mTvGfjzDate'", TextView.class);
    gfjzDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ClearEditText and ExtendedEditText are custom widgets; castView requires the layout to
    // declare these classes or subclasses of them, otherwise binding fails here.
    target.mTvCcNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_cc_number, "field 'mTvCcNum'"), R.id.tv_cc_number, "field 'mTvCcNum'", ClearEditText.class);
    target.mTvJzxh = Utils.castView(Utils.findRequiredView(source, R.id.tv_jzxh, "field 'mTvJzxh'"), R.id.tv_jzxh, "field 'mTvJzxh'", ClearEditText.class);
    target.mEtGrossWeight = Utils.castView(Utils.findRequiredView(source, R.id.et_gross_weight, "field 'mEtGrossWeight'"), R.id.et_gross_weight, "field 'mEtGrossWeight'", ExtendedEditText.class);
    target.mEtTareWeight = Utils.castView(Utils.findRequiredView(source, R.id.et_tare_weight, "field 'mEtTareWeight'"), R.id.et_tare_weight, "field 'mEtTareWeight'", ExtendedEditText.class);
    // Although named like an edit field, this view is only required to be a TextView, so an
    // EditText in the layout also satisfies the cast.
    target.mEtNetWeight = Utils.castView(Utils.findRequiredView(source, R.id.et_net_weight, "field 'mEtNetWeight'"), R.id.et_net_weight, "field 'mEtNetWeight'", TextView.class);
    target.mIvLeft = Utils.castView(Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'"), R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mBackImg = Utils.castView(Utils.findRequiredView(source, R.id.backImg, "field 'mBackImg'"), R.id.backImg, "field 'mBackImg'", ImageView.class);
    target.mTvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mAction = Utils.castView(Utils.findRequiredView(source, R.id.action, "field 'mAction'"), R.id.action, "field 'mAction'", TextView.class);
    target.mRtvPhoto = Utils.castView(Utils.findRequiredView(source, R.id.rtv_photo, "field 'mRtvPhoto'"), R.id.rtv_photo, "field 'mRtvPhoto'", RequiredTextView.class);
    target.mIvUploadPhoto = Utils.castView(Utils.findRequiredView(source, R.id.iv_upload_photo, "field 'mIvUploadPhoto'"), R.id.iv_upload_photo, "field 'mIvUploadPhoto'", ImageView.class);
    // All six clickable views, including these image views, share the single onClick, which has to
    // tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.iv_car_front, "field 'mIvCarFront' and method 'onClick'");
    target.mIvCarFront = Utils.castView(view, R.id.iv_car_front, "field 'mIvCarFront'", ImageView.class);
    carFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yard_photo, "field 'mIvYardPhoto' and method 'onClick'");
    target.mIvYardPhoto = Utils.castView(view, R.id.iv_yard_photo, "field 'mIvYardPhoto'", ImageView.class);
    yardPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mSave is bound as a field only; this binding attaches no listener to it.
    target.mSave = Utils.castView(Utils.findRequiredView(source, R.id.save, "field 'mSave'"), R.id.save, "field 'mSave'", Button.class);
    target.mLlHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'mLlHead'"), R.id.ll_head, "field 'mLlHead'", LinearLayout.class);
    target.llCm = Utils.castView(Utils.findRequiredView(source, R.id.ll_cm, "field 'llCm'"), R.id.ll_cm, "field 'llCm'", LinearLayout.class);
    target.llCydw = Utils.castView(Utils.findRequiredView(source, R.id.ll_cydw, "field 'llCydw'"), R.id.ll_cydw, "field 'llCydw'", LinearLayout.class);
    target.llCarHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_car_head, "field 'llCarHead'"), R.id.ll_car_head, "field 'llCarHead'", LinearLayout.class);
    target.llShipPhone = Utils.castView(Utils.findRequiredView(source, R.id.ll_ship_phone, "field 'llShipPhone'"), R.id.ll_ship_phone, "field 'llShipPhone'", LinearLayout.class);
    target.searchCompany = Utils.castView(Utils.findRequiredView(source, R.id.search_company, "field 'searchCompany'"), R.id.search_company, "field 'searchCompany'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_cm, "field 'tvSelectCm' and method 'onClick'");
    target.tvSelectCm = Utils.castView(view, R.id.tv_select_cm, "field 'tvSelectCm'", TextView.class);
    selectCmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // vCm and vCydw, like shdwLine below, are cast to TextView, so the layout must use TextView or
    // a subclass for them.
    target.vCm = Utils.castView(Utils.findRequiredView(source, R.id.view_cm, "field 'vCm'"), R.id.view_cm, "field 'vCm'", TextView.class);
    target.vCydw = Utils.castView(Utils.findRequiredView(source, R.id.view_cydw, "field 'vCydw'"), R.id.view_cydw, "field 'vCydw'", TextView.class);
    target.etGysName = Utils.castView(Utils.findRequiredView(source, R.id.et_gys_name, "field 'etGysName'"), R.id.et_gys_name, "field 'etGysName'", EditText.class);
    target.etShipPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_ship_phone, "field 'etShipPhone'"), R.id.et_ship_phone, "field 'etShipPhone'", ClearEditText.class);
    target.llGys = Utils.castView(Utils.findRequiredView(source, R.id.ll_gys, "field 'llGys'"), R.id.ll_gys, "field 'llGys'", LinearLayout.class);
    target.llShdw = Utils.castView(Utils.findRequiredView(source, R.id.ll_shdw, "field 'llShdw'"), R.id.ll_shdw, "field 'llShdw'", LinearLayout.class);
    target.shdwLine = Utils.castView(Utils.findRequiredView(source, R.id.view_shdw_btm, "field 'shdwLine'"), R.id.view_shdw_btm, "field 'shdwLine'", TextView.class);
    // The search view is the last of the six clickable views; its listener is removed last in
    // unbind.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGysName = Utils.castView(Utils.findRequiredView(source, R.id.tv_gys_name, "field 'tvGysName'"), R.id.tv_gys_name, "field 'tvGysName'", TextView.class);
  }

  @Override
  public void unbind() {
    EditPoundsActivity target = this.target;
    // Calling unbind twice throws here, before any listener removal is attempted.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first marks the binding as cleared; the local copy is used to clear the
    // activity's fields below.
    this.target = null;

    // Clearing the fields lets the activity drop its references to the inflated views after
    // unbind.
    target.mTvSelectGoods = null;
    target.tvShdwName = null;
    target.tvSelectCydw = null;
    target.mTvGfjzDate = null;
    target.mTvCcNum = null;
    target.mTvJzxh = null;
    target.mEtGrossWeight = null;
    target.mEtTareWeight = null;
    target.mEtNetWeight = null;
    target.mIvLeft = null;
    target.mBackImg = null;
    target.mTvTitle = null;
    target.mAction = null;
    target.mRtvPhoto = null;
    target.mIvUploadPhoto = null;
    target.mIvCarFront = null;
    target.mIvYardPhoto = null;
    target.mSave = null;
    target.mLlHead = null;
    target.llCm = null;
    target.llCydw = null;
    target.llCarHead = null;
    target.llShipPhone = null;
    target.searchCompany = null;
    target.tvSelectCm = null;
    target.vCm = null;
    target.vCydw = null;
    target.etGysName = null;
    target.etShipPhone = null;
    target.llGys = null;
    target.llShdw = null;
    target.shdwLine = null;
    target.search = null;
    target.tvGysName = null;

    // Listeners are detached after the fields are cleared. Each removal also releases the
    // anonymous listener and with it the captured activity, and the click view fields are nulled
    // so this binding no longer holds the views.
    cydwClickView.setOnClickListener(null);
    cydwClickView = null;
    gfjzDateClickView.setOnClickListener(null);
    gfjzDateClickView = null;
    carFrontClickView.setOnClickListener(null);
    carFrontClickView = null;
    yardPhotoClickView.setOnClickListener(null);
    yardPhotoClickView = null;
    selectCmClickView.setOnClickListener(null);
    selectCmClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
