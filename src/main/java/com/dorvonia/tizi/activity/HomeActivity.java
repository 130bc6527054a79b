/*
 * Hosts the main tabbed screen: a RadioGroup picks one of four fragments for a shared container,
 * and a message icon outside the group shows a fifth, the notice fragment. Each fragment is
 * created when first needed and added with a tag; after that it is only hidden and shown, so it
 * keeps its state. Before every switch, the fields are filled again from the tags the
 * FragmentManager holds. initView loads user data, logs the login, sets the tab icons, records map
 * SDK privacy consent and starts push binding and the update check. Payment-result events arrive
 * on the main thread and show a dialog while the activity is in front.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.navi.NaviSetting;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.compat.CommonDialog;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.fragment.BaseFragment;
import com.dorvonia.tizi.fragment.DriverHomeFragment;
import com.dorvonia.tizi.fragment.MarketFragment;
import com.dorvonia.tizi.fragment.NoticeFragment;
import com.dorvonia.tizi.fragment.SettingFragment;
import com.dorvonia.tizi.fragment.YuanQuFragment;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.MyActivityManager;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;

import com.dorvonia.tizi.event.PayResultEvent;
import androidx.core.content.ContextCompat;

public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, BaseFragment.BaseFragmentListener, User.LoadUserSuccess {

    public RadioButton homeRadio;
    public RadioButton marketRadio;
    public RadioButton findRadio;
    public RadioButton personalRadio;
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.home_message)
    public ImageView message;

    public DriverHomeFragment driverHomeFragment;
    public NoticeFragment noticeFragment;
    public YuanQuFragment yuanQuFragment;
    public SettingFragment settingFragment;
    public MarketFragment marketFragment;

    /**
     * True between onResume and onPause; payResult shows its dialog only while it is set.
     */
    public boolean isFront = false;
    @BindView(R.id.rd_home)
    public RadioButton rdHome;
    @BindView(R.id.rd_notice)
    public RadioButton rdNotice;
    @BindView(R.id.rd_find)
    public RadioButton rdFind;
    @BindView(R.id.rd_personal)
    public RadioButton rdPersonal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        LogUtil.d("---onCreate---");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        LogUtil.d("---initView---");
        User.setUserData(this, this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        String codeLoginType = getIntent().getStringExtra("codeLoginType");
        // The login log gets the stored phone number and token, or empty strings if they are
        // missing, plus the codeLoginType extra, which may be null.
        postLoginLog(this,
                new SharedFileUtil(this).getData("phoneNumber",""),
                new SharedFileUtil(this).getData("accessToken",""),
                codeLoginType);
        // The listener is set before the first tab is checked, so setChecked(true) below fires
        // onCheckedChanged and adds DriverHomeFragment.
        RadioGroup radioGroup = findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(this);
        homeRadio = findViewById(R.id.rd_home);
        marketRadio = findViewById(R.id.rd_market);
        findRadio = findViewById(R.id.rd_find);
        personalRadio = findViewById(R.id.rd_personal);

        homeRadio.setChecked(true);
        // setCompoundDrawables draws with each drawable's current bounds, so every icon gets 50x50
        // pixel bounds first; without them it would have zero size.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.selector_home_drawable);
        drawable.setBounds(0, 0, 50, 50);
        homeRadio.setCompoundDrawables(null, drawable, null, null);
        drawable = ContextCompat.getDrawable(this, R.drawable.selector_notice_drawable);
        drawable.setBounds(0, 0, 50, 50);
        marketRadio.setCompoundDrawables(null, drawable, null, null);
        drawable = ContextCompat.getDrawable(this, R.drawable.selector_supply_drawable);
        drawable.setBounds(0, 0, 50, 50);
        findRadio.setCompoundDrawables(null, drawable, null, null);
        drawable = ContextCompat.getDrawable(this, R.drawable.selector_setting_drawable);
        drawable.setBounds(0, 0, 50, 50);
        personalRadio.setCompoundDrawables(null, drawable, null, null);

        // Marks the privacy notice as shown and agreed for the AMap location and navigation SDKs.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        NaviSetting.updatePrivacyShow(this, true, true);
        NaviSetting.updatePrivacyAgree(this, true);

        bindPushAndCheckUpdate(getApplication(), this, false);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back key events are consumed here, for both down and up actions, so the hardware key
        // never reaches onBackPressed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void doBack(View view) {
        super.doBack(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("---onResume---");
        isFront = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isFront = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d("HomeActivity onDestroy");
        releaseWebView();
    }

    /**
     * Adds a hide for every fragment known by field or tag, the notice one included, so the
     * caller's add or show leaves only one fragment visible.
     */
    public void hideAllFragments(FragmentTransaction ft) {
        findRestoredFragments();
        if (noticeFragment != null) {
            ft.hide(noticeFragment);
        }
        if (yuanQuFragment != null) {
            ft.hide(yuanQuFragment);
        }
        if (settingFragment != null) {
            ft.hide(settingFragment);
        }
        if (driverHomeFragment != null) {
            ft.hide(driverHomeFragment);
        }
        if (marketFragment != null) {
            ft.hide(marketFragment);
        }
    }

    /**
     * When the activity is recreated, the FragmentManager restores the tagged fragments while
     * these fields start as null. Finding them by tag stops onCheckedChanged from adding a second
     * copy on top of a restored one.
     */
    private void findRestoredFragments() {
        FragmentManager fm = getSupportFragmentManager();
        if (noticeFragment == null) noticeFragment = (NoticeFragment) fm.findFragmentByTag("NoticeFragment");
        if (yuanQuFragment == null) yuanQuFragment = (YuanQuFragment) fm.findFragmentByTag("YuanQuFragment");
        if (settingFragment == null) settingFragment = (SettingFragment) fm.findFragmentByTag("SettingFragment");
        if (driverHomeFragment == null) driverHomeFragment = (DriverHomeFragment) fm.findFragmentByTag("DriverHomeFragment");
        if (marketFragment == null) marketFragment = (MarketFragment) fm.findFragmentByTag("MarketFragment");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        hideAllFragments(ft);
        switch (checkedId) {
            case R.id.rd_home:
                if (driverHomeFragment == null) {
                    driverHomeFragment = new DriverHomeFragment();
                    // This tag must match the one findRestoredFragments looks up; the same holds
                    // for the other three tags below.
                    ft.add(R.id.fragment_container, driverHomeFragment, "DriverHomeFragment");
                } else {
                    ft.show(driverHomeFragment);
                }
                break;
            case R.id.rd_market:
                if (marketFragment == null) {
                    marketFragment = new MarketFragment();
                    ft.add(R.id.fragment_container, marketFragment, "MarketFragment");
                } else {
                    ft.show(marketFragment);
                }
                break;
            case R.id.rd_find:
                if (yuanQuFragment == null) {
                    yuanQuFragment = new YuanQuFragment();
                    ft.add(R.id.fragment_container, yuanQuFragment, "YuanQuFragment");
                } else {
                    ft.show(yuanQuFragment);
                }
                break;
            case R.id.rd_personal:
                if (settingFragment == null) {
                    settingFragment = new SettingFragment();
                    ft.add(R.id.fragment_container, settingFragment, "SettingFragment");
                } else {
                    ft.show(settingFragment);
                }
                break;
        }
        // commit() runs later, but the fields are already set, so a quick second switch shows the
        // pending fragment instead of creating another.
        ft.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The message icon is not a tab. It shows the notice fragment and clears the checked radio
     * button without switching fragments, so any tab can be selected again.
     */
    @OnClick(R.id.home_message)
    public void onClick(View view) {
        if (view.getId() == R.id.home_message) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            hideAllFragments(ft);
            if (noticeFragment == null) {
                noticeFragment = new NoticeFragment();
                ft.add(R.id.fragment_container, noticeFragment, "NoticeFragment");
            } else {
                ft.show(noticeFragment);
            }
            ft.commit();
            // The listener is removed while clearing, so onCheckedChanged does not run with -1 and
            // hide the notice fragment that was just shown.
            radioGroup.setOnCheckedChangeListener(null);
            radioGroup.clearCheck();
            radioGroup.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResult(PayResultEvent event) {
        LogUtil.d("payResult isFront:" + isFront);
        // Events with no type, or with type Constants.LOGINTYPE_XYSQ, are ignored.
        if (TextUtils.isEmpty(event.type) || event.type.equals(Constants.LOGINTYPE_XYSQ)) {
            return;
        }
        if (isFront) {
            LogUtil.d("isFront:" + isFront);
            String message = event.message;
            // The dialog is built on the activity that MyActivityManager reports as current and
            // has only a confirm button; both callbacks just dismiss it.
            final CommonDialog dialog = new CommonDialog(MyActivityManager.getInstance().getCurrentActivity());
            dialog.title = "提醒！";
            dialog.message = message;
            dialog.hideNegative = true;
            dialog.listener = new CommonDialog.DialogListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();

                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            };
            dialog.show();
        }
    }

    @Override
    public void success(User user) {

    }

}
