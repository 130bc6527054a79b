/*
 * Shows a driver's personal details: initView sets the title and sends one DRIVER_AUTH request
 * that carries the saved access token. The response goes to a separate callback object that is
 * given this activity. The bound text and image fields are the views it can fill in.
 */
package com.dorvonia.tizi.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

/**
 * 個人資料
 */

public class DriverUserInfoActivity extends BaseActivity {
  @BindView(R.id.userName)
  public TextView userName;
  @BindView(R.id.idCard)
  public TextView idCard;
  @BindView(R.id.driverLicenseFront)
  public ImageView driverLicenseFront;
  @BindView(R.id.driverLicenseReverse)
  public ImageView driverLicenseReverse;
  @BindView(R.id.qualificationPhoto)
  public ImageView qualificationPhoto;
  @BindView(R.id.phoneNumber)
  public TextView phoneNumber;
  @BindView(R.id.idcard_front)
  public ImageView idcardFront;
  @BindView(R.id.idcard_back)
  public ImageView idcardBack;
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.plateNumber)
  public TextView plateNumber;

  @Override
  public void initView() {
    // The title is set in code, because the shared title view is bound rather than given its text
    // by this layout.
    tvTitle.setText("个人信息");
    HashMap<String, Object> parameters = new HashMap<String, Object>();
    // Unlike the pay list screens, the token defaults to an empty string instead of null when none
    // has been saved.
    parameters.put("accessToken", new SharedFileUtil(this).getData("accessToken", ""));
    // A single request is made when the view is set up. Its response goes to DriverUserInfoCallback,
    // which is given this activity.
    XutilsHttp.getInstance().get(this, URL.getInstance().DRIVER_AUTH, parameters, new DriverUserInfoCallback(this));
  }

  /**
   * This layout has to contain every id bound above, since each binding here is required.
   */
  @Override
  public int getLayoutId() {
    return R.layout.activity_driver_user_info;
  }
}
