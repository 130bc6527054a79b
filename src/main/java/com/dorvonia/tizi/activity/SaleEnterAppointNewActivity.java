/*
 * Lets the user of the logged-in plate number search bookable factory-entry time slots for sales
 * cargo, then book a slot or change an existing booking. initView reads intent extras to choose
 * new-booking or edit mode, requests products for the checked product-type radio button, and sets
 * up the paged list. Search, pull-to-refresh and load-more all go through requestTimeList, which
 * AES-encrypts the filter, decrypts the reply into appointList and restarts the countdown for the
 * current mode. The pickers, clear buttons and requests share filter state in public string
 * fields, where an empty string means no filter. showConfirmDialog takes a chosen slot and either
 * leads to submitAppoint for a new booking or posts a change request in edit mode.
 */
package com.dorvonia.tizi.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.SaleAppointAdapter;
import com.dorvonia.tizi.entity.CargoSelectInfo;
import com.dorvonia.tizi.entity.JsonBean;
import com.dorvonia.tizi.entity.SaleAppointEnter;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.AESEncryptionUtils;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.DateFormatUtils;
import com.dorvonia.tizi.util.DateTimeHelper;
import com.dorvonia.tizi.util.GetJsonDataUtil;
import com.dorvonia.tizi.util.OneClickUtil;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.util.VersionUtils;
import com.dorvonia.tizi.view.AppDialog;
import com.dorvonia.tizi.view.EmptyView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tamsiree.rxui.view.dialog.RxDialogSure;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import app.compat.ActionListener;
import app.compat.MapBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import app.picker.PickerConfig;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.shiro.crypto.hash.Md5Hash;
import org.xutils.common.util.LogUtil;

/**
 * checkPlateNumber, checkToken, isAccessibilityEnabled, showToast, screenWidth and screenHeight
 * are not declared in this class, so they come from the BaseActivity superclass. Most members are
 * public, and several are static helpers that take the activity as a parameter, so the listener
 * and callback classes it is handed to can read and write this state directly.
 */
