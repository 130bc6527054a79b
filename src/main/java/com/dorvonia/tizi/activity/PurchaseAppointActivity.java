/*
 * Looks up purchase appointment entries for a waybill and vehicle plate and lists them. initView
 * reads the waybill and flags from the intent and requests a time setting. It then either fetches
 * a store-room list or shows the waybill's warehouse and starts the refresh layout, whose
 * onRefresh calls queryAppointments. Clicks arrive through onViewClicked and change startTime,
 * endTime and warehouseName, which the next query sends. queryAppointments fills the adapter on
 * success, and updateEmptyState swaps between the list and the empty view.
 */
package com.dorvonia.tizi.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.PurchaseAppointEnterAdapter;
import com.dorvonia.tizi.entity.PurchaseAppointEnter;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.entity.Waybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.AESEncryptionUtils;
import com.dorvonia.tizi.util.DateFormatUtils;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.EmptyView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import ai.telnovan.android.StringBuilderFactory;
import app.compat.ActionListener;
import app.compat.HttpParamsHelper;
import app.compat.MapBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import app.picker.PickerConfig;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class PurchaseAppointActivity
  extends BaseActivity
{


  /**
   * Search bounds in yyyy-MM-dd HH:mm form, set by the time picker; an empty string means not
   * chosen, and search accepts both set or both empty.
   */
  public String startTime = "";
  public String endTime = "";
  public String waybillNum = "";
  public Waybill waybill = new Waybill();
  /**
   * Warehouse filter sent by queryAppointments. It starts from the waybill, is replaced by the
   * name in each successful response and is emptied by the clear button; the value 全部 (all) is
   * sent as an empty string.
   */
  public String warehouseName = "";
  public String carType = "";
  /**
   * Store-room names offered in the dialog; an empty list blocks the dialog, and 全部 is put at the
   * front before it is shown.
   */
  public final List<String> storeRoomList = new ArrayList<String>();

  public String editFlag = "-1";
  public String goodsName = "";
  public String oldId = "-1";

  public String type = "-1";
  public String goodsQueueName = "-1";
  public boolean isZhika = false;


  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.unloading_warehouse)
  public TextView unLoadWareHouse;
  @BindView(R.id.purchase_appointment_list)
  public RecyclerView purchaseAppointmentList;
  @BindView(R.id.ll_head)
  public LinearLayout llHead;
  @BindView(R.id.action)
  public TextView titleAction;
  @BindView(R.id.refreshLayout)
  public TwinklingRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.time_period_desc)
  public TextView timePeriodDesc;
  @BindView(R.id.rl_storeroom)
  public RelativeLayout rlStoreRoom;
  @BindView(R.id.rl_empty)
  public EmptyView rlEmpty;
  @BindView(R.id.tv_start_time)
  public TextView tvStartTime;
  @BindView(R.id.tv_end_time)
  public TextView tvEndTime;
  @BindView(R.id.iv_stime_clear)
  public ImageView ivStartClear;
  @BindView(R.id.iv_etime_clear)
  public ImageView ivEndClear;
  @BindView(R.id.tv_storeroom)
  public TextView tvStoreRoom;
  @BindView(R.id.iv_warehouse_clear)
  public ImageView ivWareClear;

  public PurchaseAppointEnterAdapter adapter;
  public TimePickerView timePicker;


  /**
   * Minutes shown in the time hint by updateEmptyState; null or zero hides the hint.
   */
  public Long timeOffset;
  public LinearLayoutManager layoutManager;
  public Dialog dialog;

  @Override
  public int getLayoutId()
  {
    return R.layout.activity_purchase_enter;
  }

  @Override
  public void initView()
  {
    tvTitle.setText(R.string.purchase_appoint_enter);
    waybillNum = getIntent().getStringExtra("waybillNum");
    // The waybill extra must be present, since it is dereferenced below with no default.
    waybill = (Waybill) getIntent().getSerializableExtra("waybill");
    editFlag = getIntent().getStringExtra("editFlag");
    oldId = getIntent().getStringExtra("oldId");
    isZhika = getIntent().getBooleanExtra("isZhika", false);
    goodsQueueName = getIntent().getStringExtra("goodsQueueName");
    type = getIntent().getStringExtra("type");
    HashMap params = MapBuilder.createMap("typename", "0");
    params.put("waybillNo", waybillNum);
    params.put("plateNumber", User.getInstance().getPlateNumber());
    // Its response goes to PurchaseAppointTimeCallBack; nothing below waits for it.
    XutilsHttp.getInstance().get(this, URL.getInstance().GTIME_JCFD, params, new PurchaseAppointTimeCallBack(this));

    // When isZhika is set and verifyAccessStatus is 0, the user picks a store room from a fetched
    // list instead of seeing the waybill's warehouse, and this branch starts no query.
    if (isZhika && waybill.getVerifyAccessStatus() == 0)
    {
      unLoadWareHouse.setVisibility(View.GONE);
      rlStoreRoom.setVisibility(View.VISIBLE);
      HashMap<String, Object> ckParams = new HashMap<String, Object>();
      ckParams.put("goodsName", goodsQueueName);
      ckParams.put("type", type);
      XutilsHttp.getInstance().get(this, URL.getInstance().CGYY_STOREROOM, ckParams, new CkListCallBack(this));
    } else
    {
      unLoadWareHouse.setVisibility(View.VISIBLE);
      rlStoreRoom.setVisibility(View.GONE);
      warehouseName = waybill.getWarehouseName();
      if (!TextUtils.isEmpty(warehouseName))
      {
        unLoadWareHouse.setVisibility(View.VISIBLE);
        unLoadWareHouse.setText(String.format("卸货仓库：%s", warehouseName));
      } else
      {
        unLoadWareHouse.setVisibility(View.GONE);
      }
      // Shows the refresh header; the listener that queries appointments is attached further down
      // in this method.
      mSwipeRefreshLayout.startRefresh();
    }
    // An empty or "-1" editFlag selects the adapter's default constructor; any other value selects
    // the one taking 1.
    if (TextUtils.isEmpty(editFlag) || editFlag.equals("-1"))
    {
      adapter = new PurchaseAppointEnterAdapter(this);

    } else
    {
      adapter = new PurchaseAppointEnterAdapter(this, 1);
    }
    adapter.setOnAppointEnterClickListener(new ActionListener(this));
    layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    purchaseAppointmentList.setLayoutManager(layoutManager);
    purchaseAppointmentList.setAdapter(adapter);
    mSwipeRefreshLayout.setBottomView(new LoadingView(getApplicationContext()));
    // Load-more is disabled, so onLoadMore stays empty and only pull-to-refresh or search queries.
    mSwipeRefreshLayout.setEnableLoadmore(false);
    mSwipeRefreshLayout.setHeaderView(new ProgressLayout(getApplicationContext()));
    mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter()
    {


      @Override
      public void onRefresh(TwinklingRefreshLayout refreshLayout)
      {
        // Reads the current filter fields, so a picked or cleared warehouse and time range apply
        // on the next pull.
        queryAppointments(warehouseName, waybill.getGName(), startTime, endTime);
      }

      @Override
      public void onLoadMore(TwinklingRefreshLayout refreshLayout)
      {

      }
    });
  }


  @OnClick({
    R.id.rl_start_time, R.id.rl_end_time, R.id.search, R.id.rl_storeroom,
    R.id.iv_stime_clear, R.id.iv_etime_clear, R.id.iv_warehouse_clear
  })
  public void onViewClicked(View view)
  {
    switch (view.getId())
    {
      case R.id.rl_start_time:
        showTimePicker("1");
        break;
      case R.id.rl_end_time:
        showTimePicker("2");
        break;
      case R.id.iv_stime_clear:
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
      case R.id.search:
        String message = null;
        // Both times set: the zero-padded yyyy-MM-dd HH:mm strings compare in time order, so an
        // end equal to or before the start is rejected. Exactly one time set is also rejected. The
        // query runs only when both are set and ordered, or both are empty.
        if ((!TextUtils.isEmpty(endTime)) && (!TextUtils.isEmpty(startTime))
            && (endTime.compareTo(startTime) < 0 || endTime.compareTo(startTime) == 0))
        {
          message = "结束时间不能小于或等于开始时间";
        } else if ((!TextUtils.isEmpty(startTime)) && (TextUtils.isEmpty(endTime)))
        {
          message = "请选择结束时间";
        } else if ((TextUtils.isEmpty(startTime)) && (!TextUtils.isEmpty(endTime)))
        {
          message = "请选择开始时间";
        } else
        {
          //查询
          queryAppointments(warehouseName, waybill.getGName(), startTime, endTime);
          // This break skips the toast below, so message is null only on this path.
          break;
        }
        ToastUtil.show(this, message);
        break;
      case R.id.rl_storeroom:
        // Nothing loaded yet, so the user gets a toast instead of an empty dialog.
        if (storeRoomList.isEmpty() || storeRoomList.size() == 0)
        {
          ToastUtil.show(this, "暂未获取到卸货库房数据");
          return;
        }
        StringBuilder logBuilder = StringBuilderFactory.create("ckList size:");
        ListSizeLogger.logListSize(storeRoomList, logBuilder);
        // Adds the 全部 (all) entry once; checking the first item keeps repeated opens from
        // inserting it again.
        if (!storeRoomList.get(0).equals("全部"))
        {
          storeRoomList.add(0, "全部");
        }
        // The same array goes to the dialog and to StoreRoomChoiceListener, so both see the same
        // order with 全部 first.
        String[] items = storeRoomList.toArray(new String[storeRoomList.size()]);
        //构造builder对象
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //设置标题
        builder.setTitle("卸货库房");
        //设置选项
        builder.setItems(items, new StoreRoomChoiceListener(this, items));


        //创建
        builder.show();
        break;
      case R.id.iv_warehouse_clear:
        // Dropping the filter makes the next query omit warehouseName.
        warehouseName = "";
        tvStoreRoom.setText(getResources().getString(R.string.choose_storeroom));
        ivWareClear.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * A type of "1" edits startTime, and any other value edits endTime. The picker runs from the
   * current moment to a fixed end, opens at the current date and shows year through minute.
   */
  public final void showTimePicker(final String type)
  {
    Calendar startDate = Calendar.getInstance();
    startDate.setTimeZone(TimeZone.getTimeZone("GMT+8"));
    Calendar endDate = Calendar.getInstance();
    endDate.setTimeZone(TimeZone.getTimeZone("GMT+8"));
    // Calendar months are zero-based, so the month argument 2 is March.
    endDate.set(2069, 2, 28, 12, 0, 0);


    OnTimeSelectListener listener = new OnTimeSelectListener()
    {
      @Override
      public void onTimeSelect(Date date, View v)
      {
        Date currentDate = new Date();


        // The chosen date is formatted with the pattern the search check compares, and the clear
        // icon appears so the value can be removed.
        if (type.equals("1"))
        {
          startTime = DateFormatUtils.dateToString(date, "yyyy-MM-dd HH:mm");
          tvStartTime.setText(startTime);
          ivStartClear.setVisibility(View.VISIBLE);
        } else
        {
          endTime = DateFormatUtils.dateToString(date, "yyyy-MM-dd HH:mm");
          tvEndTime.setText(endTime);
          ivEndClear.setVisibility(View.VISIBLE);
        }
      }
    };
    PickerConfig pickerConfig = new PickerConfig(2);
    pickerConfig.context = this;
    pickerConfig.dataProvider = listener;
    // Columns are year, month, day, hour and minute on, seconds off.
    pickerConfig.columnsEnabled = new boolean[]{true, true, true, true, true, false};
    pickerConfig.cancelText = this.getString(R.string.cancel);
    pickerConfig.submitText = this.getString(R.string.confirm);
    Date currentDate = DateFormatUtils.getCurrentDate();
    pickerConfig.selectedDate = Calendar.getInstance();
    pickerConfig.selectedDate.setTime(currentDate);
    pickerConfig.isCenterLabel = false;
    pickerConfig.isLinkage = true;


    String year = getResources().getString(R.string.year);
    String month = getResources().getString(R.string.month);
    String day = getResources().getString(R.string.day);
    String hour = getResources().getString(R.string.hour);
    String minute = getResources().getString(R.string.minute);
    pickerConfig.yearLabel = year;
    pickerConfig.monthLabel = month;
    pickerConfig.dayLabel = day;
    pickerConfig.label1 = hour;
    pickerConfig.label2 = minute;
    pickerConfig.label3 = "";

    pickerConfig.isTimeCycle = false;
    pickerConfig.isCyclic = false;
    pickerConfig.startDate = startDate;
    pickerConfig.endDate = endDate;

    // A new picker is built on each call; timePicker keeps only the latest one.
    timePicker = new TimePickerView(pickerConfig);


    if (type.equals("1"))
    {
      timePicker.setTitleText(getString(R.string.start_time_desc));
    } else
    {
      timePicker.setTitleText(getString(R.string.end_time_desc));
    }

    timePicker.show();
  }

  public static final int NO_FLAG = 0;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Binds the @BindView fields and the @OnClick handler against the decor view after
    // super.onCreate.
    ButterKnife.bind(this, getWindow().getDecorView());
  }

  public final void queryAppointments(String warehouseName, final String goodsName, String startTime, String endTime)
  {
    // When the check reports packet capture, the query is refused with a toast and no request is
    // sent.
    if (AESEncryptionUtils.isPacketCaptureEnabled(this))
    {
      ToastUtil.show(PurchaseAppointActivity.this, R.string.zb_remind);
      return;
    }
    HashMap<String, Object> params = new HashMap<>();
    params.put("wNumber", waybillNum);
    params.put("vehicleNumber", User.getInstance().getPlateNumber());
    // An empty warehouse leaves the key out, and 全部 is sent as an empty string; any other name is
    // sent unchanged.
    if (!TextUtils.isEmpty(warehouseName))
    {
      warehouseName = "全部".equals(warehouseName) ? "" : warehouseName;
      params.put("warehouseName", warehouseName);
    }
    params.put("goodsName", goodsName);

    // The two search times go through HttpParamsHelper.withParams together with the same params
    // map.
    HttpParamsHelper.withParams(params, "searchStartTime", startTime, "searchEndTime", endTime).get(
      this,
      URL.getInstance().SELECT_CGYY_TIME,
      params,
      new XutilsHttp.WXCallBack()
      {


        @Override
        public void onFail(String json)
        {
          super.onFail(json);
          if (mSwipeRefreshLayout != null)
          {
            // Both outcomes call finishRefreshing() on the refresh layout. The null check covers the case where
            // unbind has already cleared the field.
            mSwipeRefreshLayout.finishRefreshing();
          }
        }

        @Override
        public void onResponse(String json)
        {
          super.onResponse(json);

          if (mSwipeRefreshLayout != null)
          {
            mSwipeRefreshLayout.finishRefreshing();
          }
          JSONObject result = ResponseParser.parseWithLog("PurchaseQueue onSuccess result:", json, json);
          String msg = result.getString("msg");
          // Code 0 is success. The response's carType, warehouseName and goodsName replace the
          // activity's values, so the next refresh filters by the warehouse the server returned,
          // and the "data" array becomes the list.
          if (result.getInteger("code").intValue() == 0)
          {
            carType = result.getString("carType");
            PurchaseAppointActivity.this.warehouseName = result.getString("warehouseName");
            PurchaseAppointActivity.this.goodsName = result.getString("goodsName");

            List<PurchaseAppointEnter> pqList = JsonListUtil.parseList(result, "data", PurchaseAppointEnter.class);

            adapter.setData(pqList);
            PurchaseAppointActivity.this.updateEmptyState(false, "");
          } else
          {
            // Any other code shows the server's msg both in the empty view and as a toast.
            PurchaseAppointActivity.this.updateEmptyState(true, msg);
            showToast(msg);
          }
        }
      }
    );
  }

  /**
   * Toggles between the empty view and the list, and the time hint only appears with the list. For
   * example, a timeOffset of 15 shows 您可以提前或延后15分钟进厂, meaning the vehicle may enter up to 15
   * minutes early or late.
   */
  public void updateEmptyState(boolean isEmpty, String message)
  {
    if (isEmpty)
    {
      rlEmpty.setVisibility(View.VISIBLE);
      mSwipeRefreshLayout.setVisibility(View.GONE);
      rlEmpty.setNoMessageCenterText(message);
      timePeriodDesc.setVisibility(View.GONE);
    } else
    {
      rlEmpty.setVisibility(View.GONE);
      mSwipeRefreshLayout.setVisibility(View.VISIBLE);
      if (timeOffset != null && timeOffset != 0L)
      {
        timePeriodDesc.setVisibility(View.VISIBLE);
        timePeriodDesc.setText(String.format("您可以提前或延后%s分钟进厂", timeOffset));
      } else
      {
        timePeriodDesc.setVisibility(View.GONE);
      }
    }

  }
}
