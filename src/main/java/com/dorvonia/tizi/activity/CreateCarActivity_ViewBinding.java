/*
 * Connects the widgets of an inflated car-creation layout to fields of a CreateCarActivity, and
 * later disconnects them. The constructor looks up each id in the source view, checks its widget
 * type, stores it in the matching activity field, and for 22 of the widgets attaches a debounced
 * click listener that forwards to the activity's single onViewClicked(View) handler. Each view
 * that gets a listener is also kept in a field here, because unbind() has to remove the listeners.
 * The constructor must run once after the layout exists, and unbind() may run only once after it;
 * a second unbind() throws.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.spinner.NiceSpinner;

/**
 * Holds the binding between one activity and its views; as an Unbinder, its unbind() is the only
 * teardown step and must follow the constructor.
 */
public class CreateCarActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, and that null is what marks
   * the binding as already cleared.
   */
  public CreateCarActivity target;

  /**
   * This and the following View fields keep each widget that received a click listener, so that
   * unbind() can detach exactly those listeners. Widgets bound without a listener are not stored
   * here.
   */
  public View saveView;

  public View drivingFrontView;

  public View drivingBackView;

  public View vinNoView;

  public View operationNoView;

  public View registerDateView;

  public View jbxxLayoutView;

  public View issueDateView;

  public View jyyxqDateView;

  public View vehicleColorView;

  public View carZxImageView;

  public View addCarrierDirectionView;

  public View addGoodsView;

  public View carHeadImageView;

  public View jgzmImageView;

  public View zlxyImageView;

  public View envProtectImageView;

  public View jyxkImageView;

  public View dlysStartTimeView;

  public View dlysEndTimeView;

  public View zlxyStartTimeView;

  public View zlxyEndTimeView;

  /**
   * Every lookup below goes through findRequiredView, which throws IllegalStateException when the
   * id is absent from source; castView throws when the widget is not of the expected class.
   * Because assignments run top to bottom, such a failure leaves the earlier activity fields set
   * and the later ones untouched. source must therefore already contain the full inflated layout.
   */
  public CreateCarActivity_ViewBinding(CreateCarActivity target, View source) {
    this.target = target;

    // The text string is used only in the exception message, so a failure names the field and
    // method that could not be bound.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Shared scratch variable: it holds the raw view of each clickable widget long enough to cast
    // it, store it and attach its listener.
    View view;
    // The lookup message names both the field and onViewClicked because this view serves both
    // purposes.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    // The uncast view is stored; only setOnClickListener is needed on it later, so View is enough.
    saveView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still being handled on the main thread, so a quick double tap on save calls onViewClicked
    // once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's target parameter, not the field, so clearing
        // this.target alone would not release the activity. The listener itself has to be removed,
        // which unbind() does.
        target.onViewClicked(v);
      }
    });
    // Spinners use the project's NiceSpinner class; a layout that declares a plain Spinner under
    // this id would fail the castView check.
    target.propertySpinner = Utils.castView(Utils.findRequiredView(source, R.id.property_unit, "field 'propertySpinner'"), R.id.property_unit, "field 'propertySpinner'", NiceSpinner.class);
    target.vehicleClassSecond = Utils.castView(Utils.findRequiredView(source, R.id.vehicle_class_2, "field 'vehicleClassSecond'"), R.id.vehicle_class_2, "field 'vehicleClassSecond'", NiceSpinner.class);
    // The driving, vin and operation image views all call the same handler as save. onViewClicked
    // can only tell them apart by the id of the view it receives, for example R.id.driving_front
    // rather than R.id.save.
    view = Utils.findRequiredView(source, R.id.driving_front, "field 'drivingFront' and method 'onViewClicked'");
    target.drivingFront = Utils.castView(view, R.id.driving_front, "field 'drivingFront'", ImageView.class);
    drivingFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driving_back, "field 'drivingBack' and method 'onViewClicked'");
    target.drivingBack = Utils.castView(view, R.id.driving_back, "field 'drivingBack'", ImageView.class);
    drivingBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vin_no, "field 'vinNo' and method 'onViewClicked'");
    target.vinNo = Utils.castView(view, R.id.vin_no, "field 'vinNo'", ImageView.class);
    vinNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.operation_no, "field 'operationNo' and method 'onViewClicked'");
    target.operationNo = Utils.castView(view, R.id.operation_no, "field 'operationNo'", ImageView.class);
    operationNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain input fields get no listener, so their values are read from the activity fields and
    // are not pushed through onViewClicked.
    target.plateNumber = Utils.castView(Utils.findRequiredView(source, R.id.plate_number, "field 'plateNumber'"), R.id.plate_number, "field 'plateNumber'", EditText.class);
    target.mVehicleType = Utils.castView(Utils.findRequiredView(source, R.id.vehicle_type, "field 'mVehicleType'"), R.id.vehicle_type, "field 'mVehicleType'", EditText.class);
    // The date is a clickable TextView, not an EditText, so its value is set by whatever
    // onViewClicked opens rather than by typing.
    view = Utils.findRequiredView(source, R.id.register_date, "field 'registerDate' and method 'onViewClicked'");
    target.registerDate = Utils.castView(view, R.id.register_date, "field 'registerDate'", TextView.class);
    registerDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loadareaFirst = Utils.castView(Utils.findRequiredView(source, R.id.loadarea_first, "field 'loadareaFirst'"), R.id.loadarea_first, "field 'loadareaFirst'", EditText.class);
    target.loadareaSecond = Utils.castView(Utils.findRequiredView(source, R.id.loadarea_second, "field 'loadareaSecond'"), R.id.loadarea_second, "field 'loadareaSecond'", EditText.class);
    target.vin = Utils.castView(Utils.findRequiredView(source, R.id.vin, "field 'vin'"), R.id.vin, "field 'vin'", EditText.class);
    target.carIssueOrg = Utils.castView(Utils.findRequiredView(source, R.id.vehicle_issue_org, "field 'carIssueOrg'"), R.id.vehicle_issue_org, "field 'carIssueOrg'", EditText.class);
    // The layout container is both stored and made clickable, so a tap anywhere inside it that no
    // child consumes reaches onViewClicked with R.id.ll_jbxx.
    view = Utils.findRequiredView(source, R.id.ll_jbxx, "field 'lljbxx' and method 'onViewClicked'");
    target.lljbxx = Utils.castView(view, R.id.ll_jbxx, "field 'lljbxx'", LinearLayout.class);
    jbxxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text view and the info layout that follow are bound without listeners; they are reached
    // only through the activity fields, for instance to change text or visibility when the
    // container above is clicked.
    target.tvJbxx = Utils.castView(Utils.findRequiredView(source, R.id.tv_jbxx, "field 'tvJbxx'"), R.id.tv_jbxx, "field 'tvJbxx'", TextView.class);
    target.lljbxxInfo = Utils.castView(Utils.findRequiredView(source, R.id.ll_jbxx_info, "field 'lljbxxInfo'"), R.id.ll_jbxx_info, "field 'lljbxxInfo'", LinearLayout.class);
    // Another NiceSpinner field; like the others it has no click listener bound here.
    target.energType = Utils.castView(Utils.findRequiredView(source, R.id.energtype, "field 'energType'"), R.id.energtype, "field 'energType'", NiceSpinner.class);
    target.hdzzl = Utils.castView(Utils.findRequiredView(source, R.id.hdzzl, "field 'hdzzl'"), R.id.hdzzl, "field 'hdzzl'", EditText.class);
    target.zqyzl = Utils.castView(Utils.findRequiredView(source, R.id.zqyzl, "field 'zqyzl'"), R.id.zqyzl, "field 'zqyzl'", EditText.class);
    target.zbzl = Utils.castView(Utils.findRequiredView(source, R.id.zbzl, "field 'zbzl'"), R.id.zbzl, "field 'zbzl'", EditText.class);
    target.edtRoadNum = Utils.castView(Utils.findRequiredView(source, R.id.edt_road_num, "field 'edtRoadNum'"), R.id.edt_road_num, "field 'edtRoadNum'", EditText.class);
    target.edtjyxkNum = Utils.castView(Utils.findRequiredView(source, R.id.edt_jyxk_num, "field 'edtjyxkNum'"), R.id.edt_jyxk_num, "field 'edtjyxkNum'", EditText.class);
    target.mVehicleOwner = Utils.castView(Utils.findRequiredView(source, R.id.vehicle_owner, "field 'mVehicleOwner'"), R.id.vehicle_owner, "field 'mVehicleOwner'", EditText.class);
    target.mVehicleOwnerAddress = Utils.castView(Utils.findRequiredView(source, R.id.vehicle_owner_address, "field 'mVehicleOwnerAddress'"), R.id.vehicle_owner_address, "field 'mVehicleOwnerAddress'", EditText.class);
    target.mVehicleFunction = Utils.castView(Utils.findRequiredView(source, R.id.vehicle_function, "field 'mVehicleFunction'"), R.id.vehicle_function, "field 'mVehicleFunction'", EditText.class);
    target.mVehicleEngineNumber = Utils.castView(Utils.findRequiredView(source, R.id.vehicle_engine_number, "field 'mVehicleEngineNumber'"), R.id.vehicle_engine_number, "field 'mVehicleEngineNumber'", EditText.class);
    // The two date views in this stretch follow the same pattern as registerDate: a TextView that
    // is tapped, not an editable field.
    view = Utils.findRequiredView(source, R.id.vehicle_issue_date, "field 'mVehicleIssueDate' and method 'onViewClicked'");
    target.mVehicleIssueDate = Utils.castView(view, R.id.vehicle_issue_date, "field 'mVehicleIssueDate'", TextView.class);
    issueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_jyyxq_date, "field 'mVehicleJyyxqDate' and method 'onViewClicked'");
    target.mVehicleJyyxqDate = Utils.castView(view, R.id.vehicle_jyyxq_date, "field 'mVehicleJyyxqDate'", TextView.class);
    jyyxqDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mVehicleBrandModels = Utils.castView(Utils.findRequiredView(source, R.id.vehicle_brand_models, "field 'mVehicleBrandModels'"), R.id.vehicle_brand_models, "field 'mVehicleBrandModels'", EditText.class);
    // Color is shown in a TextView tapped through onViewClicked, with no spinner or typed input.
    view = Utils.findRequiredView(source, R.id.vehicle_color, "field 'mTvVehicleColor' and method 'onViewClicked'");
    target.mTvVehicleColor = Utils.castView(view, R.id.vehicle_color, "field 'mTvVehicleColor'", TextView.class);
    vehicleColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The image views from here to jyxkIv are clickable and share the one handler, so adding
    // another image means a new id case in onViewClicked as well as a new binding here.
    view = Utils.findRequiredView(source, R.id.iv_car_zx, "field 'ivCarzx' and method 'onViewClicked'");
    target.ivCarzx = Utils.castView(view, R.id.iv_car_zx, "field 'ivCarzx'", ImageView.class);
    carZxImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_carrier_direction, "field 'addCarrierDirection' and method 'onViewClicked'");
    target.addCarrierDirection = Utils.castView(view, R.id.add_carrier_direction, "field 'addCarrierDirection'", TextView.class);
    addCarrierDirectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView is only stored; its adapter and layout manager are not set in this class.
    target.rvCarry = Utils.castView(Utils.findRequiredView(source, R.id.rv_carry, "field 'rvCarry'"), R.id.rv_carry, "field 'rvCarry'", RecyclerView.class);
    // addGoods and addCarrierDirection are clickable TextViews; their R.id values are the only
    // thing that tells the handler which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.add_goods, "field 'addGoods' and method 'onViewClicked'");
    target.addGoods = Utils.castView(view, R.id.add_goods, "field 'addGoods'", TextView.class);
    addGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The radio controls in this block are only stored, with no listener attached here, so
    // selection changes do not reach onViewClicked.
    target.acceptanceGoods = Utils.castView(Utils.findRequiredView(source, R.id.acceptance_goods, "field 'acceptanceGoods'"), R.id.acceptance_goods, "field 'acceptanceGoods'", TextView.class);
    // A RadioGroup and its buttons are bound separately, so the activity can read the checked id
    // from the group or check a single button directly.
    target.rgZx = Utils.castView(Utils.findRequiredView(source, R.id.rg_zx, "field 'rgZx'"), R.id.rg_zx, "field 'rgZx'", RadioGroup.class);
    target.rbZxc = Utils.castView(Utils.findRequiredView(source, R.id.rb_zx, "field 'rbZxc'"), R.id.rb_zx, "field 'rbZxc'", RadioButton.class);
    // The field rgFzx is given the view under R.id.rb_fzx, cast as a RadioButton.
    target.rgFzx = Utils.castView(Utils.findRequiredView(source, R.id.rb_fzx, "field 'rgFzx'"), R.id.rb_fzx, "field 'rgFzx'", RadioButton.class);
    target.rgCcck = Utils.castView(Utils.findRequiredView(source, R.id.rg_ccck, "field 'rgCcck'"), R.id.rg_ccck, "field 'rgCcck'", RadioGroup.class);
    target.rbCcckY = Utils.castView(Utils.findRequiredView(source, R.id.rb_ccck_y, "field 'rbCcckY'"), R.id.rb_ccck_y, "field 'rbCcckY'", RadioButton.class);
    target.rbCcckN = Utils.castView(Utils.findRequiredView(source, R.id.rb_ccck_n, "field 'rbCcckN'"), R.id.rb_ccck_n, "field 'rbCcckN'", RadioButton.class);
    // The layouts llCarzx and llHead are only stored, for use by the activity, with no listener.
    target.llCarzx = Utils.castView(Utils.findRequiredView(source, R.id.ll_carzx, "field 'llCarzx'"), R.id.ll_carzx, "field 'llCarzx'", LinearLayout.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_car_head, "field 'ivCarHead' and method 'onViewClicked'");
    target.ivCarHead = Utils.castView(view, R.id.iv_car_head, "field 'ivCarHead'", ImageView.class);
    carHeadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jgzm, "field 'ivJgzm' and method 'onViewClicked'");
    target.ivJgzm = Utils.castView(view, R.id.iv_jgzm, "field 'ivJgzm'", ImageView.class);
    jgzmImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zlxy, "field 'ivZlxy' and method 'onViewClicked'");
    target.ivZlxy = Utils.castView(view, R.id.img_zlxy, "field 'ivZlxy'", ImageView.class);
    zlxyImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.env_protect_img, "field 'envProtectIv' and method 'onViewClicked'");
    target.envProtectIv = Utils.castView(view, R.id.env_protect_img, "field 'envProtectIv'", ImageView.class);
    envProtectImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jy_xk, "field 'jyxkIv' and method 'onViewClicked'");
    target.jyxkIv = Utils.castView(view, R.id.img_jy_xk, "field 'jyxkIv'", ImageView.class);
    jyxkImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four time fields are tapped TextViews, in pairs of start and end times, all going
    // through the same handler as the dates above.
    view = Utils.findRequiredView(source, R.id.edt_dlys_stime, "field 'tvDlysSTime' and method 'onViewClicked'");
    target.tvDlysSTime = Utils.castView(view, R.id.edt_dlys_stime, "field 'tvDlysSTime'", TextView.class);
    dlysStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_dlys_etime, "field 'tvDlysETime' and method 'onViewClicked'");
    target.tvDlysETime = Utils.castView(view, R.id.edt_dlys_etime, "field 'tvDlysETime'", TextView.class);
    dlysEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_zlxy_stime, "field 'tvZlxySTime' and method 'onViewClicked'");
    target.tvZlxySTime = Utils.castView(view, R.id.edt_zlxy_stime, "field 'tvZlxySTime'", TextView.class);
    zlxyStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_zlxy_etime, "field 'tvZlxyETime' and method 'onViewClicked'");
    target.tvZlxyETime = Utils.castView(view, R.id.edt_zlxy_etime, "field 'tvZlxyETime'", TextView.class);
    zlxyEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Teardown in two passes: first every activity field is set to null, then each stored clickable
   * view has its listener removed. This order does not matter for correctness, but both passes are
   * needed.
   */
  @Override
  public void unbind() {
    // A local copy is taken so the field can be cleared before the activity's fields are reset.
    CreateCarActivity target = this.target;
    // Guards against a second unbind(): the first call leaves target null, so a repeat fails here
    // before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the work means that even if a later line throws, this
    // binding counts as already cleared.
    this.target = null;

    // Releases the widgets from the activity, so any code that runs after unbind() sees null
    // fields instead of views from the old layout.
    target.tvTitle = null;
    target.save = null;
    target.propertySpinner = null;
    target.vehicleClassSecond = null;
    target.drivingFront = null;
    target.drivingBack = null;
    target.vinNo = null;
    target.operationNo = null;
    target.plateNumber = null;
    target.mVehicleType = null;
    target.registerDate = null;
    target.loadareaFirst = null;
    target.loadareaSecond = null;
    target.vin = null;
    target.carIssueOrg = null;
    target.lljbxx = null;
    target.tvJbxx = null;
    target.lljbxxInfo = null;
    target.energType = null;
    target.hdzzl = null;
    target.zqyzl = null;
    target.zbzl = null;
    target.edtRoadNum = null;
    target.edtjyxkNum = null;
    target.mVehicleOwner = null;
    target.mVehicleOwnerAddress = null;
    target.mVehicleFunction = null;
    target.mVehicleEngineNumber = null;
    target.mVehicleIssueDate = null;
    target.mVehicleJyyxqDate = null;
    target.mVehicleBrandModels = null;
    target.mTvVehicleColor = null;
    target.ivCarzx = null;
    target.addCarrierDirection = null;
    target.rvCarry = null;
    target.addGoods = null;
    target.acceptanceGoods = null;
    target.rgZx = null;
    target.rbZxc = null;
    target.rgFzx = null;
    target.rgCcck = null;
    target.rbCcckY = null;
    target.rbCcckN = null;
    target.llCarzx = null;
    target.llHead = null;
    target.ivCarHead = null;
    target.ivJgzm = null;
    target.ivZlxy = null;
    target.envProtectIv = null;
    target.jyxkIv = null;
    target.tvDlysSTime = null;
    target.tvDlysETime = null;
    target.tvZlxySTime = null;
    target.tvZlxyETime = null;

    // Removing each listener drops the anonymous class, and with it the captured activity
    // reference, from the view. Setting the field to null then lets the view itself go too.
    saveView.setOnClickListener(null);
    saveView = null;
    drivingFrontView.setOnClickListener(null);
    drivingFrontView = null;
    drivingBackView.setOnClickListener(null);
    drivingBackView = null;
    vinNoView.setOnClickListener(null);
    vinNoView = null;
    operationNoView.setOnClickListener(null);
    operationNoView = null;
    registerDateView.setOnClickListener(null);
    registerDateView = null;
    jbxxLayoutView.setOnClickListener(null);
    jbxxLayoutView = null;
    issueDateView.setOnClickListener(null);
    issueDateView = null;
    jyyxqDateView.setOnClickListener(null);
    jyyxqDateView = null;
    vehicleColorView.setOnClickListener(null);
    vehicleColorView = null;
    carZxImageView.setOnClickListener(null);
    carZxImageView = null;
    addCarrierDirectionView.setOnClickListener(null);
    addCarrierDirectionView = null;
    addGoodsView.setOnClickListener(null);
    addGoodsView = null;
    carHeadImageView.setOnClickListener(null);
    carHeadImageView = null;
    jgzmImageView.setOnClickListener(null);
    jgzmImageView = null;
    zlxyImageView.setOnClickListener(null);
    zlxyImageView = null;
    envProtectImageView.setOnClickListener(null);
    envProtectImageView = null;
    jyxkImageView.setOnClickListener(null);
    jyxkImageView = null;
    dlysStartTimeView.setOnClickListener(null);
    dlysStartTimeView = null;
    dlysEndTimeView.setOnClickListener(null);
    dlysEndTimeView = null;
    zlxyStartTimeView.setOnClickListener(null);
    zlxyStartTimeView = null;
    // The last of the 22 clickable views; the list here has to match the View fields and the
    // listener assignments in the constructor, one for one.
    zlxyEndTimeView.setOnClickListener(null);
    zlxyEndTimeView = null;
  }
}
