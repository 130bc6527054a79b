/*
 * Main screen after login: a bottom RadioGroup chooses which fragment fills a shared container.
 * Each fragment is created and added under a fixed tag the first time it is chosen, and is then
 * only hidden and shown. Every switch first hides all of them through hideAllFragments, which also
 * recovers instances the FragmentManager restored after recreation. The message icon shows a
 * notice fragment outside the tab group, and the settings icon opens SettingActivity. Payment
 * results arrive through EventBus and appear as a dialog only while the screen is resumed, and the
 * back key is swallowed.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.dorvonia.tizi.fragment.BaseFragment;
import com.dorvonia.tizi.fragment.HomeFragment;
import com.dorvonia.tizi.fragment.MarketFragment;
import com.dorvonia.tizi.fragment.NoticeFragment;
import com.dorvonia.tizi.fragment.SettingFragment;
import com.dorvonia.tizi.fragment.YuanQuFragment;
import com.dorvonia.tizi.util.MyActivityManager;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.StatusBarUtil;

import com.dorvonia.tizi.event.PayResultEvent;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;

public class UserHomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, BaseFragment.BaseFragmentListener {
    /*
    首页
    */
    @BindView(R.id.rb_user_home)
    public RadioButton rdHome;
    @BindView(R.id.rd_user_market)
    public RadioButton rdUserMarket;
    @BindView(R.id.rd_user_yq)
    public RadioButton rdUserYq;
    @BindView(R.id.rd_user_personal)
    public RadioButton rdPersonal;
    @BindView(R.id.radio_user_group)
    public RadioGroup radioUserGroup;

    /**
     * Each reference stays null until its fragment is first chosen, or until findRestoredFragments
     * finds it by tag.
     */
    public HomeFragment homeFragment;
    public MarketFragment marketFragment;
    public YuanQuFragment yuanQuFragment;
    public NoticeFragment noticeFragment;
    public SettingFragment settingFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_home;
    }

    @BindView(R.id.user_message)
    public ImageView message;
    @BindView(R.id.settings)
    public ImageView settings;

    @Override
    public void initView() {

        LogUtil.d("---initView---");
        StatusBarUtil.setStatusBarDarkTheme(this,true);
        String loginType=getIntent().getStringExtra("codeLoginType");
        postLoginLog(this,new SharedFileUtil(this).getData("phoneNumber",""),
                new SharedFileUtil(this).getData("accessToken",""),loginType);
        // The listener is attached before setChecked(true), so checking the home tab calls
        // onCheckedChanged, which adds HomeFragment as the first screen.
        radioUserGroup.setOnCheckedChangeListener(this);
        rdHome.setChecked(true);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.selector_home_drawable);
        // setCompoundDrawables draws with the drawable's own bounds, so the home icon is sized to
        // 50 by 50 pixels here. The other tabs keep whatever their layout gives them.
        drawable.setBounds(0, 0, 50, 50);
        rdHome.setCompoundDrawables(null, drawable, null, null);



        //高德隐私合规设置
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        NaviSetting.updatePrivacyShow(this, true, true);
        NaviSetting.updatePrivacyAgree(this, true);
        bindPushAndCheckUpdate(getApplication(),this,false);
    }



    /**
     * Each change builds one transaction that hides every known fragment and then shows or adds
     * the chosen one. An id that matches no case commits with everything hidden.
     */
    @Override
    public void onCheckedChanged(RadioGroup channgeButton, final int i) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideAllFragments(transaction);
        switch (i) {
            case R.id.rb_user_home:
                // Only the home and park tabs set the settings icon tint, to white and black.
                // Market and personal keep the previous tint, so home then market stays white.
                settings.setColorFilter(0xFFFFFFFF);
                if (homeFragment != null) {
                    transaction.show(homeFragment);
                } else {
                    homeFragment = new HomeFragment();
                    // The tag must match the one findRestoredFragments searches for, or a restored
                    // instance would be missed and a second one added.
                    transaction.add(R.id.fragment_container, homeFragment, "HomeFragment");
                }
                break;
            case R.id.rd_user_market:
                if (marketFragment == null) {
                    marketFragment = new MarketFragment();
                    transaction.add(R.id.fragment_container, marketFragment, "MarketFragment");
                } else {
                    transaction.show(marketFragment);
                }
                break;
            case R.id.rd_user_yq:
                settings.setColorFilter(0xFF000000);
                if (yuanQuFragment == null) {
                    yuanQuFragment = new YuanQuFragment();
                    transaction.add(R.id.fragment_container, yuanQuFragment, "YuanQuFragment");
                } else {
                    transaction.show(yuanQuFragment);
                }
                break;
            case R.id.rd_user_personal:
                if (settingFragment == null) {
                    settingFragment = new SettingFragment();
                    transaction.add(R.id.fragment_container, settingFragment, "SettingFragment");
                } else {
                    transaction.show(settingFragment);
                }
                break;
        }
        transaction.commit();
    }

    @OnClick({R.id.user_message, R.id.settings})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.user_message:
                // This swaps in the notice fragment and clears the checked tab without switching
                // fragments, so any tab can be selected again.
                settings.setColorFilter(0xFF000000);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                hideAllFragments(transaction);
                if (noticeFragment == null) {
                    noticeFragment = new NoticeFragment();
                    transaction.add(R.id.fragment_container, noticeFragment, "NoticeFragment");
                } else {
                    transaction.show(noticeFragment);
                }
                transaction.commit();
                // clearCheck would call onCheckedChanged with -1, and that would hide every
                // fragment, including the notice fragment just shown. So the listener is detached
                // around it.
                radioUserGroup.setOnCheckedChangeListener(null);
                radioUserGroup.clearCheck();
                radioUserGroup.setOnCheckedChangeListener(this);
                break;
            case R.id.settings:
                intent=new Intent(this,SettingActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this,getWindow().getDecorView());
        LogUtil.d("---onCreate---");
    }

    /**
     * Set true in onResume and false in onPause. payResult reads it to decide whether to show
     * anything.
     */
    public boolean isResumed=false;

    //使用 EventBus 接收支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResult(PayResultEvent event){
        // Events that arrive while paused are dropped, not queued. The dialog is attached to
        // whatever activity MyActivityManager reports as current, which may be one opened on top
        // of this screen.
        if(isResumed){
            //弹窗提示支付结果
            CommonDialog dialog=new CommonDialog(MyActivityManager.
                    getInstance().getCurrentActivity());
            dialog.title = "提醒！";
            dialog.message = event.returnMsgInfo;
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
    public void onResume() {
        super.onResume();
        LogUtil.d("---onResume---");
        isResumed=true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed=false;
    }

    /**
     * 隐藏所有fragment
     *
     * @param transaction
     */
    public void hideAllFragments(FragmentTransaction transaction) {
        // After recreation the FragmentManager re-adds fragments while these fields are null.
        // Looking them up by tag first lets them be hidden instead of staying visible under newly
        // added copies.
        findRestoredFragments();
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (noticeFragment != null) {
            transaction.hide(noticeFragment);
        }
        if (yuanQuFragment != null) {
            transaction.hide(yuanQuFragment);
        }
        if (settingFragment != null) {
            transaction.hide(settingFragment);
        }
        if (marketFragment != null) {
            transaction.hide(marketFragment);
        }
    }

    /**
     * Fills only fields that are still null. A tag that was never added leaves its field null, and
     * the null checks in the callers handle that.
     */
    private void findRestoredFragments() {
        FragmentManager fm = getSupportFragmentManager();
        if (homeFragment == null) homeFragment = (HomeFragment) fm.findFragmentByTag("HomeFragment");
        if (noticeFragment == null) noticeFragment = (NoticeFragment) fm.findFragmentByTag("NoticeFragment");
        if (yuanQuFragment == null) yuanQuFragment = (YuanQuFragment) fm.findFragmentByTag("YuanQuFragment");
        if (settingFragment == null) settingFragment = (SettingFragment) fm.findFragmentByTag("SettingFragment");
        if (marketFragment == null) marketFragment = (MarketFragment) fm.findFragmentByTag("MarketFragment");
    }

    // 首页屏蔽返回键
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and up events of the back key are consumed here, so a hardware back press
        // never reaches onBackPressed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void doBack(View view) {
        super.doBack(view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown.
        releaseWebView();
    }
}
