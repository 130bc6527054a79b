/*
 * Screen for queuing steel appointments. initView fires several independent requests: the cargo
 * list, the booking list, driver authentication, the car business when the intent brought none,
 * and owner info. The booking list is loaded through the pull-to-refresh listener, which is
 * started at once. Each result is handled by a callback given the activity, which shares state
 * through public fields such as cargoList, carBusiness, driverName and driverPhone. The static
 * submitBooking and cancelBooking send the queue and cancel requests using the activity's data.
 */
package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.SteelAppointmentAdapter;
import com.dorvonia.tizi.bean.CarBussinessVo;
import com.dorvonia.tizi.entity.CargoSelectInfo;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.URL;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.compat.ActionListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

/**
 *钢铁预约排队
 */

public class SteelAppointmentActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.steel_appointment_list)
    public RecyclerView steelAppointmentList;

    public LinearLayoutManager layoutManager;

    public SteelAppointmentAdapter appointmentAdapter;

    @BindView(R.id.ll_head)
    public LinearLayout llHead;

    @BindView(R.id.action)
    public TextView titleAction;

    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout mSwipeRefreshLayout;

    /**
     * Comes from the CarBusiness intent extra, or from the DRIVER_BUSINESS response when the extra
     * is missing; stays null until then, and for good if that response code is not 200.
     */
    public CarBussinessVo carBusiness;

    /**
     * Final, so the same list instance is kept for the activity's life; initView empties it before
     * asking for the cargo list again.
     */
    public final List<CargoSelectInfo> cargoList = new ArrayList<>();

    /**
     * Sent by submitBooking; nothing in this class assigns them, so they are null unless set from
     * outside, for example by a callback that holds the activity.
     */
    public String driverName, driverPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds views against the window's decor view once super.onCreate has returned, filling
        // the fields through SteelAppointmentActivity_ViewBinding.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_steel_appointment;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.steel_appointment);
        cargoList.clear();
        // Sent with null params, unlike the later requests, which carry accessToken.
        XutilsHttp.getInstance().get(this, URL.getInstance().GOODS_INFO_NEW, null, new CargoListCallback(this));
        titleAction.setText(R.string.my_appointment);
        titleAction.setOnClickListener(new MultiClickListener(this));
        // May be null here; the DRIVER_BUSINESS request further down fills it in that case.
        carBusiness = (CarBussinessVo) getIntent().getSerializableExtra("CarBusiness");
        appointmentAdapter = new SteelAppointmentAdapter(this);
        appointmentAdapter.setOnAppointmentClickListener(new ActionListener(this));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        steelAppointmentList.setLayoutManager(layoutManager);
        steelAppointmentList.setAdapter(appointmentAdapter);
        mSwipeRefreshLayout.setBottomView(new LoadingView(getApplicationContext()));
        // Load-more is turned off, which is why onLoadMore below is left empty.
        mSwipeRefreshLayout.setEnableLoadmore(false);
        mSwipeRefreshLayout.setHeaderView(new ProgressLayout(getApplicationContext()));
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout twinklingRefreshLayout) {
                // Each pull-down refetches the whole booking list; there is no paging.
                XutilsHttp.getInstance().get(SteelAppointmentActivity.this, URL.getInstance().SALE_BOOKING_LIST, null, new SteelAppointmentCallback(SteelAppointmentActivity.this));
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout twinklingRefreshLayout) {
            }
        });
        // Starts a refresh immediately, so the booking list is requested when the screen opens,
        // without a pull.
        mSwipeRefreshLayout.startRefresh();

        HashMap<String, Object> param = new HashMap<>();
        SharedFileUtil sharedFileUtil = new SharedFileUtil(this);
        // The token defaults to the empty string when none is stored; the same map is reused for
        // DRIVER_BUSINESS below.
        param.put("accessToken", sharedFileUtil.getData("accessToken", ""));
        XutilsHttp.getInstance().get(this, URL.getInstance().DRIVER_AUTH, param, new SteelAppointmentDriverCallback(this));
        // The market passes no CarBusiness; booking and line-up need the car's business, loaded as LineUpActivity does.
        if (carBusiness == null) {
            XutilsHttp.getInstance().get(this, URL.getInstance().DRIVER_BUSINESS, param, new XutilsHttp.WXCallBack() {
                @Override
                public void onResponse(String result) {
                    super.onResponse(result);
                    // Only code 200 assigns carBusiness, parsed from the data string; any other
                    // code leaves it as it was.
                    JSONObject json = JSONObject.parseObject(result);
                    if (json.getIntValue("code") == 200) {
                        carBusiness = JSONObject.parseObject(json.getString("data"), CarBussinessVo.class);
                    }
                }
            });
        }

        HashMap<String, String> ownerParams = new HashMap<>();
        // Uses the application context and a null default for the token, unlike the SharedFileUtil
        // above.
        sharedFileUtil = new SharedFileUtil(CarApplication.context);
        ownerParams.put("accessToken", sharedFileUtil.getData("accessToken", null));
        // Sent as a POST with String values, whereas the driver requests above use GET.
        XutilsHttp.getInstance().post(this, URL.getInstance().OWNER_INFO, ownerParams, new SteelAppointmentInfoCallback(this));
    }

    /**
     * 排队
     *
     * @param bookingId
     */
    public static void submitBooking(SteelAppointmentActivity mActivity, String bookingId, CarBussinessVo carBussinessVo) {
        // bookingId must be a decimal integer string; otherwise Integer.parseInt throws
        // NumberFormatException before anything is sent.
        JSONObject param = new JSONObject();
        param.put("bookingId", Integer.parseInt(bookingId));
        param.put("bookingType", Integer.valueOf(carBussinessVo.getLineUpType()));
        // Weight is the part after the first dash with 吨 removed. For example, loadArea "10-30吨"
        // splits into ["10", "30吨"] and sends "30". Without a dash, no bookingWeight is sent.
        if (carBussinessVo.getLoadArea().split("-").length > 1) {
            param.put("bookingWeight", carBussinessVo.getLoadArea().split("-")[1].replaceAll("吨", ""));
        }
        param.put("driverName", mActivity.driverName);
        param.put("driverPhone", mActivity.driverPhone);
        param.put("vehicleNumber", Constants.CAR_PLATENUMBER);
        param.put("flag", "3");
        // The param object is uploaded as a JSON body, and SaleLineUpCallBack receives the
        // activity to handle the reply.
        XutilsHttp.getInstance().upLoadJson(mActivity, URL.getInstance().SALE_BOOKING, param, new SaleLineUpCallBack(mActivity));
    }

    /**
     * 取消排队
     *
     * @param bookingRecordId
     */
    public static void cancelBooking(SteelAppointmentActivity mActivity, String bookingRecordId) {
        // Blocks the calling thread for 2000 ms before the request; if interrupted, the stack
        // trace is printed and the request still goes out.
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The id travels in the query string. For example, bookingRecordId "42" gives
        // SALE_CANCEL_BOOKING followed by ?bookingRecordId=42. A non-numeric id throws
        // NumberFormatException from Integer.valueOf.
        XutilsHttp.getInstance().post(mActivity, String.format(Locale.getDefault(), "%s?bookingRecordId=%d", URL.getInstance().SALE_CANCEL_BOOKING,
                Integer.valueOf(bookingRecordId)), null, new SteelAppointmentCancelCallback(mActivity));
    }
}
