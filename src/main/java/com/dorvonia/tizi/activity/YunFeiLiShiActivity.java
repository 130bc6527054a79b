/*
 * Lists freight history records for one chosen vehicle plate, or for all of them, and pages
 * through them with pull-to-refresh. initView fills the plate spinner from the intent, wires the
 * adapter and the refresh layout, and loads the first page. A pull-down resets pageNum to 1, while
 * a pull-up raises it only when the last page came back full. loadHistory reads the spinner and
 * the two date fields, clears the lists on page 1, then sends one POST per plate; each reply
 * appends its rows to historyList, which becomes the adapter's data. pageNum, pageList and
 * historyList are shared by the refresh listener, loadHistory and the callbacks, and a failed
 * reply hands its page to restorePage.
 */
package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.YunFeiHistoryAdapter;
import com.dorvonia.tizi.entity.YunFeiHistoryInfo;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.LoadingDialog;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

/**
 * 运费历史主页
 */
public class YunFeiLiShiActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.backImg)
    public ImageView backImg;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.car_num)
    public NiceSpinner carNumSpinner;
    @BindView(R.id.search)
    public TextView search;

    @BindView(R.id.start_date)
    public TextView tvStartDate;
    @BindView(R.id.end_date)
    public TextView tvEndDate;

    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout mSwipeRefreshLayout;
    public YunFeiHistoryAdapter adapter;
    /**
     * 1-based page number sent as pageNo; set to 1 by a refresh, raised by load-more, and lowered
     * again by restorePage.
     */
    public int pageNum = 1;
    /**
     * Read only by onLoadMore as the full-page size; the request body sends pageSize as the text
     * "1000".
     */
    public int pageSize = 1000;
    public List<YunFeiHistoryInfo> historyList = new ArrayList<>();
    /**
     * Rows of the reply handled most recently; with several plates that is whichever reply came
     * last, and its size alone drives the load-more check.
     */
    public List<YunFeiHistoryInfo> pageList = new ArrayList<>();
    /**
     * Plates from the intent extra; the entry "所有车辆", if present, stands for all the others and is
     * stripped before requests are built.
     */
    public final ArrayList<String> carPlateNums = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yun_fei_li_shi;
    }

    @Override
    public void initView() {

        // 设置状态栏为深色
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        tvTitle.setText("运费历史查询");
        backImg.setOnClickListener(new HistoryClickListener(this, 0));
        search.setOnClickListener(new HistoryClickListener(this, 1));

        adapter = new YunFeiHistoryAdapter(this);
        adapter.setOnUploadSupplierListener(new UploadSupplierHandler(this));
        rv.setAdapter(adapter);

        carPlateNums.addAll(getIntent().getStringArrayListExtra("CAR_PLATE_NUM"));
        // With no plates passed, the spinner is left unset and no first load runs.
        if (carPlateNums.size() > 0) {
            carNumSpinner.attachDataSource(carPlateNums);
            loadHistory();
        }

        //实例化刷新控件
        mSwipeRefreshLayout.setBottomView(new LoadingView(this.getApplicationContext()));
        mSwipeRefreshLayout.setEnableRefresh(true);
        mSwipeRefreshLayout.setEnableLoadmore(true);
        mSwipeRefreshLayout.setHeaderView(new ProgressLayout(this.getApplicationContext()));
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Page 1 makes loadHistory clear the old rows, so a refresh replaces the list
                // instead of adding to it.
                pageNum = 1;
                loadHistory();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // 不足以往后显示时，提示加载完毕
                if (pageList.size() < pageSize) {
                    ToastUtil.showShort(YunFeiLiShiActivity.this, getResources().getString(R.string.no_more));
                    finishRefresh(mSwipeRefreshLayout);
                } else {
                    // A full page, such as 1000 rows, suggests more; the next page is requested,
                    // and if that fails restorePage moves pageNum back.
                    pageNum++;
                    LogUtil.d("onLoadMore pageNum:" + pageNum);
                    loadHistory();
                }
            }
        });
    }

    @OnClick({R.id.start_date, R.id.end_date})
    public void onClick(View view) {
        // Both date TextViews reach here through the generated binding; the clicked id decides
        // which picker helper gets its TextView.
        switch (view.getId()) {
            case R.id.start_date:
                pickStartDate(tvStartDate);
                break;
            case R.id.end_date:
                pickEndDate(tvEndDate);
                break;
            default:
                break;
        }

    }

    public final void loadHistory() {

        // Spinner text sets the scope: with plates ["所有车辆","A","B"] and "所有车辆" selected, requests
        // go out for A and B; any other text is sent as a single plate.
        String carPlateNum = carNumSpinner.getText().toString();
        ArrayList<String> list = new ArrayList<>();
        if ("所有车辆".equals(carPlateNum)) {
            list.addAll(carPlateNums);
            list.remove("所有车辆");
        } else {
            list.add(carPlateNum);
        }

        if (pageNum == 1) {
            historyList.clear();
            adapter.clearData();
            pageList.clear();
        }
        // Captured before the requests go out, so each callback knows which page it answered even
        // if pageNum changes before it arrives.
        final int requestPage = pageNum;
        for (String plateNumber : list) {
            LoadingDialog.show(this);
            Map<String, String> map = new HashMap<>();
            map.put("plateNumber", plateNumber);
            map.put("pageNo", pageNum + "");
            map.put("pageSize", "1000");
            TextMapHelper.putTextIntoMap(tvStartDate, map, "startTime");
            map.put("endTime", tvEndDate.getText().toString());
            RequestParams params = new RequestParams(URL.getInstance().FREIGHT_HISTORY);
            if (!map.isEmpty()) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    params.addBodyParameter(entry.getKey(), entry.getValue());
                }
            }

            LogUtil.i("params" + params.toString());
            LoadingDialog.show(this);

            x.http().post(params, new Callback.CommonCallback<String>() {

                @Override
                public void onSuccess(String result) {
                    // Every reply closes the refresh and the dialog, so with several plates the
                    // first reply to arrive ends the loading state.
                    finishRefresh(mSwipeRefreshLayout);
                    LoadingDialog.dismiss();
                    LogUtil.i("YunFeiHistoryInfo onSuccess result:" + result);
                    JSONObject object = JSON.parseObject(result);
                    try {
                        if ("200".equals(object.getString("code"))) {
                            pageList = JSON.parseArray(object.getString("data"), YunFeiHistoryInfo.class);
                            // A null parse result becomes an empty list, so onLoadMore sees size 0
                            // and the next pull-up shows the no-more toast.
                            if (pageList == null) {
                                pageList = new ArrayList<>();
                            }
                            historyList.addAll(pageList);
                            adapter.data = historyList;
                            adapter.notifyDataSetChanged();
                        } else if ("204".equals(object.getString("code"))) {
                            ToastUtil.show(YunFeiLiShiActivity.this.getApplicationContext(), object.getString("msg"));
                        }
                        // Any code but "200", including "204", counts as a failed page and is
                        // rolled back.
                        if (!"200".equals(object.getString("code"))) {
                            restorePage(requestPage);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    LogUtil.i("YunFeiHistoryInfo onError result:" + ex.getMessage());
                    // A transport or server error rolls the page back before closing the UI, so
                    // the next pull-up asks for the same page again.
                    restorePage(requestPage);

                    finishRefresh(mSwipeRefreshLayout);
                    LoadingDialog.dismiss();
                }

                @Override
                public void onCancelled(CancelledException cex) {
                    LoadingDialog.dismiss();
                    //网络请求结束后，关闭刷新
                    finishRefresh(mSwipeRefreshLayout);
                }

                @Override
                public void onFinished() {
                    LoadingDialog.dismiss();
                    //网络请求结束后，关闭刷新
                    finishRefresh(mSwipeRefreshLayout);
                }
            });
        }
    }

    /**
     * A failed load-more sets the page back, so the next pull asks for it again. With several
     * plates only the first failure does so, and a page reset by a refresh is left alone.
     */
    private void restorePage(int failedPage) {
        // Example: a load-more for page 3 fails while pageNum is 3, so pageNum becomes 2; a second
        // plate's failure for page 3 then sees 2 and does nothing, and a refresh that set pageNum
        // to 1 is likewise left unchanged.
        if (failedPage > 1 && pageNum == failedPage) {
            pageNum = failedPage - 1;
        }
    }



    /** The adapter's upload-supplier listener; ActionClickListener reads the screen from it. */
    public static final class UploadSupplierHandler implements YunFeiHistoryAdapter.OnUploadSupplierListener {
        public final YunFeiLiShiActivity activity;

        public UploadSupplierHandler(YunFeiLiShiActivity activity) {
            this.activity = activity;
        }
    }
}
