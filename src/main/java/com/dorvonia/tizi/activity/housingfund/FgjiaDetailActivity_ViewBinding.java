/*
 * Connects each view field of FgjiaDetailActivity to its view by id, and routes clicks on the bid
 * button and the step-down view to onViewClicked. The constructor looks up each id under the given
 * root view and fails with the quoted field description if a view is missing or of the wrong type.
 * The two clickable views are kept in fields so unbind can detach their listeners after clearing
 * the activity's view fields.
 */
package com.dorvonia.tizi.activity.housingfund;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.EmptyView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FgjiaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call to unbind is detected.
   */
  public FgjiaDetailActivity target;

  public View btnJjView;
  public View tvJjMoneyJView;

  /**
   * Lookups run in the order written, and the first missing required view stops the binding with
   * an exception.
   */
  public FgjiaDetailActivity_ViewBinding(FgjiaDetailActivity target, View view) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.fgJjRcy = Utils.castView(Utils.findRequiredView(view, R.id.fgjj_list, "field 'fgJjRcy'"), R.id.fgjj_list, "field 'fgJjRcy'", RecyclerView.class);
    // The description names both the field and the handler, so the error for a missing view
    // mentions the click method too.
    View viewBtnJj = Utils.findRequiredView(view, R.id.btn_jj, "field 'btnJj' and method 'onViewClicked'");
    target.btnJj = Utils.castView(viewBtnJj, R.id.btn_jj, "field 'btnJj'", Button.class);
    // Kept so unbind can remove this listener later.
    btnJjView = viewBtnJj;
    // DebouncingOnClickListener ignores a click that arrives right after another. This is a second
    // guard, on top of onViewClicked's own double-click check.
    viewBtnJj.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCurrentPrices = Utils.castView(Utils.findRequiredView(view, R.id.tv_current_prices, "field 'tvCurrentPrices'"), R.id.tv_current_prices, "field 'tvCurrentPrices'", TextView.class);
    target.tvJjEnd = Utils.castView(Utils.findRequiredView(view, R.id.tv_jj_end, "field 'tvJjEnd'"), R.id.tv_jj_end, "field 'tvJjEnd'", TextView.class);
    target.tvJj = Utils.castView(Utils.findRequiredView(view, R.id.tv_jj, "field 'tvJj'"), R.id.tv_jj, "field 'tvJj'", TextView.class);
    target.tvEndAddress = Utils.castView(Utils.findRequiredView(view, R.id.tv_end_address, "field 'tvEndAddress'"), R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvStartAddress = Utils.castView(Utils.findRequiredView(view, R.id.tv_start_address, "field 'tvStartAddress'"), R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvGoods = Utils.castView(Utils.findRequiredView(view, R.id.tv_goods, "field 'tvGoods'"), R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvRefresh = Utils.castView(Utils.findRequiredView(view, R.id.tv_refresh, "field 'tvRefresh'"), R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.rlTjListTitle = Utils.castView(Utils.findRequiredView(view, R.id.rl_tjlisttitle, "field 'rlTjListTitle'"), R.id.rl_tjlisttitle, "field 'rlTjListTitle'", RelativeLayout.class);
    target.tvCjLine = Utils.castView(Utils.findRequiredView(view, R.id.tv_line, "field 'tvCjLine'"), R.id.tv_line, "field 'tvCjLine'", TextView.class);
    target.llCjHead = Utils.castView(Utils.findRequiredView(view, R.id.ll_jj_head, "field 'llCjHead'"), R.id.ll_jj_head, "field 'llCjHead'", LinearLayout.class);
    View viewTvJjMoneyJ = Utils.findRequiredView(view, R.id.tv_jj_money_j, "field 'tvJJMoneyJ' and method 'onViewClicked'");
    target.tvJJMoneyJ = Utils.castView(viewTvJjMoneyJ, R.id.tv_jj_money_j, "field 'tvJJMoneyJ'", TextView.class);
    tvJjMoneyJView = viewTvJjMoneyJ;
    viewTvJjMoneyJ.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNeedCarNum = Utils.castView(Utils.findRequiredView(view, R.id.tv_need_carnum, "field 'tvNeedCarNum'"), R.id.tv_need_carnum, "field 'tvNeedCarNum'", TextView.class);
    target.tvResultNumber = Utils.castView(Utils.findRequiredView(view, R.id.tv_result_number, "field 'tvResultNumber'"), R.id.tv_result_number, "field 'tvResultNumber'", TextView.class);
    target.llCarNeed = Utils.castView(Utils.findRequiredView(view, R.id.ll_car_need, "field 'llCarNeed'"), R.id.ll_car_need, "field 'llCarNeed'", LinearLayout.class);
    target.edtJjmoney = Utils.castView(Utils.findRequiredView(view, R.id.edt_jj_money, "field 'edtJjmoney'"), R.id.edt_jj_money, "field 'edtJjmoney'", EditText.class);
    target.rlEmpty = Utils.castView(Utils.findRequiredView(view, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", EmptyView.class);
    // This field is cleared in unbind, which is why the activity's finishRefresh checks it for
    // null.
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);

  }

  @Override
  public void unbind() {
    // Copying the target into a local and clearing the field first makes a repeated call throw,
    // instead of clearing the fields twice.
    FgjiaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvTitle = null;
    target.fgJjRcy = null;
    target.btnJj = null;
    target.tvCurrentPrices = null;
    target.tvJjEnd = null;
    target.tvJj = null;
    target.tvEndAddress = null;
    target.tvStartAddress = null;
    target.tvGoods = null;
    target.tvRefresh = null;
    target.rlTjListTitle = null;
    target.tvCjLine = null;
    target.llCjHead = null;
    target.tvJJMoneyJ = null;
    target.tvNeedCarNum = null;
    target.tvResultNumber = null;
    target.llCarNeed = null;
    target.edtJjmoney = null;
    target.rlEmpty = null;
    target.mSwipeRefreshLayout = null;

    // The listeners hold the activity, so removing them lets these views release it once the
    // binding is undone.
    btnJjView.setOnClickListener(null);
    btnJjView = null;
    tvJjMoneyJView.setOnClickListener(null);
    tvJjMoneyJView = null;
  }
}
