/*
 * Lists trailers for a customer and lets the driver hook one on, but only once owner details are
 * present. initView posts OWNER_INFO with OwnerInfoCallBack, reads the customer from the intent,
 * sets up the adapter and its click handler, then requests UNIN_LIST for that customer.
 * vehicleOwnerName and vehicleOwnerPhone start null and are never set in this class; while either
 * is empty, a tap only shows a toast. Otherwise a confirm dialog leads to a JSON post to
 * TRAILER_HANGING with customer, plate, trailer, owner and driver details.
 */
package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.BaseViewHolderAdapter;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.bean.GuaDanBean;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.util.LogUtil;

import androidx.core.content.ContextCompat;

/**
 * 描述：销售接挂列表选择
 */

public class ChooseJieGuaActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.rv)
    public RecyclerView rv;

    /**
     * Item clicks index into this list by adapter position.
     */
    public List<GuaDanBean> guaDanList = new ArrayList<>();

    public MultiTypeAdapter adapter;

    /**
     * 车主姓名
     */
    public String vehicleOwnerName;

    /**
     * 车主电话
     */
    public String vehicleOwnerPhone;

    /**
     * Starts as "" rather than null, so an unfilled hint makes the refusal toast end after the
     * newline instead of showing "null".
     */
    public String hintText = "";
    /**
     * 客户
     */
    public String customer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_jie_gua;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void initView() {
        tvTitle.setText("销售接挂");

        //先判断是否能接挂

        HashMap<String, String> map1 = new HashMap<>();
        // The owner-info request is not awaited; until vehicleOwnerName and vehicleOwnerPhone get
        // values, every row tap is refused.
        HttpRequestHelper.putDataAndGet(new SharedFileUtil(CarApplication.context), "accessToken", null, map1, "accessToken")
                .post(this, URL.getInstance().OWNER_INFO, map1, new OwnerInfoCallBack(this));

        // null if the intent lacks the extra; the value is sent in both the list query and the
        // hang-on request.
        customer = getIntent().getStringExtra("customer");

        adapter = new MultiTypeAdapter(getApplicationContext(), R.layout.item_tuo_gua, guaDanList, 3);//销售接挂
        adapter.setOnItemClickListener(new BaseViewHolderAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                //接挂

                if (TextUtils.isEmpty(vehicleOwnerName) || TextUtils.isEmpty(vehicleOwnerPhone)) {
                    // Either owner field being empty blocks the action; for example, a known name
                    // with an empty phone still gets this toast.
                    String hint = "您还不能接挂\n" + hintText;
                    ToastUtil.show(ChooseJieGuaActivity.this, hint);
                    return;
                }

                //显示 提示框  确定接挂
                final RxDialogSureCancel dialog = new RxDialogSureCancel(ChooseJieGuaActivity.this);
                dialog.getTitleView().setVisibility(View.VISIBLE);
                dialog.setTitle("提示");
                dialog.getTitleView().setTextSize(20);
                dialog.getTitleView().setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.font));
                // position is final so the message and the OK handler use the same row index.
                dialog.setContent("你确定选择" + guaDanList.get(position).getTrailerNumber() + "接挂吗？");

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
                        String trailerNumber = guaDanList.get(position).getTrailerNumber();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("customer", customer);
                        map.put("plateNumber", Constants.CAR_PLATENUMBER);
                        map.put("trailerNumber", trailerNumber);
                        map.put("vehicleOwnerName", vehicleOwnerName);
                        map.put("vehicleOwnerPhone", vehicleOwnerPhone);
                        map.put("driverName", User.getInstance().getName());
                        map.put("driverPhone", User.getInstance().getPhoneNumber());
                        map.put("driverIdCard", User.getInstance().getIdCard());

                        // The token is read fresh from the shared-file store under "accessToken",
                        // shadowing the inherited field; it is null if nothing was saved.
                        String accessToken = new SharedFileUtil(CarApplication.context).getData("accessToken", null);
                        LogUtil.i("TRAILER_HANGING req:" + map);
                        XutilsHttp.getInstance().upLoadJson(ChooseJieGuaActivity.this, URL.getInstance().TRAILER_HANGING, map, accessToken, new ChooseJieGuaCallback(ChooseJieGuaActivity.this));

                    }
                });
                dialog.show();
            }
        });
        // The click listener is set before the adapter is attached, so rows can be tapped as soon
        // as they are drawn.
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.setAdapter(adapter);


        //请求列表数据
        HashMap<String, Object> map = new HashMap<>();
        // trailerNumber is sent as an empty string, so only customer carries a value in this
        // query.
        map.put("trailerNumber", "");
        map.put("customer", customer);
        XutilsHttp.getInstance().get(ChooseJieGuaActivity.this, URL.getInstance().UNIN_LIST, map, new JieGuaListCallBack(ChooseJieGuaActivity.this));

    }
}
