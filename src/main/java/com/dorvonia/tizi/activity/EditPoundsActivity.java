/*
 * Lets the user edit and submit a weighing record. initView reads the intent, fills the form from
 * an optional Waybill, picks one of two layouts by partnerType and starts the list loads. Those
 * loads chain: the goods response can trigger the loadCydwList request. Their async callbacks fill
 * parallel lists that the onClick dialogs later index by position to set goodsName, shipName,
 * toNumber and partnerId. Photos are compressed and uploaded and set the image URLs. Save checks
 * the fields, shows a confirmation dialog, then posts either a form map or a JSON body, depending
 * on fromJiedan. A main-thread Handler runs a retry loop for the recognition-result query.
 */
package com.dorvonia.tizi.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.Waybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.CashierInputFilter;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.DateTimeHelper;
import com.dorvonia.tizi.util.FileUtils;
import com.dorvonia.tizi.util.OneClickUtil;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.AppDialog;
import com.dorvonia.tizi.view.ClearEditText;
import com.dorvonia.tizi.view.ExtendedEditText;
import com.dorvonia.tizi.view.RequiredTextView;
import com.tamsiree.rxkit.RxPhotoTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

import top.zibin.luban.OnCompressListener;

public class EditPoundsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_gross_weight)
    public ExtendedEditText mEtGrossWeight;
    @BindView(R.id.et_tare_weight)
    public ExtendedEditText mEtTareWeight;
    @BindView(R.id.et_net_weight)
    public TextView mEtNetWeight;
    @BindView(R.id.tv_select_goods)
    public TextView mTvSelectGoods;
    @BindView(R.id.tv_ccnum)
    public ClearEditText mTvCcNum;
    @BindView(R.id.tv_jzxh)
    public ClearEditText mTvJzxh;
    @BindView(R.id.tv_gfjz_date)
    public TextView mTvGfjzDate;

    @BindView(R.id.cyphone)
    public ClearEditText etShipPhone;

    @BindView(R.id.ll_ship_phone)
    public LinearLayout llShipPhone;
    /**
     * Assigned only when the intent has a "waybill" extra. While it is null, initView skips the
     * whole prefill block.
     */
    public Waybill waybill;
    @BindView(R.id.c_m)
    public LinearLayout llCm;
    @BindView(R.id.tv_select_cm)
    public TextView tvSelectCm;
    @BindView(R.id.v_c_m)
    public TextView vCm;
    @BindView(R.id.ll_cydw)
    public LinearLayout llCydw;
    @BindView(R.id.v_cydw)
    public TextView vCydw;
    @BindView(R.id.tv_select_cydw)
    public TextView tvSelectCydw;
    @BindView(R.id.arrived)
    public LinearLayout llShdw;
    @BindView(R.id.tv_shdw_name)
    public TextView tvShdwName;
    @BindView(R.id.shdw_line)
    public TextView shdwLine;
    @BindView(R.id.iv_active_photo)
    public ImageView mIvUploadPhoto;
    @BindView(R.id.bt_save)
    public Button mSave;
    @BindView(R.id.iv_car_front)
    public ImageView mIvCarFront;
    @BindView(R.id.iv_yard_photo)
    public ImageView mIvYardPhoto;
    /**
     * goodsNames, goodsList, arrivedList, goodsShipNames and goodsNumbers are appended together in
     * loadGoodsList, so index i in each refers to the same response entry. The goods dialog relies
     * on this when it maps a picked position to goodsNumbers.
     */
    public List<String> goodsNames = new ArrayList<>();
    public List<String> goodsList = new ArrayList<>();
    public List<String> goodsNumbers = new ArrayList<>();
    public List<String> arrivedList = new ArrayList<>();
    /**
     * Filled in pairs by loadCydwList, so a dialog position picks both a name and its number.
     */
    public List<String> shipNameList = new ArrayList<>();
    public List<String> shipNumberList = new ArrayList<>();
    /**
     * Filled by loadCmList and shown in the ship-name dialog. An empty list makes that click do
     * nothing.
     */
    public List<String> cmNameList = new ArrayList<>();
    private final List<String> goodsShipNames = new ArrayList<>();

    @BindView(R.id.rtv_photo)
    public RequiredTextView mRtvPhoto;
    @BindView(R.id.ll_car_head)
    public LinearLayout llCarHead;

    @BindView(R.id.ll_gys)
    public LinearLayout llGys;

    @BindView(R.id.et_gys_name)
    public EditText etGysName;

    @BindView(R.id.search_company)
    public LinearLayout searchCompany;

    @BindView(R.id.tv_gys_name)
    public TextView tvGysName;

    @BindView(R.id.search)
    public TextView search;

    public RxDialogChooseImage chooseImageDialog;

    /**
     * Parallel lists filled by the supplier search. An entry is added only when its id, code and
     * name are all non-empty, which keeps the indexes aligned.
     */
    public List<String> gysNameList = new ArrayList<>();
    public List<String> gysIdList = new ArrayList<>();
    public List<String> gysCodeList = new ArrayList<>();
    public String gysId = "";
    public String selectType = "";


    /**
     * Sent as "access_token" on each recognition-result query, together with taskId.
     */
    public String accessToken2 = "";

    @BindView(R.id.iv_left)
    public ImageView mIvLeft;
    @BindView(R.id.tv_action_text)
    public TextView mAction;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.header_layout)
    public LinearLayout mLlHead;

    @BindView(R.id.backImg)
    public ImageView mBackImg;

    public String taskId = "";

    /**
     * Bound to the main looper, so retried queries run on the UI thread. It is cleared when
     * querying gives up and in onDestroy.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * queryCount goes up once per queryRunnable run. Once it reaches maxQueryCount,
     * handleQueryFailure stops retrying and sets queryFinished.
     */
    public int queryCount = 0;
    public int maxQueryCount = 3;
    public boolean queryFinished = false;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in initView to the time the screen opened, but only when a waybill is present; otherwise
     * it stays empty. It is sent as wStartDate.
     */
    public String startDate = "";
    /**
     * The pound-slip image URL. Save refuses to go on while it is empty, and it is sent as both
     * imageUrl and wUploadPic.
     */
    public String imageUrl = "";
    public String headPhotoUrl = "";
    public String factoryLocationUrl = "";

    public String partnerId = "";
    public String watercraft = "";
    public String goodsName = "";
    public String shipName = "";
    public String partnerName = "";
    public String goodsNumber = "";

    public String goodsListUrl = "";


    /**
     * "1" selects the ship-name layout and goods URL, and any other value selects the other one.
     * initView overwrites it from the intent, and again from the waybill's watercraft.
     */
    public String partnerType = "2";


    /**
     * The number sent as toNumber on save. It comes from the waybill, a loadCydwList pick, or a
     * goods pick when the type is "2".
     */
    public String toNumber = "";
    /**
     * Set to 0, 1 or 2 by the pound-slip, car-front and yard image clicks before the chooser
     * opens.
     */
    public int photoType = 0;
    public boolean fromJiedan = false;

    /**
     * Puts the file in a multipart map under the key "file", posts it to the upload URL and hands
     * the result to UploadImageCallBack with this activity and the file.
     */
    public static void uploadImage(EditPoundsActivity activity, File file) {
        HashMap<String, File> files = new HashMap<>();
        files.put("file", file);
        XutilsHttp.getInstance().upLoadFile(activity, URL.getInstance().UPLOAD, null, files, new UploadImageCallBack(activity, file));
    }

    @Override
    public void initView() {
        chooseImageDialog = new RxDialogChooseImage(this);
        // Hides the chooser's original-image option for all three photo buttons.
        chooseImageDialog.getTvOriginalImage().setVisibility(View.GONE);
        mTvTitle.setText(R.string.zc_bangdan);

        if (getIntent().hasExtra("waybill")) {
            waybill = (Waybill) getIntent().getSerializableExtra("waybill");
        }
        fromJiedan = getIntent().getBooleanExtra("jiedan", false);
        this.partnerId = getIntent().getStringExtra("partnerId");
        this.partnerType = getIntent().getStringExtra("partnerType");
        partnerName = getIntent().getStringExtra("partnerName");

        // The jiedan layout uses the intent's partnerId. If a waybill follows, its branch below
        // sets partnerId and partnerType again.
        if (fromJiedan) {

            applyPartnerTypeLayout(partnerId);

            if (!TextUtils.isEmpty(partnerName)) {
                // The supplier row is shown only when the intent supplied a partner name;
                // otherwise it keeps its layout visibility.
                llGys.setVisibility(View.VISIBLE);
                tvGysName.setText(partnerName);
            }

        } else {
            llGys.setVisibility(View.GONE);
        }

        if (waybill != null) {
            // Captured once when the form is filled and sent unchanged on save, however long the
            // user stays on the screen.
            startDate = DateTimeHelper.formatToString(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss");
            goodsName = (waybill.getGName());
            toNumber = waybill.getToNumber();
            mTvSelectGoods.setText(goodsName);
            // From here on the waybill's shipper id replaces the intent's partnerId for every list
            // request.
            partnerId = waybill.getpShipperid();
            // The three weight fields start from the waybill's uploaded values, turned into text
            // through String.format.
            mEtGrossWeight.setText(String.format("%s", waybill.getWUploadRoughWeight()));
            mEtTareWeight.setText(String.format("%s", waybill.getWUploadTareWeight()));
            mEtNetWeight.setText(String.format("%s", waybill.getWUploadWeight()));
            if (!TextUtils.isEmpty(waybill.getPartnerPhone())) {
                etShipPhone.setText(String.format("%s", waybill.getPartnerPhone()));
            }

            imageUrl = (waybill.getwUploadPic());

            headPhotoUrl = (waybill.getHeadPhotoUrl());
            factoryLocationUrl = (waybill.getFactoryLocationUrl());
            watercraft = (waybill.getWatercraft());
            // Glide fills the three image views from the waybill URLs, which are also kept in
            // imageUrl, headPhotoUrl and factoryLocationUrl so save works without a new upload.
            Glide.with(getApplicationContext()).load(waybill.getwUploadPic()).into(mIvUploadPhoto);
            Glide.with(getApplicationContext()).load(waybill.getHeadPhotoUrl()).into(mIvCarFront);
            Glide.with(getApplicationContext()).load(waybill.getFactoryLocationUrl()).into(mIvYardPhoto);
            // A non-empty watercraft switches to type "1". This repeats the "1" layout of
            // applyPartnerTypeLayout and also shows vCydw. Both the ship-name list and the list
            // for the prefilled goods are loaded, and isFirst is false so the prefilled texts are
            // kept.
            if (!TextUtils.isEmpty(watercraft)) {


                tvSelectCm.setText(watercraft);

                partnerType = "1";
                goodsListUrl = URL.getInstance().GET_GOODS_BYCM_LIST_WK;
                llCm.setVisibility(View.VISIBLE);
                vCm.setVisibility(View.VISIBLE);
                vCydw.setVisibility(View.VISIBLE);
                llShdw.setVisibility(View.GONE);
                shdwLine.setVisibility(View.GONE);
                llCarHead.setVisibility(View.GONE);
                llShipPhone.setVisibility(View.GONE);

                loadCmList(partnerId);

                loadCydwList(partnerId, watercraft, goodsName, false);
            } else {
                // Without a watercraft, type "2" hides the ship-name and vCydw rows and shows the
                // car-head, phone and arrived rows.
                partnerType = "2";
                goodsListUrl = URL.getInstance().GET_GOODS_BYCM_LIST_FG;
                llCm.setVisibility(View.GONE);
                vCm.setVisibility(View.GONE);
                vCydw.setVisibility(View.GONE);
                llCarHead.setVisibility(View.VISIBLE);
                llShipPhone.setVisibility(View.VISIBLE);
                llShdw.setVisibility(View.VISIBLE);
                shdwLine.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(waybill.getShipName())) {
                tvSelectCydw.setText(waybill.getShipName());
            }
            if (!TextUtils.isEmpty(waybill.getArrived())) {
                tvShdwName.setText(waybill.getArrived());
            }

            // isFirst and isNext are false, so the response only fills the lists and leaves the
            // prefilled goods text and toNumber as they are.
            loadGoodsList(partnerId, watercraft, goodsListUrl, false, false);
        }


        mTvSelectGoods.setOnClickListener(this);
        mIvUploadPhoto.setOnClickListener(this);
        mSave.setOnClickListener(this);

        // Both weight fields share CashierInputFilter, so the text parsed by BigDecimal below is
        // whatever that filter lets through.
        mEtGrossWeight.setFilters(new InputFilter[]{new CashierInputFilter()});
        mEtGrossWeight.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (TextUtils.isEmpty(mEtTareWeight.getText()) || TextUtils.isEmpty(mEtGrossWeight.getText()))
                    return;
                // Net weight is recomputed when either weight field loses focus and both are
                // filled, and again on save. For example, gross 30 and tare 12.5 give 17.5.
                BigDecimal netWeight = new BigDecimal(mEtGrossWeight.getText().toString()).subtract(new BigDecimal(mEtTareWeight.getText().toString()));
                mEtNetWeight.setText(netWeight.toPlainString());
            }
        });

        // Mirrors the gross-weight listener, so the net value updates whichever field the user
        // leaves last.
        mEtTareWeight.setFilters(new InputFilter[]{new CashierInputFilter()});
        mEtTareWeight.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (TextUtils.isEmpty(mEtTareWeight.getText()) || TextUtils.isEmpty(mEtGrossWeight.getText()))
                    return;
                BigDecimal netWeight = new BigDecimal(mEtGrossWeight.getText().toString()).subtract(new BigDecimal(mEtTareWeight.getText().toString()));
                mEtNetWeight.setText(netWeight.toPlainString());
            }
        });
    }

    /**
     * Each run sends one recognition-result query for taskId. Retries are posted again by
     * handleQueryFailure, and the two checks at the top stop a retry that fires after success or
     * while the activity is finishing.
     */
    public final Runnable queryRunnable = new Runnable() {
        @Override
        public void run() {
            if (queryFinished || isFinishing()) return;
            queryCount++;

            HashMap<String, Object> map = new HashMap<>();
            map.put("taskId", taskId);
            map.put("access_token", accessToken2);

            // The URL is read from the static URL.CQ_QUERY_RESULT field, not from
            // URL.getInstance(). The response goes to QueryResultCallBack.
            XutilsHttp.getInstance().getCQ(EditPoundsActivity.this, URL.CQ_QUERY_RESULT, map, new QueryResultCallBack(EditPoundsActivity.this));
        }
    };

    /**
     * Decides between retrying and giving up. With maxQueryCount 3, failures after runs 1 and 2
     * schedule a new run 3 seconds later. After run 3, queryCount is 3, so it marks the query
     * finished, drops pending callbacks and shows the message. Once finished, any later failure is
     * ignored.
     */
    public static void handleQueryFailure(EditPoundsActivity activity, String reason) {
        if (activity.queryFinished) return;

        if (activity.queryCount >= activity.maxQueryCount) {
            String msg = "查询识别结果失败，已查询" + activity.queryCount + "次：" + reason;

            activity.queryFinished = true;
            // Removes any queryRunnable still pending, so nothing re-queries after giving up.
            activity.handler.removeCallbacksAndMessages(null);
            LogUtil.e("CQQueryResult failed:" + msg);
            // 显示Toast提示
            ToastUtil.show(activity.getApplicationContext(), msg);
        } else {
            long delay = 3;
            LogUtil.d("CQQueryResult 第" + activity.queryCount + "次失败(" + reason + ")，" + delay + "秒后重试");
            // The delay is in seconds, so it is turned into milliseconds for postDelayed.
            activity.handler.postDelayed(activity.queryRunnable, delay * 1000);
        }
    }


    @OnClick()
    @Override
    public void onClick(View v) {
        if (OneClickUtil.isFastClick()) return;
        if (v == tvSelectCm) {
            LogUtil.d("cmList size:" + cmNameList.size());
            // An empty cmNameList, for example before loadCmList answers, makes this click do
            // nothing.
            if (!cmNameList.isEmpty() && cmNameList.size() != 0) {
                String[] array = cmNameList.toArray(new String[cmNameList.size()]);
                LogUtil.d("items length:" + array.length);
                // 初始化对话框构造器

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle("船名");

                alertDialogBuilder.setItems(array, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int idx) {
                        tvSelectCm.setText(array[idx]);
                        // Choosing a ship name forces type "1" and reloads its goods with isFirst
                        // and isNext true, so the first good, then the first carrier and its
                        // toNumber, become the selection.
                        partnerType = "1";
                        watercraft = array[idx];
                        loadGoodsList(partnerId, watercraft, goodsListUrl, true, true);
                    }
                });


                alertDialogBuilder.show();
            }
        } else if (v == tvSelectCydw) {
            LogUtil.d("CydwList size:" + shipNameList.size());
            // shipNumberList is checked too, because the pick below reads the number at the same
            // index.
            if (shipNameList.isEmpty() || shipNameList.size() == 0 || shipNumberList.size() == 0) {
                ToastUtil.show(this, "承运单位列表为空");
            } else {

                final String[] shipName = shipNameList.toArray(new String[shipNameList.size()]);

                // 初始化对话框构造器


                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle("承运单位");

                alertDialogBuilder.setItems(shipName, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int idx) {
                        // The chosen carrier's name and number become the selection.
                        tvSelectCydw.setText(shipName[idx]);
                        EditPoundsActivity.this.shipName = shipName[idx];
                        toNumber = shipNumberList.get(idx);
                    }
                });


                alertDialogBuilder.show();
            }
        } else if (v == mTvSelectGoods) {
            LogUtil.d("GoodsList size:" + goodsList.size());
            // Empty until a loadGoodsList response with code 200 adds entries.
            if (goodsList.size() == 0) {
                ToastUtil.show(this, "暂未获取到货品数据");
            } else if (!goodsList.isEmpty()) {

                String[] array = goodsList.toArray(new String[goodsList.size()]);
                // 初始化对话框构造器
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle("货品");

                alertDialogBuilder.setItems(array, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int idx) {
                        goodsName = (array[idx]);
                        mTvSelectGoods.setText(goodsName);
                        LogUtil.d("goods1:" + goodsName);
                        // For type "1" the number comes from the next list, so loadCydwList runs
                        // with isFirst true and its first entry becomes shipName and toNumber. For
                        // type "2" the goods entry carries the number directly, taken from
                        // goodsNumbers at the same position.
                        if (partnerType.equals("1")) {

                            loadCydwList(partnerId, watercraft, goodsName, true);
                        } else if (partnerType.equals("2")) {
                            toNumber = goodsNumbers.get(idx);
                            LogUtil.d("mCydwNumberList " + idx + ":" + toNumber);
                        }
                    }
                });


                alertDialogBuilder.show();
            }
        } else if (v == mTvGfjzDate) {
            //时间选择器
            Calendar startDate = Calendar.getInstance();//默认选中的日期
            Calendar endDate = Calendar.getInstance();//可选范围的起点
            try {
                endDate.setTime(DateTimeHelper.parseStringToDate("1970-01-01"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar selectedDate = Calendar.getInstance();//可选范围的终点
            com.bigkoo.pickerview.configure.PickerOptions options = new com.bigkoo.pickerview.configure.PickerOptions(2);
            options.context = this;
            //时间选择后回调
            options.timeSelectListener = (date, view) -> mTvGfjzDate.setText(DateTimeHelper.formatToString(date, "yyyy-MM-dd HH:mm:ss"));
            // All six columns, year through second, are shown, matching the "yyyy-MM-dd HH:mm:ss"
            // text written back to mTvGfjzDate.
            options.type = new boolean[]{true, true, true, true, true, true};
            options.labelYear = "";
            options.labelMonth = "";
            options.labelDay = "";
            options.labelHour = "";
            options.labelMinute = "";
            options.labelSecond = "";
            options.isCenterLabel = false;
            options.titleText = "选择供方净重时间";
            options.titleSize = 20;
            options.titleColor = getResources().getColor(R.color.font);
            options.cancelText = "取消";
            options.cancelColor = getResources().getColor(R.color.font);
            options.submitText = "确定";
            options.submitColor = getResources().getColor(R.color.font);
            options.contentTextSize = 20;
            options.textColorCenter = getResources().getColor(R.color.font);
            options.lineSpacingMultiplier = 1.8F;
            options.textColorOut = getResources().getColor(R.color.color_text_gray_9);
            // The picker allows any moment from 1970-01-01 up to now and starts at the current
            // time.
            options.startDate = endDate;
            options.endDate = selectedDate;
            options.date = startDate;
            new TimePickerView(options).show();
        } else if (v == mIvUploadPhoto) {
            // Only the pound-slip photo can come from a file; the car-front and yard buttons hide
            // that option. photoType records which image the pick is for.
            photoType = 0;
            chooseImageDialog.getFromFileView().setVisibility(View.VISIBLE);
            requestCameraPermission(EditPoundsActivity.this, chooseImageDialog);

        } else if (v == mIvCarFront) {
            photoType = 1;
            chooseImageDialog.getFromFileView().setVisibility(View.GONE);
            requestCameraPermission(EditPoundsActivity.this, chooseImageDialog);
        } else if (v == mIvYardPhoto) {
            photoType = 2;
            chooseImageDialog.getFromFileView().setVisibility(View.GONE);
            requestCameraPermission(EditPoundsActivity.this, chooseImageDialog);
        } else if (v == mSave) {
            // Checks run in order and stop at the first failure: for type "1" the ship name and
            // carrier text, then goods, gross and tare weights, then the pound-slip URL, and the
            // phone only when one is typed.
            if (partnerType.equals("1")) {
                if (TextUtils.isEmpty(tvSelectCm.getText().toString())) {
                    showToast("请选择船名");
                    return;
                }
                if (TextUtils.isEmpty(tvSelectCydw.getText().toString())) {
                    showToast("请选择承运单位");
                    return;
                }
            }

            if (TextUtils.isEmpty(mTvSelectGoods.getText().toString())) {
                showToast("请选择货品");
                return;
            }
            if (TextUtils.isEmpty(mEtGrossWeight.getText())) {
                showToast("请输入毛重");
                return;
            }
            if (TextUtils.isEmpty(mEtTareWeight.getText())) {
                showToast("请输入皮重");
                return;
            }
            // Net weight is recomputed here, so the confirmation dialog and payload match the
            // typed weights even if focus never left a weight field.
            mEtNetWeight.setText(new BigDecimal(mEtGrossWeight.getText().toString()).subtract(new BigDecimal(mEtTareWeight.getText().toString())).toPlainString());
            if (TextUtils.isEmpty(imageUrl)) {
                showToast("请上传过磅单照片");
                return;
            }
            // The phone is optional. An empty field passes, and a non-empty one must satisfy
            // Constants.isPhone.
            if (!"".equals(etShipPhone.getText().toString())) {
                if (!Constants.isPhone(etShipPhone.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_ship_phone_number);
                    return;
                }

            }


            // The confirmation dialog shows shipName, goods, Constants.CAR_PLATENUMBER and the
            // three weights. Nothing is sent until its commit button is pressed.
            AppDialog.createPoundsAlertDialog(this, shipName
                    , mTvSelectGoods.getText().toString()
                    , Constants.CAR_PLATENUMBER
                    , mEtGrossWeight.getText().toString()
                    , mEtTareWeight.getText().toString()
                    , mEtNetWeight.getText().toString(), new AppDialog.OnClickListener() {
                @Override
                public void onCommitClickListener(View v) {
                    // params is filled only in the non-jiedan branch; the jiedan branch posts the
                    // form map instead.
                    JSONObject params = new JSONObject();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("toNumber", toNumber);
                    map.put("gName", mTvSelectGoods.getText().toString());
                    map.put("wStartDate", startDate);


                    map.put("checi", mTvCcNum.getText().toString());
                    map.put("containerNumber", mTvJzxh.getText().toString());
                    map.put("wUploadRoughWeight", (mEtGrossWeight.getText().toString()));
                    map.put("wUploadTareWeight", mEtTareWeight.getText().toString());
                    map.put("wUploadWeight", mEtNetWeight.getText().toString());
                    map.put("partnerPhone", etShipPhone.getText().toString());
                    map.put("weight", mEtNetWeight.getText().toString());

                    map.put("imageUrl", imageUrl);
                    map.put("headPhotoUrl", headPhotoUrl);
                    map.put("factoryLocationUrl", factoryLocationUrl);  //定位图片
                    map.put("wUploadPic", imageUrl);  //过磅单图片
                    // The access token is read from shared storage at commit time and goes into
                    // both payloads.
                    SharedFileUtil sharedFileUtil = new SharedFileUtil(CarApplication.instance);
                    map.put("accessToken", sharedFileUtil.getData("accessToken", null));

                    // The jiedan path posts a form map with the current epoch milliseconds as
                    // "date" and the partner name from the intent or the latest supplier pick.
                    if (fromJiedan) {
                        map.put("date", new Date().getTime() + "");
                        map.put("partnerName", partnerName);
                        XutilsHttp.getInstance().post(EditPoundsActivity.this, URL.getInstance().CAIGOU_JIEDAN, map, new SavePoundsCallBack(EditPoundsActivity.this));

                    } else {
                        // This branch reads partnerName and wNumber from the waybill, so it relies
                        // on the screen having been opened with a "waybill" extra.
                        params.put("toNumber", toNumber);
                        params.put("gName", mTvSelectGoods.getText().toString());

                        params.put("wStartDate", startDate);

                        params.put("checi", mTvCcNum.getText().toString());
                        params.put("containerNumber", mTvJzxh.getText().toString());

                        params.put("wUploadRoughWeight", mEtGrossWeight.getText().toString());
                        params.put("wUploadTareWeight", mEtTareWeight.getText().toString());
                        params.put("wUploadWeight", mEtNetWeight.getText().toString());
                        params.put("partnerPhone", etShipPhone.getText().toString());
                        params.put("weight", mEtNetWeight.getText().toString());
                        params.put("headPhotoUrl", headPhotoUrl);
                        params.put("factoryLocationUrl", factoryLocationUrl);  //定位图片
                        params.put("imageUrl", imageUrl);//过磅单图片
                        params.put("wUploadPic", imageUrl);//过磅单图片
                        params.put("accessToken", new SharedFileUtil(CarApplication.instance).getData("accessToken", null));

                        params.put("partnerName", waybill.getPartnerName());
                        params.put("wNumber", waybill.getWNumber());


                        // Sends params as a JSON body to SAVE_POUNDS, with
                        // SavePoundsResultCallBack handling the reply.
                        XutilsHttp.getInstance().upLoadJson(EditPoundsActivity.this, URL.getInstance().SAVE_POUNDS, params,
                                new SavePoundsResultCallBack(EditPoundsActivity.this));
                    }
                }
            }).show();
        }


        if(v.getId() == R.id.search){

            // Trimmed text is used, so a name of only spaces is rejected with a toast and no
            // request.
            if (TextUtils.isEmpty(etGysName.getText().toString().trim())){
                ToastUtil.show(this,"公司名称关键字不能为空");
            }else {

                // This local hides the partnerName field. The field changes only when the user
                // picks an entry from the result dialog.
                String partnerName = etGysName.getText().toString().trim();

                // The three lists are cleared before the request, so results from an earlier
                // search never mix with the new ones.
                gysNameList.clear();
                gysIdList.clear();
                gysCodeList.clear();

                HashMap<String, Object> map = new HashMap<>();
                map.put("partnerName", partnerName);

                XutilsHttp.getInstance().get(this, URL.getInstance().GET_GYS_LIST, map, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtil.d("GET_CM_LIST result:" + result);
                        JSONObject jsonObj = JSON.parseObject(result);
                        // Only code 200 is treated as success. Any other code shows the server's
                        // "msg" field.
                        if (200 == jsonObj.getInteger("code")) {
                            List<Waybill> arrayList = JSON.parseArray(jsonObj.getJSONArray("data").toJSONString(), Waybill.class);

                            for (int i = 0; i < arrayList.size(); i++) {
                                String partnerId = arrayList.get(i).getPartnerId();
                                String partnerCode = arrayList.get(i).getPartnerCode();
                                String partnerName = arrayList.get(i).getPartnerName();
                                // Entries missing an id, code or name are skipped in all three
                                // lists together.
                                if(!TextUtils.isEmpty(partnerId) && !TextUtils.isEmpty(partnerCode) && !TextUtils.isEmpty(partnerName)){
                                    gysNameList.add(partnerName);
                                    gysIdList.add(partnerId);
                                    gysCodeList.add(partnerCode);
                                }
                                LogUtil.d("i" + i + "cm:" + partnerName);
                            }

                            if(gysNameList.size() > 0){

                                String[] array = gysNameList.toArray(new String[gysNameList.size()]);
                                // 初始化对话框构造器
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditPoundsActivity.this);
                                alertDialogBuilder.setTitle("供方");
                                alertDialogBuilder.setItems(array, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int idx) {
                                        // The pick stores the display name and the id at the same
                                        // index. Later saves and list loads use this partnerId.
                                        tvGysName.setText(array[idx]);
                                        EditPoundsActivity.this.partnerName = array[idx];
                                        partnerId = gysIdList.get(idx);
                                        LogUtil.d("partnerId:" + partnerId);
                                    }
                                });
                                alertDialogBuilder.show();
                            }else {
                                ToastUtil.show(EditPoundsActivity.this, "未搜索到相关公司");
                            }

                        } else {
                            String msg = jsonObj.getString("msg");
                            LogUtil.d("GET_CM_LIST" + msg);
                            ToastUtil.show(EditPoundsActivity.this, msg);
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Network or parse failures show the exception message as a toast.
                        ToastUtil.show(EditPoundsActivity.this, ex.getMessage());
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });

            }


        }

    }

    /**
     * 加载船名
     * @param partnerId partnerId
     */
    public final void loadCmList(String partnerId) {

        // The list is cleared before the request is sent, so the ship-name dialog is empty until
        // the response arrives and stays empty if it fails.
        cmNameList.clear();
        HashMap<String, String> cmParams = new HashMap<>();
        cmParams.put("partnerId", partnerId);
        XutilsHttp.getInstance().post(EditPoundsActivity.this, URL.getInstance().GET_CMS_LIST, cmParams, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                JSONObject jsonObj = JSON.parseObject(result);
                // On code 200 every non-empty getName value is added; other codes only show the
                // server message.
                if (200 == jsonObj.getInteger("code")) {
                    List<Waybill> arrayList = JSON.parseArray(jsonObj.getJSONArray("data").toJSONString(), Waybill.class);
                    for (int i = 0; i < arrayList.size(); i++) {
                        arrayList.get(i).getNumber();
                        String cmName = arrayList.get(i).getName();
                        LogUtil.d("i" + i + "cm:" + cmName);
                        if (!TextUtils.isEmpty(cmName)) {
                            cmNameList.add(cmName);
                        }
                    }
                    LogUtil.d("mCmList" + cmNameList.size());

                } else {
                    String msg = jsonObj.getString("msg");
                    LogUtil.d("getCms" + msg);
                    RxToast.error(msg);
                }
            }
        });

    }

    /**
     * 承运单位
     * @param partnerId partnerId
     * @param watercraft  watercraft
     * @param goodsName 货品名
     * @param isFirst 是否默认选中第一项
     */
    public final void loadCydwList(String partnerId, String watercraft, String goodsName, boolean isFirst) {
        // The carrier list depends on partnerId, watercraft and goodsName together, which is why
        // the goods pick and loadGoodsList call it again.
        HashMap<String, String> cydwParams = new HashMap<>();
        cydwParams.put("partnerId", partnerId);
        cydwParams.put("watercraft", watercraft);
        cydwParams.put("goodsName", goodsName);
        XutilsHttp.getInstance().post(EditPoundsActivity.this, URL.getInstance().GET_CYDWS_LIST, cydwParams, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);

                // An empty response body ends here, before parsing, and the current lists are
                // kept.
                if (TextUtils.isEmpty(result)) return;

                JSONObject jsonObj = JSON.parseObject(result);
                if (200 == jsonObj.getInteger("code")) {
                    // The lists are cleared only on success, so a failed reply leaves the previous
                    // entries in the dialog.
                    shipNameList.clear();
                    shipNumberList.clear();

                    JSONArray array = jsonObj.getJSONArray("data");
                    List<Waybill> arrayList = JSON.parseArray(array.toJSONString(), Waybill.class);
                    for (int i = 0; i < arrayList.size(); i++) {
                        String shipName = arrayList.get(i).getName();
                        String toNumb = arrayList.get(i).getNumber();
                        LogUtil.d("i" + i + "cydw:" + shipName);
                        // A carrier is added only when both its name and number are present,
                        // keeping shipNameList and shipNumberList aligned.
                        if (!TextUtils.isEmpty(shipName) && !TextUtils.isEmpty(toNumb)) {
                            shipNameList.add(shipName);
                            shipNumberList.add(toNumb);
                        }
                    }


                    // With isFirst, the first carrier becomes the selection. An empty result
                    // clears shipName and the text but leaves toNumber unchanged.
                    if (isFirst) {
                        if (shipNameList.size() > 0) {
                            shipName = shipNameList.get(0);
                            toNumber = shipNumberList.get(0);
                            LogUtil.d("mCydwNumberList 0:" + toNumber);
                            tvSelectCydw.setText(shipName);

                        } else {
                            shipName = "";
                            tvSelectCydw.setText("");
                        }
                    }

                    LogUtil.d("mCydwNameList" + shipNameList.size());


                } else {
                    String msg = jsonObj.getString("msg");
                    LogUtil.d("getCydws" + msg);
                    RxToast.error(msg);
                }
            }
        });
    }

    /**
     * 加载货品
     *
     * @param partnerId partnerId
     * @param watercraft watercraft
     * @param cmListUrl cmListUrl
     * @param isFirst   是否默认选中第一项
     * @param isNext 是否继续加载下一级列表
     */
    public final void loadGoodsList(String partnerId, String watercraft, String cmListUrl, boolean isFirst, boolean isNext) {

        // cmListUrl decides which goods endpoint is used; callers pass goodsListUrl, which
        // initView or applyPartnerTypeLayout sets by type.
        HashMap<String, String> cmParams = new HashMap<>();
        cmParams.put("partnerId", partnerId);
        cmParams.put("watercraft", watercraft);
        XutilsHttp.getInstance().post(EditPoundsActivity.this, cmListUrl, cmParams, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                LogUtil.d("GET_GOODS_BYCM_LIST onSuccess result:" + result);
                JSONObject jsonObj = JSON.parseObject(result);

                // On code 200 all five goods lists are cleared and rebuilt; other codes keep them
                // and show the server message.
                if (200 == jsonObj.getInteger("code")) {
                    goodsNames.clear();
                    goodsList.clear();
                    arrivedList.clear();
                    goodsShipNames.clear();
                    goodsNumbers.clear();
                    JSONArray array = jsonObj.getJSONArray("data");
                    List<Waybill> arrayList = JSON.parseArray(array.toJSONString(), Waybill.class);
                    for (int i = 0; i < arrayList.size(); i++) {
                        String goodsNa = arrayList.get(i).getName();
                        String goods = arrayList.get(i).getGoodsName();
                        String arrived = arrayList.get(i).getArrived();
                        String shipName = arrayList.get(i).getShipName();
                        String goodsNumb = arrayList.get(i).getNumber();
                        LogUtil.d("i" + i + "goods:" + goods);
                        // An entry is kept only when getName and getNumber are both non-empty, so
                        // goodsList may hold empty goods names for kept entries.
                        if (!TextUtils.isEmpty(goodsNa) && !TextUtils.isEmpty(goodsNumb)) {
                            goodsNames.add(goodsNa);
                            goodsList.add(goods);
                            arrivedList.add(arrived);
                            goodsShipNames.add(shipName);
                            goodsNumbers.add(goodsNumb);
                        }
                    }

                    // partnerType is read when the response arrives, not when the request was
                    // sent. For type "1" the dialog list becomes a copy of goodsNames, so it shows
                    // getName values instead of getGoodsName.
                    if (partnerType.equals("1")) {
                        goodsList = new ArrayList<>(goodsNames);
                    }

                    // With isFirst, entry 0 becomes goodsName and goodsNumber and is shown. An
                    // empty result clears both and the text.
                    if (isFirst) {
                        if (goodsList.size() > 0) {
                            goodsName = goodsList.get(0);
                            goodsNumber = goodsNumbers.get(0);


                            mTvSelectGoods.setText(goodsList.get(0));

                            // With isNext, type "1" chains to loadCydwList, auto-selecting its
                            // first carrier. Type "2" copies goodsNumber into toNumber, because
                            // that entry already carries the number.
                            if (isNext) {
                                if (partnerType.equals("1")) {

                                    loadCydwList(partnerId, watercraft, goodsName, isNext);
                                } else if (partnerType.equals("2")) {
                                    toNumber = goodsNumber;
                                }

                            }

                        } else {
                            goodsName = "";
                            goodsNumber = "";
                            mTvSelectGoods.setText("");

                        }
                    }
                    LogUtil.d("getGoodsByCm " + goodsList.size());

                } else {
                    String msg = jsonObj.getString("msg");
                    LogUtil.d("getGoodsByCm msg " + msg);
                    RxToast.error(msg);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_pounds;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. Both request codes compress the image first and upload only
        // the compressed file.
        if (resultCode == RESULT_OK) {
            File file;
            // 拍照
            if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA) {
                // The camera path reads the URI that RxPhotoTool kept in its static
                // imageUriFromCamera field, not the result intent.
                file = new File(RxPhotoTool.getImageAbsolutePath(this, RxPhotoTool.imageUriFromCamera));
                FileUtils.compressImg(this, file, new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(EditPoundsActivity.this, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(EditPoundsActivity.this, e.getMessage());
                    }
                });
            // 从相册选择
            } else if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE) {
                // A gallery URI that cannot be resolved to a file path ends here without a toast.
                if (RxPhotoTool.getImageAbsolutePath(this, data.getData()) == null) {
                    return;
                }
                file = new File(RxPhotoTool.getImageAbsolutePath(this, data.getData()));
                FileUtils.compressImg(this, file, new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The gallery path empties all three weight fields on both compression
                        // success and error; the camera path leaves them as they are.
                        mEtGrossWeight.setText("");
                        mEtTareWeight.setText("");
                        mEtNetWeight.setText("");
                        uploadImage(EditPoundsActivity.this, file);


                    }

                    @Override
                    public void onError(Throwable e) {
                        mEtGrossWeight.setText("");
                        mEtTareWeight.setText("");
                        mEtNetWeight.setText("");
                        ToastUtil.show(EditPoundsActivity.this, e.getMessage());
                    }
                });


            }
        }
    }

    /**
     * 去除非数字（和小数点），只保留第一个小数点
     */
    public final String extractDecimal(String input) {
        // Keeps digits and only the first '.' or '。', written as '.'. A dot before any digit is
        // dropped, and so is a trailing dot. For example "12。5kg" gives "12.5", ".5" gives "5",
        // "3.4.5" gives "3.45" and "7." gives "7"; null or empty input gives "".
        if (TextUtils.isEmpty(input)) return "";
        StringBuilder sb = new StringBuilder();
        boolean hasDot = false;
        for (char c : input.toCharArray()) {
            if (c >= '0' && c <= '9') {
                sb.append(c);
            } else if ((c == '.' || c == '。') && !hasDot && sb.length() > 0) {
                sb.append('.');
                hasDot = true;
            }
        }
        // 去除末尾残留的小数点
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '.') {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * 根据 partnerType 切换布局并加载对应列表。
     *
     * partnerType=1：显示船名区，隐藏收货单位区，加载船名列表；
     * 其他：隐藏船名区，显示收货单位区，加载货品列表。
     *
     * @param partnerIdValue 供方 id
     */
    public final void applyPartnerTypeLayout(String partnerIdValue) {
        // Unlike the waybill branch of initView, this one does not change vCydw. For type "1" only
        // the ship-name list is loaded, and goods follow once a ship name is picked. The other
        // type loads goods at once without auto-selecting.
        if (partnerType.equals("1")) {
            goodsListUrl = URL.getInstance().GET_GOODS_BYCM_LIST_WK;
            llCm.setVisibility(View.VISIBLE);
            vCm.setVisibility(View.VISIBLE);
            llShdw.setVisibility(View.GONE);
            llCarHead.setVisibility(View.GONE);
            llShipPhone.setVisibility(View.GONE);
            shdwLine.setVisibility(View.GONE);
            loadCmList(partnerIdValue);
        } else {
            goodsListUrl = URL.getInstance().GET_GOODS_BYCM_LIST_FG;
            llCm.setVisibility(View.GONE);
            vCm.setVisibility(View.GONE);
            llCarHead.setVisibility(View.VISIBLE);
            llShipPhone.setVisibility(View.VISIBLE);
            llShdw.setVisibility(View.VISIBLE);
            shdwLine.setVisibility(View.VISIBLE);
            // The current watercraft is sent as well, which in this path is still the field's
            // initial value unless something set it earlier.
            loadGoodsList(partnerIdValue, watercraft, goodsListUrl, false, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queryRunnable still waiting in the handler, so no query fires after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
