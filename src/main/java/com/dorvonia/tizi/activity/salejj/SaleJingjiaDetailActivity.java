/*
 * Shows the offers on one sale, lets the user submit a lower offer, and keeps the list current
 * from both an HTTP fetch and pushed MQTT messages. initView reads the launch intent, picks the
 * record and its id, loads the offer list and starts a countdown. On each tick the countdown
 * compares the remaining seconds with the dealBrowserTime and offerTime windows to decide whether
 * the bid controls are visible. The HTTP response replaces offerList and each decrypted MQTT
 * message extends it. refreshOfferList then sorts the list ascending by offer price, so the first
 * entry sets currentPrice, the exclusive upper bound for the next bid. After connecting, the
 * activity subscribes to a topic built from saleId; onDestroy unsubscribes, disconnects and
 * cancels the timer.
 */
package com.dorvonia.tizi.activity.salejj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.activity.CancelListener;
import com.dorvonia.tizi.activity.DialogConfirmClickListener;
import com.dorvonia.tizi.activity.EditTextEmptyCheck;
import com.dorvonia.tizi.activity.LogAppender;
import com.dorvonia.tizi.adapter.SaleJingjiaDetailAdapter;
import com.dorvonia.tizi.entity.SaleJingjia;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.AESEncryptionUtils;
import com.dorvonia.tizi.util.DateTimeHelper;
import com.dorvonia.tizi.util.OneClickUtil;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.util.jjmsg.MqttReciver;
import com.dorvonia.tizi.view.EmptyView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.xutils.common.util.LogUtil;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

/**
 * 竞价详情
 */
public class SaleJingjiaDetailActivity extends BaseActivity implements MqttCallbackExtended, IMqttActionListener {

