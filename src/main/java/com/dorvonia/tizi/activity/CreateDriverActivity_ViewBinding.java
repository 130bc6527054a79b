/*
 * Looks up each widget of the driver-creation form in the given root view, stores it in the
 * matching field of the CreateDriverActivity, and sends every clickable widget to that activity's
 * single onViewClicked(View) handler. The constructor does all lookups and wiring at once. unbind
 * undoes this: it clears the activity's widget fields, then detaches each listener through the
 * View references kept in this object. Both methods share the target field and those references,
 * so unbind works only once per construction.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.spinner.NiceSpinner;

public class CreateDriverActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how unbind detects a second
   * call.
   */
  public CreateDriverActivity target;

  /**
   * Kept, like the other View fields below, only so unbind can remove the click listener set on
   * the same widget. These hold the raw views, apart from the typed fields written into the
   * activity.
   */
  public View idCardFrontView;

  public View idCardReverseView;

  public View driverLicenseFrontView;

  public View driverLicenseReverseView;

  public View driverQualificationCertificateView;

  public View tvSfzST;

  public View tvSfzET;

  public View tvJszST;

  public View tvJszET;

  public View tvCyzgST;

  public View tvCyzgET;

  /**
   * Distinct from target.save: this is the raw View used to detach the listener, while target.save
   * holds the same widget cast to Button.
   */
  public View save;

  /**
   * show_pwd_btn and show_agpwd_btn are bound only for clicks and have no activity field, so these
   * two references are the only handle unbind has on them.
   */
  public View showPwdBtnView;

  public View showAgPwdBtnView;

  /**
   * Every lookup goes through Utils.findRequiredView, which fails at once if the id is absent from
   * source, and Utils.castView, which fails if the widget is not of the stated class. The quoted
   * string names the field or method in that error. So a layout change that drops or retypes any
   * of these ids breaks construction of the whole screen, not just one field.
   */
  public CreateDriverActivity_ViewBinding(CreateDriverActivity target, View source) {
    this.target = target;

    View view;
    // The same View serves three jobs: it is cast into the activity field, kept here for unbind,
    // and given a click listener.
    view = Utils.findRequiredView(source, R.id.idcard_front, "field 'idCardFront' and method 'onViewClicked'");
    target.idCardFront = Utils.castView(view, R.id.idcard_front, "field 'idCardFront'", ImageView.class);
    idCardFrontView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced widget until
    // the main thread runs the reset it posts after the first, so a fast double tap reaches
    // onViewClicked once. Every clickable widget here feeds that one method, which must tell them
    // apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_back, "field 'idCardReverse' and method 'onViewClicked'");
    target.idCardReverse = Utils.castView(view, R.id.idcard_back, "field 'idCardReverse'", ImageView.class);
    idCardReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_license_front, "field 'driverLicenseFront' and method 'onViewClicked'");
    target.driverLicenseFront = Utils.castView(view, R.id.driver_license_front, "field 'driverLicenseFront'", ImageView.class);
    driverLicenseFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_license_reverse, "field 'driverLicenseReverse' and method 'onViewClicked'");
    target.driverLicenseReverse = Utils.castView(view, R.id.driver_license_reverse, "field 'driverLicenseReverse'", ImageView.class);
    driverLicenseReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_qualification_certificate, "field 'driverQualificationCertificate' and method 'onViewClicked'");
    target.driverQualificationCertificate = Utils.castView(view, R.id.driver_qualification_certificate, "field 'driverQualificationCertificate'", ImageView.class);
    driverQualificationCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain input fields get no listener and no View reference here, so unbind only nulls them on
    // the activity.
    target.driverName = Utils.castView(Utils.findRequiredView(source, R.id.driver_name, "field 'driverName'"), R.id.driver_name, "field 'driverName'", EditText.class);
    target.phoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.passwordEditText = Utils.castView(Utils.findRequiredView(source, R.id.password, "field 'passwordEditText'"), R.id.password, "field 'passwordEditText'", EditText.class);
    target.confirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.confirm_password, "field 'confirmPassword'"), R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    target.idCard = Utils.castView(Utils.findRequiredView(source, R.id.id_card, "field 'idCard'"), R.id.id_card, "field 'idCard'", EditText.class);
    target.jszNum = Utils.castView(Utils.findRequiredView(source, R.id.jsz_number, "field 'jszNum'"), R.id.jsz_number, "field 'jszNum'", EditText.class);
    target.jszFzjg = Utils.castView(Utils.findRequiredView(source, R.id.edt_jszfzjg, "field 'jszFzjg'"), R.id.edt_jszfzjg, "field 'jszFzjg'", EditText.class);
    target.zjcx = Utils.castView(Utils.findRequiredView(source, R.id.edtzjcx, "field 'zjcx'"), R.id.edtzjcx, "field 'zjcx'", EditText.class);
    target.cyzgzNum = Utils.castView(Utils.findRequiredView(source, R.id.cyzgz_number, "field 'cyzgzNum'"), R.id.cyzgz_number, "field 'cyzgzNum'", EditText.class);
    // plateNumber is checked against NiceSpinner, not EditText, so the layout must hold that
    // spinner class at plate_number.
    target.plateNumber = Utils.castView(Utils.findRequiredView(source, R.id.plate_number, "field 'plateNumber'"), R.id.plate_number, "field 'plateNumber'", NiceSpinner.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The six date widgets from here on are TextViews that take clicks. Their kept references
    // tvSfzST, tvSfzET, tvJszST and tvJszET use shorter names than the activity fields they
    // mirror.
    view = Utils.findRequiredView(source, R.id.edt_sfz_stime, "field 'tvSfzSTime' and method 'onViewClicked'");
    target.tvSfzSTime = Utils.castView(view, R.id.edt_sfz_stime, "field 'tvSfzSTime'", TextView.class);
    tvSfzST = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_sfz_etime, "field 'tvSfzETime' and method 'onViewClicked'");
    target.tvSfzETime = Utils.castView(view, R.id.edt_sfz_etime, "field 'tvSfzETime'", TextView.class);
    tvSfzET = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_jsz_stime, "field 'tvJszSTime' and method 'onViewClicked'");
    target.tvJszSTime = Utils.castView(view, R.id.edt_jsz_stime, "field 'tvJszSTime'", TextView.class);
    tvJszST = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_jsz_etime, "field 'tvJszETime' and method 'onViewClicked'");
    target.tvJszETime = Utils.castView(view, R.id.edt_jsz_etime, "field 'tvJszETime'", TextView.class);
    tvJszET = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cyzg_stime, "field 'tvCyzgST' and method 'onViewClicked'");
    target.tvCyzgST = Utils.castView(view, R.id.tv_cyzg_stime, "field 'tvCyzgST'", TextView.class);
    tvCyzgST = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cyzg_etime, "field 'tvCyzgET' and method 'onViewClicked'");
    target.tvCyzgET = Utils.castView(view, R.id.tv_cyzg_etime, "field 'tvCyzgET'", TextView.class);
    tvCyzgET = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Layout containers are bound as LinearLayout with no click handling.
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.linPassword = Utils.castView(Utils.findRequiredView(source, R.id.lin_password, "field 'linPassword'"), R.id.lin_password, "field 'linPassword'", LinearLayout.class);
    target.linConfirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.lin_confirm_password, "field 'linConfirmPassword'"), R.id.lin_confirm_password, "field 'linConfirmPassword'", LinearLayout.class);
    // The save button goes through the same onViewClicked handler as the image and date widgets
    // and is told apart only by its id.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // showPwdIv and showAgPwdIv are only stored, with no listener. Clicks go to the separate
    // show_pwd_btn and show_agpwd_btn views bound below, which have no activity field.
    target.showPwdIv = Utils.castView(Utils.findRequiredView(source, R.id.show_pwd_iv, "field 'showPwdIv'"), R.id.show_pwd_iv, "field 'showPwdIv'", ImageButton.class);
    target.showAgPwdIv = Utils.castView(Utils.findRequiredView(source, R.id.show_agpwd_iv, "field 'showAgPwdIv'"), R.id.show_agpwd_iv, "field 'showAgPwdIv'", ImageButton.class);
    // The description names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.show_pwd_btn, "method 'onViewClicked'");
    showPwdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_agpwd_btn, "method 'onViewClicked'");
    showAgPwdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reads target into a local, then nulls this.target before anything else, so a second call hits
   * the IllegalStateException instead of clearing twice. The local keeps the activity reachable
   * for the rest of the method.
   */
  @Override
  public void unbind() {
    CreateDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each widget field the constructor filled is reset to null, so the activity holds no views
    // after unbinding. Activity code that reads these fields afterward gets null.
    target.idCardFront = null;
    target.idCardReverse = null;
    target.driverLicenseFront = null;
    target.driverLicenseReverse = null;
    target.driverQualificationCertificate = null;
    target.driverName = null;
    target.phoneNumber = null;
    target.passwordEditText = null;
    target.confirmPassword = null;
    target.idCard = null;
    target.jszNum = null;
    target.jszFzjg = null;
    target.zjcx = null;
    target.cyzgzNum = null;
    target.plateNumber = null;
    target.tvTitle = null;
    target.tvSfzSTime = null;
    target.tvSfzETime = null;
    target.tvJszSTime = null;
    target.tvJszETime = null;
    target.tvCyzgST = null;
    target.tvCyzgET = null;
    target.llHead = null;
    target.linPassword = null;
    target.linConfirmPassword = null;
    target.save = null;
    target.showPwdIv = null;
    target.showAgPwdIv = null;

    // Listeners are removed through the kept View references, because two of the clickable views
    // have no activity field. Each reference is then dropped. Removing the listeners also ends
    // their hold on the activity, which each anonymous listener captures through target.
    idCardFrontView.setOnClickListener(null);
    idCardFrontView = null;
    idCardReverseView.setOnClickListener(null);
    idCardReverseView = null;
    driverLicenseFrontView.setOnClickListener(null);
    driverLicenseFrontView = null;
    driverLicenseReverseView.setOnClickListener(null);
    driverLicenseReverseView = null;
    driverQualificationCertificateView.setOnClickListener(null);
    driverQualificationCertificateView = null;
    tvSfzST.setOnClickListener(null);
    tvSfzST = null;
    tvSfzET.setOnClickListener(null);
    tvSfzET = null;
    tvJszST.setOnClickListener(null);
    tvJszST = null;
    tvJszET.setOnClickListener(null);
    tvJszET = null;
    tvCyzgST.setOnClickListener(null);
    tvCyzgST = null;
    tvCyzgET.setOnClickListener(null);
    tvCyzgET = null;
    save.setOnClickListener(null);
    save = null;
    showPwdBtnView.setOnClickListener(null);
    showPwdBtnView = null;
    showAgPwdBtnView.setOnClickListener(null);
    showAgPwdBtnView = null;
  }
}
