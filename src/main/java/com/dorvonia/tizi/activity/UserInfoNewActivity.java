/*
 * Shows user information as two swipeable tabs, an ID card page and an other-info page, each with
 * its own fragment. Titles, icons and fragments sit in parallel lists indexed by tab position. A
 * FragmentPagerAdapter feeds the ViewPager, and the TabLayout is then tied to the pager.
 */
package com.dorvonia.tizi.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.fragment.UserInfoFragment;
import com.dorvonia.tizi.fragment.UserInfoOtherFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class UserInfoNewActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tl_userInfo)
    public TabLayout tlUserInfo;
    @BindView(R.id.mUserInfo_ViewPager)
    public ViewPager mViewPager;

    //tab标签
    public UserInfoFragment infoFragment;
    public UserInfoOtherFragment otherInfoFragment;
    public List<Fragment> fragments=new ArrayList<>();
    /**
     * Indexed together with tabTitles, so it must have at least as many entries as there are
     * titles.
     */
    public int [] tabIcons = {R.drawable.selector_driverpay_main,R.drawable.selector_driverpay_card};
    public ArrayList<String> tabTitles=new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_userinfo_new;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.user_info);
        infoFragment=new UserInfoFragment();
        otherInfoFragment=new UserInfoOtherFragment();
        tabTitles.add("身份证");
        tabTitles.add("其他信息");
        fragments.add(infoFragment);
        fragments.add(otherInfoFragment);
        // These hand-added tabs are replaced once setupWithViewPager fills the layout from the
        // adapter's page titles.
        for(int i=0;i<tabTitles.size();i++){
            tlUserInfo.addTab(tlUserInfo.newTab().setText(tabTitles.get(i)).setIcon(tabIcons[i]));
        }
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                LogUtil.d("getItem:" + position);
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                LogUtil.d("getPageTitle:" + position);
                return tabTitles.get(position);
            }
        });
        // A limit of 3 is more than the two pages, so both fragments stay alive when the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        tlUserInfo.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Rebuilds the tabs from getPageTitle, which drops the icons set earlier.
        tlUserInfo.setupWithViewPager(mViewPager);
        // Icons are set again after the pager link because the rebuilt tabs only carry titles.
        for(int i=0;i<tabTitles.size();i++){
            tlUserInfo.getTabAt(i).setIcon(tabIcons[i]);
        }

    }
}
