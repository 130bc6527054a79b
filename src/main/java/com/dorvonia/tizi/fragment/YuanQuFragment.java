/*
 * Acts as a home menu fragment whose tiles each open another screen, adjusting which tiles show
 * and how taps behave according to the stored login type. onResume reads login_type from
 * SharedFileUtil and toggles tile visibility, and onViewClicked branches on the same value. Some
 * tiles first pass a plate check, others go through checkAuthAndNavigate, which asks the server
 * for the owner's auth state before starting an activity. The current plate number shared through
 * Constants.CAR_PLATENUMBER is shown in tvCurrent, used as the vehicle parameter for several pages
 * and sent in requests.
 */
package com.dorvonia.tizi.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BlackListActivity;
import com.dorvonia.tizi.activity.BuyWaybillListActivity;
import com.dorvonia.tizi.activity.ECardActivity;
import com.dorvonia.tizi.activity.HttpRequestHelper;
import com.dorvonia.tizi.activity.InterfaceRechargeActivity;
import com.dorvonia.tizi.activity.MessageActivity;
import com.dorvonia.tizi.activity.MultiClickListener;
import com.dorvonia.tizi.activity.MyAgreementActivity;
import com.dorvonia.tizi.activity.MyVehicleListActivity;
import com.dorvonia.tizi.activity.RechargeActivity;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.activity.ServicePhoneActivity;
import com.dorvonia.tizi.activity.SupplyActivity;
import com.dorvonia.tizi.activity.VehicleIntegralNewActivity;
import com.dorvonia.tizi.activity.VehicleLocationFeesActivity;
import com.dorvonia.tizi.activity.ViolationRecordActivity;
import com.dorvonia.tizi.activity.WaybillListActivity;
import com.dorvonia.tizi.activity.WebViewActivity;
import com.dorvonia.tizi.activity.YunFeiActivity;
import com.dorvonia.tizi.activity.scan.ScannerActivity;
import com.dorvonia.tizi.activity.testactivity.ExamWebViewActivity;
import com.dorvonia.tizi.activity.testactivity.YndhMapWebViewActivity;
import com.dorvonia.tizi.activity.yhq.YhqListActivity;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

import org.xutils.common.util.LogUtil;

/**
 * Implements User.LoadUserSuccess so success(User) can update the plate label once the user is
 * loaded; the view fields are bound by ButterKnife in onCreateView and released in onDestroyView.
 */
public class YuanQuFragment extends BaseFragment implements User.LoadUserSuccess {
    @BindView(R.id.guide)
    public TextView guide;
    @BindView(R.id.icon_yuanqu_1)
    public TextView iconYuanqu1;
    @BindView(R.id.icon_yuanqu_2)
    public TextView iconYuanqu2;
    @BindView(R.id.icon_yuanqu_3)
    public TextView iconYuanqu3;
    @BindView(R.id.icon_yuanqu_4)
    public TextView iconYuanqu4;
    @BindView(R.id.icon_yuanqu_5)
    public TextView iconYuanqu5;
    @BindView(R.id.icon_yuanqu_6)
    public TextView iconYuanqu6;
    @BindView(R.id.icon_yuanqu_7)
    public TextView iconYuanqu7;
    @BindView(R.id.icon_yuanqu_8)
    public TextView iconYuanqu8;
    @BindView(R.id.icon_yuanqu_9)
    public TextView iconYuanqu9;
    @BindView(R.id.icon_yuanqu_10)
    public TextView iconYuanqu10;
    @BindView(R.id.icon_yuanqu_11)
    public TextView iconYuanqu11;
    @BindView(R.id.tv_cp)
    public TextView tvCp;//调查测评
    /**
     * Holds the ButterKnife binding from onCreateView; onDestroyView calls unbind on it, so it
     * must be set before the view is torn down.
     */
    public Unbinder unbinder;
    @BindView(R.id.current)
    public TextView tvCurrent;
    @BindView(R.id.icon_yuanqu_12)
    public TextView iconYuanqu12;//车辆充值
    @BindView(R.id.icon_yhq)
    public TextView iconYhq;
    @BindView(R.id.icon_yuanqu_13)
    public TextView iconYuanqu13;
    @BindView(R.id.itv_exam)
    public TextView iconExam;
    @BindView(R.id.icon_yuanqu_14)
    public TextView iconYuanqu14;
    @BindView(R.id.icon_buy_waybill)
    public TextView iconBuyWaybill;
    @BindView(R.id.tv_purchase_hang_off)
    public TextView tvHangOff;
    @BindView(R.id.tv_purchase_hang_on)
    public TextView tvHangOn;

