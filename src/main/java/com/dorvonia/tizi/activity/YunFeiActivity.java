/*
 * Lists a vehicle's waybills awaiting freight settlement and sends the checked ones to
 * YunfeiQuerenActivity for confirmation. initView sets up the list adapter over yundanList. For
 * the USER login type it requests the car list with YunFeiCarListCallback; for other types it
 * offers only Constants.CAR_PLATENUMBER in the spinner and loads its waybills at once.
 * loadSettleWaybills posts one request per plate and appends each reply to yundanList. Once the
 * user confirms, needRefresh makes every later onResume reload the list for the selected plate.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.YundanDetailAdapter;
import com.dorvonia.tizi.bean.YundanVo;
import com.dorvonia.tizi.entity.Car;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.LoadingDialog;
import com.dorvonia.tizi.view.spinner.NiceSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

import app.compat.MapBuilder;

/**
 * Description:account–waybill
 */
public class YunFeiActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.action)
    public TextView tvAction;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;

    @BindView(R.id.business_data)
    public NiceSpinner businessData;
    @BindView(R.id.search)
    public TextView search;
    @BindView(R.id.sure)
    public TextView sure;
    @BindView(R.id.rv)
    public RecyclerView rv;

    /**
     * Emptied before each car list request.
     */
    public List<Car> cars = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;
    public YundanDetailAdapter adapter;
    /**
     * Handed to the adapter at construction; loadSettleWaybills clears and appends to it, then
     * calls notifyDataSetChanged.
     */
    public List<YundanVo> yundanList = new ArrayList<>();

    /**
     * Set only when the user moves on to confirmation and never reset in this class, so every
     * later resume reloads.
     */
    public boolean needRefresh = false; //是否需要刷新
    /**
     * Plates offered by the spinner; loadSettleWaybills expands an entry "所有车辆" into all other
     * entries.
     */
    public final List<String> carPlateNumbers = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_yun_fei;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarDarkTheme(YunFeiActivity.this, true);

        tvTitle.setText("运费确认");
        tvAction.setText("历史");

        tvAction.setOnClickListener(new MultiClickListener(this));

        adapter = new YundanDetailAdapter(YunFeiActivity.this, R.layout.item_yunfei, yundanList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        if (Constants.LOGIN_TYPE == Constants.USER) {
            cars.clear();
            HashMap params = MapBuilder.createMap("accessToken",
                    new SharedFileUtil(CarApplication.instance).getData("accessToken", null));
            XutilsHttp.getInstance().get(this, URL.getInstance().GET_CAR_LIST, params, new YunFeiCarListCallback(this));
        }
        else {
            carPlateNumbers.add(Constants.CAR_PLATENUMBER);
            businessData.attachDataSource(carPlateNumbers);
            loadSettleWaybills(Constants.CAR_PLATENUMBER);
        }
    }

    /**
     * Clicks on business_data match no case and do nothing here.
     */
    @OnClick({ R.id.business_data, R.id.search, R.id.sure })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                loadSettleWaybills(businessData.getText().toString());
                break;
            case R.id.sure:
                // Collects the revenue numbers of checked rows; the activity moves on only when a
                // plate is shown and at least one row is checked.
                String plateNumber = businessData.getText().toString().toString();
                final List<YundanVo> curList = adapter.data;
                final ArrayList<String> revenueNoList = new ArrayList<>();
                for (YundanVo vo : curList) {
                    if (vo.isChecked()) {
                        revenueNoList.add(vo.getRevenueNo());
                    }
                }
                if (!TextUtils.isEmpty(plateNumber) && !revenueNoList.isEmpty()) {
                    needRefresh = true;
                    Intent intent2 = new Intent(YunFeiActivity.this, YunfeiQuerenActivity.class);
                    intent2.putExtra("plateNum", plateNumber);
                    intent2.putStringArrayListExtra("revenueNoList", revenueNoList);
                    startActivity(intent2);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload happens only after a confirmation trip and with a plate selected.
        String plateNumber = businessData.getText().toString();
        if (!TextUtils.isEmpty(plateNumber) && needRefresh)
            loadSettleWaybills(plateNumber);
    }

    /**
     * 加载待结算运单
     *
     * @param plateNumber 车牌号
     */
    public final void loadSettleWaybills(final String plateNumber) {
        LogUtil.d("YunfeiActivity getData");
        final List<String> plateNumbers = new ArrayList<>();
        // For example, ["所有车辆", "A", "B"] becomes ["A", "B"], so two requests are sent.
        if ("所有车辆".equals(plateNumber)) {
            plateNumbers.addAll(carPlateNumbers);
            plateNumbers.remove("所有车辆");
        }
        else {
            plateNumbers.add(plateNumber);
        }
        // Cleared before sending, so replies from an earlier search do not mix with this one.
        yundanList.clear();
        // A one-element array serves as a counter that the anonymous callbacks can change; it
        // counts only successful replies.
        final int[] settled = {0};
        for (int i=0;i < plateNumbers.size();++i) {
            // A dialog is shown for each request, and each callback path dismisses it.
            LoadingDialog.show(this);
            Map<String, Object> params = new HashMap<>();
            params.put("plateNumber", plateNumbers.get(i));
            RequestParams requestParams = new RequestParams(URL.getInstance().FINDWAITSETTLEACCOUNTVEHICLE);
            if (!params.isEmpty()) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    requestParams.addBodyParameter(entry.getKey(), entry.getValue());
                }
            }
            LogUtil.i(" params" + requestParams.toString());
            final int finalI = i;
            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    LoadingDialog.dismiss();
                    // For two plates that both return empty data, the second success sees finished
                    // == 2 with an empty list and shows the no_settle_waybill toast. If one
                    // request errors, finished never reaches the count, and no toast appears.
                    final int finished = ++settled[0];
                    LogUtil.i("Yunfei onSuccess result:" + result);
                    try {
                        JSONObject jsonObject = JSON.parseObject(result);
                        // Code "200" appends the data array; code "204" shows the server's msg;
                        // other codes are ignored.
                        if ("200".equals(jsonObject.getString("code"))) {
                            yundanList.addAll(JSON.parseArray(jsonObject.getJSONArray("data").toJSONString(), YundanVo.class));
                            adapter.notifyDataSetChanged();
                            if (finished == plateNumbers.size() && yundanList.size() == 0) {
                                LogUtil.d("plateNumbers size:" + plateNumbers.size() + "\tindex:" + finalI + "\t plateNumbers:" + plateNumbers.get(finalI));
                                ToastUtil.show(getApplicationContext(), R.string.no_settle_waybill);
                            }
                        }
                        else if ("204".equals(jsonObject.getString("code"))) {
                            ToastUtil.show(getApplicationContext(), jsonObject.getString("msg"));
                        }
                    }
                    catch (Exception e) {
                        // Any parse failure, such as a "200" reply without a data array, shows a
                        // per-plate toast, but only for a single-plate search.
                        if (!"所有车辆".equals(plateNumber)) {
                            ToastUtil.show(getApplicationContext(), plateNumbers.get(finalI) + "暂无要申请的运费");
                            adapter.notifyDataSetChanged();
                        }
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onCancelled(CancelledException cex) {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onFinished() {
                    LoadingDialog.dismiss();
                }
            });
        }
    }

}
