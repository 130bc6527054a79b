/*
 * Lists a driver's wallet change records, fetched page by page from DRIVER_PAY_CHANGE and filtered
 * by wallet type and business number. Pull-to-refresh resets to page 1 and load-more moves to the
 * next page. Query and reset also restart at page 1, after changing businessNumber. loadAmounts
 * reads pageNum, pageSize and both filters on every call, so a caller must set them before calling
 * it. On success, the first page replaces the list and later pages are appended; on failure,
 * pageNum is moved back so the same page can be asked for again.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.PayAmountAdapter;
import com.dorvonia.tizi.entity.Amount;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.util.keyboard.KeyboardUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 支付变动记录列表,支持按业务单号查询
 *
 * DriverPayAmountActivity
 */

public class DriverPayAmountActivity extends BaseActivity {

  public static final int DEFAULT_VALUE = 0;

  @BindView(R.id.list)
  public RecyclerView list;
  @BindView(R.id.refreshLayout)
  public TwinklingRefreshLayout mSwipeRefreshLayout;
  public RecyclerView.Adapter adapter;
  public List<Amount> amounts = new ArrayList<>();
  /**
   * Page numbers start at 1; the value 1 is what makes a response replace the list instead of
   * adding to it.
   */
  public int pageNum = 1;
  /**
   * Kept as a string because it is sent as a request parameter. It is parsed back to an int when
   * deciding whether more pages can exist.
   */
  public String pageSize = "10";
  @BindView(R.id.et_order_number)
  public AppCompatEditText mEtSearchContent;

  //过滤条件
  public String businessNumber = "";
  /**
   * 过滤条件:钱包类型
   * 默认-1,可由Intent传入
   */
  public String walletType = "-1";

  public final void loadAmounts() {
    try {
      HashMap<String, Object> parameters = new HashMap<String, Object>();
      // The token is read from shared storage on every request, with null as the default when it
      // has not been saved.
      parameters.put("accessToken", new SharedFileUtil(CarApplication.context).getData("accessToken", null));
      parameters.put("pageNum", pageNum + "");
      parameters.put("pageSize", pageSize + "");
      parameters.put("walletType", walletType);
      parameters.put("businessNumber", businessNumber);
      XutilsHttp.getInstance().get(this, URL.getInstance().DRIVER_PAY_CHANGE, parameters, new XutilsHttp.WXCallBack() {
        @Override
        public void onResponse(String result) {
          super.onResponse(result);
          JSONObject response = ResponseParser.parseWithLog("DRIVER_PAY_CHANGE onSuccess result:",result,result);
          int code = response.getIntValue("code");
          if (code == 0) {
            // A success response without a rows array changes neither the list nor the load-more
            // state, though the indicators are still finished below.
            if (response.getJSONArray("rows") != null) {
              List<Amount> newamounts = JsonListUtil.parseList(response, "rows", Amount.class);
              // The first page clears the old rows and turns load-more back on, which undoes any
              // earlier cutoff from a previous filter.
              if (1 == pageNum) {
                amounts.clear();
                mSwipeRefreshLayout.setEnableLoadmore(true);
              }
              // Load-more is turned off when a page comes back short, or when total is no more
              // than the rows already held before this page is added. For example, with pageSize
              // 10 and total 25, page 3 returns 5 rows, 5 < 10, so load-more is disabled.
              if (newamounts.size() < Integer.parseInt(pageSize)
                      || response.getInteger("total") <= amounts.size()) {
                mSwipeRefreshLayout.setEnableLoadmore(false);
              }
              if (newamounts.size() == 0) {
                ToastUtil.show(DriverPayAmountActivity.this, R.string.no_data);
              } else {
                ToastUtil.show(DriverPayAmountActivity.this, R.string.query_success);
              }
              amounts.addAll(newamounts);
              adapter.notifyDataSetChanged();
            }
          } else if (pageNum > 1) {
            // A failed load-more sets the page back, so the next pull asks for it again.
            pageNum -= 1;
          }
          // Both indicators are finished whatever the code is, so neither spinner stays running
          // after a response.
          mSwipeRefreshLayout.finishRefreshing();
          mSwipeRefreshLayout.finishLoadmore();
        }

        @Override
        public void onFail(String error) {
          // A failed load-more moves the page back, so the next pull asks for the same page again.
          // Page 1 is never decremented.
          super.onFail(error);
          if (pageNum > 1) {
            pageNum -= 1;
          }
        }
      });
    } catch (Exception e) {
      // This only catches exceptions thrown while building or sending the request, not errors
      // inside the callback.
      mSwipeRefreshLayout.finishRefreshing();
      mSwipeRefreshLayout.finishLoadmore();
      e.printStackTrace();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_driverpay_amount;
  }

  @Override
  public void initView() {
    // Without the walletType extra, the default of -1 is kept.
    if (getIntent().hasExtra("walletType")) {
      walletType = getIntent().getStringExtra("walletType");
    }
    adapter = new PayAmountAdapter(this, amounts);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    list.setLayoutManager(manager);
    list.setAdapter(adapter);

    // The footer and header views give the load-more and pull-to-refresh gestures their
    // indicators.
    mSwipeRefreshLayout.setBottomView(new LoadingView(this));
    mSwipeRefreshLayout.setHeaderView(new ProgressLayout(this));
    mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
      @Override
      public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        // The page number is raised before the request; a failed response lowers it again.
        pageNum += 1;
        loadAmounts();
      }

      @Override
      public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // The list is cleared at once, so old rows vanish while the first page loads.
        pageNum = 1;
        amounts.clear();
        adapter.notifyDataSetChanged();
        loadAmounts();
      }
    });
    // Loads the first page as soon as the screen is set up, using the filters in place at that
    // moment.
    loadAmounts();

    mEtSearchContent.setOnEditorActionListener(new DriverPayAmountEditorListener(this));
  }

  @OnClick({R.id.iv_back, R.id.tv_query, R.id.tv_reset})
  public void onViewClicked(View view) {
    // The keyboard is hidden for every button, before the switch, since a query or reset may
    // follow typing.
    KeyboardUtils.hideSoftInput(view);
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_query:
        // Restarting at page 1 lets the success path clear the old rows, so the filtered results
        // replace them.
        pageNum = 1;
        businessNumber = mEtSearchContent.getText().toString();
        loadAmounts();
        break;
      case R.id.tv_reset:
        pageNum = 1;
        // Clearing both the field and the text box means the next query does not pick up the old
        // number.
        businessNumber = "";
        mEtSearchContent.setText("");
        loadAmounts();
        break;
      default:
        break;
    }
  }
}