    /**
     * Read once in initView and later put into the exam page URL; if the stored value is missing
     * it stays null, and Java string concatenation then writes the text "null" into the query.
     */
    public String accessToken;
    public String phoneNumber;
    public String account;

    @BindView(R.id.tv_location_charge)
    public TextView tvLocationCharge;//车机定位服务费充值
    @BindView(R.id.itv_sk_ewm)
    public TextView itvSkEwm;

    /**
     * Serves both as the fallback when no login_type is stored and as the fixed return value of
     * checkAuthAndNavigate.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Reloaded in initView and again in every onResume, so a login type changed elsewhere takes
     * effect the next time this fragment resumes.
     */
    public int loginType = DEFAULT_VALUE;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yuanqu_new;
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view; the @BindView fields are filled only after the bind call
        // below, so they are unusable before it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    // Owners must be authenticated before they can open these pages
    public static int checkAuthAndNavigate(final Activity context, final View view) {
        // Sends a GET to REGISTER_AUTH and, on a 200 response whose authState is not 0, starts the
        // page matching the clicked view's id. The method returns DEFAULT_VALUE no matter what the
        // server answers, so callers cannot learn the outcome from its result.
        final HashMap<String, Object> params = new HashMap<>();
        SharedFileUtil userInfoFileUtil = new SharedFileUtil(CarApplication.context);
        // HttpRequestHelper.putDataAndGet is handed the params map and the accessToken key, and
        // the request it returns carries this map to REGISTER_AUTH.
        HttpRequestHelper.putDataAndGet(userInfoFileUtil, "accessToken", null, params, "accessToken")
                .get(context, URL.getInstance().REGISTER_AUTH, params, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String o) {
                super.onResponse(o);
                JSONObject jsonObject = ResponseParser.parseWithLog("USER_INFO onSuccess result:", o, o);
                // The code is compared as a string, so a response whose code is absent or anything
                // other than "200" falls through to the msg toast.
                if ("200".equals(jsonObject.getString("code"))) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    // fastjson getIntValue yields 0 when authState is missing, so a missing field
                    // is handled the same as an unverified owner.
                    int owner_state = data.getIntValue("authState");
                    LogUtil.d("owner_state:" + owner_state);
                    if (owner_state == 0) {
                        ToastUtil.show(context, R.string.owner_no_check);
                    } else {
                        // Only five ids lead somewhere here; any other view passed in shows
                        // nothing after a successful check. For example, a USER tap on
                        // icon_yuanqu_10 with authState 1 opens YunFeiActivity.
                        switch (view.getId()) {
                            case R.id.icon_yuanqu_1:
                                Intent intent = new Intent(context, WaybillListActivity.class);
                                context.startActivity(intent);
                                break;
                            case R.id.icon_yuanqu_6:
                                Intent intent1 = new Intent(context, MyVehicleListActivity.class);
                                context.startActivity(intent1);
                                break;
                            case R.id.icon_yuanqu_10:
                                Intent intent2 = new Intent(context, YunFeiActivity.class);
                                context.startActivity(intent2);
                                break;
                            // The recharge page is opened with type 1 on this owner path; drivers
                            // tapping the same tile only get a toast in onViewClicked.
                            case R.id.icon_yuanqu_12:
                                Intent intent6 = new Intent(context, RechargeActivity.class);
                                intent6.putExtra("type", 1);
                                context.startActivity(intent6);
                                break;
                            // Owners reach location fees through the vehicle list, flagged
                            // GOLOCATIONFEES, whereas drivers go straight to
                            // VehicleLocationFeesActivity with their current plate.
                            case R.id.tv_location_charge:
                                Intent intent3 = new Intent(context, MyVehicleListActivity.class);
                                intent3.putExtra("ENTERFLAG", "GOLOCATIONFEES");
                                context.startActivity(intent3);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    ToastUtil.show(context, jsonObject.getString("msg"));
                }
            }
        });
        return DEFAULT_VALUE;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the plate label each time the fragment becomes visible again, since the shared
        // plate number may have changed while it was hidden.
        if (!hidden) {
            tvCurrent.setText(Constants.CAR_PLATENUMBER);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the @BindView fields must not be touched until onCreateView binds a new
        // view.
        unbinder.unbind();
    }

