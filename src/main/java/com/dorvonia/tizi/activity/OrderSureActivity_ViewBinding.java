/*
 * Looks up every view OrderSureActivity needs under a root view, casts each one to its expected
 * widget type and stores it in the activity's fields. It then attaches click listeners to fifteen
 * ImageViews and the confirm button. All sixteen listeners call the same target.onViewClicked(v),
 * so the activity can only tell them apart by the view passed in. The constructor does all binding
 * in one pass, and unbind() is the matching teardown: it clears the activity's fields and detaches
 * the listeners, and it may run only once per binding.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class OrderSureActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views. It is set in the constructor and nulled by
   * unbind(), which treats that null as the sign that it has already run.
   */
  public OrderSureActivity target;

  /**
   * Each *View field keeps the raw clickable view found in the constructor, so unbind() can still
   * reach it and remove its listener after the activity's own field for that view has been nulled.
   */
  public View productAmountPic1View;

  public View productAmountPic2View;

  public View productAmountPic3View;

  public View productDataPlatePic1View;

  public View productDataPlatePic2View;

  public View productDataPlatePic3View;

  public View productPackPic1View;

  public View productPackPic2View;

  public View productPackPic3View;

  public View productRustPic1View;

  public View productRustPic2View;

  public View productRustPic3View;

  public View productSafePic1View;

  public View productSafePic2View;

  public View productSafePic3View;

  public View btnSureView;

  /**
   * Views are looked up under source. If an id is missing, findRequiredView throws
   * IllegalStateException quoting the description string, and a view of the wrong class makes
   * castView throw the same way. Either failure aborts the constructor, and fields already written
   * to target stay set.
   */
  public OrderSureActivity_ViewBinding(OrderSureActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so the same found
    // instance is cast, stored and wired.
    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    // The RadioGroups productAmount, productDataPlate, productPack, productRust and productSafe
    // each follow one pattern: the group, then three ImageViews with click listeners, then a
    // LinearLayout bound with no listener.
    target.productAmount = Utils.castView(Utils.findRequiredView(source, R.id.product_amount, "field 'productAmount'"), R.id.product_amount, "field 'productAmount'", RadioGroup.class);
    // The description names both the field and onViewClicked, so a lookup failure reports every
    // binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.product_amount_pic1, "field 'productAmountPic1' and method 'onViewClicked'");
    target.productAmountPic1 = Utils.castView(view, R.id.product_amount_pic1, "field 'productAmountPic1'", ImageView.class);
    productAmountPic1View = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread runs its reset.
    // That flag is shared by all such listeners, so tapping two different ImageViews in quick
    // succession delivers only the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's target parameter rather than this.target, so it
        // keeps the activity reachable until unbind() removes the listener.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_amount_pic2, "field 'productAmountPic2' and method 'onViewClicked'");
    target.productAmountPic2 = Utils.castView(view, R.id.product_amount_pic2, "field 'productAmountPic2'", ImageView.class);
    productAmountPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_amount_pic3, "field 'productAmountPic3' and method 'onViewClicked'");
    target.productAmountPic3 = Utils.castView(view, R.id.product_amount_pic3, "field 'productAmountPic3'", ImageView.class);
    productAmountPic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.productAmountLin = Utils.castView(Utils.findRequiredView(source, R.id.product_amount_lin, "field 'productAmountLin'"), R.id.product_amount_lin, "field 'productAmountLin'", LinearLayout.class);
    target.productDataPlate = Utils.castView(Utils.findRequiredView(source, R.id.product_dataPlate, "field 'productDataPlate'"), R.id.product_dataPlate, "field 'productDataPlate'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.product_dataPlate_pic1, "field 'productDataPlatePic1' and method 'onViewClicked'");
    target.productDataPlatePic1 = Utils.castView(view, R.id.product_dataPlate_pic1, "field 'productDataPlatePic1'", ImageView.class);
    productDataPlatePic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_dataPlate_pic2, "field 'productDataPlatePic2' and method 'onViewClicked'");
    target.productDataPlatePic2 = Utils.castView(view, R.id.product_dataPlate_pic2, "field 'productDataPlatePic2'", ImageView.class);
    productDataPlatePic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_dataPlate_pic3, "field 'productDataPlatePic3' and method 'onViewClicked'");
    target.productDataPlatePic3 = Utils.castView(view, R.id.product_dataPlate_pic3, "field 'productDataPlatePic3'", ImageView.class);
    productDataPlatePic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.productDataPlateLin = Utils.castView(Utils.findRequiredView(source, R.id.product_dataPlate_lin, "field 'productDataPlateLin'"), R.id.product_dataPlate_lin, "field 'productDataPlateLin'", LinearLayout.class);
    target.productPack = Utils.castView(Utils.findRequiredView(source, R.id.product_pack, "field 'productPack'"), R.id.product_pack, "field 'productPack'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.product_pack_pic1, "field 'productPackPic1' and method 'onViewClicked'");
    target.productPackPic1 = Utils.castView(view, R.id.product_pack_pic1, "field 'productPackPic1'", ImageView.class);
    productPackPic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_pack_pic2, "field 'productPackPic2' and method 'onViewClicked'");
    target.productPackPic2 = Utils.castView(view, R.id.product_pack_pic2, "field 'productPackPic2'", ImageView.class);
    productPackPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_pack_pic3, "field 'productPackPic3' and method 'onViewClicked'");
    target.productPackPic3 = Utils.castView(view, R.id.product_pack_pic3, "field 'productPackPic3'", ImageView.class);
    productPackPic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.productPackLin = Utils.castView(Utils.findRequiredView(source, R.id.product_pack_lin, "field 'productPackLin'"), R.id.product_pack_lin, "field 'productPackLin'", LinearLayout.class);
    target.productRust = Utils.castView(Utils.findRequiredView(source, R.id.product_rust, "field 'productRust'"), R.id.product_rust, "field 'productRust'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.product_rust_pic1, "field 'productRustPic1' and method 'onViewClicked'");
    target.productRustPic1 = Utils.castView(view, R.id.product_rust_pic1, "field 'productRustPic1'", ImageView.class);
    productRustPic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_rust_pic2, "field 'productRustPic2' and method 'onViewClicked'");
    target.productRustPic2 = Utils.castView(view, R.id.product_rust_pic2, "field 'productRustPic2'", ImageView.class);
    productRustPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_rust_pic3, "field 'productRustPic3' and method 'onViewClicked'");
    target.productRustPic3 = Utils.castView(view, R.id.product_rust_pic3, "field 'productRustPic3'", ImageView.class);
    productRustPic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.productRustLin = Utils.castView(Utils.findRequiredView(source, R.id.product_rust_lin, "field 'productRustLin'"), R.id.product_rust_lin, "field 'productRustLin'", LinearLayout.class);
    target.productSafe = Utils.castView(Utils.findRequiredView(source, R.id.product_safe, "field 'productSafe'"), R.id.product_safe, "field 'productSafe'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.product_safe_pic1, "field 'productSafePic1' and method 'onViewClicked'");
    target.productSafePic1 = Utils.castView(view, R.id.product_safe_pic1, "field 'productSafePic1'", ImageView.class);
    productSafePic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_safe_pic2, "field 'productSafePic2' and method 'onViewClicked'");
    target.productSafePic2 = Utils.castView(view, R.id.product_safe_pic2, "field 'productSafePic2'", ImageView.class);
    productSafePic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_safe_pic3, "field 'productSafePic3' and method 'onViewClicked'");
    target.productSafePic3 = Utils.castView(view, R.id.product_safe_pic3, "field 'productSafePic3'", ImageView.class);
    productSafePic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.productSafeLin = Utils.castView(Utils.findRequiredView(source, R.id.product_safe_lin, "field 'productSafeLin'"), R.id.product_safe_lin, "field 'productSafeLin'", LinearLayout.class);
    // warehouseExchange is a RadioGroup bound with no ImageViews or container, unlike the five
    // groups above.
    target.warehouseExchange = Utils.castView(Utils.findRequiredView(source, R.id.warehouse_exchange, "field 'warehouseExchange'"), R.id.warehouse_exchange, "field 'warehouseExchange'", RadioGroup.class);
    // Clicks on the confirm button reach the same target.onViewClicked(v) as the fifteen
    // ImageViews, with this button passed as v.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv1 and ed1 are bound last and get no listeners. A layout lacking either one still fails
    // here, after all the click listeners above have been attached.
    target.tv1 = Utils.castView(Utils.findRequiredView(source, R.id.tv1, "field 'tv1'"), R.id.tv1, "field 'tv1'", TextView.class);
    target.ed1 = Utils.castView(Utils.findRequiredView(source, R.id.ed1, "field 'ed1'"), R.id.ed1, "field 'ed1'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copies the activity into a local so this.target can be cleared right away while the fields
    // below are still reached through the copy. A second call finds null and throws
    // IllegalStateException.
    OrderSureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the view tree be collected even if the activity object lives
    // on. Activity code that touches these fields after unbind() gets a NullPointerException.
    target.tvTitle = null;
    target.llHead = null;
    target.productAmount = null;
    target.productAmountPic1 = null;
    target.productAmountPic2 = null;
    target.productAmountPic3 = null;
    target.productAmountLin = null;
    target.productDataPlate = null;
    target.productDataPlatePic1 = null;
    target.productDataPlatePic2 = null;
    target.productDataPlatePic3 = null;
    target.productDataPlateLin = null;
    target.productPack = null;
    target.productPackPic1 = null;
    target.productPackPic2 = null;
    target.productPackPic3 = null;
    target.productPackLin = null;
    target.productRust = null;
    target.productRustPic1 = null;
    target.productRustPic2 = null;
    target.productRustPic3 = null;
    target.productRustLin = null;
    target.productSafe = null;
    target.productSafePic1 = null;
    target.productSafePic2 = null;
    target.productSafePic3 = null;
    target.productSafeLin = null;
    target.warehouseExchange = null;
    target.btnSure = null;
    target.tv1 = null;
    target.ed1 = null;

    // Removing each listener drops the activity reference that the listener captured, and nulling
    // the field afterwards stops the binding from holding the view. These calls rely on the
    // constructor having completed, which is true for any binding that was returned.
    productAmountPic1View.setOnClickListener(null);
    productAmountPic1View = null;
    productAmountPic2View.setOnClickListener(null);
    productAmountPic2View = null;
    productAmountPic3View.setOnClickListener(null);
    productAmountPic3View = null;
    productDataPlatePic1View.setOnClickListener(null);
    productDataPlatePic1View = null;
    productDataPlatePic2View.setOnClickListener(null);
    productDataPlatePic2View = null;
    productDataPlatePic3View.setOnClickListener(null);
    productDataPlatePic3View = null;
    productPackPic1View.setOnClickListener(null);
    productPackPic1View = null;
    productPackPic2View.setOnClickListener(null);
    productPackPic2View = null;
    productPackPic3View.setOnClickListener(null);
    productPackPic3View = null;
    productRustPic1View.setOnClickListener(null);
    productRustPic1View = null;
    productRustPic2View.setOnClickListener(null);
    productRustPic2View = null;
    productRustPic3View.setOnClickListener(null);
    productRustPic3View = null;
    productSafePic1View.setOnClickListener(null);
    productSafePic1View = null;
    productSafePic2View.setOnClickListener(null);
    productSafePic2View = null;
    productSafePic3View.setOnClickListener(null);
    productSafePic3View = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
