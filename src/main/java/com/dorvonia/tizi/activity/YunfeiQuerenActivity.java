/*
 * Shows the details of several freight records before they are confirmed. initView sets the title
 * and a "确认" action and attaches a MultiTypeAdapter to the list. It joins the "revenueNoList"
 * extra into one comma-separated string kept in revenueNos, then posts that string with the access
 * token and login type to the confirm-detail endpoint. The reply goes to YunfeiQuerenCallback,
 * which is handed this activity.
 */
package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.entity.YunFeiQuerenInfo;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.URL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 运费确认主页
 */
public class YunfeiQuerenActivity extends BaseActivity {
  public static final int DEFAULT_CODE = 0;

  @BindView(R.id.backImg)
  public ImageView backImg;
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.tv_action)
  public TextView tvAction;

  @BindView(R.id.jiesuanshu_tv)
  public TextView jiesuanshuTv;
  @BindView(R.id.yingfujine_tv)
  public TextView yingfujineTv;
  @BindView(R.id.shifujine_tv)
  public TextView shifujineTv;
  @BindView(R.id.kouyoujine_tv)
  public TextView kouyoujineTv;
  @BindView(R.id.name)
  public TextView name;
  @BindView(R.id.bank_name)
  public TextView bankName;
  @BindView(R.id.account)
  public TextView account;

  @BindView(R.id.rv)
  public RecyclerView rv;
  public MultiTypeAdapter adapter;

  public List<YunFeiQuerenInfo> confirmList = new ArrayList<>();
  /**
   * Starts empty and holds the joined numbers once initView has run.
   */
  public String revenueNos = "";

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    ButterKnife.bind(this, getWindow().getDecorView());
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_yunfei_queren;
  }

  @Override
  public void initView() {

    // 设置状态栏为深色
    StatusBarUtil.setStatusBarDarkTheme(this, true);
    tvTitle.setText("运费确认详情");
    tvAction.setText("确认");
    tvAction.setOnClickListener(new MultiClickListener(this));

    adapter = new MultiTypeAdapter(this, 19);
    rv.setAdapter(adapter);
    getIntent().getStringExtra("plateNum");
    ArrayList<String>  list = getIntent().getStringArrayListExtra("revenueNoList");
    StringBuilder sb = new StringBuilder();
    // A comma goes only between items: ["R1","R2","R3"] gives "R1,R2,R3", a single item gives no
    // comma, and an empty list gives "".
    for (String s: list) {
      if (sb.length() > 0) {
        sb.append(",");
      }
      sb.append(s);
    }
    revenueNos = sb.toString();
    Map<String, String> map = new HashMap<>();
    // Null default: with no stored token, the map holds null.
    map.put("accessToken", new SharedFileUtil(CarApplication.context).getData("accessToken", null));
    map.put("revenueNo", revenueNos);
    // "1" for a driver login, "2" for any other.
    map.put("type", Constants.LOGIN_TYPE == Constants.DRIVER ? "1" : "2");
    XutilsHttp.getInstance().post(this, URL.getInstance().SETTLE_ACCOUNTS_CONFIRM_DETAIL, map, new YunfeiQuerenCallback(this));
  }
}
