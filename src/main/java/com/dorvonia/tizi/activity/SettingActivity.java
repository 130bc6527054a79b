package com.dorvonia.tizi.activity;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.fragment.SettingFragment;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity {

    public SettingFragment settingFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.b_2 fragmentTx = new androidx.fragment.app.b_2(supportFragmentManager);
        // A SettingFragment is created only while the field is null and passed to b with
        // fragment_container; an existing one goes to j instead. d runs on both paths.
        if (null == settingFragment) {
            settingFragment = new SettingFragment();
            fragmentTx.b(R.id.fragment_container, settingFragment);
        } else {
            fragmentTx.j(settingFragment);
        }
        fragmentTx.d();
    }

    @Override
    public void doBack(View view) {
        super.doBack(view);
    }
}
