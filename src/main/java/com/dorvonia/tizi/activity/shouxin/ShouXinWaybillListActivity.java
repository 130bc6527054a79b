/*
 * Shows the credit waybills for the logged-in vehicles. For a USER login, initView calls
 * loadCarList, which fetches the cars, builds a comma-terminated plate string and passes it to
 * loadWaybill. Any other login uses the one configured plate and starts a refresh. loadWaybill
 * posts the plates with a WaybillListCallback, which fills waybills and notifies the adapter. The
 * history link opens ShouXinHistoryActivity, and a pull clears the rows and repeats the load.
 */
package com.dorvonia.tizi.activity.shouxin;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.activity.MultiClickListener;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.adapter.ShouXinWaybillAdapter;
import com.dorvonia.tizi.entity.Car;
import com.dorvonia.tizi.entity.ShouXinWaybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.LoadingDialog;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import app.compat.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShouXinWaybillListActivity extends BaseActivity  {
  public static final int defaultFlag=0;
  @BindView(R.id.image_main)
  public ImageView imageMain;
  @BindView(R.id.waybill_title)
  public TextView title;
  @BindView(R.id.right_history)
  public TextView rightHistory;
  @BindView(R.id.rv_layout)
  public TwinklingRefreshLayout refreshLayout;
  @BindView(R.id.rv)
  public RecyclerView rv;
  @BindView(R.id.car_list)
  public NiceSpinner carListSpinner;
  @BindView(R.id.search)
  public TextView searchBtn;

  public ShouXinWaybillAdapter adapter;
  @BindView(R.id.choose_car_layout)
  public LinearLayout chooseCarLayout;

  @Override
  public int getLayoutId() {
    return R.layout.activity_waybill_list;
  }

  @Override
  public void initView() {
    StatusBarUtil.setStatusBarDarkTheme(this, true);
    title.setText("授信运单");
    rightHistory.setVisibility(View.VISIBLE);
    rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    chooseCarLayout.setVisibility(View.GONE);
    refreshLayout.setBottomView(new LoadingView(this));
    refreshLayout.setHeaderView(new ProgressLayout(this));
    rightHistory.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(ShouXinWaybillListActivity.this, ShouXinHistoryActivity.class);
        startActivity(intent);
      }
    });
    refreshLayout.setOnRefreshListener(new RefreshHandler());
    // waybills is replaced before the adapter is built; the callbacks then change this same list
    // in place.
    waybills = new ArrayList<>();
    adapter = new ShouXinWaybillAdapter(this, R.layout.shouxin_waybill_item_list, waybills, true);
    adapter.listener = new ShouXinWaybillAdapter.OnWaybillActionListener() {};

    rv.setAdapter(adapter);
    searchBtn.setOnClickListener(new MultiClickListener(this));
    //初始化界面请求
    if (Constants.LOGIN_TYPE == Constants.USER) {
      //查询车辆列表
      loadCarList();
    } else {
      // This branch adds the plate without clearing plateNumbers first. startRefresh runs
      // RefreshHandler.onRefresh, which requests waybills for the same plate.
      plateNumbers.add(Constants.CAR_PLATENUMBER);
      carListSpinner.attachDataSource(plateNumbers);
      refreshLayout.startRefresh();
    }

  }

  public final List<String> plateNumbers = new ArrayList<>();  //车牌列表
  /**
   * Plates joined with a trailing comma, so cars A1 and B2 give "A1,B2,"; loadWaybill sends this
   * as carLists.
   */
  public String carNumbers = new String();

  public List<ShouXinWaybill> waybills = new ArrayList<>();
  public List<Car> cars = new ArrayList<>();
  public final void loadCarList() {
    // State is reset first because carNumbers grows with += and the lists with addAll, so a
    // refresh would otherwise repeat earlier plates.
    cars.clear();
    plateNumbers.clear();
    carNumbers = "";
    SharedFileUtil sharedFileUtil = new SharedFileUtil(CarApplication.context);
    String accessToken = sharedFileUtil.getData("accessToken", null);
    HashMap<String, String> params = MapBuilder.createMap("accessToken", accessToken);
    XutilsHttp.getInstance().get(ShouXinWaybillListActivity.this, URL.getInstance().GET_CAR_LIST,params, new XutilsHttp.WXCallBack() {
      @Override
      public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = ResponseParser.parseWithLog("login onSuccess result:", result, result);
        // Comparing the string form accepts the code whether the server sends it as a number or as
        // text.
        if ("0".equals(jsonObject.getString("code"))) {
          JSONArray array = jsonObject.getJSONArray("rows");
          //获得bean
          cars.addAll(JSON.parseArray(array.toJSONString(), Car.class));
          List<String> tmpList = new ArrayList<>();
          for (Car car : cars) {
            tmpList.add(car.getPlateNumber());
            carNumbers += ((car.getPlateNumber()) + ",");
          }
          plateNumbers.addAll(tmpList);
          if (plateNumbers.size() > 0) {
            // Waybills are requested before the all-vehicles entry is inserted, and carNumbers is
            // built from cars, so the request covers exactly the fetched plates. With two cars the
            // spinner then holds three entries.
            loadWaybill(carNumbers);

            if (plateNumbers.size() > 1) {
              plateNumbers.add(0, "所有车辆");
            }
            carListSpinner.attachDataSource(plateNumbers);
          } else {
            // No cars means no waybill request, so the refresh and load-more states are ended here
            // instead of by WaybillListCallback.
            showToast("暂无车辆");
            refreshLayout.finishRefreshing();
            refreshLayout.finishLoadmore();
          }

        } else if ("204".equals(jsonObject.getString("code"))) {
          // A 204 shows the server's msg. Both this branch and the one below only stop the
          // refresh, leaving the list empty.
          ToastUtil.show(ShouXinWaybillListActivity.this, jsonObject.getString("msg"));
          refreshLayout.finishRefreshing();
        } else {
          refreshLayout.finishRefreshing();
        }
      }
    });
  }

  /**
   * Shows the loading dialog. WaybillListCallback dismisses it and also ends the refresh started
   * by a pull or by startRefresh.
   */
  private void loadWaybill(String carNumbers) {
    HashMap<String, String> params = new HashMap<>();
    params.put("carLists",carNumbers);
    LoadingDialog.show(this);
    XutilsHttp.getInstance().post(this, URL.getInstance().CAR_SHOUXIN_LIST,params, new WaybillListCallback(this));
  }

  private class RefreshHandler extends RefreshListenerAdapter {
    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
      // No paging: load-more ends at once.
      refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
      // Clears the rows at once. A USER login then fetches the cars again and, if any exist, the
      // waybills; any other login requests waybills for the configured plate.
      waybills.clear();
      adapter.notifyDataSetChanged();
      if (Constants.LOGIN_TYPE == Constants.USER) {
        loadCarList();
      } else {
        // The trailing comma matches the form loadCarList builds.
        loadWaybill(Constants.CAR_PLATENUMBER + ",");
      }
    }
  }

}
