/*
 * Shows one sale entry appointment passed in through the intent and lets the user delay its
 * arrival or cancel it. initView fills the plate number from User. Only when a SaleAppointEnter
 * extra is present does it copy that appointment into the bound text views, wire three
 * SaleEnterAppointClickListener instances and request the vehicle's entry window. onViewClicked
 * handles the delay panel and the cancel dialog. A valid delay goes to delayArrivalTime, which
 * computes the new date and time into the afterDelay fields and asks for confirmation in a dialog
 * whose listener gets the appointment and a coupon flag. A "FINISHINFO" event closes the screen.
 */
package com.dorvonia.tizi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.SaleAppointEnter;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.DateFormatUtils;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.ClearEditText;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;

/**
 * 实体预约信息页面
 */

public class SaleEnterAppointInfoActivity extends BaseActivity {

    @BindView(R.id.title_action)
    public TextView titleAction;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.btn_sappoint_enter)
    public Button btnSappointEnter;
    @BindView(R.id.btn_look_late)
    public TextView btnLookLate;
    @BindView(R.id.view_line)
    public View viewLine;
    @BindView(R.id.btn_return_ticket)
    public Button btnReturnTicket;
    @BindView(R.id.btn_cancel_later)
    public Button btnCancelLater;
    @BindView(R.id.btn_commit_later)
    public Button btnCommitLater;
    @BindView(R.id.edt_late_time)
    public ClearEditText edtLateTime;
    @BindView(R.id.rl_later_time)
    public RelativeLayout rlLaterTime;
    @BindView(R.id.tv_steel_direction)
    public TextView tvSteelDirection;
    @BindView(R.id.tv_bespeak_amount)
    public TextView tvBespeakAmount;
    @BindView(R.id.tv_already_amount)
    public TextView tvAlreadyAmount;
    @BindView(R.id.tv_remain_amount)
    public TextView tvRemainAmount;
    @BindView(R.id.tv_edit_late)
    public TextView tvEditLate;
    @BindView(R.id.tv_remain_amount_desc)
    public TextView tvRemainAmountDesc;
    @BindView(R.id.tv_laiyuan)
    public TextView tvLaiyuan;
    @BindView(R.id.tv_laiyuan_desc)
    public TextView tvLaiyuanDesc;
    @BindView(R.id.tv_ck_name)
    public TextView tvCkName;
    @BindView(R.id.tv_car_desc)
    public TextView tvCarDesc;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    @BindView(R.id.tv_ZS_Tx)
    public TextView tvZsTx;
    @BindView(R.id.tv_unload_period)
    public TextView tvUnloadPeriod;
    @BindView(R.id.tv_goods)
    public TextView tvGoods;
    @BindView(R.id.tv_goods_weight)
    public TextView tvGoodsWeight;
    @BindView(R.id.tv_goods_js_num)
    public TextView tvGoodsJsNum;
    @BindView(R.id.tv_car_type)
    public TextView tvCarType;
    @BindView(R.id.tv_car_no_type)
    public TextView tvCarNoType;
    @BindView(R.id.ll_dl_yq)
    public LinearLayout llDlYq;
    @BindView(R.id.tv_sigle_load)
    public TextView tvSigleLoad;

    @BindView(R.id.ll_sale_enter_info)
    public LinearLayout llSaleEnterInfo;
    @BindView(R.id.tv_car_number)//车牌号
    public TextView tvCarNumber;
    @BindView(R.id.rl_remark)
    public RelativeLayout rlRemark;
    @BindView(R.id.time_period_desc)
    public TextView timePeriodDesc;
    @BindView(R.id.tv_alert_desc)
    public TextView tvAlertDesc;
    @BindView(R.id.tv_alert_time)
    public TextView tvAlertTime;
    @BindView(R.id.ll_sigle_load)
    public LinearLayout llSigleLoad;

    /**
     * Set once in initView from the "SaleAppointEnter" extra and stays null when that extra is
     * absent. The cancel and delay paths both read it.
     */
    public SaleAppointEnter appointEnter;
    /**
     * delayMinutes holds the raw text from the delay box, set in onViewClicked and parsed again in
     * delayArrivalTime. The afterDelay strings are filled by delayArrivalTime.
     */
    public String afterDelayDate, afterDelayTime, afterDelayDateTime, delayMinutes;

    public static final int defaultValue = 0x0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sale_appoint_enter_info;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.sale_enter_appoint_info);
        // Hidden by default and shown again only when an appointment is present, where it is
        // relabelled as the change button.
        btnSappointEnter.setVisibility(View.GONE);
        tvCarNumber.setVisibility(View.VISIBLE);
        // The plate line is written only when User exists and has a non-empty plate; otherwise the
        // view keeps its layout text.
        if (User.getInstance() != null) {
            if (!TextUtils.isEmpty(User.getInstance().getPlateNumber())) {
                tvCarNumber.setText(String.format("车牌号：%s", User.getInstance().getPlateNumber()));
            }
        }
        appointEnter = (SaleAppointEnter) getIntent().getSerializableExtra("SaleAppointEnter");
        if (appointEnter != null) {
            tvEditLate.setVisibility(View.VISIBLE);
            btnReturnTicket.setVisibility(View.VISIBLE);
            btnSappointEnter.setVisibility(View.VISIBLE);
            btnSappointEnter.setText(R.string.change_btn_desc);
            //订单来源：1 或为空为预约，2 为竞拍
            tvLaiyuanDesc.setVisibility(View.VISIBLE);
            tvLaiyuan.setVisibility(View.VISIBLE);
            // A null or empty flowType counts as "1" (booking). A value other than "1" or "2"
            // leaves the source label untouched.
            if (appointEnter.getFlowType() == null || TextUtils.isEmpty(appointEnter.getFlowType()) || appointEnter.getFlowType().equals("1")) {
                tvLaiyuan.setText("预约");
            } else if (appointEnter.getFlowType().equals("2")) {
                tvLaiyuan.setText("竞拍");
            }
            tvAlertTime.setVisibility(View.GONE);
            // All three listeners share one class and receive this activity plus a distinct index:
            // 0 for the change button, 1 for btnLookLate and 2 for tvEditLate.
            btnSappointEnter.setOnClickListener(new SaleEnterAppointClickListener(this, 0));
            btnLookLate.setOnClickListener(new SaleEnterAppointClickListener(this, 1));
            viewLine.setVisibility(View.GONE);
            tvSteelDirection.setVisibility(View.GONE);
            tvBespeakAmount.setVisibility(View.GONE);
            tvAlreadyAmount.setVisibility(View.GONE);
            tvRemainAmount.setVisibility(View.GONE);
            tvEditLate.setOnClickListener(new SaleEnterAppointClickListener(this, 2));
            tvRemainAmountDesc.setVisibility(View.GONE);
            tvCkName.setText(appointEnter.getWarehouseName());
            if (!TextUtils.isEmpty(appointEnter.getBz())) {
                tvCarDesc.setVisibility(View.VISIBLE);
                tvCarDesc.setText(appointEnter.getBz());
            } else {
                tvCarDesc.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(appointEnter.getRemark())) {
                rlRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(appointEnter.getRemark());
            }
            if (!TextUtils.isEmpty(appointEnter.getMemo1())) {
                tvZsTx.setVisibility(View.VISIBLE);
                tvZsTx.setText(appointEnter.getMemo1());
            }
            // Shows the booked date, then the start time; delayArrivalTime joins the same pair to
            // get its base time.
            tvUnloadPeriod.setText(String.format("%s %s", appointEnter.getAfspeakDate(), appointEnter.getStartTime()));
            tvGoods.setText(appointEnter.getProductName());
            if (!TextUtils.isEmpty(appointEnter.getDweight())) {
                tvGoodsWeight.setText(appointEnter.getDweight());
            }
            if (!TextUtils.isEmpty(appointEnter.getJian())) {
                // A non-empty piece count gets a suffix saying the real loading decides; an empty
                // one shows "0".
                tvGoodsJsNum.setText(appointEnter.getJian() + "(以实际装车为准)");
            } else {
                tvGoodsJsNum.setText("0");
            }
            tvCarType.setText(appointEnter.getRequestCarType());
            llDlYq.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(appointEnter.getAllowEngineType())) {
                tvCarNoType.setText(appointEnter.getAllowEngineType());
            }
            if (!TextUtils.isEmpty(appointEnter.getSingleLoad())) {
                // The literal zero spellings short-circuit to "0吨". Other values are parsed and
                // shown without decimals when whole: "3.000" gives 3.0, the int part 3 leaves no
                // remainder, and the label is "3吨". "2.50" gives 2.5, int part 2, remainder 0.5,
                // and "2.5吨".
                if (appointEnter.getSingleLoad().equals("0.000")|| appointEnter.getSingleLoad().equals("0.00")|| appointEnter.getSingleLoad().equals("0.0") || appointEnter.getSingleLoad().equals("0")) {
                    tvSigleLoad.setText("0吨");
                } else {
                    double db_singleLoad = Double.parseDouble(appointEnter.getSingleLoad());
                    int int_singleLoad = (int) db_singleLoad;
                    if (db_singleLoad - int_singleLoad != 0) {
                        tvSigleLoad.setText(db_singleLoad + "吨");
                    } else {
                        tvSigleLoad.setText(int_singleLoad + "吨");
                    }
                }
            } else {
                tvSigleLoad.setText("0吨");
            }
            //获取车的进厂窗口时间
            HashMap<String, String> params = new HashMap<>();
            // Fetches the entry window with typename "1" and the user's plate number;
            // SaleAppointTimeCallback gets this activity to handle the reply.
            params.put("typename", "1");
            params.put("plateNumber", User.getInstance().getPlateNumber());
            XutilsHttp.getInstance().get(this, URL.getInstance().GTIME_JCFD, params, new SaleAppointTimeCallback(this));
        }
    }

    /**
     * Puts the appointment under the key initView reads, and also puts Constants.CAR_PLATENUMBER
     * under "plateNumber".
     */
    public static void start5(Context context,SaleAppointEnter saleAppointEnter) {
        Intent starter = new Intent(context, SaleEnterAppointInfoActivity.class);
        starter.putExtra("plateNumber", Constants.CAR_PLATENUMBER);
        starter.putExtra("SaleAppointEnter", saleAppointEnter);
        context.startActivity(starter);
    }

    @OnClick({R.id.btn_cancel_later, R.id.btn_commit_later, R.id.btn_return_ticket, R.id.tv_edit_late})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel_later:
                // Cancelling clears the typed minutes and hides the panel, so reopening it starts
                // empty.
                edtLateTime.setText("");
                rlLaterTime.setVisibility(View.GONE);
                break;
            // The coupon button shares the commit branch; the only difference is the flag passed
            // on, Constants.SYYHQ for yhq_ys and Constants.NOYHQ otherwise.
            case R.id.yhq_ys://延时到厂优惠券使用
            case R.id.btn_commit_later:
                delayMinutes = edtLateTime.getText().toString();
                if (TextUtils.isEmpty(delayMinutes)) {
                    ToastUtil.showShort(SaleEnterAppointInfoActivity.this, "请输入要延迟的分钟数");
                } else {
                    int minutes;
                    try {
                        minutes = Integer.parseInt(delayMinutes);
                    } catch (NumberFormatException e) {
                        // Non-numeric input becomes -1, so it fails the range check below instead
                        // of throwing.
                        minutes = -1;
                    }
                    // The range is inclusive 5 to 120 minutes: "4" and "121" are rejected, while
                    // "5" and "120" are accepted.
                    if (minutes >= 5 && minutes <= 120) {
                        delayArrivalTime(appointEnter, (view.getId() == R.id.yhq_ys ? Constants.SYYHQ : Constants.NOYHQ));
                    } else {
                        ToastUtil.showShort(SaleEnterAppointInfoActivity.this, "请输入规定内的时间");
                    }
                }
                break;
            case R.id.btn_return_ticket:
                final SaleAppointEnter enter = appointEnter;
                final RxDialogSureCancel rxDialogSureCancelEnter = new RxDialogSureCancel(SaleEnterAppointInfoActivity.this, true, null);
                rxDialogSureCancelEnter.setTitle("温馨提示");
                // The dialog text is picked by first match: bill status "3" wins over flow type,
                // then flow "2", then an empty or "1" flow. Any other combination sets no body
                // text here.
                if (enter.getBillStatus().equals("3")) {
                    rxDialogSureCancelEnter.setContent(getResources().getString(R.string.cancel_book_desc_2));
                } else if ("2".equals(enter.getFlowType())) {
                    rxDialogSureCancelEnter.setContent(getResources().getString(R.string.cancel_book_desc_jj));
                } else if (TextUtils.isEmpty(enter.getFlowType()) || enter.getFlowType().equals("1")) {
                    rxDialogSureCancelEnter.setContent(getResources().getString(R.string.cancel_book_desc_yy));
                }
                rxDialogSureCancelEnter.setSure("确认");
                // The confirm listener gets this activity, the dialog and the appointment. The
                // cancel listener gets the dialog and 1, while the delay dialog passes 2.
                rxDialogSureCancelEnter.setSureListener(new DialogConfirmClickListener(this, rxDialogSureCancelEnter, enter));
                rxDialogSureCancelEnter.setCancelListener(new CancelListener(rxDialogSureCancelEnter,1));
                rxDialogSureCancelEnter.show();
                break;
            case R.id.tv_edit_late:
                rlLaterTime.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers by looking the ids up in the window's
        // decor view.
        ButterKnife.bind(this, this.getWindow().getDecorView());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. Any string other than "FINISHINFO" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String result) {
        if (result.equals("FINISHINFO")) {
            this.finish();
        }
    }

    /**
     * 延迟预约到厂时间
     *
     * @param appointEnter
     * @param yhqFlag
     */
    public final void delayArrivalTime(SaleAppointEnter appointEnter, int yhqFlag) {

        // delayMinutes has already passed the 5 to 120 check, so for example "30" gives 30 × 60 ×
        // 1000 = 1 800 000 ms.
        Long delayTime = Long.parseLong(delayMinutes) * 60 * 1000L;
        // The appointment date and start time, joined by a space, are converted to epoch
        // milliseconds by DateFormatUtils.str2Long.
        Long bfStartLong = DateFormatUtils.str2Long(appointEnter.getAfspeakDate() + " " + appointEnter.getStartTime(), true);
        Date bfStartDate = new Date(bfStartLong);
        LogUtil.d("bfStartDate:" + DateFormatUtils.TimeMill2Date(bfStartLong));
        // The base date and the delay in milliseconds go to DateFormatUtils.subtractTime, which
        // returns the resulting date-time as a string.
        String afEndDate = DateFormatUtils.subtractTime(bfStartDate, delayTime);
        LogUtil.d("afEndDate:" + afEndDate);
        // afterDelayDate is the year-month-day part taken from that string. Splitting the string
        // on it leaves the time part at index 1.
        afterDelayDate = DateFormatUtils.TimeMill2DateYMD(afEndDate);
        afterDelayTime = afEndDate.split(afterDelayDate)[1];
        LogUtil.d("afEndNYR:" + afterDelayDate);
        LogUtil.d("afEndSF:" + afterDelayTime);
        // Date and time are rejoined with a space, shown in the question, and kept in
        // afterDelayDateTime.
        afterDelayDateTime = String.format("%s %s", afterDelayDate, afterDelayTime);
        final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(SaleEnterAppointInfoActivity.this,true,null);
        rxDialogSureCancel.setTitle("温馨提示");
        rxDialogSureCancel.setContent("确定将进厂时间延迟到：" + afterDelayDateTime + "吗?");
        rxDialogSureCancel.setSure("确认");
        // Nothing is sent here. The confirm listener gets the dialog, the appointment and yhqFlag,
        // and acts only when the user confirms.
        rxDialogSureCancel.setSureListener(new DelayAppointClickListener(this, rxDialogSureCancel, appointEnter, yhqFlag));
        rxDialogSureCancel.setCancelListener(new CancelListener(rxDialogSureCancel,2));
        rxDialogSureCancel.show();

    }
}
