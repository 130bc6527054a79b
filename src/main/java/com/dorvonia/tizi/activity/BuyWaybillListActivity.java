/*
 * Shows the user's purchase waybills in a pull-to-refresh list. initView sets up the list and
 * refresh views, then takes one of two paths. For a user login it requests the car list and hands
 * the reply to LoadCarsCallBack. Otherwise it fills the car spinner with the single stored plate
 * number and starts a refresh at once. Each refresh empties saleWayBillList and calls loadData,
 * which posts one request and leaves the reply to WaybillListCallBack; both callbacks receive this
 * activity. Tapping a row's waybill number opens ViewPoundsActivity for that number.
 */
package com.dorvonia.tizi.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.WaybillHistoryAdapter;
import com.dorvonia.tizi.entity.Car;
import com.dorvonia.tizi.entity.SaleWayBill;
import com.dorvonia.tizi.entity.Waybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BuyWaybillListActivity extends BaseActivity {

  @BindView(R.id.image_main)
  public ImageView imageMain;
  @BindView(R.id.waybill_title)
  public TextView title;
  @BindView(R.id.rv_layout)
  public TwinklingRefreshLayout refreshLayout;
  @BindView(R.id.rv)
  public RecyclerView rv;
  @BindView(R.id.car_list)
  public NiceSpinner carListSpinner;
  @BindView(R.id.search)
  public TextView searchBtn;

  public List<Waybill> waybillList = new ArrayList<>();
  /**
   * Plate numbers shown in carListSpinner; being final, the list is cleared and refilled rather
   * than replaced.
   */
  public final List<String> carPlateNumbers = new ArrayList<>();
  public SharedFileUtil sharedFileUtil;
  /**
   * Rows given to the RecyclerView adapter; reassigned to a fresh list in initView before the
   * adapter is built, and cleared on every refresh.
   */
  public List<SaleWayBill> saleWayBillList = new ArrayList<>();
  public List<Car> carList = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.activity_waybill_list;
  }

  @Override
  public void initView() {

    StatusBarUtil.setStatusBarDarkTheme(this, true);
    sharedFileUtil = new SharedFileUtil(CarApplication.context);
    title.setText(R.string.my_buy_waybill);
    rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    LoadingView loadingView = new LoadingView(this);
    refreshLayout.setBottomView(loadingView);
    refreshLayout.setHeaderView(new ProgressLayout(this));
    refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
      @Override
      public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Clearing and notifying before the request makes the old rows vanish while the new ones
        // load.
        saleWayBillList.clear();
        rv.getAdapter().notifyDataSetChanged();
        loadData();
      }

      @Override
      public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        // All rows come back in one page of up to 1000, so load-more has nothing to fetch and only
        // ends the footer animation.
        refreshLayout.finishLoadmore();
      }
    });
    // A user login may own several cars, so they are fetched from the server; any other login type
    // uses the one plate number held in Constants.
    if (Constants.LOGIN_TYPE == Constants.USER) {
      carList.clear();
      carPlateNumbers.clear();
      HashMap<String, String> params = new HashMap<>();
      params.put("accessToken", sharedFileUtil.getData("accessToken", null));
      XutilsHttp.getInstance().get(this, URL.getInstance().GET_CAR_LIST, params,
          new LoadCarsCallBack(BuyWaybillListActivity.this));
    } else {
      carPlateNumbers.add(Constants.CAR_PLATENUMBER);
      carListSpinner.attachDataSource(carPlateNumbers);
      refreshLayout.startRefresh();
    }
    saleWayBillList = new ArrayList<>();
    // The cast holds because saleWayBillList was just assigned an ArrayList.
    WaybillHistoryAdapter waybillHistoryAdapter = new WaybillHistoryAdapter(this,
        (ArrayList<SaleWayBill>) saleWayBillList, false);
    waybillHistoryAdapter.waybillNumberListener = new WaybillHistoryAdapter.WaybillNumberListener() {
          @Override
          public void onNumber(String selectWaybillNumber) {
            ViewPoundsActivity.start(BuyWaybillListActivity.this, selectWaybillNumber);
          }
        };
    rv.setAdapter(waybillHistoryAdapter);
    searchBtn.setOnClickListener(new MultiClickListener(this));
  }

  private void loadData() {
    // The plate number comes from shared preferences, not from the spinner selection, and null is
    // the fallback for both values.
    String access_token = sharedFileUtil.getData("accessToken", null);
    String plateNumber = sharedFileUtil.getData("plateNumber", null);
    HashMap<String, String> params = new HashMap<>();
    params.put("accessToken", access_token);
    params.put("plateNumber", plateNumber);
    // All params are strings: page 1, page size 1000 and type 0, so at most 1000 waybills arrive
    // per refresh.
    params.put("pageNum", "1");
    params.put("pageSize", "1000");
    params.put("type", "0");
    XutilsHttp.getInstance().post(BuyWaybillListActivity.this, URL.getInstance().WAYBILL_LIST,
        params,
        new WaybillListCallBack(BuyWaybillListActivity.this));
  }
}