    /**
     * Handles every tile in the id list; cases marked with the plate check stop early when
     * checkPlateNumber returns true, so no page opens.
     */
    @OnClick({R.id.icon_yuanqu_1, R.id.icon_yuanqu_3, R.id.icon_yuanqu_4, R.id.icon_yuanqu_6, R.id.icon_yuanqu_9, R.id.icon_yuanqu_10,
            R.id.icon_yuanqu_11, R.id.icon_yuanqu_13, R.id.tv_cp, R.id.icon_yuanqu_2, R.id.icon_yuanqu_7, R.id.icon_yuanqu_5, R.id.icon_yhq, R.id.tv_location_charge, R.id.icon_yuanqu_12, R.id.icon_yuanqu_8, R.id.itv_exam, R.id.icon_yuanqu_14, R.id.icon_buy_waybill, R.id.itv_sk_ewm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_buy_waybill:
                Intent intent_business_info = new Intent(getActivity(), BuyWaybillListActivity.class);
                startActivity(intent_business_info);
                break;

            // Owners (USER) go through the server auth check, drivers need a current plate, and
            // any other stored login type makes this tile do nothing.
            case R.id.icon_yuanqu_1:
                if (loginType == Constants.USER) {
                    YuanQuFragment.checkAuthAndNavigate(getActivity(), view);
                } else if (loginType == Constants.DRIVER) {
                    if (checkPlateNumber(getActivity()))
                        return;
                    Intent intent = new Intent(getActivity(), WaybillListActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.icon_yuanqu_3:
                if (checkPlateNumber(getActivity()))
                    return;
                Intent intent_yuanqu3 = new Intent(getActivity(), ViolationRecordActivity.class);
                startActivity(intent_yuanqu3);
                break;

            case R.id.icon_yuanqu_4:
                if (checkPlateNumber(getActivity()))
                    return;
                Intent intent_yuanqu4 = new Intent(getContext(), YndhMapWebViewActivity.class);
                intent_yuanqu4.putExtra("title", getResources().getString(R.string.field_guidance));
                // The plate is appended as the carno query parameter, taken from
                // User.getInstance() rather than from Constants.CAR_PLATENUMBER.
                intent_yuanqu4.putExtra("url", URL.getInstance().CNDHURLSC + "?carno=" + User.getInstance().getPlateNumber());
                startActivity(intent_yuanqu4);
                break;

            case R.id.icon_yuanqu_5:
                Intent intent_yuanqu5 = new Intent(getActivity(), MessageActivity.class);
                startActivity(intent_yuanqu5);
                break;

            case R.id.icon_yuanqu_6:
                // Drivers open the vehicle points page for the current plate; every other login
                // type, including an unknown one, goes through the owner auth check.
                if (loginType == Constants.DRIVER) {
                    if (checkPlateNumber(getActivity()))
                        return;
                    Intent intent6 = new Intent(getActivity(), VehicleIntegralNewActivity.class);
                    intent6.putExtra("plateNumber", Constants.CAR_PLATENUMBER);
                    startActivity(intent6);
                } else {
                    YuanQuFragment.checkAuthAndNavigate(getActivity(), view);
                }
                break;

            case R.id.icon_yuanqu_9:
                Intent intent9 = new Intent(getActivity(), ServicePhoneActivity.class);
                startActivity(intent9);
                break;

            case R.id.icon_yuanqu_10:
                if (loginType == Constants.USER) {
                    YuanQuFragment.checkAuthAndNavigate(getActivity(), view);
                } else if (loginType == Constants.DRIVER) {
                    if (checkPlateNumber(getActivity()))
                        return;
                    Intent intent10 = new Intent(getActivity(), YunFeiActivity.class);
                    startActivity(intent10);
                }
                break;
            case R.id.icon_yuanqu_11:
                if (checkPlateNumber(getActivity()))
                    return;
                // Both scanner tiles open ScannerActivity and differ only by the type extra: 1
                // here and 0 for icon_yuanqu_13.
                Intent intent11 = new Intent(getActivity(), ScannerActivity.class);
                intent11.putExtra("type", 1);
                startActivity(intent11);
                break;
            case R.id.icon_yuanqu_13:
                if (checkPlateNumber(getActivity()))
                    return;
                Intent intent13 = new Intent(getActivity(), ScannerActivity.class);
                intent13.putExtra("type", 0);
                startActivity(intent13);
                break;
            case R.id.icon_yuanqu_2:

                Intent intent2 = new Intent(getActivity(), SupplyActivity.class);
                startActivity(intent2);
                break;
            case R.id.icon_yuanqu_7:
                Intent intent7 = new Intent(getActivity(), MyAgreementActivity.class);
                startActivity(intent7);
                break;
            case R.id.tv_cp:
                Intent intentCp = new Intent(getContext(), WebViewActivity.class);
                intentCp.putExtra("title", "调查测评");
                intentCp.putExtra("url", URL.getInstance().XCCP);
                startActivity(intentCp);
                break;
            case R.id.tv_interface_charge:
                if (loginType == Constants.USER) {
                    Intent intentInterface = new Intent(getActivity(), InterfaceRechargeActivity.class);
                    intentInterface.putExtra("type", 1);
                    startActivity(intentInterface);
                }
                break;
            // Only drivers get a response here; the plate is checked directly for null or empty
            // instead of through checkPlateNumber, and a missing plate shows the first_change_car
            // toast.
            case R.id.icon_yhq:
                if (loginType == Constants.DRIVER) {
                    if (TextUtils.isEmpty(Constants.CAR_PLATENUMBER)) {
                        ToastUtil.show(getActivity(), R.string.first_change_car);
                        return;
                    }
                    Intent intent1 = new Intent(getActivity(), YhqListActivity.class);
                    intent1.putExtra("plateNumber", Constants.CAR_PLATENUMBER);
                    startActivity(intent1);
                }
                break;
            // Unlike icon_yhq, a non-driver login is not ignored but sent through
            // checkAuthAndNavigate, which opens the vehicle list flagged for location fees.
            case R.id.tv_location_charge:
                if (loginType == Constants.DRIVER) {
                    if (TextUtils.isEmpty(Constants.CAR_PLATENUMBER)) {
                        ToastUtil.show(getActivity(), R.string.first_change_car);
                        return;
                    }
                    Intent intentFees = new Intent(getActivity(), VehicleLocationFeesActivity.class);
                    intentFees.putExtra("plateNumber", Constants.CAR_PLATENUMBER);
                    startActivity(intentFees);
                } else {
                    YuanQuFragment.checkAuthAndNavigate(getActivity(), view);
                }
                break;
            // Owners pass the auth check before the recharge page opens; drivers are told by toast
            // to ask the vehicle owner to recharge.
            case R.id.icon_yuanqu_12:
                if (loginType == Constants.USER) {
                    YuanQuFragment.checkAuthAndNavigate(getActivity(), view);
                } else if (loginType == Constants.DRIVER) {
                    ToastUtil.show(getContext(), "请联系车主充值");
                }
                break;
            case R.id.icon_yuanqu_8:
                if (checkPlateNumber(getActivity()))
                    return;
                Intent intent8 = new Intent(getActivity(), BlackListActivity.class);
                startActivity(intent8);
                break;
            case R.id.itv_exam:
                Intent intentExam = new Intent(getContext(), ExamWebViewActivity.class);
                intentExam.putExtra("title", "学习考试");
                // Builds the exam URL from the learning host plus answerer, answererPhone and
                // token, using the values captured in initView rather than reading them again.
                intentExam.putExtra("url", URL.getInstance().getIP_LEARN() + URL.DRIVER_KSURL
                        + "?answerer=" + account + "&answererPhone=" + phoneNumber + "&token=" + accessToken);
                startActivity(intentExam);
                break;
            case R.id.icon_yuanqu_14:
                if (checkPlateNumber(getActivity()))
                    return;
                // The electronic card page opens only after the positive button of this dialog,
                // which shows the current plate so the user can confirm it first.
                new AlertDialog.Builder(getActivity()).setMessage("当前车辆为：" + User.getInstance().getPlateNumber()).setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intentElectron = new Intent(getActivity(), ECardActivity.class);
                                startActivity(intentElectron);
                            }
                        }).show();
                break;
            case R.id.market_guide:
                guide.setOnClickListener(new MultiClickListener(this));
                break;
            case R.id.itv_sk_ewm:
                Intent intentSkEwm = new Intent(getContext(), WebViewActivity.class);
                intentSkEwm.putExtra("title", getString(R.string.sk_ewm));
                intentSkEwm.putExtra("url", URL.getInstance().getIP_LEARN() + URL.SK_EWR_URL);
                startActivity(intentSkEwm);
                break;
            // Both hanging requests send the current plate as the vehicle parameter and leave
            // handling of the reply to callbacks that are given this fragment.
            case R.id.tv_purchase_hang_on:
                HashMap<String, Object> paramsOn = new HashMap<>();
                paramsOn.put("vehicle", Constants.CAR_PLATENUMBER);
                XutilsHttp.getInstance().get(getActivity(), URL.getInstance().GET_SHARED_HANGING_CONDITION, paramsOn, new HangingConditionCallBack(this));
                break;

            case R.id.tv_purchase_hang_off:
                HashMap<String, Object> paramsOff = new HashMap<>();
                paramsOff.put("vehicle", Constants.CAR_PLATENUMBER);
                XutilsHttp.getInstance().get(getActivity(), URL.getInstance().GET_SHARED_OUT_CONDITION, paramsOff, new OutConditionCallBack(this));

                break;
        }
    }

    @OnClick
    public void onViewClicked() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any stored value other than Constants.USER falls into the else branch, so both drivers
        // and the default value get the driver layout.
        loginType = new SharedFileUtil(activity).getData("login_type", DEFAULT_VALUE);
        // Owners lose the plate-based and driver-only tiles, including both hanging buttons and
        // the recharge tile, which owners reach only through the auth flow in code.
        if (loginType == Constants.USER) {
            iconYhq.setVisibility(View.GONE);
            iconYuanqu3.setVisibility(View.GONE);
            iconYuanqu4.setVisibility(View.GONE);
            iconYuanqu7.setVisibility(View.GONE);
            iconYuanqu8.setVisibility(View.GONE);
            iconYuanqu11.setVisibility(View.GONE);
            iconYuanqu13.setVisibility(View.GONE);
            iconYuanqu14.setVisibility(View.GONE);
            tvCp.setVisibility(View.GONE);
            iconYuanqu12.setVisibility(View.GONE);
            tvHangOn.setVisibility(View.GONE);
            tvHangOff.setVisibility(View.GONE);
        } else {
            iconYuanqu13.setVisibility(View.VISIBLE);
            tvCp.setVisibility(View.VISIBLE);
            iconYuanqu3.setVisibility(View.VISIBLE);
            iconYuanqu4.setVisibility(View.VISIBLE);
            iconYuanqu7.setVisibility(View.GONE);
            iconYuanqu8.setVisibility(View.VISIBLE);
            iconYuanqu10.setVisibility(View.VISIBLE);
            iconYuanqu11.setVisibility(View.VISIBLE);
            iconYuanqu14.setVisibility(View.VISIBLE);
            iconYuanqu12.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The token, phone and account are read only here, so changes made after the view is
        // created are not seen by the exam URL until the view is built again.
        loginType = new SharedFileUtil(activity).getData("login_type", DEFAULT_VALUE);
        accessToken = new SharedFileUtil(activity).getData("accessToken", null);
        phoneNumber = new SharedFileUtil(activity).getData("phoneNumber", null);
        account = User.getInstance().getAccount();

    }


    @Override
    public void success(User user) {
        // The label is hidden and then given the shared plate number; onHiddenChanged sets the
        // text again later but does not make the label visible.
        tvCurrent.setVisibility(View.GONE);
        tvCurrent.setText(Constants.CAR_PLATENUMBER);
    }
}