    @BindView(R.id.title_action)
    public TextView titleAction;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_c_k_name)
    public TextView tvCKName;
    @BindView(R.id.tv_product)
    public TextView tvProduct;
    @BindView(R.id.tv_car_type)
    public TextView tvCarType;
    @BindView(R.id.tv_direction)
    public TextView tvDirection;
    @BindView(R.id.saleJj_rcy)
    public RecyclerView saleJjRcy;
    @BindView(R.id.refresh_layout)
    public TwinklingRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_empty)
    public EmptyView rlEmpty;
    @BindView(R.id.tv_time_jc)
    public TextView tvTimeJc;
    @BindView(R.id.tv_jj_money_j)
    public TextView tvJJMoneyJ;
    @BindView(R.id.edt_jjmoney)
    public EditText edtJjmoney;
    @BindView(R.id.btn_jj)
    public Button btnJj;
    @BindView(R.id.tv_current_prices)
    public TextView tvCurrentPrices;
    @BindView(R.id.tv_jj_rs_num)
    public TextView tvJJRsNum;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.tv_base_prices)
    public TextView tvBasePrices;
    /**
     * Row toggled together with the bid button and the countdown; it is hidden outside the offer
     * window and in review mode.
     */
    @BindView(R.id.ll_cj)
    public LinearLayout llCj;
    @BindView(R.id.tv_count_down)
    public TextView tvCountDown;
    @BindView(R.id.tv_jj_end)
    public TextView tvJjEnd;
    @BindView(R.id.tv_count_down_desc)
    public TextView tvCountDownDesc;
    //适配器
    public SaleJingjiaDetailAdapter adapter ;
    public LinearLayoutManager layoutManager;
    /**
     * Scratch list for one incoming MQTT offer; it is cleared on every message.
     */
    public List<SaleJingjia> newOffers = new ArrayList<>();
    /**
     * Offers shown in the list. Each fetch replaces it, MQTT messages add to it, and
     * refreshOfferList keeps it sorted ascending by offer price.
     */
    public List<SaleJingjia> offerList = new ArrayList<>();
    public SaleJingjia saleRecord;
    public String saleRecordListData;
    public String accessToken9;
    /**
     * Id used for fetches and the MQTT topic. It is the record's id, or its amountId when launched
     * with list data, and it stays null if that value is empty.
     */
    public String saleId;
    public String requestCarType;
    public String provinceName;
    public String cityName;
    public String countyName;
    public boolean lookRecord;
    public MqttReciver mqttReciver;
    public String topicPrefix="saleAuction/";
    /**
     * Empty until a connection completes; onDestroy unsubscribes only when it has been set.
     */
    public String topic="";
    public CountDownTimer countDownTimer;
    /**
     * Lowest offer as a whole number, never below 1 once updateCurrentPrice has run; a new bid
     * must be strictly lower than this.
     */
    public int currentPrice;
    public Dialog dialog;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Opens the screen for a single record, which initView reads back with getSerializableExtra.
     * countDownTime, dealBrowserTime and offerTime travel as strings and are parsed as whole
     * seconds by startCountDown. Neither this launcher nor startListDetail sets the lookRecord
     * extra, so both open the bidding mode of initView.
     */
    public static void startDetail(Activity activity, SaleJingjia saleRecord, String countDownTime,
                                   String auctionBrowserTime, String dealBrowserTime, String offerTime) {
        Intent intent = new Intent(activity, SaleJingjiaDetailActivity.class);
        intent.putExtra("saleRecord", saleRecord);
        intent.putExtra("countDownTime", countDownTime);
        intent.putExtra("auctionBrowserTime", auctionBrowserTime);
        intent.putExtra("dealBrowserTime", dealBrowserTime);
        intent.putExtra("offerTime", offerTime);
        activity.startActivity(intent);
    }
    /**
     * Same as startDetail, but passes the offers as a JSON array string. initView then takes the
     * first element as the record and its amountId as the sale id.
     */
    public static void startListDetail(Activity activity, String saleRecorListData, String countDownTime,
                                       String auctionBrowserTime, String dealBrowserTime, String offerTime) {
        Intent intent = new Intent(activity, SaleJingjiaDetailActivity.class);
        intent.putExtra("saleRecordListData", saleRecorListData);
        intent.putExtra("countDownTime", countDownTime);
        intent.putExtra("auctionBrowserTime", auctionBrowserTime);
        intent.putExtra("dealBrowserTime", dealBrowserTime);
        intent.putExtra("offerTime", offerTime);
        activity.startActivity(intent);
    }

    /**
     * Last amount taken from the input when the bid button opened the confirm dialog.
     */
    public String offerMoney = "";
    /**
     * Seconds left, rewritten on every countdown tick.
     */
    public String countDownTime = "";
    public String auctionBrowserTime = "";
    /**
     * Window lengths in seconds, read from the intent; startCountDown parses them again on every
     * tick, so they must hold integer strings.
     */
    public String dealBrowserTime = "";
    public String offerTime = "";
    /**
     * Runs a one-second CountDownTimer over countDownTime seconds. On each tick it shows the bid
     * controls only inside the offer window, which runs from dealBrowserTime up to dealBrowserTime
     * + offerTime seconds left; before and after that window the controls are hidden. A
     * non-numeric countDownTime throws NumberFormatException at the first line.
     */
    public final void startCountDown(String countDownTime) {
        Long max = Long.parseLong(countDownTime);
        countDownTimer = new CountDownTimer(max * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                String millisUntilFinishedStr = String.valueOf(millisUntilFinished);
                // Splits the remaining milliseconds into days, hours, minutes and seconds only to
                // detect the last partial second; for example, 999 ms gives all four as zero.
                long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                long millisecond2 = millisUntilFinished - day*(24 * 60 * 60 * 1000);
                long hour = millisecond2 / (60 * 60 * 1000);
                long millisecond3 = millisecond2 - hour*(60 * 60 * 1000 );
                long minute = millisecond3 / 60000;
                long millisecond4 = millisecond3 - minute*60000;
                long second = millisecond4 / 1000;
                //倒计时结束
                if (day == 0 && hour == 0 && minute == 0 && second == 0) {
                    // Reached when under one second remains. Cancelling here means onFinish will
                    // not run, so this branch hides the controls itself.
                    countDownTimer.cancel();

                    llCj.setVisibility(View.GONE);
                    tvCountDownDesc.setVisibility(View.GONE);
                    tvCountDown.setVisibility(View.GONE);
                    btnJj.setVisibility(View.GONE);
                } else {
                    // Whole seconds left, truncated. It is written back to the countDownTime field
                    // so the activity keeps the latest remaining time.
                    Integer downTime = Integer.parseInt(millisUntilFinishedStr) / 1000;
                    //计算竞价分钟数，秒数
                    int allTime = downTime;
                    SaleJingjiaDetailActivity.this.countDownTime=String.valueOf(downTime);
                    int tempjjDownTime = allTime - Integer.parseInt(offerTime);
                    // Worked example with dealBrowserTime = 60 and offerTime = 120. At 200 s left
                    // this test fails and the controls stay hidden. At 150 s both tests pass and
                    // the window branch runs. At 30 s the first test passes but the inner one
                    // fails, so the else-if hides the controls.
                    if (allTime <= Integer.parseInt(dealBrowserTime)+Integer.parseInt(offerTime)) {
                        if (allTime >= Integer.parseInt(dealBrowserTime) && downTime<=Integer.parseInt(dealBrowserTime)+Integer.parseInt(offerTime)) {
                            // Seconds left for offering, counted down to the point where
                            // dealBrowserTime begins; here 150 − 60 = 90, shown as 1:30. Only
                            // minutes and zero-padded seconds are displayed, so 65 s becomes 1:05.
                            tempjjDownTime = downTime - Integer.parseInt(dealBrowserTime);
                            long days = tempjjDownTime / ((24 * 60 * 60));
                            long daySeconds = (tempjjDownTime - days * ((24 * 60 * 60)));
                            long jjhour = daySeconds / ((60 * 60));
                            long hourSeconds = daySeconds - jjhour * ((60 * 60));
                            long jjminute = hourSeconds / (60);
                            long jjsecond = hourSeconds - jjminute * (60);
                            LogUtil.d("detail 出价时间段内 tempjjDownTime:" + tempjjDownTime + " jjhour:" + jjhour + "jjMinute:" + jjminute + "jjSecond:" + jjsecond);
                            tvCountDown.setText(jjminute + ((jjsecond < 10) ? ":0" : ":") + jjsecond);
                            // Reaching exactly dealBrowserTime seconds left marks the end of
                            // bidding. The controls are hidden and, when a sale id is known, the
                            // offer list is fetched again.
                            if (days == 0 && jjhour == 0 && jjminute == 0 && jjsecond == 0) {
                                ToastUtil.show(SaleJingjiaDetailActivity.this, "竞价结束了");
                                tvCountDownDesc.setVisibility(View.GONE);
                                tvCountDown.setVisibility(View.GONE);
                                btnJj.setVisibility(View.GONE);
                                llCj.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(saleId))
                                    loadOfferList(saleId);
                                else
                                    ToastUtil.showShort(SaleJingjiaDetailActivity.this, "获取id为空");

                            } else {
                                // Shown again on every tick inside the window, which also covers a
                                // screen opened before the window began.
                                llCj.setVisibility(View.VISIBLE);
                                btnJj.setVisibility(View.VISIBLE);
                                tvCountDownDesc.setVisibility(View.VISIBLE);
                                tvCountDown.setVisibility(View.VISIBLE);
                            }
                        } else if (downTime > 0 && allTime < Integer.parseInt(dealBrowserTime)) {
                            // Below dealBrowserTime with time still left, the offer window has
                            // passed while the countdown keeps running, so the controls stay
                            // hidden.
                            tvCountDownDesc.setVisibility(View.GONE);
                            tvCountDown.setVisibility(View.GONE);
                            btnJj.setVisibility(View.GONE);
                            llCj.setVisibility(View.GONE);
                        }
                    } else {
                        // More than dealBrowserTime + offerTime seconds left means the offer
                        // window has not opened yet.
                        tvCountDownDesc.setVisibility(View.GONE);
                        tvCountDown.setVisibility(View.GONE);
                        btnJj.setVisibility(View.GONE);
                        llCj.setVisibility(View.GONE);
                    }
                }
            }
            // Runs when the full countdown elapses without an earlier cancel, and hides the same
            // controls.
            public void onFinish() {
                tvCountDownDesc.setVisibility(View.GONE);
                btnJj.setVisibility(View.GONE);
                tvCountDown.setVisibility(View.GONE);
                llCj.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Truncates the price string to an int ("250.7" becomes 250) and stores it as currentPrice.
     * Above 1, it shows the price and pre-fills one less (249), but only when the input is empty,
     * so typed text is kept. At 1 or less, it forces both the shown price and the input to 1. An
     * empty or null string changes nothing.
     */
    public final void updateCurrentPrice(String price){
        if (!TextUtils.isEmpty(price)) {
            currentPrice = Double.valueOf(Double.parseDouble(price)).intValue();
            if (currentPrice > 1) {
                tvCurrentPrices.setText(currentPrice + "");
                if (EditTextEmptyCheck.isEmptyText(edtJjmoney)) {
                    edtJjmoney.setText((currentPrice - 1) + "");
                    btnJj.setText("￥" + (currentPrice - 1) + " 立即出价");
                }
            } else {
                tvCurrentPrices.setText(1 + "");
                edtJjmoney.setText(1 + "");
                btnJj.setText("￥1 立即出价");
            }
            // Re-reads the shown value so currentPrice matches the label, which is 1 whenever the
            // parsed price was 1 or less ("0.5" gives 1).
            currentPrice = Integer.parseInt(tvCurrentPrices.getText().toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to views found in the window's decor
        // view.
        ButterKnife.bind(this, getWindow().getDecorView());


    }

    @Override
    public void initView() {

        tvTitle.setText(R.string.sale_jj);
        // Hint text with a fixed 16dp size, applied through a span so only the hint uses that
        // size.
        SpannableString ss = new SpannableString("请输入报价");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        edtJjmoney.setHint(new SpannedString(ss));
        // Mqtt消息接收
        mqttReciver = new MqttReciver(this);
        // The receiver is built with this activity, which implements both MQTT callback
        // interfaces. Subscription to the sale topic starts from connectComplete or onSuccess.
        ConnectThread connectThread = new ConnectThread(SaleJingjiaDetailActivity.this);
        connectThread.start();
        //销售竞价参加参数
        SharedFileUtil sharedFileUtil9 = new SharedFileUtil(SaleJingjiaDetailActivity.this);
        accessToken9 = sharedFileUtil9.getData("accessToken", "");
        saleRecordListData = getIntent().getStringExtra("saleRecordListData");
        lookRecord = getIntent().getBooleanExtra("lookRecord", false);
        // refreshOfferList later assigns adapter.data and notifies the adapter.
        adapter=new SaleJingjiaDetailAdapter(this, 0);
        layoutManager= new LinearLayoutManager(SaleJingjiaDetailActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        saleJjRcy.setLayoutManager(layoutManager);
        saleJjRcy.setAdapter(adapter);

        if (lookRecord) {
            //审核查看竞价不参加
            saleRecord = (SaleJingjia) getIntent().getSerializableExtra("saleRecord");
            // In review mode the embedded offers are shown without a server fetch and no countdown
            // starts; pull-to-refresh can still fetch by this id.
            saleId = saleRecord.getId();
            offerList = saleRecord.getSaleAppointEnters();
            refreshOfferList();
            tvTimeJc.setText(String.format("%s %s",saleRecord.getAfspeakDate(),saleRecord.getStartTime()));
            llCj.setVisibility(View.GONE);

        } else {
            //预约进入和竞价列表进入的列表显示
            llCj.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(saleRecordListData)) {
                // The first element of the passed array becomes the record, so the array must not
                // be empty. Its offer price is copied into auctionPrice so the updateCurrentPrice
                // call below has a value.
                offerList = JSON.parseArray(saleRecordListData, SaleJingjia.class);
                saleRecord = offerList.get(0);
                saleRecord.setAuctionPrice(String.valueOf(saleRecord.getOfferPrice()));
                tvTimeJc.setText(saleRecord.getBespeakTime());
                // Here the sale id is the amountId field rather than id; when it is empty no fetch
                // happens and saleId stays null.
                if (TextUtils.isEmpty(saleRecord.getAmountId())) {
                    ToastUtil.showShort(SaleJingjiaDetailActivity.this, "获取amount id为空");
                } else {
                    saleId =saleRecord.getAmountId();
                    loadOfferList(saleId);
                }
            } else {
                saleRecord = (SaleJingjia) getIntent().getSerializableExtra("saleRecord");
                tvTimeJc.setText(String.format("%s %s",saleRecord.getAfspeakDate(),saleRecord.getStartTime()));
                // With a single record, the id field is the sale id.
                if (TextUtils.isEmpty(saleRecord.getId()))
                    ToastUtil.showShort(SaleJingjiaDetailActivity.this, "获取id为空");
            else {
                saleId = saleRecord.getId();
                loadOfferList(saleId);
            }
            }
            countDownTime = getIntent().getStringExtra("countDownTime");
            auctionBrowserTime = getIntent().getStringExtra("auctionBrowserTime");
            dealBrowserTime = getIntent().getStringExtra("dealBrowserTime");
            offerTime = getIntent().getStringExtra("offerTime");
            LogAppender.appendLog(new StringBuilder("detail itentCDowntime:"), countDownTime) ;
            // Starts a timer only when the launcher passed countDownTime. Any running timer is
            // cancelled first so that two timers never update the same views.
            if (countDownTime != null) {
                if (countDownTimer != null)
                    countDownTimer.cancel();
                startCountDown(countDownTime);

            }
            // Seeds currentPrice from the record before any offer list arrives; refreshOfferList
            // later overwrites it with the lowest offer.
            updateCurrentPrice(saleRecord.getAuctionPrice());
        }

        requestCarType = saleRecord.getRequestCarType();
        provinceName = saleRecord.getShengName();
        cityName = saleRecord.getShiName();
        countyName = saleRecord.getXianName();

        // Direction shows the province, then the city and county as available, joined with
        // underscores. With a county set, all three values are printed as they are.
        if (TextUtils.isEmpty(saleRecord.getShengName()))
            tvDirection.setVisibility(View.GONE);

        else {
            tvDirection.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(saleRecord.getXianName())) {
                if (TextUtils.isEmpty(saleRecord.getShiName()))
                    tvDirection.setText(String.format("方向：%s", saleRecord.getShengName()));
                else
                    tvDirection.setText(String.format("方向：%s_%s", saleRecord.getShengName(), saleRecord.getShiName()));
            } else
                tvDirection.setText(String.format("方向：%s_%s_%s", saleRecord.getShengName(), saleRecord.getShiName(), saleRecord.getXianName()));
        }
        tvProduct.setText(saleRecord.getProductName());
        // 有起拍价时在头部显示起拍价，否则隐藏

        if (TextUtils.isEmpty(saleRecord.getBasePrice())
                ||saleRecord.getBasePrice().equals("0.0")||saleRecord.getBasePrice().equals("0")){
            // The base price is hidden when empty or when it is the literal "0" or "0.0"; any
            // other string, such as "0.00", is shown.
            tvBasePrices.setVisibility(View.GONE);
        }else{
            tvBasePrices.setText(getResources().getString(R.string.base_prices_desc)+ saleRecord.getBasePrice());
        }

        // Mirrors the input into the button label on every change, including the programmatic
        // setText calls in updateCurrentPrice and onViewClicked.
        edtJjmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                btnJj.setText("￥" + s.toString() + " 立即出价");
            }
        });
        // Shows the list passed in the intent right away; in review mode this runs
        // refreshOfferList a second time on the same data.
        if (offerList.size() > 0) {
            refreshOfferList();
        }
        mSwipeRefreshLayout.setBottomView(new LoadingView(getApplicationContext()));
        mSwipeRefreshLayout.setEnableRefresh(true);
        // Pulling down reloads by saleId. Loading more stays off, since each fetch replaces the
        // whole list.
        mSwipeRefreshLayout.setEnableLoadmore(false);
        mSwipeRefreshLayout.setHeaderView(new ProgressLayout(getApplicationContext()));
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if(!TextUtils.isEmpty(saleId))
                    loadOfferList(saleId);
                else
                    ToastUtil.showShort(SaleJingjiaDetailActivity.this, "获取id为空");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }

        });

    }

    // 判断 offer 是否已在 offerList 中（手机号和报价都相同）
    public final boolean containsOffer(SaleJingjia offer) {
        // Scans the whole list without stopping at the first match. Every stored offer needs a
        // non-null phone number, because equals is called on it.
        boolean result = false;
        for (int i = 0; i < offerList.size(); i++) {
            if (offerList.get(i).getPhoneNumber().equals(offer.getPhoneNumber()) && offerList.get(i).getOfferPrice().equals(offer.getOfferPrice())) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Fetches the full offer list for the given amount id and, on code 200, replaces offerList
     * with it before refreshing; offers that arrived over MQTT but are missing from the response
     * are dropped. Any other code only stops the spinner. An empty body shows a toast, and an
     * exception while issuing the request is reported as a parameter encryption error.
     */
    public final void loadOfferList(String saleId) {
        JSONObject params = new JSONObject();
        params.put("amountId", saleId);
        try {
            XutilsHttp.getInstance().get(this, URL.getInstance().SALE_JJ_OFFER_LIST, params, new XutilsHttp.WXCallBack() {
                @Override
                public void onResponse(String result) {

                    // The spinner is stopped first so it ends even if the parsing below throws.
                    SaleJingjiaDetailActivity.finishRefresh(SaleJingjiaDetailActivity.this);
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject jsonObject = JSON.parseObject(result);
                        String msg = jsonObject.getString("msg");
                        Integer code = jsonObject.getInteger("code");
                        if (code == 200) {
                            String data = jsonObject.getString("data");
                            offerList = JSON.parseArray(data, SaleJingjia.class);
                            refreshOfferList();
                        }
                    } else {
                        ToastUtil.showShort(SaleJingjiaDetailActivity.this, "获取竞价列表失败，请稍后再试");
                    }
                }
                @Override
                public void onFail(String error) {
                    super.onFail(error);
                    // The failure path also stops the spinner, so a pull-to-refresh never stays
                    // stuck.
                    SaleJingjiaDetailActivity.finishRefresh(SaleJingjiaDetailActivity.this);
                }
            });

        } catch (Exception e) {
            ToastUtil.showShort(SaleJingjiaDetailActivity.this, "参数加密报错");
        }
    }

    public final void refreshOfferList() {
        // From API 24, duplicates are removed using SaleJingjia's equals before sorting; older
        // devices only sort. Both paths sort ascending by offer price, so index 0 holds the lowest
        // offer: prices 300, 250, 280 become 250, 280, 300, and 250 becomes the current price.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            offerList = offerList.stream().distinct().sorted(Comparator.comparing(SaleJingjia::getOfferPrice)).collect(Collectors.toList());
        } else {
            Collections.sort(offerList, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    SaleJingjia p1 = (SaleJingjia) o1;
                    SaleJingjia p2 = (SaleJingjia) o2;
                    return p1.getOfferPrice().compareTo(p2.getOfferPrice());
                }
            });
        }
        // The lowest offer becomes the current price. With no offers the count shows 0 and the
        // adapter is not touched.
        if (offerList.size() > 0) {
            updateCurrentPrice(offerList.get(0).getOfferPrice().toString());
            adapter.data = offerList;
            adapter.notifyDataSetChanged();
            tvJJRsNum.setText(offerList.size() + "");
        }else{
            tvJJRsNum.setText("0");
        }
    }


    @OnClick({R.id.btn_jj,  R.id.tv_jj_money_j})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_jj: {
                // Ignores rapid repeat taps so that one press cannot open two dialogs.
                if (OneClickUtil.isFastDoubleClick()) {
                    return;
                }
                if (!EditTextEmptyCheck.isEmptyText(edtJjmoney)) {
                    if (Integer.parseInt(edtJjmoney.getText().toString()) >= Double.valueOf(currentPrice).doubleValue()) {
                        ToastUtil.showShort(SaleJingjiaDetailActivity.this, "本次报价不能大于或等于现有报价");
                        edtJjmoney.setText(Double.valueOf(currentPrice).intValue() - 1 + "");
                    } else if (Integer.parseInt(edtJjmoney.getText().toString()) >= 1) {
                        offerMoney = edtJjmoney.getText().toString();
                        String message = "确定要出价" + offerMoney + "吗？";
                        // Copied so the confirm listener keeps the amount shown in the dialog even
                        // if offerMoney changes on a later click.
                        String tempOfferMoney = offerMoney;
                        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(SaleJingjiaDetailActivity.this, true, null);
                        rxDialogSureCancel.setTitle("提示");
                        rxDialogSureCancel.setContent(message);
                        rxDialogSureCancel.setSure("确认");
                        rxDialogSureCancel.getSureView().setTextColor(getResources().getColor(R.color.blue));
                        rxDialogSureCancel.setCancelListener(new CancelListener(rxDialogSureCancel, 7));
                        rxDialogSureCancel.setSureListener(new DialogConfirmClickListener(SaleJingjiaDetailActivity.this,tempOfferMoney,rxDialogSureCancel));
                        rxDialogSureCancel.show();
                    } else {
                        ToastUtil.showShort(SaleJingjiaDetailActivity.this, getResources().getString(R.string.sale_jj_zdj));
                        edtJjmoney.setText(1+"");
                    }
                } else {
                    ToastUtil.showShort(SaleJingjiaDetailActivity.this, "请输入报价");
                }

                break;
            }
            case R.id.tv_jj_money_j: {
                // Lowers the typed bid by 1 with a floor of 1: 5 becomes 4, 1 or any negative
                // value becomes 1, and 0 becomes 1 with a toast.
                if (!EditTextEmptyCheck.isEmptyText(edtJjmoney)) {
                    if (Integer.parseInt(edtJjmoney.getText().toString()) >= 2)
                        edtJjmoney.setText(Integer.parseInt(edtJjmoney.getText().toString()) - 1 + "");
                    else if (Integer.parseInt(edtJjmoney.getText().toString()) != 0)
                        edtJjmoney.setText(1 + "");
                    else {
                        edtJjmoney.setText(1 + "");
                        ToastUtil.showShort(SaleJingjiaDetailActivity.this, getResources().getString(R.string.sale_jj_zdj));
                    }
                } else
                    ToastUtil.showShort(SaleJingjiaDetailActivity.this, "当前报价不能为空");
                break;
            }
        }
    }

    /**
     * Static, so network callbacks can stop the spinner through an explicit activity reference;
     * the null check covers a layout that was never bound.
     */
    public static void finishRefresh(SaleJingjiaDetailActivity activity){
        if(activity.mSwipeRefreshLayout!=null)
            activity.mSwipeRefreshLayout.finishRefreshing();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sale_jingjia_detail;
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        // Each payload is turned into text with the platform default charset and AES-decrypted
        // with the shared jj iv and key, then logged with a timestamp. Failures inside the try
        // below are swallowed and leave the list unchanged.
        String msg = new String(message.getPayload());
        LogUtil.d("MqttReceivermqtt Message arrived: " + msg);
        AESEncryptionUtils aes = new AESEncryptionUtils(AESEncryptionUtils.jj_iv,AESEncryptionUtils.jj_key);
        Date date = new Date();
        String str = DateTimeHelper.formatToString(date,"yyyy-MM-dd HH:mm:ss");
        LogAppender.appendLog(new StringBuilder("MqttReceivermqtt arrived").append(aes.decrypt(msg)).append(" ").append(str),"\n");
        try {
                // The pre-increment numbers the entries from 1, so the first message is logged as
                // (1).
                messageLog += "(" + ++messageCount + ") " + aes.decrypt(msg) + " " + str + "\n\n";

            LogUtil.d("MqttReceiver jjmsg:" + messageLog);
            SaleJingjia newOffer = JSON.parseObject(aes.decrypt(msg), SaleJingjia.class);
            // Clearing newOffers on each message means it holds at most this one offer. The offer
            // goes to the front only when no stored offer has the same phone number and price.
            // refreshOfferList then re-sorts, so the front position does not decide the order.
            newOffers.clear();
            if (!containsOffer(newOffer)) {
                newOffers.add(newOffer);
            }
            offerList.addAll(0, newOffers);
            refreshOfferList();
            } catch (Exception e) {
            }

    }
    /**
     * Running count of MQTT messages, used only to number the entries in messageLog.
     */
    public int messageCount=0;

    @Override
    public void connectionLost(Throwable cause) {
        // Only logs. Subscription is redone in connectComplete whenever the client reports a
        // completed connection.
        LogUtil.d("MqttReceiver Connection lost", cause);
    }
    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        LogUtil.d("MqttReceiver deliveryComplete token: " + token.toString());
    }
    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        // Builds the topic from the sale id at connection time, for example saleAuction/123 for id
        // 123. This runs on every completed connection, reconnects included, and each time starts
        // a new subscribe thread.
        topic = topicPrefix + saleId + "";
        LogAppender.appendLog(new StringBuilder("MqttReceiver  ztStr:").append(topic).append("connectComplete reconnect").append(reconnect).append("\t serverURI:"),serverURI) ;
        SubscribeThread subscribeThread = new SubscribeThread(SaleJingjiaDetailActivity.this, topic);
        subscribeThread.start();
    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        // Builds the same topic and starts the same subscription as connectComplete, on the
        // action-listener path.
        topic = topicPrefix + saleId;
        LogUtil.d("MqttReceiver  ztStr:" + topic + "连接成功" + asyncActionToken.toString());
        SubscribeThread subscribeThread = new SubscribeThread(SaleJingjiaDetailActivity.this, topic);
        subscribeThread.start();
    }

    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        // Logs the error and tells the user the subscription failed; nothing retries from here.
        LogUtil.d("mqtt连接失败" + exception.toString());
        ToastUtil.showShort(SaleJingjiaDetailActivity.this, "消息订阅失败");
    }

    @Override
    public void onDestroy() {
        // Unsubscribes only when a topic was built, then disconnects and stops the timer so that
        // no tick touches the views after the screen is gone.
        super.onDestroy();
        if (!TextUtils.isEmpty(topic))
            mqttReciver.unSubscribe(topic);
        if (mqttReciver != null) {
            mqttReciver.disconnect();
        }
        if (countDownTimer != null)
            countDownTimer.cancel();
    }
    @Override
    public void onBackPressed() {
        // Cancels the timer after leaving; onDestroy cancels it again, and the second cancel has
        // no further effect.
        super.onBackPressed();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

        /**
         * Accumulated text of every decrypted message, starting from a fixed heading; it is only
         * written to the debug log.
         */
        public String messageLog = "订阅消息结果：";
}
