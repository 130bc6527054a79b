/*
 * Builds the settings screen for a logged-in owner or driver: a grid of menu entries chosen by the
 * stored login type, plus buttons for logout, unbinding the car and closing an owner account.
 * initView loads the access token and phone number and binds the views. onResume rebuilds the grid
 * and the role labels each time the screen returns, and onItemClick dispatches on the grid
 * position, so the order of the menu arrays is what ties the two together. Owner entries 3 and 4
 * first ask the server for the authorization state and act only inside that response. Requests go
 * through XutilsHttp, and their results are handled inline or by listener and callback classes
 * that receive this fragment.
 */
package com.dorvonia.tizi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.AboutusActivity;
import com.dorvonia.tizi.activity.BankCardActivity;
import com.dorvonia.tizi.activity.DriverUserInfoActivity;
import com.dorvonia.tizi.activity.HttpRequestHelper;
import com.dorvonia.tizi.activity.LoginActivity;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.activity.SuggestionsListActivity;
import com.dorvonia.tizi.activity.UpdatePasswordActivity;
import com.dorvonia.tizi.activity.UserInfoActivity;
import com.dorvonia.tizi.activity.WebViewActivity;
import com.dorvonia.tizi.activity.bindphone.BindPhoneActivity;
import com.dorvonia.tizi.entity.Car;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.util.LogUtil;

import androidx.core.content.ContextCompat;

/**
 * Also receives User.LoadUserSuccess callbacks through success, which reveals the plate views once
 * the user data carries a plate number.
 */
public class SettingFragment extends BaseFragment implements AdapterView.OnItemClickListener, User.LoadUserSuccess {
    /**
     * Default for the stored login_type, and the value checkOwnerState returns.
     */
    public static final int NONE = 0;
    @BindView(R.id.iv_zxkf)
    public ImageView ivZxkf;
    @BindView(R.id.image_main)
    public ImageView imageMain;
    @BindView(R.id.plate)
    public TextView plate;
    @BindView(R.id.tv_type)
    public TextView tvType;
    // 以下是用户登录界面的菜单名称，也可以把文字内容写在string资源文件夹里面
    public String[] userMenuTitles = {"用户信息", "意见反馈", "修改密码", "银行卡维护", "车主降级", "版本信息","用户协议","隐私协议"};

    //司机登录界面显示的菜单
    public String[] driverMenuTitles = {"用户信息", "意见反馈", "修改密码", "我的车主", "解绑车主", "版本信息","用户协议","隐私协议","更换车辆","绑定设备","车辆信息"};

    // 车主登录界面显示的菜单图标
    public int[] userMenuIcons = {R.mipmap.icon_setting_user, R.mipmap.icon_setting_feedback, R.mipmap.icon_setting_password, R.mipmap.bank_card,
            R.mipmap.low, R.mipmap.icon_setting_version, R.mipmap.icon_user_agreement, R.mipmap.icon_privacy_agreement};

    /**
     * These icons pair by index with driverMenuTitles, just as the owner icons pair with
     * userMenuTitles. onResume indexes the titles with the icons' length, so each pair of arrays
     * needs equal lengths, and each index is the grid position handled in onItemClick.
     */
    public int[] driverMenuIcons = {R.mipmap.icon_setting_user, R.mipmap.icon_setting_feedback, R.mipmap.icon_setting_password, R.mipmap.icon_my_vehicle_owner,
            R.mipmap.jiebang, R.mipmap.icon_setting_version, R.mipmap.icon_user_agreement, R.mipmap.icon_privacy_agreement,R.mipmap.change,
            R.mipmap.icon_bind_phone,R.mipmap.icon_car_info};

    @BindView(R.id.gv)
    public GridView gv;
    @BindView(R.id.logout)
    public Button logout;
    @BindView(R.id.iv_unbind_car)
    public ImageButton ivUnbindCar;
    /**
     * Set in initView and released in onDestroyView.
     */
    public Unbinder unbinder;

    public SharedFileUtil sharedFile;
    @BindView(R.id.driver_zx)
    public TextView driverZx;
    @BindView(R.id.btn_owner_zx)
    public Button btnZxOwner;

