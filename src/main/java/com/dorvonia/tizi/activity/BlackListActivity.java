/*
 * Shows the blacklist record of a vehicle and offers ways to have it removed. initView queries the
 * plate in Constants.CAR_PLATENUMBER, and each choice in the data spinner queries the plate at
 * that position in plateNumbers. A reply with code 0 and a non-empty data array fills the screen
 * from its first record and shows the removal buttons. Any other reply resets every field to the
 * placeholder, hides the buttons and toasts the server's msg. The two removal buttons open a
 * confirmation dialog that hands a control type to ActionClickListener.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.compat.MapBuilder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.BlackCar;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.dorvonia.tizi.view.spinner.OnSpinnerItemSelectedListener;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BlackListActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right_action)
    public TextView tvRightAction;
    @BindView(R.id.plate_number)
    public TextView plateNumber;
    @BindView(R.id.status)
    public TextView status;
    @BindView(R.id.create_t_ime)
    public TextView createTIme;
    @BindView(R.id.updateTime)
    public TextView updateTime;
    @BindView(R.id.reason)
    public TextView reason;
    @BindView(R.id.remark)
    public TextView remark;
    @BindView(R.id.btn_remove_black)
    public Button btnRemoveBlack;
    @BindView(R.id.btn_yf_remove_black)
    public Button btnRemoveBlackYf;
    @BindView(R.id.handle_person)
    public TextView handlePerson;
    @BindView(R.id.investigator)
    public TextView investigator;
    @BindView(R.id.data)
    public NiceSpinner data;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;

    /**
     * blackCar, blackId and blReason keep the last successful result; a later failed query leaves
     * them unchanged.
     */
    public BlackCar blackCar;
    private JSONObject blackJson = new JSONObject();
    public String blackId = "";
    public String blReason;
    public String userName;
    public String removeUrl;
    /**
     * Indexed by spinner position, so it has to list plates in the spinner's order; a position
     * past its size throws IndexOutOfBoundsException.
     */
    public List<String> plateNumbers = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding against the decor view reaches every view in the window, so the @BindView
        // lookups succeed once the layout is in place.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.vehicle_blacklist);
        tvRightAction.setText("扣费记录");
        data.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                queryBlackCar(plateNumbers.get(position));
            }
        });
        queryBlackCar(Constants.CAR_PLATENUMBER);
        // Set at once so the plate appears before the reply arrives.
        plateNumber.setText(Constants.CAR_PLATENUMBER);
    }

    /**
     * The sure listener receives the control type and the dialog, so the chosen removal mode is
     * fixed when the dialog is built, not when it is confirmed.
     */
    public final void showConfirmDialog(String msg, final int controlType) {
        RxDialogSureCancel xDialog = new RxDialogSureCancel(this, true, null);
        xDialog.setTitle("提示");
        xDialog.setContent(msg);
        xDialog.setSure("确认");
        xDialog.getSureView().setTextColor(getResources().getColor(R.color.blue));
        xDialog.setCancelListener(new CancelListener(xDialog, 0));
        xDialog.setSureListener(new ActionClickListener(this, controlType, xDialog));
        xDialog.show();
    }

    public final void queryBlackCar(String data) {
        // The query carries only the plate number, with no access token.
        HashMap<String, Object> params = MapBuilder.createMap("plateNumber", data);
        XutilsHttp.getInstance().get(BlackListActivity.this, URL.getInstance().VEHICLE_BLACK_BY_PLATENUMBER, params, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                JSONObject json = JSON.parseObject(result);

                // For example, a reply with code 0 and an empty data array still takes the
                // placeholder branch and shows msg.
                if (json.getIntValue("code") == 0 && json.getJSONArray("data") != null
                        && !json.getJSONArray("data").isEmpty()) {
                    List<BlackCar> blackCars = JsonListUtil.parseList(json, "data", BlackCar.class);
                    // Only the first record is shown, even if the array holds several.
                    blackCar = blackCars.get(0);
                    blackId = String.valueOf(blackCar.getBlId());
                    blReason = blackCar.getBlReason();

                    plateNumber.setText(blackCar.getPlateNumber());
                    // Status values other than 0, 1 and 2 set no text, so the label keeps whatever
                    // it showed before.
                    if (blackCar.getBlStatus() == 0) {
                        status.setText("未处理");
                    } else if (blackCar.getBlStatus() == 1) {
                        status.setText("不予处理");
                    } else if (blackCar.getBlStatus() == 2) {
                        status.setText("已处理");
                    }

                    createTIme.setText(blackCar.getCreateTime());
                    updateTime.setText(blackCar.getExecuteTime());

                    handlePerson.setText(blackCar.getExecuteConcat());
                    remark.setText(blackCar.getRemarks());
                    reason.setText(blReason);
                    // Without a phone number, the investigator row shows the placeholder.
                    investigator.setText(
                            !TextUtils.isEmpty(blackCar.getPersonPhone()) ? blackCar.getPersonPhone() : "暂无"
                    );

                    // btnRemoveBlack is always shown on success; btnRemoveBlackYf is shown only
                    // when the user's property is not the string 3.
                    btnRemoveBlack.setVisibility(View.VISIBLE);
                    if(User.getInstance().getProperty().equals("3")) {
                        btnRemoveBlackYf.setVisibility(View.GONE);
                    } else {
                        btnRemoveBlackYf.setVisibility(View.VISIBLE);
                    }
                } else {
                    btnRemoveBlack.setVisibility(View.GONE);
                    btnRemoveBlackYf.setVisibility(View.GONE);
                    // The plate falls back to the global plate even when the failed query was for
                    // a spinner choice.
                    plateNumber.setText(Constants.CAR_PLATENUMBER);
                    status.setText("暂无");
                    createTIme.setText("暂无");
                    updateTime.setText("暂无");
                    remark.setText("暂无");
                    reason.setText("暂无");
                    handlePerson.setText("暂无");
                    investigator.setText("暂无");
                    Toast.makeText(getApplicationContext(), json.getString("msg"), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @OnClick({R.id.action, R.id.btn_remove_black, R.id.btn_yf_remove_black})
    public void onViewClicked(View view) {
        // R.id.action opens the deduction list. The two removal buttons differ only in message and
        // control type: SYYHQ for btnRemoveBlack and NOYHQ for btnRemoveBlackYf.
        switch (view.getId()) {
            case R.id.action:
                //消费明细列表 导航页
                Intent intent = new Intent(this, BlackKouFeiListActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_remove_black:
                showConfirmDialog("确定要消耗优惠券移出禁运吗？", Constants.SYYHQ);
                break;
            case R.id.btn_yf_remove_black:
                showConfirmDialog("是否同意每吨扣5元运费移出禁运？", Constants.NOYHQ);
                break;
        }
    }

}
