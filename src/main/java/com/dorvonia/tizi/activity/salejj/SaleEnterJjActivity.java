/*
 * Runs the sales bidding entry screen: a filter bar feeds loadSaleList, which sends the filters
 * AES-encrypted and shows the decrypted page of SaleJingjia records in a pull-to-refresh list. The
 * filter bar holds a product-class radio group, a product picker, a province/city picker and start
 * and end time pickers. The server's countDown seconds drive a CountDownTimer. Split against
 * offerTime and dealBrowserTime, the timer moves the adapter through a waiting, a bidding and a
 * viewing phase, and it closes the page when time runs out. Changing the product class resets and
 * reloads the product names, and a record click passes through checkBid and onRecordClick to the
 * detail screen. The filter strings, page counters and countdown strings are fields shared by the
 * click handlers, the network callbacks and the timer.
 */
package com.dorvonia.tizi.activity.salejj;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.ActionClickListener;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.activity.CancelListener;
import com.dorvonia.tizi.adapter.SaleJingjiaAdapter;
import com.dorvonia.tizi.entity.CargoSelectInfo;
import com.dorvonia.tizi.entity.JsonBean;
import com.dorvonia.tizi.entity.SaleJingjia;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.AESEncryptionUtils;
import com.dorvonia.tizi.util.DateFormatUtils;
import com.dorvonia.tizi.util.GetJsonDataUtil;
import com.dorvonia.tizi.util.OneClickUtil;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.AppDialog;
import com.dorvonia.tizi.view.EmptyView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;

import app.compat.MapBuilder;
import app.compat.PhoneHttpHelper;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import app.picker.PickerConfig;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

/**
 * 销售竞价页面
 */
public class SaleEnterJjActivity extends BaseActivity {

    @BindView(R.id.iv_etime_clear)
    public ImageView ivEndClear;
    @BindView(R.id.iv_stime_clear)
    public ImageView ivStartClear;

    @BindView(R.id.iv_area_clear)
    public ImageView ivAreaClear;

    @BindView(R.id.tv_area)
    public TextView tvArea;
    /**
     * Rows bound to the adapter. On page 1 this becomes the freshly parsed page list itself, and
     * later pages are appended to it.
     */
    public List<SaleJingjia> saleList = new ArrayList<>();

