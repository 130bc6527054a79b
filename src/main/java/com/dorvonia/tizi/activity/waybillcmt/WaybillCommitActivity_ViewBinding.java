/*
 * Connects WaybillCommitActivity's fields to views in its layout and sends taps on four views to
 * its onViewClicked. The constructor looks up each id in source as a required view, casts it to
 * the field's type and stores it. unbind reverses this, nulling the activity's fields and clearing
 * the four click listeners. The binding must be created after the layout is in place and unbound
 * at most once.
 */
package com.dorvonia.tizi.activity.waybillcmt;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

public class WaybillCommitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
   */
  public WaybillCommitActivity target;

  /**
   * The four clickable views are held so unbind can clear their listeners; btn_cancle and search
   * have no activity field, so these references are the binding's only handle to them.
   */
  public View mIvUploadPhotoView;

  public View btnConfirmView;

  public View btnCancelView;

  public View searchView;

  public WaybillCommitActivity_ViewBinding(final WaybillCommitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field when the id is absent from the
    // layout, and castView checks the view's type.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etTransport = Utils.castView(Utils.findRequiredView(source, R.id.et_transport, "field 'etTransport'"), R.id.et_transport, "field 'etTransport'", EditText.class);
    target.llSearch = Utils.castView(Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.clUploadImg = Utils.castView(Utils.findRequiredView(source, R.id.cl_upload_img, "field 'clUploadImg'"), R.id.cl_upload_img, "field 'clUploadImg'", ConstraintLayout.class);
    // One view both fills mIvUploadPhoto and gets a click listener, which is why the description
    // names a field and a method.
    view = Utils.findRequiredView(source, R.id.iv_upload_photo, "field 'mIvUploadPhoto' and method 'onViewClicked'");
    target.mIvUploadPhoto = Utils.castView(view, R.id.iv_upload_photo, "field 'mIvUploadPhoto'", ImageView.class);
    mIvUploadPhotoView = view;
    // Every listener forwards to the same onViewClicked, which tells the buttons apart by id; the
    // debouncing base drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBtn = Utils.castView(Utils.findRequiredView(source, R.id.rl_btn, "field 'rlBtn'"), R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
    target.confirmWaybillRv = Utils.castView(Utils.findRequiredView(source, R.id.confirm_waybill_rv, "field 'confirmWaybillRv'"), R.id.confirm_waybill_rv, "field 'confirmWaybillRv'", RecyclerView.class);
    // Bound for clicks only, so a missing id fails here, but nothing is assigned on the activity.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onViewClicked'");
    btnCancelView = view;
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

  @Override
  public void unbind() {
    WaybillCommitActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etTransport = null;
    target.llSearch = null;
    target.clUploadImg = null;
    target.mIvUploadPhoto = null;
    target.btnConfirm = null;
    target.rlBtn = null;
    target.confirmWaybillRv = null;

    // Listeners are removed so the views no longer reach the activity through target after
    // unbinding.
    mIvUploadPhotoView.setOnClickListener(null);
    mIvUploadPhotoView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
