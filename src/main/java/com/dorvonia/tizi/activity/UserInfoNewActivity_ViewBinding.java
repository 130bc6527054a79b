/*
 * Connects UserInfoNewActivity's title, tab layout and view pager fields to views in the layout.
 * The constructor requires every id to be present, and unbind clears the fields once.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dorvonia.tizi.R;

public class UserInfoNewActivity_ViewBinding implements Unbinder {
  public UserInfoNewActivity target;

  public UserInfoNewActivity_ViewBinding(UserInfoNewActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tlUserInfo = Utils.castView(Utils.findRequiredView(source, R.id.tl_userInfo, "field 'tlUserInfo'"), R.id.tl_userInfo, "field 'tlUserInfo'", TabLayout.class);
    target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.mUserInfo_ViewPager, "field 'mViewPager'"), R.id.mUserInfo_ViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UserInfoNewActivity target = this.target;
    // Calling unbind again after the target has been cleared throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tlUserInfo = null;
    target.mViewPager = null;
  }
}