    @BindView(R.id.head)
    public LinearLayout llHead;
    @BindView(R.id.ll_cp_title)
    public LinearLayout llCpTitle;
    @BindView(R.id.ll_ct)
    public LinearLayout llTime;
    @BindView(R.id.get_view)
    public View getView;
    @BindView(R.id.all_view)
    public View allView;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.title_action)
    public TextView titleAction;

    @BindView(R.id.swipeRecyclerView1)
    public RecyclerView saleAppointRcy;
    @BindView(R.id.m_swipe_layout)
    public TwinklingRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.lljj)
    public LinearLayout myJjLayout;

    public SaleJingjiaAdapter adapter;
    public LinearLayoutManager layoutManager;
    public String accessToken;

    @BindView(R.id.ll_get)
    public LinearLayout llget;
    @BindView(R.id.tv_get)
    public TextView tvGet;
    @BindView(R.id.tv_all_jj)
    public TextView tvAllXx;
    @BindView(R.id.rl_empty)
    public EmptyView rlEmpty;
    @BindView(R.id.tv_stime)
    public TextView tvStartTime;
    @BindView(R.id.tv_etime)
    public TextView tvEndTime;


    @BindView(R.id.get_view_blue)
    public View getViewBlue;
    @BindView(R.id.all_view_blue)
    public View allViewBlue;

    @BindView(R.id.rl_area)
    public RelativeLayout rlArea;
    @BindView(R.id.rl_product)
    public RelativeLayout rlProduct;
    @BindView(R.id.iv_product_clear)
    public ImageView ivProductClear;
    @BindView(R.id.tv_product)
    public TextView tvProduct;

    @BindView(R.id.rg_cp)
    public RadioGroup rgCp;
    @BindView(R.id.rb_gc)
    public RadioButton rbGc;
    @BindView(R.id.rb_fcp)
    public RadioButton rbFcp;
    @BindView(R.id.rb_guanche)
    public RadioButton rbGuanChe;

    @BindView(R.id.tv_cj)
    public TextView tvCj;
    @BindView(R.id.tv_ck_name)
    public TextView tvCKName;
    @BindView(R.id.tv_direction)
    public TextView tvDirection;
    @BindView(R.id.tv_car_type)
    public TextView tvCarType;
    @BindView(R.id.ll_jjinfo)
    public LinearLayout lljjxx;

    @BindView(R.id.tv_jt)
    public TextView tvCountDown;
    @BindView(R.id.time_period_desc2)
    public TextView timePeriodDesc;


    /**
     * Filter values sent with every list request. An empty string sends the key with no value, so
     * that filter is not narrowed by this screen.
     */
    public String productName = "", provinceName = "", cityName = "", countyName = "";
    /**
     * Held as "yyyy-MM-dd HH:mm" text. The fixed-width layout lets plain String.compareTo order
     * them the same way as the times they represent.
     */
    public String searchStartTime = "", searchEndTime = "";
    public SaleJingjia saleRecord;
    /**
     * "-1", empty or null means a fresh entry. Any other value pre-fills and locks the filters
     * from saleRecord and loads the list at once in initView.
     */
    public String editFlag = "-1";
    public String startTime = "";
    /**
     * Remaining auction time in whole seconds, as text. It comes from the intent, is replaced by
     * each successful list response and is rewritten on every timer tick.
     */
    public String countDownTime = "";
    /**
     * Length in seconds of the offer (bidding) phase. Together with dealBrowserTime it splits
     * countDownTime into phases; an empty value is treated as "0" on each tick.
     */
    public String offerTime = "0";
    /**
     * Length in seconds of the final viewing phase, which is the last stretch of the countdown.
     */
    public String dealBrowserTime = "0";
    public String auctionBrowserTime = "";
    public CountDownTimer countDownTimer;
    public Dialog msgDialog, productDialog;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Seconds left in the bidding phase, set only while the timer is inside that phase. checkBid
     * reads a value of 0 as "bidding has ended".
     */
    public int bidRemaining = 0;

    /**
     * Province list for the area picker. cityList below is parallel to it, so cityList.get(i)
     * holds the city names of provinceList.get(i).
     */
    public List<JsonBean> provinceList = new ArrayList<>(); // 省级
    public ArrayList<ArrayList<String>> cityList = new ArrayList<>(); // 市级
    public final List<CargoSelectInfo> cargoList = new ArrayList<>(); //货物种类List
    public final List<String> productList = new ArrayList<>(); //产品名称List
    /**
     * Product class chosen in the radio group. It is sent with each list request, used to load
     * product names and checked by onRecordClick to decide whether a warning dialog is shown
     * first.
     */
    public String productClass = "";
    public TimePickerView timePicker;


    @Override
    public int getLayoutId() {
        return R.layout.activity_sale_enter_jj;
    }

    @Override
    public void initView() {

        // Maps the checked radio button to a product class, stores it and reloads the product
        // names for that class. An id outside the three buttons returns early and leaves
        // productClass unchanged.
        rgCp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String productClassId = "钢材";
                switch (checkedId) {
                    case R.id.rb_gc:
                        productClassId = "钢材";
                        break;
                    case R.id.rb_fcp:
                        productClassId = "副产品";
                        break;
                    case R.id.rb_guanche:
                        productClassId = "罐车";
                        break;
                    default:
                        return;
                }
                productClass = productClassId;
                loadProducts(SaleEnterJjActivity.this, productClass);
            }
        });

        // init pick check
        rbGc.setChecked(true);

        tvTitle.setText(R.string.sale_jj_enter);
        SharedFileUtil sharedFileUtil = new SharedFileUtil(this);
        accessToken = sharedFileUtil.getData("accessToken", "");
        // Entry parameters from the launching intent. Every one may be null, and the
        // TextUtils.isEmpty checks below treat null like an empty value.
        saleRecord = (SaleJingjia) getIntent().getSerializableExtra("saleRecord");
        editFlag = getIntent().getStringExtra("editFlag");
        startTime = getIntent().getStringExtra("startTime");
        countDownTime = getIntent().getStringExtra("countDownTime");
        auctionBrowserTime = getIntent().getStringExtra("auctionBrowserTime");
        dealBrowserTime = getIntent().getStringExtra("dealBrowserTime");
        offerTime = getIntent().getStringExtra("offerTime");

        // Starts the timer straight from the intent's countdown value, so the phase display runs
        // before any list response arrives.
        refreshCountDown();

        if (!TextUtils.isEmpty(startTime)) {
            // Drops everything from the last colon on, so a value shaped "yyyy-MM-dd HH:mm:ss"
            // becomes "yyyy-MM-dd HH:mm". This matches the picker format and lets it serve as the
            // default and minimum search start.
            startTime = startTime.substring(0, startTime.lastIndexOf(":"));
            searchStartTime = startTime;
            tvStartTime.setText(startTime);
            ivStartClear.setVisibility(View.VISIBLE);
        }

        String bespeakId = getIntent().getStringExtra("bespeakId");
        String oldId = getIntent().getStringExtra("oldId");
        boolean isEdit = !TextUtils.isEmpty(getIntent().getStringExtra("oldWareHouseName"));
        HashMap<String, Object> paramsXS = new HashMap<>();
        paramsXS.put("typename", "1");
        paramsXS.put("plateNumber", User.getInstance().getPlateNumber());
        // Issues a separate request with typename "1" and the user's plate number. Its result is
        // handled by SaleEnterTimeCallback, not by this method.
        XutilsHttp.getInstance().get(this, URL.getInstance().GTIME_JCFD, paramsXS, new SaleEnterTimeCallback(this));

        // Edit entry: copies the record's non-empty product and area names into the filters. It
        // then disables the product and area controls so they cannot be changed, and loads page 1
        // at once.
        if (!TextUtils.isEmpty(editFlag) && !editFlag.equals("-1")) {

            if (!TextUtils.isEmpty(saleRecord.getProductName())) {
                productName = saleRecord.getProductName();
            }
            if (!TextUtils.isEmpty(saleRecord.getShengName())) {
                provinceName = saleRecord.getShengName();
            }
            if (!TextUtils.isEmpty(saleRecord.getShiName())) {
                cityName = saleRecord.getShiName();
            }
            if (!TextUtils.isEmpty(saleRecord.getXianName())) {
                countyName = saleRecord.getXianName();
            }

            if (!TextUtils.isEmpty(productName)) {
                tvProduct.setText(productName);
                ivAreaClear.setVisibility(View.GONE);
                rlProduct.setClickable(false);
                rlProduct.setEnabled(false);
            } else {
                tvProduct.setText(R.string.choose_product);
            }
            ivProductClear.setVisibility(View.GONE);

            // The three names are joined with no separator; for example a province, a city and an
            // empty county show as the first two names run together.
            String area = provinceName + cityName + countyName;
            if (!TextUtils.isEmpty(area)) {
                tvArea.setText(area);
                ivAreaClear.setVisibility(View.GONE);
                tvArea.setClickable(false);
                tvArea.setEnabled(false);
            } else {
                tvArea.setText(R.string.choose_dir);
            }

            // The second constructor argument selects the adapter's edit-entry mode; a normal
            // entry uses the one-argument constructor below.
            adapter = new SaleJingjiaAdapter(this, 1);

            loadSaleList(pageNum + "", productName, provinceName, cityName, countyName, searchStartTime, searchEndTime);
        } else {
            adapter = new SaleJingjiaAdapter(this);
        }

        // The same listener class serves both row actions; the second argument (0 for appoint, 1
        // for cancel) tells the two instances apart.
        adapter.appointListener = new SaleEnterItemListener(this,0);
        adapter.cancelListener = new SaleEnterItemListener(this,1);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        saleAppointRcy.setLayoutManager(layoutManager);
        saleAppointRcy.setAdapter(adapter);

        // Both pull-down refresh and pull-up load-more are enabled. Each ends in finishRefresh
        // once the list request answers or fails.
        mSwipeRefreshLayout.setBottomView(new LoadingView(getApplicationContext()));
        mSwipeRefreshLayout.setEnableRefresh(true);
        mSwipeRefreshLayout.setEnableLoadmore(true);
        mSwipeRefreshLayout.setHeaderView(new ProgressLayout(getApplicationContext()));
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh fills in a missing start time, then asks for page 1 again with the
                // current filters.
                syncStartTime(SaleEnterJjActivity.this);
                pageNum = 1;
                loadSaleList(pageNum + "", productName, provinceName, cityName, countyName, searchStartTime, searchEndTime);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                syncStartTime(SaleEnterJjActivity.this);
                // A last page that was full (pageSize rows or more) suggests more data. For
                // example, 20 rows on page 2 leads to a request for page 3, while 12 rows ends
                // paging with a "no more" toast and stops the footer animation.
                if (pageData.size() >= pageSize) {
                    pageNum++;
                    LogUtil.d("onLoadMore pageNum:" + pageNum);
                    loadSaleList(pageNum + "", productName, provinceName, cityName, countyName, searchStartTime, searchEndTime);
                } else {
                    ToastUtil.showShort(SaleEnterJjActivity.this, getResources().getString(R.string.no_more));
                    finishRefresh(SaleEnterJjActivity.this);
                }
            }
        });
    }

    /**
     * Leaves the timer alone when no countdown value is known. "0" hides the countdown text. Any
     * other value cancels the running timer before starting a new one, so two timers never write
     * to the same view.
     */
    public final void refreshCountDown() {
        if (!TextUtils.isEmpty(countDownTime)) {
            if (!countDownTime.equals("0")) {
                tvCountDown.setVisibility(View.VISIBLE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                startCountDown(countDownTime);
            } else {
                tvCountDown.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Shows either the empty-state view with the given text or the list, never both at once. The
     * empty case also sets the adapter's actionState to 2.
     */
    public void showEmptyState(boolean isEmpty, String desc) {

        if (isEmpty) {
            adapter.actionState = 2;
            rlEmpty.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            rlEmpty.setNoMessageCenterText(desc);
        } else {
            rlEmpty.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A single handler for the filter bar, the two tabs and the search button, dispatched on the
     * clicked view's id.
     */
    @OnClick({R.id.ll_get, R.id.tv_get, R.id.ll_all_xx, R.id.tv_all_jj,
            R.id.rl_end_time, R.id.rl_start_time, R.id.area, R.id.rl_product,
            R.id.search, R.id.iv_product_clear, R.id.iv_stime_clear, R.id.iv_etime_clear, R.id.iv_area_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The "get" tab hides the list and filters. It then calls checkBid with -1, which
            // opens the lowest-offer detail when the server has one, or toasts that there is none.
            case R.id.ll_get:
                switchTab(false);
                checkBid(-1);
                break;

            case R.id.ll_all_xx:
                switchTab(true);

                break;
            // Search always restarts at page 1. The double-click guard drops rapid repeat taps, so
            // at most one request goes out per quick burst.
            case R.id.search:
                pageNum = 1;
                if (!OneClickUtil.isFastDoubleClick()) {
                    // An empty start time falls back to the entry start time, which is also shown
                    // in the field.
                    if (TextUtils.isEmpty(searchStartTime) && !TextUtils.isEmpty(startTime)) {
                        searchStartTime = startTime;
                        tvStartTime.setText(searchStartTime);
                        ivStartClear.setVisibility(View.VISIBLE);
                    }
                    // Because both strings use "yyyy-MM-dd HH:mm", a string comparison is enough:
                    // an end equal to or before the start aborts the search with a toast.
                    if (!TextUtils.isEmpty(searchEndTime) && !TextUtils.isEmpty(searchStartTime)
                            && (searchEndTime.compareTo(searchStartTime) < 0 || searchEndTime.compareTo(searchStartTime) == 0)) {
                        ToastUtil.show(this, "结束时间不能小于或等于开始时间");
                        return;
                    }
                    loadSaleList(pageNum + "", productName, provinceName, cityName, countyName, searchStartTime, searchEndTime);
                }

                break;
            case R.id.rl_end_time:
                showDatePicker("2");
                break;
            // Clearing the area resets all three names to "", so the next request stops filtering
            // by area.
            case R.id.iv_area_clear:
                provinceName = "";
                countyName = "";
                cityName = "";
                tvArea.setText(this.getResources().getString(R.string.choose_dir));
                ivAreaClear.setVisibility(View.GONE);
                break;
            case R.id.iv_stime_clear:
                searchStartTime = "";
                tvStartTime.setText("");
                tvStartTime.setHint(R.string.start_time_desc);
                ivStartClear.setVisibility(View.GONE);
                break;
            case R.id.iv_etime_clear:
                searchEndTime = "";
                tvEndTime.setText("");
                tvEndTime.setHint(R.string.end_time_desc);
                ivEndClear.setVisibility(View.GONE);
                break;
            case R.id.iv_product_clear:
                productName = "";
                tvProduct.setText(this.getResources().getString(R.string.choose_product));
                ivProductClear.setVisibility(View.GONE);
                break;
            case R.id.rl_start_time:
                showDatePicker("1");
                break;
            // Builds one list-dialog row per product name, using the name as both the id and the
            // label. The name array goes to ProductItemClickListener so a chosen row can be mapped
            // back to its name.
            case R.id.rl_product:
                if (productList.isEmpty() || productList.size() == 0) {
                    ToastUtil.show(this, "暂未获取到产品数据");
                    return;
                }
                LogUtil.d("cpList size:" + productList.size());
                ArrayList<Map<String, String>> stringArrayList = new ArrayList<>();

                for (int i = 0; i < productList.size(); i++) {
                    Map<String, String> productMap = new HashMap<>();
                    String name = productList.get(i).toString();
                    productMap.put("pid", name);
                    productMap.put("text", name);
                    stringArrayList.add((HashMap<String, String>) productMap);
                }

                String[] providerArray = productList.toArray(new String[productList.size()]);

                productDialog = AppDialog.createListDialog(SaleEnterJjActivity.this, stringArrayList, "产品", new ProductItemClickListener(this, providerArray));

                // With more than 8 products the dialog is capped at 60% of the screen height; with
                // 8 or fewer it wraps its content. Width is always 80% of the screen.
                if (productList.size() > 8) {
                    productDialog.getWindow().setLayout((int) (screenWidth * 0.8), (int) (screenHeight * 0.6));
                } else {
                    productDialog.getWindow().setLayout((int) (screenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                productDialog.show();
                break;
            // Reads the bundled province.json and builds the province list plus one city-name list
            // per province. The picker gets null for the third level, so it shows only province
            // and city columns.
            case R.id.area:
                String jsonData = new GetJsonDataUtil().getJson(getApplicationContext(), "province.json");

                ArrayList<JsonBean> jsonBean = new GetJsonDataUtil().parseData(jsonData);
                provinceList = jsonBean;
                for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                    ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                    ArrayList<ArrayList<String>> areaList = new ArrayList<>();//该省的区县列表（第三级，未使用）

                    for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                        String cityName = jsonBean.get(i).getCityList().get(c).getName();
                        cityList.add(cityName);//添加城市
                        ArrayList<String> cityAreaList = new ArrayList<>();//该城市的区县列表
                        for (int k = 0; k < jsonBean.get(i).getCityList().get(c).getArea().size(); k++) {
                            cityAreaList.add(jsonBean.get(i).getCityList().get(c).getArea().get(k).getName());
                        }
                        areaList.add(cityAreaList);
                    }
                    this.cityList.add(cityList);
                }

                AreaPickListener areaPickListener = new AreaPickListener(this);
                // AreaPickListener serves as the label provider and receives the chosen province
                // and city.
                PickerConfig areaConfig = new PickerConfig(1);
                areaConfig.context = this;
                areaConfig.labelProvider = areaPickListener;
                areaConfig.title = "城市选择";
                areaConfig.dividerColor = Color.BLACK;
                areaConfig.textColorOut = Color.BLACK;
                areaConfig.subCalSize = 20;
                areaConfig.cancelText = "取消";
                areaConfig.submitText = "确定";
                final OptionsPickerView optionsPickerView = new OptionsPickerView<>(areaConfig);

                /*添加联动逻辑*/
                optionsPickerView.setPicker(provinceList, this.cityList, null);
                optionsPickerView.show();
                break;
        }
    }

    /**
     * Result of the last page-1 load, cached so switchTab can restore the matching empty state
     * when the list tab is shown again.
     */
    public boolean noData = false;
    public String emptyMessage = "";

    /**
     * true shows the list tab: it highlights its label and underline, shows the filter rows and
     * restores the list or empty view from noData and emptyMessage. false highlights the "get" tab
     * and hides the list and both filter rows.
     */
    public final void switchTab(boolean isXx) {
        if (isXx) {
            tvAllXx.setTextColor(getResources().getColor(R.color.font));
            tvGet.setTextColor(getResources().getColor(R.color.color_text_gray_9));
            allViewBlue.setVisibility(View.VISIBLE);
            allView.setVisibility(View.GONE);
            getViewBlue.setVisibility(View.GONE);
            getView.setVisibility(View.VISIBLE);

            llCpTitle.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.VISIBLE);
            myJjLayout.setVisibility(View.GONE);
            showEmptyState(noData, emptyMessage);
        } else {
            tvGet.setTextColor(getResources().getColor(R.color.font));
            tvAllXx.setTextColor(getResources().getColor(R.color.color_text_gray_9));
            getViewBlue.setVisibility(View.VISIBLE);
            getView.setVisibility(View.GONE);
            allViewBlue.setVisibility(View.GONE);
            allView.setVisibility(View.VISIBLE);

            mSwipeRefreshLayout.setVisibility(View.GONE);
            llCpTitle.setVisibility(View.GONE);
            llTime.setVisibility(View.GONE);

        }
    }

    /**
     * time must be a whole number of seconds, since Long.parseLong throws on anything else. The
     * timer ticks once a second and runs for that many seconds.
     */
    public final void startCountDown(String time) {

        // On each tick, remaining time is compared with offerTime + dealBrowserTime. Above that
        // sum is the waiting phase, down to dealBrowserTime is the bidding phase, and below it is
        // the viewing phase.
        countDownTimer = new CountDownTimer(1000 * Long.parseLong(time), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole days and then whole hours are stripped from the remaining milliseconds,
                // leaving minutes and seconds. For example, 3,725,000 ms becomes 125,000 ms, which
                // is 2 minutes and 5 seconds.
                long temo = millisUntilFinished - millisUntilFinished / (24 * 60 * 60 * 1000) * (24 * 60 * 60 * 1000); // 去掉天

                temo = temo - temo / (60 * 60 * 1000) * (60 * 60 * 1000); // 去掉小时

                long minus = temo / (60 * 1000); // 分

                temo = temo - minus * (60 * 1000);

                long second = temo / 1000; // 秒

                // Less than one second remaining is treated as the end. The list is
                // reset to the idle state (actionState 1, clickMode -1) and the page closes
                // without waiting for onFinish.
                if (millisUntilFinished < 1000) {
                    tvCountDown.setVisibility(View.GONE);
                    adapter.actionState = 1;
                    adapter.clickMode = -1;
                    adapter.notifyDataSetChanged();
                    finish();
                    return;
                }

                // 剩余秒数
                Integer auctionSencod = (int) millisUntilFinished / 1000;
                // Keeps countDownTime in step with the timer, so screens opened from here get the
                // current remaining seconds rather than the starting value.
                countDownTime = String.valueOf(auctionSencod);
                if (TextUtils.isEmpty(offerTime)) {
                    offerTime = "0";
                }
                if (TextUtils.isEmpty(dealBrowserTime)) {
                    dealBrowserTime = "0";
                }
                // Both phase lengths are parsed on every tick; an empty value was replaced with
                // "0" just above.
                int o = Integer.parseInt(offerTime);
                int o2 = Integer.parseInt(dealBrowserTime);

                // Waiting phase. For example, with offerTime 120, dealBrowserTime 60 and 250
                // seconds left, the time until bidding starts is 70 seconds, shown after the
                // R.string.yldjs prefix as "1:10". Rows are set to actionState 1 and clickMode -1.
                if (auctionSencod > o + o2) {
                    // 竞价开始前：剩余时间超过报价与成交浏览时长之和
                    int temp2 = auctionSencod - (o + o2);
                    // The same day and hour stripping as above, done in seconds, so only the
                    // minutes and seconds of the waiting time are shown.
                    long restTemo = temp2 - temp2 / (24 * 60 * 60) * (24 * 60 * 60); // 去掉天

                    restTemo = restTemo - restTemo / (60 * 60) * (60 * 60); // 去掉小时

                    long restMinus = restTemo / 60; // 分

                    // Seconds under 10 get a leading zero in the text below, so 65 seconds shows
                    // as "1:05".
                    long restSecond = restTemo - restMinus * 60;
                    if (restSecond < 10) {
                        tvCountDown.setText(getResources().getString(R.string.yldjs) + restMinus + ":0" + restSecond);
                    } else {
                        tvCountDown.setText(getResources().getString(R.string.yldjs) + restMinus + ":" + restSecond);
                    }
                    adapter.actionState = 1;
                    adapter.clickMode = -1;
                    adapter.notifyDataSetChanged();
                } else {
                    // Bidding phase, inclusive at both ends. With the same numbers and 150 seconds
                    // left, bidRemaining is 90 and the R.string.jjdjs text shows "1:30". Rows
                    // switch to actionState 2; at exactly 60 seconds left bidRemaining reaches 0.
                    if (auctionSencod >= Integer.parseInt(dealBrowserTime) && auctionSencod <= o + Integer.parseInt(dealBrowserTime)) {
                        //竞价逻辑
                        bidRemaining = auctionSencod - Integer.parseInt(dealBrowserTime);
                        long bidTemo = bidRemaining;

                        bidTemo = bidTemo - bidTemo / (24 * 60 * 60) * (24 * 60 * 60); // 去掉天

                        bidTemo = bidTemo - bidTemo / (60 * 60) * (60 * 60); // 去掉小时

                        long bidMinus = bidTemo / 60; // 分

                        long bidSecond = bidTemo - bidMinus * 60;
                        if (bidSecond < 10) {
                            tvCountDown.setText(getResources().getString(R.string.jjdjs) + bidMinus + ":0" + bidSecond);
                        } else {
                            tvCountDown.setText(getResources().getString(R.string.jjdjs) + bidMinus + ":" + bidSecond);
                        }

                        adapter.clickMode = -1;
                        adapter.actionState = 2;
                        adapter.notifyDataSetChanged();
                    } else {
                        // Viewing phase: this branch shows the total remaining minutes and seconds
                        // computed at the top of the tick under the R.string.ckdjs prefix, and
                        // sets clickMode 2. For example, 30 seconds left shows "0:30".
                        if (auctionSencod > 0 && auctionSencod < Integer.parseInt(dealBrowserTime)) {
                            // 竞价结束后的剩余时间，使用总剩余时间的分秒显示
                            if (second < 10) {
                                tvCountDown.setText(getResources().getString(R.string.ckdjs) + minus + ":0" + second);
                            } else {
                                tvCountDown.setText(getResources().getString(R.string.ckdjs) + minus + ":" + second);
                            }
                            adapter.actionState = 1;
                            adapter.clickMode = 2;
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            // Resets the rows to the idle state and hides the countdown text.
            @Override
            public void onFinish() {

                tvCountDown.setVisibility(View.GONE);
                adapter.actionState = 1;
                adapter.clickMode = -1;
                adapter.notifyDataSetChanged();
            }

        };
        countDownTimer.start();

    }

    /**
     * The page to request next (1-based) and the rows of the last page received. onLoadMore
     * compares pageData's size with pageSize to decide whether another page exists.
     */
    public int pageSize = 20;
    public int pageNum = 1;
    public List<SaleJingjia> pageData = new ArrayList<>();

    /**
     * The pageNum parameter is the page as text and hides the field of the same name inside this
     * method and its callback. The field stays the live counter that restorePage compares against.
     */
    public final void loadSaleList(String pageNum, String productName, String provinceName, String cityName, String countyName, String searchStartTime, String searchEndTime) {
        // A true result from either check stops the request before anything is sent.
        if (checkPlateNumber(this)) {
            return;
        }
        if (checkToken(this, accessToken)) {
            return;
        }

        JSONObject paramsJson = new JSONObject();
        paramsJson.put("plateNumber", User.getInstance().getPlateNumber());
        paramsJson.put("property", User.getInstance().getProperty());
        paramsJson.put("pageNumber", pageNum);
        paramsJson.put("productClass", productClass);
        paramsJson.put("productName", productName);
        paramsJson.put("accessToken", accessToken);
        paramsJson.put("shengName", provinceName);
        paramsJson.put("shiName", cityName);
        paramsJson.put("xianName", countyName);
        paramsJson.put("searchStartTime", searchStartTime);
        paramsJson.put("searchEndTime", searchEndTime);

        LogUtil.d("request jjList jm before");
        // The request body is the filter JSON, encrypted with the jj key pair; the response's data
        // field is decrypted further down with the separate list key pair.
        AESEncryptionUtils utils = new AESEncryptionUtils(AESEncryptionUtils.jj_iv, AESEncryptionUtils.jj_key);
        try {
            String params = utils.encrypt(paramsJson.toJSONString());
            LogUtil.d("request jjList jm after:" + params);

            // Each answer and each failure first stops the refresh and load-more animations, so
            // the layout never stays stuck spinning.
            XutilsHttp.getInstance().upLoadJmStr(this, URL.getInstance().SALE_JJ_LIST, params, new XutilsHttp.WXCallBack() {
                @Override
                public void onResponse(String response) {
                    super.onResponse(response);
                    finishRefresh(SaleEnterJjActivity.this);
                    
                    JSONObject responseObject = JSON.parseObject(response);
                    String msg = responseObject.getString("msg");
                    int code = responseObject.getInteger("code");
                    // Code 0 is success. countDown replaces the stored remaining time before the
                    // rows are parsed, and refreshCountDown then restarts the timer from it.
                    if (code == 0) {
                        countDownTime = responseObject.getString("countDown");
                        LogUtil.d("request getSaleJjList  code 0 countDown:" + countDownTime);
                        String bz = responseObject.getString("bz");
                        String data = responseObject.getString("data");
                        try {
                            AESEncryptionUtils utils2 = new AESEncryptionUtils(AESEncryptionUtils.list_iv, AESEncryptionUtils.list_key);

                            String dec = utils2.decrypt(data);

                            LogUtil.d("dec data:" + dec);

                            // Every row is given the screen's auctionBrowserTime, overriding any
                            // value the server sent.
                            pageData = JSON.parseArray(dec, SaleJingjia.class);

                            for (int i = 0; i < pageData.size(); i++) {
                                pageData.get(i).setAuctionBrowserTime(auctionBrowserTime);
                            }
                            refreshCountDown();

                            LogUtil.d("pageNum:" + pageNum + "\t data.size:" + pageData.size());
                            // Page 1 replaces the rows and decides the empty state, using the
                            // server msg when present and a default text otherwise. Later pages
                            // only append and never touch the empty state.
                            if (pageNum.equals("1")) {
                                saleList.clear();
                                if (pageData.size() == 0) {
                                    noData = true;
                                    //暂无数据显示区域
                                    if (!TextUtils.isEmpty(msg)) {
                                        emptyMessage = msg;
                                        showEmptyState(noData, emptyMessage);
                                    } else {
                                        emptyMessage = "暂无数据";
                                        showEmptyState(noData, emptyMessage);
                                    }
                                } else {
                                    //有数据情况
                                    noData = false;
                                    emptyMessage = "";
                                    showEmptyState(noData, emptyMessage);
                                }
                                saleList = pageData;
                            } else {
                                saleList.addAll(pageData);
                            }
                        } catch (Exception e) {
                            LogUtil.d("exception:" + e.toString());
                            e.printStackTrace();
                            ToastUtil.showShort(SaleEnterJjActivity.this, "数据解析失败");
                            // A decryption or parse error on page 1 clears the list and shows the
                            // empty state. On a later page the rows already shown are kept.
                            if (pageNum.equals("1")) {
                                saleList.clear();
                                noData = true;
                                emptyMessage = "暂无数据";
                                showEmptyState(noData, emptyMessage);
                            }
                        }

                        // Re-binds the adapter to saleList after every code-0 answer, because page
                        // 1 assigns a new list object instead of filling the old one.
                        adapter.data = saleList;
                        adapter.notifyDataSetChanged();
                    } else if (code == 600) {
                        restorePage(pageNum);
                        showToast(msg);
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    } else {
                        // Any other code hides the countdown, rolls back a failed load-more and,
                        // on page 1, shows the server message as the empty text.
                        tvCountDown.setVisibility(View.GONE);
                        restorePage(pageNum);

                        //暂无数据显示
                        if (pageNum.equals("1")) {
                            noData = true;
                            emptyMessage = msg;
                            showEmptyState(noData, emptyMessage);
                        }

                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    }


                }

                @Override
                public void onFail(String response) {
                    super.onFail(response);
                    finishRefresh(SaleEnterJjActivity.this);
                    // A transport failure rolls back the page counter and stops the timer, so the
                    // countdown no longer advances.
                    restorePage(pageNum);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
            });
        } catch (Exception e) {
            // Encryption or request setup failed before sending; only the timer is stopped, and
            // the page counter is left as it was.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }


    }

    /**
     * A failed load-more sets the page back, so the next pull asks for it again. failedPage is the
     * text sent; once a refresh has reset the page, it is left alone.
     */
    private void restorePage(String failedPage) {
        // Page 1 is never rolled back. For example, if the request for "3" fails while pageNum is
        // still 3, pageNum drops to 2. If a refresh set pageNum to 1 in the meantime, "3" no
        // longer matches and nothing changes.
        if (!"1".equals(failedPage) && failedPage.equals(pageNum + "")) {
            pageNum--;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks from updating views and finishing the activity after it has been destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Ends both the header and the footer animation, because the caller does not track which
     * gesture started the request. Does nothing when the layout view is not bound.
     */
    public static void finishRefresh(SaleEnterJjActivity context) {
        if (context.mSwipeRefreshLayout != null) {
            context.mSwipeRefreshLayout.finishRefreshing();
            context.mSwipeRefreshLayout.finishLoadmore();
        }
    }

    /**
     * Puts the entry start time into an empty search start field, as the search button does. It
     * then shows a toast when an end time is set that is not after the start.
     */
    public static void syncStartTime(SaleEnterJjActivity context) {
        if (TextUtils.isEmpty(context.searchStartTime) &&
                !TextUtils.isEmpty(context.startTime)) {
            context.searchStartTime = context.startTime;
            context.tvStartTime.setText(context.searchStartTime);
            context.ivStartClear.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(context.searchEndTime) && !TextUtils.isEmpty(context.searchStartTime)) {
            if (context.searchEndTime.compareTo(context.searchStartTime) < 0 || context.searchEndTime.compareTo(context.searchStartTime) == 0) {
                ToastUtil.show(context, "结束时间不能小于或等于开始时间");
                return;
            }
        }
    }

    /**
     * Always clears the chosen product first, so a name from the previous class cannot be sent
     * with the new class. Then it requests the names for productType.
     */
    public static void loadProducts(SaleEnterJjActivity context, String productType) {
        context.productName = "";
        context.tvProduct.setText(context.getResources().getString(R.string.choose_product));
        context.ivProductClear.setVisibility(View.GONE);

        if (context.checkPlateNumber(context)) {
            return;
        }

        // The query carries the product type and the user's plate number; ProductListCallback
        // handles the answer.
        HashMap<String, Object> paramsMap = MapBuilder.createMap("productType", productType);
        paramsMap.put("plateNumber", User.getInstance().getPlateNumber());

        try {
            XutilsHttp.getInstance().get(context, URL.getInstance().SELECT_SALEENTER_CPDL,
                    paramsMap, new ProductListCallback(context));

        } catch (Exception e) {
            ToastUtil.showShort(context, "调用接口报错");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and @OnClick handler of this activity to views in the
        // window's decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * position -1 comes from the "get" tab, and any other value is a row index into saleList. The
     * server answer picks the path: code 200 opens the lowest-offer detail or a prompt, and any
     * other code may lead on to onRecordClick.
     */
    public final void checkBid(int position) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        PhoneHttpHelper.withPhoneNumber(paramsMap, "phoneNumber").get(this, URL.getInstance().SALE_JJ_ZD, paramsMap, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String response) {
                super.onResponse(response);
                JSONObject responseObject = JSON.parseObject(response);
                String msg = responseObject.getString("msg");
                int code = responseObject.getInteger("code");
                if (200 == code) {
                    String data = responseObject.getString("data");

                    // From the tab, the raw data string is handed to the list-detail screen
                    // together with the current countdown and phase lengths.
                    if (position == -1) {
                        SaleJingjiaDetailActivity.startListDetail(SaleEnterJjActivity.this, data, countDownTime, auctionBrowserTime, dealBrowserTime, offerTime);
                    } else {
                        // For a row, a non-cancelable prompt at 80% screen width offers to open
                        // the existing result through DetailCommitListener, or to dismiss it
                        // through SaleEnterCancelListener.
                        msgDialog = AppDialog.createMsgDialog(SaleEnterJjActivity.this, getResources().getString(R.string.remind), getResources().getString(R.string.zd_desc)
                                , getResources().getString(R.string.cancel_set), "立即查看", new DetailCommitListener(SaleEnterJjActivity.this, data), new SaleEnterCancelListener(SaleEnterJjActivity.this));
                        msgDialog.setCancelable(false);
                        msgDialog.setCanceledOnTouchOutside(false);
                        msgDialog.getWindow().setLayout((int) (screenWidth * .8), ViewGroup.LayoutParams.WRAP_CONTENT);
                        msgDialog.show();
                    }
                } else {

                    if (position == -1) {
                        ToastUtil.showShort(SaleEnterJjActivity.this, "当前没有最低报价");
                        return;
                    } else {
                        // bidRemaining stays 0 until the timer has entered the bidding phase, and
                        // it ends at 0 when that phase closes, so row bids are refused with
                        // "ended" outside the bidding phase.
                        if (bidRemaining == 0) {
                            ToastUtil.showShort(SaleEnterJjActivity.this, "竞价已结束");
                            return;
                        }
                        String can_allow_engine = saleList.get(position).getAllowEngineType();


                        if (!TextUtils.isEmpty(can_allow_engine)) {
                            // The row's allowed engine types are matched against the trimmed plate
                            // length. A plate of 8 or more characters needs an allowed type
                            // containing "电", and 7 or fewer needs "油". For example, an
                            // 8-character plate on a row allowing only "油" is refused. An empty
                            // allowed type skips the check.
                            if ((User.getInstance().getPlateNumber().toString().trim().length() >= 8 && !can_allow_engine.contains("电")) ||
                                    (User.getInstance().getPlateNumber().toString().trim().length() <= 7 && !can_allow_engine.contains("油"))) {
                                ToastUtil.show(SaleEnterJjActivity.this, getResources().getString(R.string.car_not_mz));
                                return;
                            }
                        }
                    }
                    // Reached when a row passed the checks above, and also for the tab case with
                    // code 200 only if it fell through, which it does not because of the returns
                    // above.
                    onRecordClick(SaleEnterJjActivity.this, position);
                }
            }
            @Override
            public void onFail(String response) {
                super.onFail(response);

            }
        });
    }

    /**
     * The two listed product classes first show a non-cancelable confirmation. Its sure button,
     * through ActionClickListener, carries the row position on; the cancel button uses
     * CancelListener with code 6. Every other class opens the row's detail screen at once.
     */
    public static void onRecordClick(SaleEnterJjActivity context, int position) {
        if (context.productClass.equals("副产品") || context.productClass.equals("罐车")) {
            RxDialogSureCancel dialogSureCancel = new RxDialogSureCancel(context, true, null);
            dialogSureCancel.setTitle("温馨提示");
            dialogSureCancel.setCancel("取消");

            dialogSureCancel.setCancelListener(new CancelListener(dialogSureCancel, 6));
            dialogSureCancel.setContent("副产品所有货品预约后司机务必、务必联系客户电话确认是否可以收货，否则后果自负。");
            dialogSureCancel.setSure("确认");
            dialogSureCancel.setCanceledOnTouchOutside(false);
            dialogSureCancel.getSureView().setTextColor(context.getResources().getColor(R.color.blue));

            dialogSureCancel.setSureListener(new ActionClickListener(context, dialogSureCancel, position));
            dialogSureCancel.show();
        } else {
            // The detail screen gets the tapped record and the current countdown and phase
            // lengths, so it can keep showing the same phase as this page.
            SaleJingjiaDetailActivity.startDetail(context, context.saleList.get(position), context.countDownTime, context.auctionBrowserTime, context.dealBrowserTime, context.offerTime);
        }
    }

    /**
     * type "1" picks the search start time and "2" the end time. The wheel opens on the time
     * already shown in that field; for the end field it falls back to the start field, and
     * otherwise to now. Text that does not parse as "yyyy-MM-dd HH:mm" also leaves it at now.
     */
    public final void showDatePicker(final String type) {

        Calendar selectedDate = Calendar.getInstance();
        if (type.equals("1")) {
            if (!TextUtils.isEmpty(tvStartTime.getText())) {
                try {
                    selectedDate.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(tvStartTime.getText().toString()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        if (type.equals("2")) {
            if (!TextUtils.isEmpty(tvEndTime.getText())) {
                try {
                    selectedDate.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(tvEndTime.getText().toString()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (!TextUtils.isEmpty(tvStartTime.getText())) {

                try {
                    selectedDate.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(tvStartTime.getText().toString()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        // The selected, start and end calendars are all set to GMT+8, so the bounds and the
        // initial wheel position use the same zone.
        selectedDate.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // 可选范围：当前时间起，至 2069-03-28 12:00
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // Calendar months are zero-based, so the 2 here is the third month. The range runs from
        // the current moment to this fixed upper bound.
        endDate.set(2069, 2, 28, 12, 0, 0);

        OnTimeSelectListener timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Date now = new Date();
                if (type.equals("1")) {
                    searchStartTime = DateFormatUtils.dateToString(date, "yyyy-MM-dd HH:mm");
                    // A start chosen before the entry start time is replaced by the entry start
                    // time with a toast. The end time is stored as chosen and is checked against
                    // the start only when a search or refresh runs.
                    if (!TextUtils.isEmpty(startTime) && searchStartTime.compareTo(startTime) < 0){
                        ToastUtil.show(SaleEnterJjActivity.this, "开始时间不能比" + startTime + "靠前");
                        searchStartTime = startTime;
                        tvStartTime.setText(searchStartTime);
                    } else {
                        tvStartTime.setText(searchStartTime);
                    }
                    ivStartClear.setVisibility(View.VISIBLE);
                } else {
                    searchEndTime = DateFormatUtils.dateToString(date, "yyyy-MM-dd HH:mm");
                    tvEndTime.setText(searchEndTime);
                    ivEndClear.setVisibility(View.VISIBLE);
                }
            }
        };

        // Type 2 configures a date-time wheel: five columns, no cycling, and a tap outside closes
        // it. Selections go to the listener above.
        PickerConfig config = new PickerConfig(2);
        config.context = this;
        config.dataProvider = timeSelectListener;
        // 显示年、月、日、时、分，不显示秒
        config.columnsEnabled = new boolean[]{true, true, true, true, true, false};
        config.cancelText = getString(R.string.cancel);
        config.submitText = getString(R.string.confirm);
        config.selectedDate = selectedDate;
        config.isCyclic = false;
        config.outSideCancelable = true;
        String yearLabel = getString(R.string.year);
        String monthLabel = getString(R.string.month);
        String dayLabel = getString(R.string.day);
        String hourLabel = getString(R.string.hour);
        String minuteLabel = getString(R.string.minute);
        config.yearLabel = yearLabel;
        config.monthLabel = monthLabel;
        config.dayLabel = dayLabel;
        config.label1 = hourLabel;
        config.label2 = minuteLabel;
        config.label3 = "";
        config.isCenterLabel = false;
        config.isDialog = false;
        config.startDate = startDate;
        config.endDate = endDate;

        // A new picker is built on each call and kept in timePicker, replacing the previous one.
        timePicker = new TimePickerView(config);

        if (type.equals("1")) {
            timePicker.setTitleText(getString(R.string.start_time_desc));
        } else {
            timePicker.setTitleText(getString(R.string.end_time_desc));
        }

        timePicker.show();
    }
}
