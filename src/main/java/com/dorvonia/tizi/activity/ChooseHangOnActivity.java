/*
 * Shows the trailers that GET_SHARED_HANGING_TRAILER_LIST returns for the current vehicle plate
 * and lets the driver pick one. initView sets the title, attaches the adapter over hangOffList,
 * sends the list request and registers an item click handler. Tapping a row opens a confirm
 * dialog. OK reads that row's trailer number and posts it as JSON to GET_SHARED_HANGING with the
 * plate and the driver's name, phone and ID card from User.
 */
package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.BaseViewHolderAdapter;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.bean.HangOffBean;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.URL;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.core.content.ContextCompat;

/**
 * 描述：采购接挂列表选择
 */

public class ChooseHangOnActivity extends BaseActivity {
    /**
     * Item clicks index into this list by adapter position, so its order must match the rows on
     * screen.
     */
    public List<HangOffBean> hangOffList = new ArrayList<>();
    public MultiTypeAdapter adapter;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.rv)
    public RecyclerView rv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_hang_on;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @BindView fields from the decor view; this screen binds no click
        // handlers.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void initView() {
        tvTitle.setText("采购接挂");
        //请求列表数据
        HashMap<String, Object> map = new HashMap<>();

        // Only the vehicle plate is sent as a query parameter.
        map.put("vehicle", Constants.CAR_PLATENUMBER);

        adapter = new MultiTypeAdapter(getApplicationContext(), R.layout.item_tuo_gua, hangOffList, 4);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.setAdapter(adapter);
        // The list response goes to ChooseHangOnCallback, which is given this activity.
        XutilsHttp.getInstance().get(ChooseHangOnActivity.this, URL.getInstance().GET_SHARED_HANGING_TRAILER_LIST, map, new ChooseHangOnCallback(ChooseHangOnActivity.this));
        adapter.setOnItemClickListener(new BaseViewHolderAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {

                //显示 提示框  确定接挂
                final RxDialogSureCancel dialog = new RxDialogSureCancel(ChooseHangOnActivity.this);
                dialog.getTitleView().setVisibility(View.VISIBLE);
                dialog.setTitle("提示");
                dialog.getTitleView().setTextSize(20);
                dialog.getTitleView().setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.font));
                // position is final so the dialog message and the OK handler use the same row
                // index.
                dialog.setContent("你确定选择" + hangOffList.get(position).getTrailerNumber() + "？");

                //取消
                dialog.setCancelListener(new View.OnClickListener() { // 取消按钮被按下的监听事件
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                //确定
                dialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {  // 确定按钮被按下的监听事件
                        dialog.dismiss();
                        //当前选项 接挂
                        String trailerNumber = hangOffList.get(position).getTrailerNumber();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("vehicleNumber", Constants.CAR_PLATENUMBER);
                        map.put("trailerNumber", trailerNumber);
                        map.put("driverName", User.getInstance().getName());
                        map.put("driverPhone", User.getInstance().getPhoneNumber());
                        // Unlike ChooseHangOffActivity's request, this one carries the driver's ID
                        // card and no qrCodeId.
                        map.put("driverIdCard", User.getInstance().getIdCard());
                        // Uses the accessToken field inherited from BaseActivity; the response
                        // goes to ChooseHangOnSuccessCallback.
                        XutilsHttp.getInstance().upLoadJson(ChooseHangOnActivity.this, URL.getInstance().GET_SHARED_HANGING, map, accessToken, new ChooseHangOnSuccessCallback(ChooseHangOnActivity.this));
                    }
                });
                dialog.show();
            }
        });

    }
}