public class SaleEnterAppointNewActivity extends BaseActivity {
    public static final int ZERO = 0;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_countDown)
    public TextView tvCountDown;
    @BindView(R.id.rb_gc)
    public RadioButton rbGc;
    @BindView(R.id.rb_guanche)
    public RadioButton rbGuanChe;
    @BindView(R.id.rb_fcp)
    public RadioButton rbFcp;
    @BindView(R.id.rg_cp)
    public RadioGroup rgCp;
    @BindView(R.id.tv_storeRoom)
    public TextView tvStoreRoom;
    @BindView(R.id.iv_warehouse_clear)
    public ImageView ivWareClear;
    @BindView(R.id.rl_empty)
    public EmptyView rlEmpty;
    @BindView(R.id.recycler_refresh)
    public TwinklingRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.sale_appoint_rcy)
    public RecyclerView saleAppointRcy;
    @BindView(R.id.tv_timePeriodDesc)
    public TextView timePeriodDesc;
    @BindView(R.id.llHead)
    public LinearLayout llHead;
    @BindView(R.id.rl_area)
    public RelativeLayout rlArea;
    @BindView(R.id.iv_stime_clear)
    public ImageView ivStartClear;
    @BindView(R.id.tv_stime)
    public TextView tvStartTime;
    @BindView(R.id.tv_etime)
    public TextView tvEndTime;
    @BindView(R.id.iv_etime_clear)
    public ImageView ivEndClear;
    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.iv_area_clear)
    public ImageView ivAreaClear;
    @BindView(R.id.rl_storeroom)
    public RelativeLayout rlStoreRoom;
    @BindView(R.id.tv_newcountDown)
    public TextView tvCountDownDesc;
    /**
     * Booking being changed, read from the saleRecord extra. It is only read in edit mode, where
     * it must be non-null, and its product and region names prefill and lock the matching filters.
     */
    public SaleAppointEnter saleRecord;
    public SaleAppointAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Not assigned anywhere in this class. When it is null or zero, updateEmptyView hides the
     * tolerance hint.
     */
    public Long timePeriod;
    /**
     * Appended after the tolerance sentence in updateEmptyView. The leading semicolon separates
     * the two parts of the hint.
     */
    public String timePeriodNote = ";示例物流将对在示例物流平台结算车辆，需要支付油气20%、电10%/16%。";
    /**
     * Raw strings from the last requestTimeList reply. countDown, couponCountDown and
     * teamCountDown are second counts for normal, coupon and group mode. secondDown is the seconds
     * threshold that onTick compares against.
     */
    public String secondDown = "", countDown = "", couponCountDown = "", teamCountDown = "";
    /**
     * Confirmation dialog that showConfirmDialog builds for a steel booking or a change request.
     * Its cancel and size settings are applied after either branch.
     */
    public Dialog currentDialog;

    /**
     * Repeats the defaults of the field initializers, which run before this body, so the end
     * values are the same either way. cargoList and cpList are final and have no initializer, so
     * they must be assigned here.
     */
    public SaleEnterAppointNewActivity() {
        new ArrayList<>();
        cargoList = new ArrayList<>();
        cpList = new ArrayList<>();
        productName = "";
        // "-1" for editFlag, bespeakId and oldId means not set. An editFlag of "-1" selects
        // new-booking mode in initView and showConfirmDialog.
        editFlag = "-1";
        promoFlag = "-1";
        defaultStartTime = "";
        editMode = "-1";
        bespeakId = "-1";
        warehouseName = "";
        oldId = "-1";
        provinceName = "";
        cityName = "";
        areaName = "";
        startTime = "";
        endTime = "";
        productType = "";
        pageNumber = 1;//默认第1页
        pageSize = 20;
        pageData = new ArrayList<>();
    }

    /**
     * Token read from shared preferences in initView and sent in every request body. It is removed
     * from the copies written to the log.
     */
    public String accessToken6;
    public CountDownTimer countDownTimer;
    /**
     * Rows of every page loaded so far. This is the list the adapter shows, and it is cleared only
     * when page 1 arrives.
     */
    public List<SaleAppointEnter> appointList = new ArrayList<>();
    public List<JsonBean> areaList = new ArrayList<JsonBean>();
    /**
     * City names for each province, in areaList order, used as the area picker's second column.
     */
    public ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    public final List<CargoSelectInfo> cargoList;
    /**
     * Product names offered by the product dialog. The rl_storeroom handler refuses to open the
     * dialog while this list is empty.
     */
    public final List<String> cpList;//产品列表
    public Dialog listDialog;//产品列表弹窗
    public String productName = "";
    public TimePickerView timePicker;
    /**
     * promoFlag is the string form of the yhqFlag int extra: "3" is a coupon booking, "4" a group
     * booking, and anything else normal. It selects the title, which countdown field is used, the
     * submit URL segment and the isTeam flag.
     */
    public String editFlag = "-1", promoFlag = "-1";
    /**
     * Earliest start allowed, taken from the startTime extra with everything from its last colon
     * cut off. A start picked earlier than this is replaced by it, and an empty start falls back
     * to it before any list request.
     */
    public String defaultStartTime = "";
    /**
     * "0" for a new booking and "1" for a change, sent as the alter field of the time-list
     * request.
     */
    public String editMode = "-1";
    /**
     * bespeakId and oldId identify the booking being changed. They come from intent extras and are
     * sent only in the change request.
     */
    public String bespeakId = "-1";
    /**
     * Comes from the oldWareHouseName extra, or empty if that is missing. It is sent as a filter
     * in every time-list request but never shown.
     */
    public String warehouseName = "";
    public String oldId = "-1";
    public String provinceName = "";
    public String cityName = "";
    public String areaName = "";
    /**
     * startTime and endTime use the fixed yyyy-MM-dd HH:mm format. Because every field is
     * zero-padded and fixed width, plain string comparison orders them the same way as the times
     * they represent.
     */
    public String startTime = "";
    public String endTime = "";
    /**
     * Chinese product-class label from the checked radio button. It is sent as productClass only
     * when no specific product is chosen, and showConfirmDialog uses it to decide whether to show
     * the extra warning.
     */
    public String productType = "";
    public int pageNumber = 1;//默认第1页
    /**
     * Never sent to the server. It is only compared with the row count of the latest page to
     * decide whether load-more should ask for the next page.
     */
    public int pageSize = 20;
    /**
     * Rows of the most recent page only, replaced on each successful reply. Load-more reads its
     * size.
     */
    public List<SaleAppointEnter> pageData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sale_appoint_enter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler on the window's decor view. Every
        // view field stays null until this has run.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void initView() {
        // Any change of product type clears the chosen product and requests the product list for
        // the new type through requestProductPage. An unknown id returns before any request is
        // made.
        rgCp.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_gc:
                    productType = "钢材";
                    break;
                case R.id.rb_fcp:
                    productType = "副产品";
                    break;
                case R.id.rb_guanche:
                    productType = "罐车";
                    break;
                default:
                    return;
            }
            // Passes the list's current pageNumber field as the product request's page.
            requestProductPage(SaleEnterAppointNewActivity.this, pageNumber, productType);
        });
        // Checking the steel button fires the listener set just above. The first product request
        // therefore goes out during initView, even in edit mode where the group is later hidden.
        rbGc.setChecked(true);
        // Finds the four-character phrase 仅供参考 in the string resource and spans exactly its
        // length, the +4, so that only this phrase is shown bold and red.
        SpannableString spannableString = new SpannableString(getString(R.string.djs_desc));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD)
                , getString(R.string.djs_desc).indexOf("仅供参考")
                , getString(R.string.djs_desc).indexOf("仅供参考") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan
                , getString(R.string.djs_desc).indexOf("仅供参考")
                , getString(R.string.djs_desc).indexOf("仅供参考") + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvCountDownDesc.setText(spannableString);

        accessToken6 = new SharedFileUtil(this).getData("accessToken", "");
        saleRecord = (SaleAppointEnter) getIntent().getSerializableExtra("saleRecord");
        editFlag = getIntent().getStringExtra("editFlag");
        // getIntExtra defaults to -1, so a missing extra becomes "-1", which selects normal mode.
        promoFlag = getIntent().getIntExtra("yhqFlag", -1) + "";
        LogAppender.appendLog(new StringBuilder("yhqFlag:"), promoFlag);

        if (promoFlag.equals("3")) {//优惠券
            tvTitle.setText(R.string.sale_enter_yhq);
        } else if (promoFlag.equals("4")) {//组团
            tvTitle.setText(R.string.sale_enter_team);
        } else {//普通
            tvTitle.setText(R.string.sale_enter_appoint);
        }
        // The start-time extra is the lower bound for every search. Cutting at the last colon
        // removes the final field, so a value ending in HH:mm:ss becomes HH:mm and matches the
        // picker format.
        defaultStartTime = getIntent().getStringExtra("startTime");
        if (!TextUtils.isEmpty(defaultStartTime)) {
            defaultStartTime = defaultStartTime.substring(0, defaultStartTime.lastIndexOf(":"));
            startTime = defaultStartTime;
            tvStartTime.setText(startTime);
            ivStartClear.setVisibility(View.VISIBLE);
        }
        bespeakId = getIntent().getStringExtra("bespeakId");
        oldId = getIntent().getStringExtra("oldId");
        warehouseName = getIntent().getStringExtra("oldWareHouseName");
        if (TextUtils.isEmpty(warehouseName)) warehouseName = "";
        // Requests time settings for this plate under typename "1". SaleEnterAppointTimeCallBack
        // handles the reply.
        HashMap<String, Object> params = MapBuilder.createMap("typename", "1");
        params.put("plateNumber", User.getInstance().getPlateNumber());
        XutilsHttp.getInstance().get(SaleEnterAppointNewActivity.this, URL.getInstance().GTIME_JCFD, params, new SaleEnterAppointTimeCallBack(SaleEnterAppointNewActivity.this));

        // A missing or "-1" editFlag means a new booking. The product-type group stays visible,
        // and the slot list loads only when the user searches or refreshes.
        if (TextUtils.isEmpty(editFlag) || editFlag.equals("-1")) {
            editMode = "0";
            adapter = new SaleAppointAdapter(this);
        } else {
            // In edit mode the product type cannot be changed. Product and region filters are
            // locked to the existing booking's values when it has them, and page 1 loads right
            // away.
            editMode = "1";
            rgCp.setVisibility(View.GONE);
            //绑定产品,所属地区
            if (!TextUtils.isEmpty(saleRecord.getProductName()))
                productName = saleRecord.getProductName();
            if (!TextUtils.isEmpty(saleRecord.getShengName()))
                provinceName = saleRecord.getShengName();
            if (!TextUtils.isEmpty(saleRecord.getShiName()))
                cityName = saleRecord.getShiName();
            if (!TextUtils.isEmpty(saleRecord.getXianName()))
                areaName = saleRecord.getXianName();
            // A non-empty product name is shown and its row is disabled, so the product dialog
            // cannot be opened in edit mode.
            if (!TextUtils.isEmpty(productName)) {
                tvStoreRoom.setText(productName);
                ivAreaClear.setVisibility(View.GONE);
                rlStoreRoom.setEnabled(false);
                rlStoreRoom.setClickable(false);
            } else {
                tvStoreRoom.setText(R.string.choose_storeroom);
            }
            ivWareClear.setVisibility(View.GONE);
            // Concatenates province, city and county with no separator. If all three are empty,
            // the area prompt is shown and the area stays selectable.
            String areaTxt = provinceName + cityName + areaName;
            if (!TextUtils.isEmpty(areaTxt)) {
                tvArea.setText(areaTxt);
                ivAreaClear.setVisibility(View.GONE);
                tvArea.setEnabled(false);
                tvArea.setClickable(false);
            } else {
                tvArea.setText(R.string.choose_fx);
            }
            adapter = new SaleAppointAdapter(this, 1);
            requestTimeList(pageNumber, productName, provinceName, cityName, areaName, startTime, endTime, editMode);
        }
        // Slot taps are routed to ActionListener, which is given this activity.
        adapter.setOnAppointmentClickListener(new ActionListener(this));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        saleAppointRcy.setLayoutManager(layoutManager);
        saleAppointRcy.setAdapter(adapter);
        // Turns on both pull-to-refresh and load-more, with a progress header and a loading
        // footer.
        mSwipeRefreshLayout.setBottomView(new LoadingView(getApplicationContext()));
        mSwipeRefreshLayout.setEnableRefresh(true);
        mSwipeRefreshLayout.setEnableLoadmore(true);
        mSwipeRefreshLayout.setHeaderView(new ProgressLayout(getApplicationContext()));
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more and refresh first repeat the search checks. An empty start falls back
                // to defaultStartTime, and an end not after the start shows a toast.
                // isTimeRangeInvalid then stops the spinner without sending a request.
                validateTimeRange(SaleEnterAppointNewActivity.this);
                if (isTimeRangeInvalid()) {
                    stopRefreshing(SaleEnterAppointNewActivity.this);
                    return;
                }
                // A full page suggests more data. For example, 20 rows on the last page requests
                // page 2, while 7 rows shows the no-more toast and stops the spinner.
                if (pageData.size() >= pageSize) {//可能还有数据，继续加载
                    pageNumber += 1;
                    requestTimeList(pageNumber, productName, provinceName, cityName, areaName, startTime, endTime, editMode);
                } else {
                    ToastUtil.showShort(SaleEnterAppointNewActivity.this, getResources().getString(R.string.no_more));
                    stopRefreshing(SaleEnterAppointNewActivity.this);
                }
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                validateTimeRange(SaleEnterAppointNewActivity.this);
                if (isTimeRangeInvalid()) {
                    stopRefreshing(SaleEnterAppointNewActivity.this);
                    return;
                }
                // A refresh starts again from page 1, so the reply replaces appointList instead of
                // being appended to it.
                pageNumber = 1;//重置到第1页
                requestTimeList(pageNumber, productName, provinceName, cityName, areaName, startTime, endTime, editMode);
            }
        });
    }

    /**
     * 校验交车起止时间
     */
    public static void validateTimeRange(SaleEnterAppointNewActivity activity) {
        // Only shows the toast, and does not block anything. Callers must also check
        // isTimeRangeInvalid to stop the request, as onRefresh and onLoadMore do.
        if (TextUtils.isEmpty(activity.startTime) && !TextUtils.isEmpty(activity.defaultStartTime)) {
            activity.startTime = activity.defaultStartTime;
            activity.tvStartTime.setText(activity.startTime);
            activity.ivStartClear.setVisibility(View.VISIBLE);
        }
        // String comparison of the same-format times: on the same day an end of 09:30 sorts before
        // a start of 10:00, and an equal end counts as invalid too.
        if (!TextUtils.isEmpty(activity.endTime) && !TextUtils.isEmpty(activity.startTime)) {
            //结束时间如果小于等于开始时间时给出提示
            if (activity.endTime.compareTo(activity.startTime) < 0 || activity.endTime.compareTo(activity.startTime) == 0)
                ToastUtil.show(activity, "结束时间不能小于或等于开始时间");
        }
    }

    /**
     * Same rule as the toast in validateTimeRange, but silent. It returns true only when both
     * bounds are set and the end is not strictly after the start, so an empty bound never blocks a
     * request.
     */
    private boolean isTimeRangeInvalid() {
        return !TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(startTime) && endTime.compareTo(startTime) <= 0;
    }

    @OnClick({R.id.rl_start_time, R.id.rl_end_time, R.id.search, R.id.iv_area_clear, R.id.iv_stime_clear
            , R.id.iv_warehouse_clear, R.id.iv_etime_clear, R.id.area, R.id.rl_storeroom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_storeroom:
                // Products come from the last product request. The dialog opens only once that
                // list is non-empty.
                if (cpList.isEmpty() || cpList.size() == 0) {
                    ToastUtil.show(this, "暂未获取到产品数据");
                } else {
                    LogUtil.d("cpList size:" + cpList.size());
                    List<Map<String, String>> data = new ArrayList<Map<String, String>>();
                    // Each row uses the product name as both its pid and its text. The same names
                    // are also passed as an array to WareItemClickListener.
                    for (int i = 0; i < cpList.size(); i++) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pid", cpList.get(i).toString());
                        map.put("text", cpList.get(i).toString());
                        data.add(map);
                    }
                    String[] storeRooms = cpList.toArray(new String[cpList.size()]);
                    listDialog = AppDialog.createListDialog(SaleEnterAppointNewActivity.this, data, "产品", new WareItemClickListener(this, storeRooms));
                    // With more than 8 products the dialog is fixed at 80% by 60% of the screen,
                    // so the list scrolls. Otherwise it is 80% wide and its height wraps the
                    // content.
                    if (cpList.size() > 8) {//如果列表太长，则显示指定大小
                        listDialog.getWindow().setLayout((int) (screenWidth * 0.8), (int) (screenHeight * 0.6));
                    } else {
                        listDialog.getWindow().setLayout((int) (screenWidth * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT);
                    }
                    listDialog.show();
                }
                break;
            case R.id.area:
                // Reads and parses province.json through GetJsonDataUtil each time the area row is
                // tapped.
                areaList = GetJsonDataUtil.parseData(new GetJsonDataUtil().getJson(getApplicationContext(), "province.json"));
                // Builds the picker's second column as one list of city names per province, in
                // areaList order. The picker receives null for its third column, so only a
                // province and a city are picked.
                for (int i = 0; i < areaList.size(); i++) {
                    ArrayList<String> cityName = new ArrayList<String>();
                    ArrayList<ArrayList<String>> area = new ArrayList<ArrayList<String>>();
                    for (int t = 0; t < areaList.get(i).getCityList().size(); t++) {
                        cityName.add(areaList.get(i).getCityList().get(t).getName());
                        ArrayList aChild = new ArrayList();
                        for (int y = 0; y < areaList.get(i).getCityList().get(t).getArea().size(); y++) {
                            aChild.add(areaList.get(i).getCityList().get(t).getArea().get(y).getName());
                        }
                        area.add(aChild);
                    }
                    cityNames.add(cityName);
                }
                AreaSelectListener areaSelectListener = new AreaSelectListener(this);
                // Configures the area options picker: black text and dividers, a larger cancel
                // text, and AreaSelectListener as its label provider.
                PickerConfig areaConfig = new PickerConfig(1);
                areaConfig.context = this;
                areaConfig.labelProvider = areaSelectListener;
                areaConfig.title = "城市选择";
                areaConfig.dividerColor = Color.BLACK;
                areaConfig.textColorOut = Color.BLACK;
                areaConfig.cancelTextSize = 20;
                areaConfig.cancelText = "取消";
                areaConfig.submitText = "确定";
                OptionsPickerView areaPicker = new OptionsPickerView<>(areaConfig);
                areaPicker.setPicker(areaList, cityNames, null);
                areaPicker.show();
                break;
            case R.id.rl_start_time:
                // "1" and "2" tell showTimePicker whether it edits the start or the end.
                showTimePicker("1");
                break;
            case R.id.rl_end_time:
                showTimePicker("2");
                break;
            case R.id.iv_stime_clear:
                // Each clear button empties its field, which every request treats as no filter,
                // and restores the hint. The list is not reloaded until the next search or
                // refresh.
                startTime = "";
                tvStartTime.setText("");
                tvStartTime.setHint(R.string.start_time_desc);
                ivStartClear.setVisibility(View.GONE);
                break;
            case R.id.iv_etime_clear:
                endTime = "";
                tvEndTime.setText("");
                tvEndTime.setHint(R.string.end_time_desc);
                ivEndClear.setVisibility(View.GONE);
                break;
            case R.id.iv_warehouse_clear:
                // Clearing the product sends the next time-list request with an empty productName,
                // so productClass then falls back to productType.
                productName = "";
                tvStoreRoom.setText(getResources().getString(R.string.choose_product));
                ivWareClear.setVisibility(View.GONE);
                break;
            case R.id.iv_area_clear:
                // Province, county and city are cleared together because the picker sets them as
                // one region.
                provinceName = "";
                areaName = "";
                cityName = "";
                tvArea.setText(getResources().getString(R.string.choose_dir));
                ivAreaClear.setVisibility(View.GONE);
                break;
            case R.id.search:
                // isFastDoubleClick drops rapid repeat taps, so one tap sends one search.
                if (!OneClickUtil.isFastDoubleClick()) {
                    // Same start fallback and range rule as validateTimeRange, but here an invalid
                    // range returns before the request.
                    if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(defaultStartTime)) {
                        startTime = defaultStartTime;
                        tvStartTime.setText(startTime);
                        ivStartClear.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(startTime)) {
                        //结束时间如果小于等于开始时间时给出提示
                        if (endTime.compareTo(startTime) < 0 || endTime.compareTo(startTime) == 0) {
                            ToastUtil.show(this, "结束时间不能小于或等于开始时间");
                            return;
                        }
                    }
                    // A new search restarts at page 1, so its reply replaces the current rows.
                    pageNumber = 1;
                    requestTimeList(pageNumber, productName, provinceName, cityName, areaName, startTime, endTime, editMode);
                }
                break;

        }
    }

    /**
     * 更新空布局
     */
    public void updateEmptyView(boolean isEmpty, String msg) {
        // Empty state: sets adapter.buttonMode to 1, hides the list and the tolerance hint, and
        // shows msg in the empty view.
        if (isEmpty) {
            adapter.buttonMode = 1;
            rlEmpty.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            rlEmpty.setNoMessageCenterText(msg);
            timePeriodDesc.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            // The hint is shown only for a nonzero tolerance. For example, timePeriod 30 formats
            // 30 into the sentence, and timePeriodNote follows it.
            if (timePeriod != null && timePeriod != 0) {
                timePeriodDesc.setVisibility(View.VISIBLE);
                try {
                    timePeriodDesc.setText(String.format("您可以提前或延后%s分钟进厂", timePeriod) + timePeriodNote);
                } catch (Exception e) {
                }
            } else {
                timePeriodDesc.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 关闭刷新的view
     */
    public static void stopRefreshing(SaleEnterAppointNewActivity activity) {
        // Ends both the refresh and the load-more animations. requestTimeList calls this from both
        // its success and failure callbacks.
        if (activity.mSwipeRefreshLayout != null) {
            activity.mSwipeRefreshLayout.finishRefreshing();
            activity.mSwipeRefreshLayout.finishLoadmore();
        }
    }

    /**
     * 请求产品列表
     */
    public static void requestProductPage(SaleEnterAppointNewActivity activity, int pageNumber, String productType) {
        // Clears any chosen product first, because a new product type makes it invalid. This
        // happens even when the plate check then stops the request.
        activity.productName = "";
        activity.tvStoreRoom.setText(activity.getResources().getString(R.string.choose_product));
        activity.ivWareClear.setVisibility(View.GONE);
        // A true result from checkPlateNumber stops the request.
        if (activity.checkPlateNumber(activity)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Sends the list's pageNumber field as the product page, together with the type label and
        // the plate.
        params.put("pageNumber", String.valueOf(pageNumber));
        params.put("productType", productType);
        params.put("plateNumber", User.getInstance().getPlateNumber());
        try {
            // The reply goes to SaleGoodsListCallBack. An exception while setting up the call
            // shows a short error toast.
            XutilsHttp.getInstance().get(activity, URL.getInstance().SELECT_SALEENTER_CPDL, params, new SaleGoodsListCallBack(activity));
        } catch (Exception e) {
            ToastUtil.showShort(activity, "调用接口报错");
        }
    }

    /**
     * 展示时间选择器
     */
    public final void showTimePicker(final String timeType) {
        // Sets the wheel's starting value. The start picker uses the current start text. The end
        // picker uses the end text, or the start text if the end is empty, or else now. Text that
        // fails to parse leaves the current time.
        Calendar selectedDate = Calendar.getInstance();
        if (timeType.equals("1") && !TextUtils.isEmpty(tvStartTime.getText())) {
            try {
                selectedDate.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(tvStartTime.getText().toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        if (timeType.equals("2")) {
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
        // All three calendars use a fixed UTC+8 zone instead of the device zone.
        selectedDate.setTimeZone(TimeZone.getTimeZone("GMT+8"));

        //起止日期
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        endDate.set(2069, 2, 28, 12, 0, 0);
        //时间选择后回调
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Date curDate = new Date(System.currentTimeMillis());//当前系统时间
                if (timeType.equals("1")) {
                    // A start earlier than defaultStartTime is replaced by it, with a toast naming
                    // the limit. String comparison is valid because both values use yyyy-MM-dd
                    // HH:mm.
                    startTime = DateFormatUtils.dateToString(date, "yyyy-MM-dd HH:mm");
                    if (!TextUtils.isEmpty(defaultStartTime) && startTime.compareTo(defaultStartTime) < 0) {
                        ToastUtil.show(SaleEnterAppointNewActivity.this, "开始时间不能比" + defaultStartTime + "靠前");
                        startTime = defaultStartTime;
                        tvStartTime.setText(startTime);
                    } else {

                        tvStartTime.setText(startTime);
                    }
                    ivStartClear.setVisibility(View.VISIBLE);
                } else {
                    // The end is stored without any check against the start. That check happens on
                    // search, refresh and load-more.
                    endTime = DateFormatUtils.dateToString(date, "yyyy-MM-dd HH:mm");
                    tvEndTime.setText(endTime);
                    ivEndClear.setVisibility(View.VISIBLE);
                }
            }
        };

        PickerConfig pickerConfig = new PickerConfig(2);
        pickerConfig.context = this;
        pickerConfig.dataProvider = listener;
        // Shows the year, month, day, hour and minute wheels and hides seconds, which matches the
        // minute-precision format stored above.
        pickerConfig.columnsEnabled = new boolean[]{true, true, true, true, true, false};
        pickerConfig.cancelText = getString(R.string.cancel);
        pickerConfig.submitText = getString(R.string.confirm);
        pickerConfig.selectedDate = selectedDate;
        pickerConfig.isCenterLabel = false;
        pickerConfig.isLinkage = true;

        String yearLabel = getString(R.string.year);
        String monthLabel = getString(R.string.month);
        String dayLabel = getString(R.string.day);
        String hourLabel = getString(R.string.hour);
        String minuteLabel = getString(R.string.minute);
        // The seconds label is empty because the seconds wheel is hidden.
        String secondLabel = "";

        pickerConfig.yearLabel = yearLabel;
        pickerConfig.monthLabel = monthLabel;
        pickerConfig.dayLabel = dayLabel;
        pickerConfig.label1 = hourLabel;
        pickerConfig.label2 = minuteLabel;
        pickerConfig.label3 = secondLabel;

        pickerConfig.isTimeCycle = false;
        pickerConfig.isCyclic = false;
        pickerConfig.startDate = startDate;
        pickerConfig.endDate = endDate;

        // Builds a new picker on every call. Its title says whether the start or the end is being
        // set.
        timePicker = new TimePickerView(pickerConfig);
        if (timeType.equals("1")) {
            timePicker.setTitleText(getString(R.string.start_time_desc));
        } else {
            timePicker.setTitleText(getString(R.string.end_time_desc));
        }
        timePicker.show();
    }

    /**
     * 提交确认弹窗
     */
    public final void showConfirmDialog(final SaleAppointEnter appointment) {
        // New-booking mode, where editFlag is missing or "-1".
        if (TextUtils.isEmpty(editFlag) || editFlag.equals("-1")) {
            // By-product and tank-truck bookings first get a warning telling the driver to phone
            // the customer. The slot goes to DialogConfirmClickListener, and the method returns
            // before the generic dialog is built.
            if (productType.equals("副产品") || productType.equals("罐车")) {
                RxDialogSureCancel dialogSureCancel = new RxDialogSureCancel(this, true, null);
                dialogSureCancel.setTitle("温馨提示");
                dialogSureCancel.setCancel("取消");//设置取消键,不设置则不显示
                dialogSureCancel.setCancelListener(new CancelListener(dialogSureCancel, 3));
                dialogSureCancel.setContent("副产品所有货品预约后司机务必、务必联系客户电话确认是否可以收货，否则后果自负。");
                dialogSureCancel.setSure("确认");
                dialogSureCancel.setCanceledOnTouchOutside(false);
                dialogSureCancel.getSureView().setTextColor(getResources().getColor(R.color.blue));
                dialogSureCancel.setSureListener(new DialogConfirmClickListener(this, dialogSureCancel, appointment));
                dialogSureCancel.show();
                return;
            }
            // Other product types get AppDialog's confirm dialog, whose commit button calls
            // submitAppoint with this slot.
            currentDialog = AppDialog.createCapImgAlertDialog(SaleEnterAppointNewActivity.this,
                    R.string.remind, R.string.commit_appoint,
                    new AppDialog.OnClickListener() {
                        @Override
                        public void onCommitClickListener(View v) {
                            submitAppoint(SaleEnterAppointNewActivity.this, appointment);
                        }
                    });

        } else {
            // Edit mode: the commit button checks the plate again, then posts the old and new slot
            // ids with the slot and user details to ALERT_SALEENTER. Unlike submitAppoint, this
            // body is sent as plain JSON and not encrypted.
            currentDialog = AppDialog.createAlertDialog(SaleEnterAppointNewActivity.this,
                    R.string.remind, R.string.change_desc,
                    new AppDialog.OnClickListener() {
                        @Override
                        public void onCommitClickListener(View v) {
                            //开始请求接口
                            if (checkPlateNumber(SaleEnterAppointNewActivity.this)) {
                                return;
                            }
                            JSONObject object = new JSONObject();
                            object.put("bespeakId", bespeakId);
                            object.put("oldId", oldId);
                            object.put("newId", appointment.getId());
                            object.put("shengName", appointment.getShengName());
                            object.put("shiName", appointment.getShiName());
                            object.put("xianName", appointment.getXianName());
                            object.put("productName", appointment.getProductName());
                            object.put("warehouseName", appointment.getWarehouseName());
                            object.put("bespeakDate", appointment.getBespeakDate());
                            object.put("startTime", appointment.getStartTime());
                            object.put("endTime", appointment.getEndTime());
                            object.put("plateNumber", User.getInstance().getPlateNumber());
                            object.put("displistno", appointment.getDisplistno());
                            object.put("htNumber", appointment.getHtNumber());
                            object.put("accessToken", accessToken6);
                            object.put("alterPhone", User.getInstance().getPhoneNumber());
                            object.put("bespeakName", User.getInstance().getName());
                            object.put("bespeakIdCard", User.getInstance().getIdCard());
                            object.put("orderItem", appointment.getOrderItem());
                            object.put("singleLoad", appointment.getSingleLoad());
                            // Sends "true" or "false" for whether accessibility is enabled on the
                            // device. accessibilityServiceOpen carries the result of
                            // isAccessibilityEnabled.
                            object.put("accessibilityOpen", "" + ((AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE)).isEnabled());
                            object.put("accessibilityServiceOpen", "" + isAccessibilityEnabled());
                            object.put("fz", "" + VersionUtils.getFzName(SaleEnterAppointNewActivity.this));
                            object.put("vehicleClassSecond", User.getInstance().getVehicleClassSecond());
                            object.put("requestCarType", appointment.getRequestCarType());
                            XutilsHttp.getInstance().upLoadJson(SaleEnterAppointNewActivity.this, URL.getInstance().ALERT_SALEENTER, object, new SaleEnterCallBack(SaleEnterAppointNewActivity.this));
                        }
                    });
        }
        // Applies to the two dialogs built above. They can be closed only by their buttons and are
        // 80% of the screen wide.
        currentDialog.setCancelable(false);
        currentDialog.setCanceledOnTouchOutside(false);
        currentDialog.getWindow().setLayout((int) (screenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        currentDialog.show();
    }

    /**
     * 提交销售预约，时间戳加密后附在请求中
     */
    public static void submitAppoint(SaleEnterAppointNewActivity activity, SaleAppointEnter appointment) {
        // Stops without a request if either the plate check or the token check returns true.
        if (activity.checkPlateNumber(activity) || activity.checkToken(activity, activity.accessToken6)) {
            return;
        }
        JSONObject object = new JSONObject();
        object.put("vehicleClassSecond", User.getInstance().getVehicleClassSecond());
        object.put("id", appointment.getId());
        object.put("shengName", appointment.getShengName());
        object.put("shiName", appointment.getShiName());
        object.put("xianName", appointment.getXianName());
        object.put("basePrice", appointment.getBasePrice());
        object.put("productName", appointment.getProductName());
        object.put("warehouseName", appointment.getWarehouseName());
        object.put("bespeakDate", appointment.getBespeakDate());
        object.put("startTime", appointment.getStartTime());
        object.put("endTime", appointment.getEndTime());
        object.put("plateNumber", User.getInstance().getPlateNumber());
        object.put("displistno", appointment.getDisplistno());
        object.put("htNumber", appointment.getHtNumber());
        // requestCX takes the same getRequestCarType value that the change request sends as
        // requestCarType.
        object.put("requestCX", appointment.getRequestCarType());
        object.put("accessToken", activity.accessToken6);
        object.put("bespeakPerson", User.getInstance().getPhoneNumber());
        object.put("bespeakName", User.getInstance().getName());
        object.put("bespeakIdCard", User.getInstance().getIdCard());
        object.put("ip", Constants.getLocalHostExactAddress());
        object.put("property", User.getInstance().getProperty());
        object.put("orderItem", appointment.getOrderItem());
        object.put("singleLoad", appointment.getSingleLoad());
        object.put("accessibilityOpen", "" + ((AccessibilityManager) activity.getSystemService(ACCESSIBILITY_SERVICE)).isEnabled());
        object.put("accessibilityServiceOpen", "" + activity.isAccessibilityEnabled());
        object.put("fz", Build.VERSION.RELEASE + "_" + VersionUtils.getFzName(activity));
        // One 14-digit yyyyMMddHHmmss timestamp feeds key1, key2 and the dynamic URL, so all three
        // are built from the same instant.
        String time = DateTimeHelper.formatToString(new Date(), "yyyyMMddHHmmss");
        LogUtil.d("jm time:" + time);
        String plateNumber = User.getInstance().getPlateNumber();
        // One cipher, built from salebeask_iv and key, encrypts both the timestamp and the whole
        // body below.
        AESEncryptionUtils aesUtil = new AESEncryptionUtils(AESEncryptionUtils.salebeask_iv, AESEncryptionUtils.key);
        try {
            // key2 is the MD5 hex of plate, key and timestamp joined together, and key1 is the
            // encrypted timestamp. Both are put only after both steps succeed, so an exception
            // leaves both fields out.
            String md5 = new Md5Hash(plateNumber + AESEncryptionUtils.key + time).toHex().toString();
            String jmTime = aesUtil.encrypt(time);
            object.put("key1", jmTime);
            object.put("key2", md5);
            LogUtil.d("jm:" + jmTime + "\t md5:" + md5);
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
        // Path segment built from the timestamp, plate and token. It is appended to the submit
        // URL.
        String dynamicUrl = AESEncryptionUtils.checkDynamicUrl(time, User.getInstance().getPlateNumber(), activity.accessToken6);
        LogUtil.d("url:" + dynamicUrl);
        try {
            // The whole body, including key1 and key2, is encrypted and sent as one string.
            String jm = aesUtil.encrypt(object.toJSONString());
            //日志中不输出accessToken
            JSONObject logObject = new JSONObject(new HashMap<>(object));
            logObject.remove("accessToken");
            LogUtil.d("data:" + logObject.toJSONString());
            String requestUrl;
            // The URL segment after SALEENTER_V2 is 1 for coupon, 2 for group and 0 otherwise,
            // followed by the dynamic segment.
            if (activity.promoFlag.equals("3")) {//优惠券
                requestUrl = URL.getInstance().SALEENTER_V2 + "/1/" + dynamicUrl;
            } else if (activity.promoFlag.equals("4")) {//组团
                requestUrl = URL.getInstance().SALEENTER_V2 + "/2/" + dynamicUrl;
            } else {
                requestUrl = URL.getInstance().SALEENTER_V2 + "/0/" + dynamicUrl;
            }
            LogUtil.d("requestUrl:" + requestUrl);
            // Sends the encrypted string. SaleEnterSubmitCallBack handles the reply.
            XutilsHttp.getInstance().upLoadJmStr(activity, requestUrl, jm, new SaleEnterSubmitCallBack(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示只有确认键的提示弹窗
     */
    public static void showSureDialog(SaleEnterAppointNewActivity activity, String content) {
        // A notice with a single confirm button that cannot be dismissed by tapping outside.
        // ActionClickListener2 receives both the activity and the dialog.
        RxDialogSure dialogSure = new RxDialogSure(activity, false, null);
        dialogSure.setTitle("温馨提示");
        dialogSure.setContent(content);
        dialogSure.setSure("确认");
        dialogSure.setCanceledOnTouchOutside(false);
        dialogSure.getSureView().setTextColor(activity.getResources().getColor(R.color.blue));
        dialogSure.setSureListener(new ActionClickListener2(activity, dialogSure));
        dialogSure.show();
    }


    /**
     * 开始倒计时
     */
    public final void startCountDown(String countDown, final String mSecondDown) {
        // countDown is in seconds, so "90" runs 90000 ms and ticks once a second. A non-numeric
        // string throws NumberFormatException here, before any timer starts.
        long countMillis = Long.parseLong(countDown) * 1000;
        countDownTimer = new CountDownTimer(countMillis, 1000) {
            @Override
            public void onFinish() {//计时完毕时触发
                // Only coupon mode disables booking when time runs out, by setting buttonMode 1
                // with a toast. Every mode hides both countdown texts.
                if (promoFlag.equals("3")) {//优惠券
                    ToastUtil.show(SaleEnterAppointNewActivity.this, "当前产品优惠券预约结束");
                    adapter.buttonMode = 1;
                    adapter.notifyDataSetChanged();
                }
                tvCountDown.setVisibility(View.GONE);
                tvCountDownDesc.setVisibility(View.GONE);
            }

            @Override
            public void onTick(long millisUntilFinished) {//计时过程显示
                long hours, minutes, second, reset;
                // Drops whole days, then splits the remainder into hours, minutes and seconds. For
                // example, 3723000 ms gives 1 h 2 min 3 s, and 90000000 ms, which is 25 h, shows
                // as 1 h because the day is removed.
                reset = millisUntilFinished - (millisUntilFinished / (24 * 60 * 60 * 1000)) * (24 * 60 * 60 * 1000);
                hours = reset / (1000 * 60 * 60);
                reset = reset - hours * (1000 * 60 * 60);
                minutes = reset / (1000 * 60);
                reset = reset - minutes * (1000 * 60);
                second = reset / 1000;
                // Leading zero units are left out: hours appear only when nonzero, then minutes.
                // At 0:00:00 the text is not rewritten.
                if (promoFlag.equals("3")) {
                    if (hours != 0) {
                        tvCountDown.setText(getResources().getString(R.string.yhqdjs) + hours + "小时" + minutes + "分钟" + second + getResources().getString(R.string.jgck));
                    } else if (hours == 0 && minutes != 0) {
                        tvCountDown.setText(getResources().getString(R.string.yhqdjs) + minutes + "分钟" + second + getResources().getString(R.string.jgck));
                    } else if (hours == 0 && minutes == 0 && second != 0) {
                        tvCountDown.setText(getResources().getString(R.string.yhqdjs) + second + getResources().getString(R.string.jgck));
                    }

                    // Coupon mode sets buttonMode 2 while any time remains and 1 at zero, and
                    // refreshes the list on every tick.
                    if (hours == 0 && minutes == 0 && second == 0) {
                        adapter.buttonMode = 1;
                        adapter.notifyDataSetChanged();
                    } else if (hours > 0 || minutes > 0 || second > 0) {
                        adapter.buttonMode = 2;
                        adapter.notifyDataSetChanged();
                    }
                } else if (promoFlag.equals("4")) {//组团中
                    if (hours != 0) {
                        tvCountDown.setText(getResources().getString(R.string.djs) + hours + "小时" + minutes + "分钟" + second + getResources().getString(R.string.jgck));
                    } else if (hours == 0 && minutes != 0) {
                        tvCountDown.setText(getResources().getString(R.string.djs) + minutes + "分钟" + second + getResources().getString(R.string.jgck));
                    } else if (hours == 0 && minutes == 0 && second != 0) {
                        tvCountDown.setText(getResources().getString(R.string.djs) + second + getResources().getString(R.string.jgck));
                    }

                    // With mSecondDown "10": 0:00:10 sets buttonMode 2, 0:05:30 sets 1 because
                    // only the seconds part is compared, and 0:05:05 leaves the last value
                    // unchanged.
                    if (hours == 0 && minutes == 0 && String.valueOf(second).equals(mSecondDown)) {
                        adapter.buttonMode = 2;
                        adapter.notifyDataSetChanged();
                    } else {
                        if (!TextUtils.isEmpty(mSecondDown)) {
                            if (second > Long.parseLong(mSecondDown)) {
                                adapter.buttonMode = 1;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    if (hours != 0) {
                        tvCountDown.setText(getResources().getString(R.string.djs) + hours + "小时" + minutes + "分钟" + second + getResources().getString(R.string.jgck));
                    } else if (hours == 0 && minutes != 0) {
                        tvCountDown.setText(getResources().getString(R.string.djs) + minutes + "分钟" + second + getResources().getString(R.string.jgck));
                    } else if (hours == 0 && minutes == 0 && second != 0) {
                        tvCountDown.setText(getResources().getString(R.string.djs) + second + getResources().getString(R.string.jgck));
                    }

                    // Normal mode uses the same buttonMode rule as group mode; only the label
                    // resource before the time differs from the coupon text.
                    if (hours == 0 && minutes == 0 && String.valueOf(second).equals(mSecondDown)) {
                        adapter.buttonMode = 2;
                        adapter.notifyDataSetChanged();
                    } else {
                        if (!TextUtils.isEmpty(mSecondDown)) {
                            if (second > Long.parseLong(mSecondDown)) {
                                adapter.buttonMode = 1;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }.start();
    }


    @Override
    public void onDestroy() {
        // Stops the timer before the activity goes away, so no further ticks update its views.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * 重新启动倒计时
     */
    public final void restartCountDown(String countDown, final String mSecondDown) {
        // Cancels any running timer first, so only one timer updates the texts and buttonMode at a
        // time.
        if (countDownTimer == null) {
            LogUtil.d("CountDownTimerUtils == null");
        } else {
            LogUtil.d("mCountDownTimerUtils.cancel");
            // 取消当前的计时器
            countDownTimer.cancel();
        }
        startCountDown(countDown, mSecondDown);
    }

    /**
     * Used when no countdown applies outside coupon mode. It sets buttonMode 2, stops the timer
     * and hides both texts.
     */
    public final void hideCountDown() {
        LogUtil.d("noCountTime");
        adapter.buttonMode = 2;
        adapter.notifyDataSetChanged();
        if (countDownTimer != null) countDownTimer.cancel();
        tvCountDown.setVisibility(View.GONE);
        tvCountDownDesc.setVisibility(View.GONE);
    }

    /**
     * Coupon counterpart of hideCountDown. It sets buttonMode 1 instead of 2.
     */
    public static void hideCountDownYhq(SaleEnterAppointNewActivity activity) {
        LogUtil.d("noYhqCountTime");
        activity.adapter.buttonMode = 1;
        activity.adapter.notifyDataSetChanged();
        if (activity.countDownTimer != null) activity.countDownTimer.cancel();
        activity.tvCountDown.setVisibility(View.GONE);
        activity.tvCountDownDesc.setVisibility(View.GONE);
    }

    /**
     * 查询销售预约信息
     */
    public final void loadSaleEnterInfo() {
        // Looks up the current booking for Constants.CAR_PLATENUMBER. The activity is finished
        // before the request, and a successful reply opens SaleEnterAppointInfoActivity with the
        // decrypted record.
        if (checkPlateNumber(this))
            return;
        finish();
        HashMap<String, Object> params = new HashMap<>();
        params.put("plateNumber", Constants.CAR_PLATENUMBER);
        XutilsHttp.getInstance().get(SaleEnterAppointNewActivity.this, URL.getInstance().SELECT_SALEENTER_INFO, params, new XutilsHttp.WXCallBack() {
            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }

            @Override
            public void onResponse(String result) {
                LogUtil.i("PurchaseLineList onSuccess result:" + result);
                if (TextUtils.isEmpty(result)) {
                    ToastUtil.showShort(SaleEnterAppointNewActivity.this, "获取销售预约信息失败，请稍后再试");
                } else {
                    Integer code = JSON.parseObject(result).getInteger("code");
                    String msg = JSON.parseObject(result).getString("msg");
                    String bz = JSON.parseObject(result).getString("bz");
                    String memo1 = JSON.parseObject(result).getString("memo1");
                    // Code 0 is success. data is decrypted with list_iv and list_key, and any
                    // exception while decrypting or parsing is caught without a message.
                    if (code == 0) {
                        String data = JSON.parseObject(result).getString("data");
                        AESEncryptionUtils aesUtil = new AESEncryptionUtils(AESEncryptionUtils.list_iv, AESEncryptionUtils.list_key);
                        try {
                            String data_ = aesUtil.decrypt(data);
                            // Long payloads are logged in 4000-character slices. For example, 9000
                            // characters logs 0 to 4000, 4000 to 8000 and 8000 to 9000.
                            if (data_.length() > 4000) {
                                int i = 0;
                                while (i < data_.length()) {
                                    if (i + 4000 < data_.length())
                                        LogUtil.d("saleEnterInfo data:" + data_.substring(i, i + 4000));
                                    else
                                        LogUtil.d("saleEnterInfo data:" + data_.substring(i, data_.length()));
                                    i += 4000;
                                }
                            } else {
                                LogUtil.i("saleEnterInfo data:" + data_);
                            }
                            SaleAppointEnter saleAppointEnter = JSON.parseObject(data_, SaleAppointEnter.class);
                            // bz and memo1 are top-level reply fields copied onto the parsed
                            // record before it is passed on.
                            saleAppointEnter.setBz(bz);
                            saleAppointEnter.setMemo1(memo1);
                            SaleEnterAppointInfoActivity.start5(SaleEnterAppointNewActivity.this, saleAppointEnter);
                        } catch (Exception e) {

                        }
                    }
                }
            }
        });
    }

    /**
     * 查询可预约的进厂时间列表
     */
    public final void requestTimeList(int pageNumber, String productName, String provinceName, String cityName, String areaName, String startTime, String endTime, String editMode) {
        // The parameters hide the fields of the same names, while productType, warehouseName and
        // promoFlag are read from the fields.
        if (checkPlateNumber(this))
            return;
        JSONObject object = new JSONObject();
        object.put("pageNumber", String.valueOf(pageNumber));
        object.put("vehicleClassSecond", User.getInstance().getVehicleClassSecond());
        object.put("plateNumber", User.getInstance().getPlateNumber());
        object.put("property", User.getInstance().getProperty());
        // productClass carries the type only when no product is chosen. For example, type 钢材 with
        // no product sends productClass 钢材, while a chosen product sends an empty productClass
        // plus the name.
        object.put("productClass", TextUtils.isEmpty(productName) ? productType : "");
        object.put("productName", productName);
        object.put("warehouseName", warehouseName);
        object.put("accessToken", accessToken6);
        object.put("shengName", provinceName);
        object.put("shiName", cityName);
        object.put("xianName", areaName);
        object.put("searchStartTime", startTime);
        object.put("searchEndTime", endTime);
        object.put("alter", editMode);//是否从修改表单页进入0否1是
        // isTeam is "1" only in group mode.
        object.put("isTeam", promoFlag.equals("4") ? "1" : "0");//是否组团
        try {
            // The request is encrypted with the salebeask_list key pair, while the reply data is
            // decrypted with the list key pair.
            AESEncryptionUtils aesUtil = new AESEncryptionUtils(AESEncryptionUtils.salebeask_list_iv, AESEncryptionUtils.salebeask_list_key);
            String jm = aesUtil.encrypt(object.toJSONString());
            //日志中不输出accessToken
            JSONObject logObject = new JSONObject(new HashMap<>(object));
            logObject.remove("accessToken");
            LogUtil.d("data:" + logObject.toJSONString() + "\njm:" + jm);
            XutilsHttp.getInstance().upLoadJmStr(this, URL.getInstance().SELECT_SALEENTER_TIME, jm, new XutilsHttp.WXCallBack() {
                @Override
                public void onResponse(String result) {
                    // Stops the spinner before parsing, so an exception while parsing still leaves
                    // it stopped.
                    stopRefreshing(SaleEnterAppointNewActivity.this);
                    if (!TextUtils.isEmpty(result)) {
                        String msg = JSON.parseObject(result).getString("msg");
                        int code = JSON.parseObject(result).getInteger("code");
                        // The countdown fields are read before the code check, so they update on
                        // error replies too, and the error branch uses them.
                        countDown = JSON.parseObject(result).getString("countDown");
                        couponCountDown = JSON.parseObject(result).getString("couponCountDown");
                        teamCountDown = JSON.parseObject(result).getString("teamCountDown");
                        secondDown = JSON.parseObject(result).getString("second");
                        if (code == 0) {
                            String bz = JSON.parseObject(result).getString("bz");
                            String data = JSON.parseObject(result).getString("data");
                            AESEncryptionUtils aesUtil = new AESEncryptionUtils(AESEncryptionUtils.list_iv, AESEncryptionUtils.list_key);
                            try {
                                String data_ = aesUtil.decrypt(data);
                                LogUtil.d("saleEnter countDown:" + countDown + "\t mSecondDown:" + secondDown +
                                        "\t bz:" + bz + "\t teamCountDown:" + teamCountDown
                                        + "\tcouponCountDown:" + couponCountDown + "\ndata:" + data_);
                                // pageData becomes this page's rows, each tagged with the shared
                                // bz. Page 1 replaces appointList and later pages append to it. If
                                // decrypting or parsing throws, appointList keeps its earlier rows
                                // and the adapter below still refreshes.
                                pageData.clear();
                                pageData = JSON.parseArray(data_, SaleAppointEnter.class);
                                for (int i = 0; i < pageData.size(); i++) {
                                    pageData.get(i).setBz(bz);
                                }
                                LogUtil.d("pageNum:" + pageNumber + "\t data.size:" + pageData.size());
                                if (pageNumber == 1) {//首页
                                    appointList.clear();
                                }
                                appointList.addAll(pageData);
                            } catch (Exception e) {
                                LogUtil.d("exception:" + e.toString());
                                e.printStackTrace();
                            }
                            adapter.data = appointList;
                            ListSizeLogger.logListSize(appointList, new StringBuilder("saleAppointEnters size:"));
                            adapter.notifyDataSetChanged();
                            // Any code-0 reply shows the list, even when it decoded to no rows.
                            updateEmptyView(false, "");
                            if (promoFlag.equals("3")) {//优惠券
                                // Coupon mode first stops any running timer. An empty, "0" or
                                // nonpositive couponCountDown ends coupon booking with a toast.
                                // Otherwise the texts are shown and the timer restarts with
                                // secondDown.
                                hideCountDownYhq(SaleEnterAppointNewActivity.this);
                                if (TextUtils.isEmpty(couponCountDown) || couponCountDown.equals("0") || Integer.parseInt(couponCountDown) <= 0) {
                                    LogUtil.d("yhq TextUtils.isEmpty(couponCountDown)");
                                    ToastUtil.show(SaleEnterAppointNewActivity.this, "当前产品优惠券预约结束");
                                    hideCountDownYhq(SaleEnterAppointNewActivity.this);
                                    return;
                                } else {
                                    LogUtil.d("yhq !couponCountDown.equals(\"0\")");
                                    tvCountDown.setVisibility(View.VISIBLE);
                                    tvCountDownDesc.setVisibility(View.VISIBLE);
                                    restartCountDown(couponCountDown, secondDown);
                                }
                            } else if (promoFlag.equals("4")) {//组团中
                                // teamCountDown is parsed as a double, so "12.5" counts as time
                                // left while "0" or an empty value hides the countdown.
                                // startCountDown then parses it with Long.parseLong.
                                if (TextUtils.isEmpty(teamCountDown) || teamCountDown.equals("0")
                                        || !(Double.parseDouble(teamCountDown) > 0)) {
                                    hideCountDown();
                                } else {
                                    tvCountDown.setVisibility(View.VISIBLE);
                                    tvCountDownDesc.setVisibility(View.VISIBLE);
                                    restartCountDown(teamCountDown, secondDown);
                                }
                            } else {
                                // Normal mode needs both countDown and secondDown to be set. A
                                // countDown of "0" hides the countdown, and any other value
                                // restarts it.
                                if (TextUtils.isEmpty(countDown) || TextUtils.isEmpty(secondDown)) {
                                    hideCountDown();
                                } else {//开启倒计时
                                    LogAppender.appendLog(new StringBuilder("countDownTime:").append(countDown).append("\t mSecondDown:"), secondDown);
                                    if (countDown.equals("0")) {
                                        LogUtil.d("countDownTime.equals(\"0\")");
                                        hideCountDown();
                                    } else {
                                        LogUtil.d("!!!!!countDownTime!!!=0");
                                        tvCountDown.setVisibility(View.VISIBLE);
                                        tvCountDownDesc.setVisibility(View.VISIBLE);
                                        restartCountDown(countDown, secondDown);
                                    }
                                }
                            }
                        } else if (code == 600) {
                            // Code 600 only shows msg. The list, the countdown and the empty view
                            // are left as they were.
                            showToast(msg);
                        } else {
                            // For other error codes, coupon mode hides the countdown, while the
                            // other modes still run it from the reply values when both are set and
                            // countDown is not "0". The empty view then shows the server msg.
                            if (promoFlag.equals("3")) {//优惠券
                                hideCountDown();
                            } else if (!TextUtils.isEmpty(countDown) && !TextUtils.isEmpty(secondDown)) {
                                if (!countDown.equals("0")) {
                                    tvCountDown.setVisibility(View.VISIBLE);
                                    tvCountDownDesc.setVisibility(View.VISIBLE);
                                    restartCountDown(countDown, secondDown);
                                } else {
                                    tvCountDown.setVisibility(View.GONE);
                                    tvCountDownDesc.setVisibility(View.GONE);
                                }
                            }
                            updateEmptyView(true, msg);
                        }
                    } else {
                        ToastUtil.showShort(SaleEnterAppointNewActivity.this, "获取销售预约进厂时间列表失败，请稍后再试");
                    }
                }

                @Override
                public void onFail(String msg) {
                    super.onFail(msg);
                    // A failed call still stops the spinner so the list can be pulled again.
                    stopRefreshing(SaleEnterAppointNewActivity.this);
                }
            });
        } catch (Exception e) {
            // Catches failures while encrypting or sending the request, and shows a short error
            // toast.
            ToastUtil.showShort(SaleEnterAppointNewActivity.this, "调用接口报错");
        }
    }
}
