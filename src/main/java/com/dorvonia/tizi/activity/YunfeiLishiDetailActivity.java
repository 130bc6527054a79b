/*
 * Shows the detail of one freight settlement record, identified by a revenue number. initView sets
 * the title and the back listener. Only when the "RevenueNo" extra is non-empty does it post the
 * access token, that number and a login type to the settlement detail endpoint. The reply goes to
 * SettlementDetailCallback, which is handed this activity. Without the extra no request is sent,
 * and the bound views keep their layout contents.
 */
package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;
import java.util.Map;

public class YunfeiLishiDetailActivity extends BaseActivity {
  public static final int DEFAULT_CODE = 0;

  @BindView(R.id.backImg)
  public ImageView backImg;
  @BindView(R.id.tv_title)
  public TextView tvTitle;

  /**
   * These fields are public because the generated binding class assigns them directly.
   */
  @BindView(R.id.account)
  public TextView account;
  @BindView(R.id.account_holder)
  public TextView account_holder;
  @BindView(R.id.trans_type)
  public TextView trans_type;
  @BindView(R.id.unload_address)
  public TextView unload_address;
  @BindView(R.id.chengyun_danwei)
  public TextView chengyun_danwei;
  @BindView(R.id.product)
  public TextView product;
  @BindView(R.id.shifu_jine)
  public TextView shifu_jine;
  @BindView(R.id.oil_money)
  public TextView oil_money;
  @BindView(R.id.total_price)
  public TextView total_price;
  @BindView(R.id.unit_price)
  public TextView unit_price;
  @BindView(R.id.jiesuanshu)
  public TextView tvJieSuanshu;
  @BindView(R.id.carNum)
  public TextView carNum;
  @BindView(R.id.client_name)
  public TextView clientName;
  @BindView(R.id.gross_weight_time)
  public TextView grossWeightTime;
  @BindView(R.id.tv_jspt)
  public TextView tvJspt;
  @BindView(R.id.tv_hwx)
  public TextView tvHwx;
  @BindView(R.id.total_jiesuan)
  public TextView total_jiesuan;
  @BindView(R.id.total_yingfujine)
  public TextView total_yingfujine;
  @BindView(R.id.total_shifujine)
  public TextView total_shifujine;
  @BindView(R.id.total_kouyoujine)
  public TextView total_kouyoujine;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    ButterKnife.bind(this, getWindow().getDecorView());
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_yunfei_lishi_detail;
  }

  @Override
  public void initView() {

    // 设置状态栏为深色
    StatusBarUtil.setStatusBarDarkTheme(this, true);
    tvTitle.setText("运费历史详情");
    backImg.setOnClickListener(new MultiClickListener(this));
    // The extra key is "RevenueNo", with a capital R, while the map key sent to the server is
    // "revenueNo".
    String revenueNo = getIntent().getStringExtra("RevenueNo");
    if (!TextUtils.isEmpty(revenueNo)) {
      Map<String, String> map = new HashMap<>();
      // The token is read from shared storage with a null default, so a missing token is put in
      // the map as null.
      map.put("accessToken", new SharedFileUtil(CarApplication.context).getData("accessToken", null));
      map.put("revenueNo", revenueNo);
      // "1" when logged in as a driver, "2" for any other login type.
      map.put("type", Constants.LOGIN_TYPE == Constants.DRIVER ? "1" : "2");
      XutilsHttp.getInstance().post(this, URL.getInstance().SETTLE_ACCOUNTS_HISTORY_DETAIL, map, new SettlementDetailCallback(this));
    }
  }


}
