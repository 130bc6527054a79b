/*
 * Hosts SettingFragment in fragment_container, adding it through one transaction when none is held
 * yet and otherwise showing the held one.
 */
package com.dorvonia.tizi.activity;

import androidx.fragment.app.FragmentTransaction;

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
        FragmentTransaction fragmentTx = supportFragmentManager.beginTransaction();
        // The field is null on the first call for a new instance, so that call adds a fresh
        // SettingFragment; a later call on the same instance only shows it.
        if (null == settingFragment) {
            settingFragment = new SettingFragment();
            fragmentTx.add(R.id.fragment_container, settingFragment);
        } else {
            fragmentTx.show(settingFragment);
        }
        fragmentTx.commit();
    }

    /**
     * Only forwards to the base behaviour.
     */
    @Override
    public void doBack(View view) {
        super.doBack(view);
    }
}