    /**
     * Read once in initView and used by the requests here and in the dialog listeners; not
     * refreshed on resume.
     */
    public String accessToken;
    public String phoneNumber;

    /**
     * Refreshed from storage in onResume and compared with Constants.DRIVER and Constants.USER to
     * choose menus and behaviour.
     */
    public int loginType = 0;
    public List<Car> carList = new ArrayList<>();


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        sharedFile = new SharedFileUtil(CarApplication.instance);
        accessToken = sharedFile.getData("accessToken", null);
        phoneNumber = sharedFile.getData("phoneNumber", null);
        // Binding has to come before the plate and unbind icon below are touched, because they are
        // ButterKnife fields.
        unbinder = ButterKnife.bind(this, view);
        // The plate and its unbind icon are shown only when a User exists with a non-empty plate;
        // otherwise they keep their layout visibility.
        if (User.getInstance() != null && !TextUtils.isEmpty(User.getInstance().getPlateNumber())) {
            plate.setVisibility(View.VISIBLE);
            ivUnbindCar.setVisibility(View.VISIBLE);
            plate.setText(User.getInstance().getPlateNumber());
        }
    }

    /**
     * 车主操作前检查规则
     *
     * @param mContext 上下文
     */

    public int checkOwnerState(Activity mContext, int index) {
        // The request below is asynchronous, so this method always returns NONE. The real state is
        // used only inside the callback, whose owner_state is a separate local.
        int owner_state = NONE;
        HashMap<String, Object> params = new HashMap<>();
        SharedFileUtil sharedFile = new SharedFileUtil(CarApplication.instance);
        HttpRequestHelper.putDataAndGet(sharedFile, "accessToken", null, params, "accessToken").
                get(mContext, URL.getInstance().REGISTER_AUTH, params, new XutilsHttp.WXCallBack() {
                    @Override
                    public void onResponse(String result) {
                        super.onResponse(result);
                        JSONObject json = ResponseParser.parseWithLog("USER_INFO onSuccess result:", result, result);
                        // A non-200 code only shows the server message.
                        if ("200".equals(json.getString("code"))) {
                            int owner_state = json.getJSONObject("data").getIntValue("authState");

                            LogUtil.d("owner_state:" + owner_state);
                            // authState 0 blocks both actions with a toast. Any other value lets
                            // index 3 open the bank-card page and index 4 start the owner
                            // downgrade.
                            if (owner_state == 0) {
                                ToastUtil.show(mContext, R.string.owner_no_check);
                            } else {
                                if (index == 3) {
                                    startActivity(new Intent(getContext(), BankCardActivity.class));
                                } else if (index == 4) {
                                    lowerOwner();
                                }
                            }
                        } else {
                            ToastUtil.show(mContext, json.getString("msg"));
                        }

                    }
                });
        return owner_state;
    }


    /**
     * 退出登录
     */
    public final void logout() {
        // Clears the login flag, the token and the plate in storage; phoneNumber and login_type
        // stay as stored.
        sharedFile = new SharedFileUtil(CarApplication.instance);
        sharedFile.saveData("is_logged_in", false);
        sharedFile.saveData("accessToken", "");
        sharedFile.saveData("plateNumber", "");
        Intent jumpLogin = new Intent(getActivity(), LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the current activity stack, so pressing back
        // on the login screen cannot return to this logged-in screen.
        jumpLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Resetting the shared plate keeps later screens in this process from seeing the old car.
        Constants.CAR_PLATENUMBER = "";
        startActivity(jumpLogin);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    /**
     * Nothing is loaded lazily; the screen refreshes its content in onResume instead.
     */
    @Override
    public void lazyLoad() {

    }

    //gridview的点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i;
        // Positions equal the indexes of the menu arrays built in onResume: owners see 0–7 and
        // drivers 0–10. Cases 0, 3 and 4 branch on loginType to tell the roles apart.
        switch (position) {
            case 0://跳转到用户信息页面
                // Drivers get their own info page. Every other login type opens UserInfoActivity
                // with role 0, while position 3 for drivers reuses that activity with role 1.
                if (loginType == (Constants.DRIVER)) {
                    i = new Intent(getActivity(), DriverUserInfoActivity.class);
                } else {
                    i = new Intent(getActivity(), UserInfoActivity.class);
                    i.putExtra("role", 0);
                }
                startActivity(i);
                break;
            case 1://跳转到意见反馈页面
                i = new Intent(getActivity(), SuggestionsListActivity.class);
                startActivity(i);
                break;
            case 2: //跳转到修改密码页面
                i = new Intent(getActivity(), UpdatePasswordActivity.class);
                startActivity(i);
                break;
            case 3: //车主-->跳转到银行卡管理页面, 司机-->跳转到车主信息页面
                if (loginType == (Constants.DRIVER)) {
                    i = new Intent(getActivity(), UserInfoActivity.class);
                    i.putExtra("role", 1);
                    startActivity(i);
                } else {
                    // Owners are checked against the server first; the bank-card page opens only
                    // from that response.
                    checkOwnerState(getActivity(), position);
                }
                break;
            case 4://车主-->车主降级,司机-->解绑车主
                if (loginType == (Constants.USER)) {
                    checkOwnerState(getActivity(), position);
                } else if (loginType == (Constants.DRIVER)) {
                    // Only affiliationStatus 1 opens the unbind confirmation; any other value just
                    // shows a toast.
                    if (User.getInstance().getAffiliationStatus() == 1) {
                        //初始化一个对话框
                        final RxDialogSureCancel dialog = new RxDialogSureCancel(getActivity());
                        dialog.getLogoView().setLayoutParams(new LinearLayout.LayoutParams(45, 45));
                        dialog.getLogoView().setImageResource(R.mipmap.logo);
                        dialog.getTitleView().setVisibility(View.GONE);
                        dialog.setContent("确定解绑车主吗？");
                        dialog.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The sure button does not dismiss the dialog here; the still-open
                                // dialog is handed to driverUnbind along with the request.
                                driverUnbind(dialog);
                            }
                        });
                        dialog.show();
                    }else{
                        ToastUtil.show(getContext(),"您还没车主呢");
                    }
                }

                break;
            case 5:
                //跳转到版本信息页面
                i = new Intent(getContext(), AboutusActivity.class);
                startActivity(i);
                break;
            case 6:
                // 跳转到用户协议
                openAgreement(0);
                break;
            case 7:
                // 跳转到隐私协议
                openAgreement(1);
                break;
            case 8://司机-->更换车辆
                if (loginType == (Constants.DRIVER)) {
                    // Drivers fetch their car list to change vehicles; UploadFileCallback gets the
                    // response together with this fragment.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("accessToken", accessToken);
                    XutilsHttp.getInstance().get(getActivity(), URL.getInstance().DRIVER_CAR_LIST, map, new UploadFileCallback(this));
                }
                break;
            case 9:
                //绑定设备
                i = new Intent(getContext(), BindPhoneActivity.class);
                startActivity(i);
                break;
            case 10:
                //车辆信息，绑定了车辆、司机才能进去
                String url = URL.getInstance().getIpIn() + URL.CAR_INFO_WH;
                // A bound plate is required; an empty one only shows a toast asking to bind a car.
                if (!TextUtils.isEmpty(User.getInstance().getPlateNumber())) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(url).append("?").append("phoneNumber=").append(User.getInstance().getAccount()).append("&plateNumber=").append(User.getInstance().getPlateNumber());
                    url = sb.toString();
                    i = new Intent(getContext(), WebViewActivity.class);
                    i.putExtra("title", "车辆信息");
                    i.putExtra("url", url);
                    startActivity(i);
                } else {
                    ToastUtil.show(getContext(),"请先绑定车辆");
                }
                break;
            case 11:
                //司机车辆信息补充,绑定了车辆、司机才能进去
                String url2 = URL.getInstance().getIpIn() + URL.DRIVER_CAR_INFO_BC;
                if (!TextUtils.isEmpty(User.getInstance().getPlateNumber())) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(url2).append("?").append("phoneNumber=").append(User.getInstance().getAccount()).append("&plateNumber=").append(User.getInstance().getPlateNumber());
                    url2 = sb.toString();
                    i = new Intent(getContext(), WebViewActivity.class);
                    i.putExtra("title", "司机车辆信息补充页面");
                    i.putExtra("url", url2);
                    startActivity(i);
                } else {
                    ToastUtil.show(getContext(),"请先绑定车辆");
                }
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Needs the unbinder that initView created; after this the bound view fields are released,
        // which is why success checks them for null.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume so that a changed login type rebuilds the matching menu. A missing
        // value falls back to NONE, which gets the owner menu.
        loginType = new SharedFileUtil(activity).getData("login_type", NONE);
        ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<>();
        if (loginType == Constants.DRIVER) {
            // The loop runs over the icon length and indexes the titles with it, so a shorter
            // titles array would throw ArrayIndexOutOfBoundsException.
            for (int i = 0; i < driverMenuIcons.length; i++) {
                HashMap<String, Object> map = new HashMap<>(); // 存放一个菜单项的数据
                map.put("imageItem", driverMenuIcons[i]); // 添加图像资源的ID
                map.put("textItem", driverMenuTitles[i]); // 按序号作为菜单文字
                lstImageItem.add(map);
            }
        } else {
            for (int i = 0; i < userMenuIcons.length; i++) {
                HashMap<String, Object> map = new HashMap<>(); // 存放一个菜单项的数据
                map.put("imageItem", userMenuIcons[i]); // 添加图像资源的ID
                map.put("textItem", userMenuTitles[i]); // 按序号作为菜单文字
                lstImageItem.add(map);
            }
        }
        ivZxkf.setVisibility(View.VISIBLE);
        // The listener is recreated on every resume and reads the User at click time, not at the
        // time it is set.
        ivZxkf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String zxkfUrl;
                StringBuilder sb = new StringBuilder();
                zxkfUrl = Constants.ZXKFURL;
                if (!TextUtils.isEmpty(User.getInstance().getPlateNumber())) {
                    // Example: account A, plate P and name N yield ZXKFURL +
                    // "&sessionId=A&nickname=A+P+N". Without a plate the nickname is A+N. The
                    // parameters begin with '&', not '?'.
                    sb.append(zxkfUrl).append("&sessionId=").append(User.getInstance().getAccount()).append("&nickname=").append(User.getInstance().getAccount()).append("+").append(User.getInstance().getPlateNumber()).append("+").append(User.getInstance().getName());
                } else {
                    sb.append(zxkfUrl).append("&sessionId=").append(User.getInstance().getAccount()).append("&nickname=").append(User.getInstance().getAccount()).append("+").append(User.getInstance().getName());
                }
                zxkfUrl = sb.toString();
                Intent i = new Intent(getActivity(), WebViewActivity.class);
                i.putExtra("title", getResources().getString(R.string.zxkf));
                i.putExtra("url", zxkfUrl);
                startActivity(i);
            }
        });
        // SimpleAdapter maps each item's imageItem value to R.id.image_item and its textItem value
        // to R.id.text_item inside grid_item.
        SimpleAdapter saImageItems = new SimpleAdapter(getActivity(),
                // 数据源，每项存放一个菜单项的图像资源ID和菜单文字
                lstImageItem,
                // 一个菜单项的布局文件
                R.layout.grid_item,
                // 动态数组与ImageItem对应的子项
                new String[]{"imageItem", "textItem"},
                // ImageItem的XML文件里面的ImageView ID值,TextView ID
                new int[]{R.id.image_item, R.id.text_item});
        /**
         * 使用ArrayList加载菜单
         */
        gv.setAdapter(saImageItems);
        gv.setOnItemClickListener(this);
        // Only Constants.USER counts as an owner here. Any other value, NONE included, is labelled
        // as a driver and shows driverZx instead of the owner close-account button.
        if (loginType == Constants.USER) {
            tvType.setText("车主用户");
            btnZxOwner.setVisibility(View.VISIBLE);
            driverZx.setVisibility(View.GONE);
        } else {
            tvType.setText("司机用户");
            driverZx.setVisibility(View.VISIBLE);
            btnZxOwner.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.logout, R.id.iv_unbind_car, R.id.btn_owner_zx, R.id.plate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logout:
                logout();
                break;
            case R.id.iv_unbind_car:
            // Tapping either the plate or the unbind icon asks before unbinding; the actual
            // request lives in UnbindCarConfirmListener.
            case R.id.plate:
                final RxDialogSureCancel dialog = new RxDialogSureCancel(getContext());
                dialog.getTitleView().setVisibility(View.VISIBLE);
                dialog.setTitle("提示");
                dialog.getTitleView().setTextSize(20);
                dialog.getTitleView().setTextColor(ContextCompat.getColor(getContext(), R.color.font));
                dialog.setContent(getResources().getString(R.string.unbind_car));
                dialog.setCancelListener(new UnbindCarCancelListener(this, dialog));
                dialog.setSureListener(new UnbindCarConfirmListener(this, dialog));
                dialog.show();
                break;
            case R.id.btn_owner_zx:

                // The close-account dialog hands this fragment to its confirm listener, which
                // reads accessToken and phoneNumber and calls logout when the server answers 200.
                final RxDialogSureCancel dialog2 = new RxDialogSureCancel(getContext());
                dialog2.getTitleView().setVisibility(View.VISIBLE);
                dialog2.setTitle("提示");
                dialog2.getTitleView().setTextSize(20);
                dialog2.getTitleView().setTextColor(ContextCompat.getColor(getContext(), R.color.font));
                dialog2.setContent(getResources().getString(R.string.zx_owner_desc));
                dialog2.setCancelListener(new CloseOwnerAccountCancelListener(this, dialog2));
                dialog2.setSureListener(new CloseOwnerAccountConfirmListener(this, dialog2));
                dialog2.show();
                break;
        }
    }

    /**
     * 打开服务协议or隐私政策
     *
     * @param index 下标.
     **/
    public final void openAgreement(int index) {
        // Index 0 opens the user agreement and index 1 the privacy policy; any other index still
        // starts WebViewActivity, only without title or url extras.
        Intent i = new Intent(getActivity(), WebViewActivity.class);
        if (index == 0) {
            i.putExtra("title", URL.AGREE_MENT_TITLE);
            i.putExtra("url", URL.AGREE_MENT);
        } else if (1 == index) {
            i.putExtra("title", URL.PRIVACY_MENT_TITLE);
            i.putExtra("url", URL.PRIVACY_MENT);
        }
        startActivity(i);
    }

    /**
     * 司机解绑车主
     */
    private void driverUnbind(final RxDialogSureCancel dialog) {
        // Posts only the access token to UNBIND_OWNER; UnbindOwnerCallback receives the fragment
        // and the still-open dialog along with the response.
        HashMap<String, String> map = new HashMap<>();
        map.put("accessToken", accessToken);
        XutilsHttp.getInstance().post(getActivity(), URL.getInstance().UNBIND_OWNER, map, new UnbindOwnerCallback(this, dialog));
    }

    @Override
    public void success(User user) {
        // The null checks cover callbacks that arrive before binding or after onDestroyView. Views
        // are only ever shown here, never hidden when the plate is empty.
        if (ivUnbindCar != null && plate != null && User.getInstance() != null && !TextUtils.isEmpty(User.getInstance().getPlateNumber())) {
            ivUnbindCar.setVisibility(View.VISIBLE);
            plate.setVisibility(View.VISIBLE);
        }
        if (plate != null && User.getInstance() != null && !TextUtils.isEmpty(User.getInstance().getPlateNumber())) {
            plate.setText(User.getInstance().getPlateNumber());
        }
    }

    /**
     * 车主降级
     */

    private void lowerOwner() {
        // Reached only from checkOwnerState for an owner with a non-zero authState at position 4,
        // with no confirmation dialog first; DriverInfoCallback handles the response.
        HashMap<String, String> map = new HashMap<>();
        map.put("accessToken", accessToken);
        XutilsHttp.getInstance().post(getActivity(), URL.getInstance().LOWER, map, new DriverInfoCallback(this));
    }
}
