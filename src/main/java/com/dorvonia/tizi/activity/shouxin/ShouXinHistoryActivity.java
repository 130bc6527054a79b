/*
 * Lists the credit history for the current user's ID card. initView sets up a RecyclerView inside
 * a pull-to-refresh layout and requests the history at once. Each pull clears the list and
 * requests it again. loadHistory posts the ID card and, on code 0, appends the parsed rows to
 * waybills, the list given to the adapter, then notifies the adapter.
 */
package com.dorvonia.tizi.activity.shouxin;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.activity.JsonListUtil;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.entity.ShouXinWaybill;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.LoadingDialog;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import app.compat.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;

public class ShouXinHistoryActivity extends BaseActivity {
  public static final int defaultFlag=0;

  @BindView(R.id.tv_title)
  public TextView title;
  @BindView(R.id.rv_layout)
  public TwinklingRefreshLayout refreshLayout;
  @BindView(R.id.rv)
  public RecyclerView rv;
  public MultiTypeAdapter adapter;
  /**
   * Replaced in initView before the adapter is built. After that it is only changed in place, each
   * change followed by notifyDataSetChanged.
   */
  public List<ShouXinWaybill> waybills = new ArrayList<>();
  @Override
  public int getLayoutId() {
    return R.layout.activity_shouxin_history;
  }
  @Override
  public void initView() {
    StatusBarUtil.setStatusBarDarkTheme(this, true);
    title.setText(R.string.shouxin_history);
    rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    refreshLayout.setBottomView(new LoadingView(this));
    refreshLayout.setHeaderView(new ProgressLayout(this));
    refreshLayout.setOnRefreshListener(new RefreshHandler());
    waybills = new ArrayList<>();
    adapter = new MultiTypeAdapter(this, R.layout.shouxin_history_item_list, waybills, 13);
    rv.setAdapter(adapter);
    //初始化界面请求
    loadHistory(User.getInstance().getIdCard());
  }

  private class RefreshHandler extends RefreshListenerAdapter {
    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
      refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
      // Clearing before the reload keeps the append in loadHistory from doubling rows.
      waybills.clear();
      adapter.notifyDataSetChanged();
      loadHistory(User.getInstance().getIdCard());
    }
  }
  public final void loadHistory(String idCard) {
    HashMap<String, String> params = MapBuilder.createMap("vehicleOwnerIdCard", idCard);
    RequestParams entity = new RequestParams();
    LoadingDialog.show(this);
    XutilsHttp.getInstance().post(this, URL.getInstance().CAR_SHOUXIN_HISTORY_LIST,params, new XutilsHttp.WXCallBack() {
      @Override
      public void onResponse(String result) {
        LogUtil.i("TRAVEL_PLAN onSuccess result:" + result);
        // The refresh header and dialog are stopped before parsing, so they close on any response
        // that reaches this callback.
        refreshLayout.finishRefreshing();
        LoadingDialog.dismiss();
        JSONObject jsonObject = JSON.parseObject(result);
        // A non-zero code leaves the list as it is and shows no message.
        if (jsonObject.getInteger("code") == 0) {
          //解析json
          List<ShouXinWaybill> infoList = JsonListUtil.parseList(jsonObject, "data", ShouXinWaybill.class);
          // An empty result still falls through to addAll and notify, leaving the list empty with
          // a toast.
          if (infoList.isEmpty()) {
            showToast("暂无数据");
          }
          waybills.addAll(infoList);
          adapter.notifyDataSetChanged();
        }

      }
    });
  }

}
