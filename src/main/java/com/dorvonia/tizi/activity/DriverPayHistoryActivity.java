/*
 * Lists a driver's payment history, fetched page by page from DRIVER_PAY_HISTORY. Pull-to-refresh
 * clears the list and goes back to page 1, and load-more raises pageNum before each request. Each
 * successful response adds its rows to the list and enables load-more only while the server's
 * total is larger than the number of rows held. A failed load-more lowers pageNum again so the
 * same page is requested next time.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.PayHistoryAdapter;
import com.dorvonia.tizi.entity.PayHistory;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 司机支付历史记录列表
 *
 * DriverPayHistoryActivity
 */

public class DriverPayHistoryActivity extends BaseActivity {

  @BindView(R.id.list)
  public RecyclerView list;
  @BindView(R.id.refreshLayout)
  public TwinklingRefreshLayout mSwipeRefreshLayout;
  public RecyclerView.Adapter adapter;
  public List<PayHistory> histories = new ArrayList<>();
  /**
   * Page numbers start at 1; the refresh handler resets to this value and load-more raises it.
   */
  public int pageNum = 1;
  public String pageSize = "10";

  /**
   * Reads pageNum and pageSize at call time, so callers change them first and then call this
   * method.
   */
  public final void loadHistory() {
    try {
      HashMap<String, Object> parameters = new HashMap<String, Object>();
      parameters.put("accessToken", new SharedFileUtil(CarApplication.context).getData("accessToken", null));
      parameters.put("pageNum", pageNum + "");
      parameters.put("pageSize", pageSize + "");
      XutilsHttp.getInstance().get(this, URL.getInstance().DRIVER_PAY_HISTORY, parameters, new XutilsHttp.WXCallBack() {
        @Override
        public void onResponse(String result) {
          super.onResponse(result);
          JSONObject response = ResponseParser.parseWithLog("DRIVER_PAY_HISTORY onSuccess result:",result,result);
          int code = response.getIntValue("code");
          if (code == 0) {
            // A success response without a rows array leaves both the list and the load-more state
            // as they are.
            if (response.getJSONArray("rows") != null) {
              List<PayHistory> newhistories = JsonListUtil.parseList(response, "rows", PayHistory.class);
              // The empty notice appears for any empty page, including a later page that brings
              // nothing new.
              if (newhistories.size() == 0) {
                ToastUtil.show(DriverPayHistoryActivity.this, R.string.no_pay_history);
              }
              // Rows are always added here and never replaced; the refresh handler clears the list
              // before page 1 is requested.
              histories.addAll(newhistories);
              adapter.notifyDataSetChanged();
              // Uses the count after this page is added. For example, with total 23, after page 3
              // the list holds 23 rows, 23 > 23 is false, so load-more turns off.
              mSwipeRefreshLayout.setEnableLoadmore(response.getInteger("total") > histories.size());
            }
          } else if (pageNum > 1) {
            // A failed load-more sets the page back, so the next pull asks for it again.
            pageNum -= 1;
          }
          // Both indicators are finished whatever the code is, so the spinners stop after any
          // response.
          mSwipeRefreshLayout.finishRefreshing();
          mSwipeRefreshLayout.finishLoadmore();
        }

        @Override
        public void onFail(String error) {
          super.onFail(error);
          if (pageNum > 1) {
            pageNum -= 1;
          }
        }
      });
    } catch (Exception e) {
      // Reached only when building or sending the request throws, not on a server error.
      mSwipeRefreshLayout.finishRefreshing();
      mSwipeRefreshLayout.finishLoadmore();
      e.printStackTrace();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_driverpay_history;
  }

  @Override
  public void initView() {
    // The adapter is given the same list object that the callbacks add to, so notifyDataSetChanged
    // shows new rows.
    adapter = new PayHistoryAdapter(this,histories);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    list.setLayoutManager(manager);
    list.setAdapter(adapter);

    mSwipeRefreshLayout.setBottomView(new LoadingView(this));
    mSwipeRefreshLayout.setHeaderView(new ProgressLayout(this));
    mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
      @Override
      public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        // The page number goes up before the request. A failed request sets it back.
        pageNum += 1;
        loadHistory();
      }

      @Override
      public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Clearing the list before the request gives page 1 an empty list to fill, because the
        // success path only adds rows.
        pageNum = 1;
        histories.clear();
        adapter.notifyDataSetChanged();
        loadHistory();
      }
    });
    // Loads the first page as soon as the list and refresh layout are set up.
    loadHistory();
  }

  @OnClick(R.id.iv_back)
  public void onViewClicked(View view) {
    // The only bound click is back, so the view argument is not checked.
    finish();
  }
}
