/*
 * Lets the driver type a trailer number and either query the trailer list or send a request to
 * GET_SHARED_OUT after confirming in a dialog. onClick handles both buttons. Each path reads and
 * trims the edit text and validates it, then either sends a GET with the vehicle plate and trailer
 * number or opens a confirm dialog whose OK button calls hangOff. hangOff posts a JSON body with
 * the plate, the trailer number, the driver name and phone from User, and the qrCodeId read from
 * the launching intent in initView.
 */
package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.bean.HangOffBean;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.util.LogUtil;

import androidx.core.content.ContextCompat;

/**
 * 描述：采购脱挂列表选择
 */

public class ChooseHangOffActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.search)
    public TextView search;

    public static final int DEFAULT_FLAG = 0;

    /**
     * 挂车号
     */
    public String trailerNumber;

    /**
     * 二维码Id
     */
    public String qrCodeId;

    /**
     * Row data handed to the adapter in initView; this class never adds to it, so whatever fills
     * it has to notify the adapter for the rows to appear.
     */
    public List<HangOffBean> hangOffList = new ArrayList<>();
    public MultiTypeAdapter adapter;

    @BindView(R.id.cgtg_carnum)
    public EditText etCgCar;
    @BindView(R.id.rv)
    public RecyclerView rv;


    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_hang_off;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler from the window's decor view,
        // so those views must already be in that hierarchy when this runs.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void initView() {
        tvTitle.setText("采购脱挂");
        // getStringExtra returns null when the intent has no "qrCodeId" extra, and that null is
        // then put into the hangOff request map.
        qrCodeId = getIntent().getStringExtra("qrCodeId");
        // The adapter draws hangOffList with the item_tuo_gua row layout.
        adapter = new MultiTypeAdapter(getApplicationContext(), R.layout.item_tuo_gua, hangOffList, 4);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.setAdapter(adapter);

    }

    @OnClick({R.id.cgtg_commit, R.id.search})
    @Override
    public void onClick(View v) {

        // Both buttons run the same trim and checks, but the commit path is stricter because it
        // also demands a minimum length.
        switch (v.getId()) {
            case R.id.cgtg_commit:
                //点击提交 执行脱挂
                trailerNumber = etCgCar.getText().toString();
                // Trimming before the empty check means input of only spaces becomes "" and is
                // rejected.
                if (!TextUtils.isEmpty(trailerNumber)) {
                    trailerNumber = trailerNumber.trim();
                }

                // Checks stop at the first failure: empty text, then no trailing 挂, then fewer
                // than five characters; "ABC挂" passes the suffix test but has length 4 and is
                // rejected, while "ABCD挂" is accepted.
                if (TextUtils.isEmpty(trailerNumber)) {
                    ToastUtil.show(this, "脱挂车号不能为空");
                    return;
                } else if (!trailerNumber.endsWith("挂")) {
                    ToastUtil.show(this, "挂车号不合规范");
                    return;
                } else if (trailerNumber.trim().length() < 5) {
                    ToastUtil.show(this, "挂车号不合规范");
                    return;
                }

                // The validated number is frozen in a final local for the dialog listeners; a
                // later search click overwrites the trailerNumber field, but OK still sends the
                // number shown in the dialog text.
                final String temp = trailerNumber;

                //显示 提示框  确定脱挂
                final RxDialogSureCancel cancel = new RxDialogSureCancel(this);
                cancel.getTitleView().setVisibility(View.VISIBLE);
                cancel.setTitle("提示");
                cancel.getTitleView().setTextSize(20);
                cancel.getTitleView().setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.font));
                if (!TextUtils.isEmpty(temp)) {
                    cancel.setContent("你确定选择" + temp + "脱挂吗？");
                }

                //取消
                cancel.setCancelListener(new View.OnClickListener() { // 取消按钮被按下的监听事件
                    @Override
                    public void onClick(View v) {
                        cancel.dismiss();
                    }
                });
                //确定
                cancel.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {  // 确定按钮被按下的监听事件
                        cancel.dismiss();
                        // Dismisses before sending; the cancel button only dismisses and sends
                        // nothing.
                        hangOff(temp);
                    }
                });
                cancel.show();

                break;
            // Search skips the length check, so "挂" on its own is accepted here although commit
            // would reject it.
            case R.id.search:
                //查询列表
                trailerNumber = etCgCar.getText().toString();
                if (!TextUtils.isEmpty(trailerNumber)) {
                    trailerNumber = trailerNumber.trim();
                }
                if (TextUtils.isEmpty(trailerNumber)) {
                    ToastUtil.show(this, "脱挂车号不能为空");
                    return;
                } else if (!trailerNumber.endsWith("挂")) {
                    ToastUtil.show(this, "挂车号不合规范");
                    return;
                }
                // The vehicle plate comes from Constants.CAR_PLATENUMBER, not from user input;
                // only the trailer number is typed.
                HashMap<String, Object> map = new HashMap<>();
                map.put("vehicle", Constants.CAR_PLATENUMBER);
                map.put("trailerNumber", trailerNumber + "");
                // Each search sends a fresh GET whose response goes to TrailerListCallback, which
                // is given this activity.
                XutilsHttp.getInstance().get(ChooseHangOffActivity.this, URL.getInstance().GET_SHARED_OUT_TRAILER_LIST, map, new TrailerListCallback(ChooseHangOffActivity.this));
                break;
            default:
                break;
        }
    }

    /**
     * 执行脱挂
     */
    private void hangOff(String temp) {
        // Every value is a string, and the driver name and phone are read from the User singleton
        // at send time.
        HashMap<String, String> req = new HashMap<>();
        req.put("vehicleNumber", Constants.CAR_PLATENUMBER);
        req.put("trailerNumber", temp);
        req.put("driverName", User.getInstance().getName());
        req.put("driverPhone", User.getInstance().getPhoneNumber());
        req.put("qrCodeId", qrCodeId);
        LogUtil.i("HANG_OFF req:" + req);
        // Sent as JSON to GET_SHARED_OUT with the accessToken field inherited from BaseActivity;
        // the response goes to HangOffCallback.
        XutilsHttp.getInstance().upLoadJson(ChooseHangOffActivity.this, URL.getInstance().GET_SHARED_OUT, req, accessToken, new HangOffCallback(ChooseHangOffActivity.this));
    }
}
