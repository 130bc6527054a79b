/*
 * Connects the views of SaleJingjiaDetailActivity's layout to its fields and sends clicks on btnJj
 * and tvJJMoneyJ to target.onViewClicked, which tells them apart by view id. The constructor binds
 * all 21 fields in order and keeps the two clickable views in fields here. unbind() clears those
 * 21 fields and both listeners, and may be called only once.
 */
package com.dorvonia.tizi.activity.salejj;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.EmptyView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import butterknife.internal.Utils;

public class SaleJingjiaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses it to detect a repeated call.
   */
  public SaleJingjiaDetailActivity target;

  /**
   * Kept only so unbind() can remove the listener set on this view.
   */
  public View viewBtnJj;

  public View viewJjMoneyJ;

  /**
   * Each lookup throws, naming the quoted field, if source lacks the id or holds another view
   * type; bindings made before the failing one stay set.
   */
  public SaleJingjiaDetailActivity_ViewBinding(final SaleJingjiaDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.saleJjRcy = Utils.castView(Utils.findRequiredView(source, R.id.sale_jj_list, "field 'saleJjRcy'"), R.id.sale_jj_list, "field 'saleJjRcy'", RecyclerView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.titleAction = Utils.castView(Utils.findRequiredView(source, R.id.action, "field 'titleAction'"), R.id.action, "field 'titleAction'", TextView.class);
    target.tvCountDown = Utils.castView(Utils.findRequiredView(source, R.id.tv_countdown, "field 'tvCountDown'"), R.id.tv_countdown, "field 'tvCountDown'", TextView.class);
    target.tvCountDownDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_countdown_desc, "field 'tvCountDownDesc'"), R.id.tv_countdown_desc, "field 'tvCountDownDesc'", TextView.class);
    // btn_jj both fills btnJj and forwards debounced clicks; rapid repeat taps on it, or on any
    // other debounced view, are dropped until the main thread re-enables clicks.
    view = Utils.findRequiredView(source, R.id.btn_jj, "field 'btnJj' and method 'onViewClicked'");
    target.btnJj = Utils.castView(view, R.id.btn_jj, "field 'btnJj'", Button.class);
    viewBtnJj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCurrentPrices = Utils.castView(Utils.findRequiredView(source, R.id.tv_current_prices, "field 'tvCurrentPrices'"), R.id.tv_current_prices, "field 'tvCurrentPrices'", TextView.class);
    target.tvJJRsNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_jj_rsnum, "field 'tvJJRsNum'"), R.id.tv_jj_rsnum, "field 'tvJJRsNum'", TextView.class);
    target.tvDirection = Utils.castView(Utils.findRequiredView(source, R.id.item_steel_direction, "field 'tvDirection'"), R.id.item_steel_direction, "field 'tvDirection'", TextView.class);
    target.llCj = Utils.castView(Utils.findRequiredView(source, R.id.ll_cj, "field 'llCj'"), R.id.ll_cj, "field 'llCj'", LinearLayout.class);
    target.tvCarType = Utils.castView(Utils.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'"), R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvJjEnd = Utils.castView(Utils.findRequiredView(source, R.id.tv_jj_end, "field 'tvJjEnd'"), R.id.tv_jj_end, "field 'tvJjEnd'", TextView.class);
    // Several fields use ids with other names: tvTimeJc reads time_period_desc, tvProduct reads
    // tv_item_steel_goods and tvBasePrices reads tv_jj_desc, so layout edits must keep these ids.
    target.tvTimeJc = Utils.castView(Utils.findRequiredView(source, R.id.time_period_desc, "field 'tvTimeJc'"), R.id.time_period_desc, "field 'tvTimeJc'", TextView.class);
    target.tvCKName = Utils.castView(Utils.findRequiredView(source, R.id.item_ck_name, "field 'tvCKName'"), R.id.item_ck_name, "field 'tvCKName'", TextView.class);
    target.tvProduct = Utils.castView(Utils.findRequiredView(source, R.id.tv_item_steel_goods, "field 'tvProduct'"), R.id.tv_item_steel_goods, "field 'tvProduct'", TextView.class);
    target.tvBasePrices = Utils.castView(Utils.findRequiredView(source, R.id.tv_jj_desc, "field 'tvBasePrices'"), R.id.tv_jj_desc, "field 'tvBasePrices'", TextView.class);
    // tvJJMoneyJ is a clickable TextView; onViewClicked receives it with id R.id.tv_jj_money_j.
    view = Utils.findRequiredView(source, R.id.tv_jj_money_j, "field 'tvJJMoneyJ' and method 'onViewClicked'");
    target.tvJJMoneyJ = Utils.castView(view, R.id.tv_jj_money_j, "field 'tvJJMoneyJ'", TextView.class);
    viewJjMoneyJ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // edtJjmoney gets no listener here, so its text changes are not reported through this class.
    target.edtJjmoney = Utils.castView(Utils.findRequiredView(source, R.id.edt_jj_money, "field 'edtJjmoney'"), R.id.edt_jj_money, "field 'edtJjmoney'", EditText.class);
    target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", EmptyView.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
  }

  /**
   * Reverses the constructor: fields are nulled before listeners are removed, and a second call
   * throws IllegalStateException before any change.
   */
  @Override
  public void unbind() {
    SaleJingjiaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block these 21 fields read as null, so activity code that touches them after
    // unbind() throws NullPointerException.
    target.tvTitle = null;
    target.saleJjRcy = null;
    target.llHead = null;
    target.titleAction = null;
    target.tvCountDown = null;
    target.tvCountDownDesc = null;
    target.btnJj = null;
    target.tvCurrentPrices = null;
    target.tvJJRsNum = null;
    target.tvDirection = null;
    target.llCj = null;
    target.tvCarType = null;
    target.tvJjEnd = null;
    target.tvTimeJc = null;
    target.tvCKName = null;
    target.tvProduct = null;
    target.tvBasePrices = null;
    target.tvJJMoneyJ = null;
    target.edtJjmoney = null;
    target.rlEmpty = null;
    target.mSwipeRefreshLayout = null;

    // The listeners capture target; removing them keeps clicks on views that are still alive from
    // calling onViewClicked on the released activity.
    viewBtnJj.setOnClickListener(null);
    viewBtnJj = null;
    viewJjMoneyJ.setOnClickListener(null);
    viewJjMoneyJ = null;
  }
}
