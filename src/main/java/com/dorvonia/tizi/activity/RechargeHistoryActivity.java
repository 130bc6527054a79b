/*
 * Shows a paged recharge history for a start and end date read from two on-screen labels. initView
 * builds the date picker and wires the back button, the date row and the pull-to-refresh layout.
 * Both the refresh gesture and the load-more gesture go through requestHistory. requestHistory
 * will not query until both labels hold a date. It then sends a GET with the range, the user's
 * phone, a type flag and paging values, and hands the response to RechargeHistoryCallback. The
 * pageNum field carries the current page between load-more calls.
 */
package com.dorvonia.tizi.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.compat.ActionListener;

import butterknife.BindView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.bean.RechargeHistoryInfo;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.DateFormatUtils;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.DateRangePickerView;
import app.compat.MapBuilder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RechargeHistoryActivity extends BaseActivity {
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.date_picker_layout)
    public LinearLayout pickerLayout;
    @BindView(R.id.start_date)
    public TextView startTv;
    @BindView(R.id.end_date)
    public TextView endTv;
    @BindView(R.id.rv_layout)
    public TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.total_balance)
    public TextView balanceTv;

    public DateRangePickerView datePicker;
    public MultiTypeAdapter adapter;
    public List<RechargeHistoryInfo> records = new ArrayList<>();

    /**
     * Last page requested. requestHistory pre-increments it on load-more, and on refresh it sends
     * a literal 1 without changing this field.
     */
    public int pageNum = 1;
    public static final int DEFAULT_TYPE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_history;
    }

    @Override
    public void initView() {
        // Built once here and reused by each showDatePicker call, which only resets its range
        // before showing it.
        datePicker = new DateRangePickerView(this, new ActionListener(this));
        datePicker.setCancelable(true);
        datePicker.setCanShowPreciseTime(false);
        datePicker.setScrollLoop(true);
        datePicker.setCanShowAnim(true);

        back.setOnClickListener(v -> finish());

        pickerLayout.setOnClickListener(v -> showDatePicker());

        // The footer view appears during load-more and the header during pull-to-refresh; both
        // gestures end in requestHistory.
        refreshLayout.setBottomView(new LoadingView(this));
        refreshLayout.setHeaderView(new ProgressLayout(this));
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                requestHistory(RechargeHistoryActivity.this, false);
            }


            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                requestHistory(RechargeHistoryActivity.this, true);
            }
        });
        refreshLayout.setNestedScrollingEnabled(true);
        adapter = new MultiTypeAdapter(this, 11);
        rv.setAdapter(adapter);
    }

    public final void showDatePicker() {
        String startTime = startTv.getText().toString();
        String endTime = endTv.getText().toString();
        // A label that contains 时间 is taken to hold no date yet. Both ends of the picker then
        // default to today's date from the current clock, so a half-filled range opens at today on
        // both sides.
        if (startTime.contains("时间") || endTime.contains("时间")) {
            startTime = DateFormatUtils.long2Str(System.currentTimeMillis(), false);
            endTime = startTime;
        }
        datePicker.setDateRange(startTime, endTime);
        datePicker.show();
    }

    public static void requestHistory(RechargeHistoryActivity activity, final boolean isLoadMore) {
        String startTime = activity.startTv.getText().toString();
        String endTime = activity.endTv.getText().toString();
        // Same no-date test as showDatePicker: the user gets a toast and the picker. Both the
        // refresh and load-more indicators are finished, since whichever gesture led here would
        // otherwise leave its spinner running.
        if (startTime.contains("时间") || endTime.contains("时间")) {
            ToastUtil.show(activity, "请选择时间范围");
            activity.showDatePicker();
            activity.refreshLayout.finishRefreshing();
            activity.refreshLayout.finishLoadmore();
            return;
        }

        // The type flag is 1 when the login type equals Constants.DRIVER, and 0 otherwise.
        int type = Constants.LOGIN_TYPE == Constants.DRIVER ? 1 : 0;
        HashMap map = MapBuilder.createMap("beginTime", startTime, "endTime", endTime);
        map.put("phone", User.getInstance().getPhoneNumber());
        map.put("type", type);

        // Pre-increment: starting from pageNum 1, the first load-more asks for page 2 and stores
        // 2, and the next asks for 3. Refresh always asks for page 1.
        map.put("pageNum", isLoadMore ? ++activity.pageNum : 1);
        map.put("pageSize", 20);
        String url = URL.getInstance().RECHARGE_HISTORY;
        // The callback is given the activity and the isLoadMore flag; the response is handled
        // there, not in this class.
        XutilsHttp.getInstance().get(activity, url, map, new RechargeHistoryCallback(activity, isLoadMore));
    }
}
