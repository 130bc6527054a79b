/*
 * Shows a three-tab driver-information screen. initView creates the ID-card, driving-licence and
 * other-info fragments, pairs them by index with titles and icons, and serves them through a
 * ViewPager linked to the tab strip. Each time a tab becomes selected, collectFormData copies the
 * current text of the first two fragments' fields into the one DriverBean held by the activity, so
 * the bean reflects what was entered as of the latest tab switch. initView has to run before any
 * tab selection, because collectFormData dereferences the fragment fields it creates.
 */
package com.dorvonia.tizi.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.DriverBean;
import com.dorvonia.tizi.fragment.DriverInfoDrivingFragment;
import com.dorvonia.tizi.fragment.DriverInfoFragment;
import com.dorvonia.tizi.fragment.DriverInfoOtherFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class DriverInfoNewActivity extends BaseActivity {
    @BindView(R.id.mDriverInfo_ViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.tl_driverInfo)
    public TabLayout tlDriverInfo;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    public DriverInfoFragment driverInfoFragment;

    public DriverInfoDrivingFragment driverInfoDrivingFragment;

    public DriverInfoOtherFragment driverInfoOtherFragment;
    public String idCardTabData;
    public String drivingTabData;
    public String otherTabData;
    /**
     * Within this class it is written only by collectFormData.
     */
    public DriverBean driverBean = new DriverBean();

    /**
     * Page i of the pager is fragments.get(i), titled tabTitles.get(i), so the two lists must keep
     * the same length and order.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Indexed by tab position in both loops of initView, so it needs at least as many entries as
     * there are tabs; the second and third tabs share one selector.
     */
    public int[] tabIcons = {R.drawable.selector_driverpay_main, R.drawable.selector_driverpay_card, R.drawable.selector_driverpay_card};

    public ArrayList<String> tabTitles = new ArrayList<>();

    // Copies the ID card and driving licence form fields into the shared DriverBean.
    public void collectFormData() {
        DriverInfoFragment driverInfoFragment = this.driverInfoFragment;
        // getActivity returns null while the fragment is not attached; the block is then skipped
        // and the bean keeps its earlier ID-card values. When the fragment is attached here, the
        // bean reached this way is this activity's own driverBean.
        DriverInfoNewActivity driverInfoNewActivity = (DriverInfoNewActivity) driverInfoFragment.getActivity();
        if (driverInfoNewActivity != null) {
            DriverBean driverBean = driverInfoNewActivity.driverBean;
            driverBean.setRealName(driverInfoFragment.driverInfoUsername.getText().toString());
            driverBean.setDriverNation(driverInfoFragment.driverInfoNation.getText().toString());
            driverBean.setIdCard(driverInfoFragment.driverInfoIdCard.getText().toString());
            driverBean.setDriverGender(driverInfoFragment.driverInfoUserSex.getText().toString());
            driverBean.setDriverBirthday(driverInfoFragment.driverInfoUserBirthday.getText().toString());
            driverBean.setDriverIdCardAddress(driverInfoFragment.driverInfoAddress.getText().toString());
            driverBean.setDriverIdValidityStart(driverInfoFragment.driverInfoStartTime.getText().toString());
            driverBean.setDriverIdValidityEnd(driverInfoFragment.driverInfoEndTime.getText().toString());
            driverBean.setIdCardIssuingAuthority(driverInfoFragment.driverInfoIssuingAuthority.getText().toString());
        }
        DriverInfoDrivingFragment driverInfoDrivingFragment = this.driverInfoDrivingFragment;
        DriverInfoNewActivity driverInfoNewActivity2 = (DriverInfoNewActivity) driverInfoDrivingFragment.getActivity();
        if (driverInfoNewActivity2 != null) {
            DriverBean driverBean2 = driverInfoNewActivity2.driverBean;
            // The driving-licence fragment reuses the ID-card fragment's field names for other
            // data: driverInfoIdCard holds the licence number, driverInfoAddress the issuing
            // authority and driverInfoUserBirthday the file number.
            driverBean2.setDriverNumber(driverInfoDrivingFragment.driverInfoIdCard.getText().toString());
            driverBean2.setDriverIssuingAuthority(driverInfoDrivingFragment.driverInfoAddress.getText().toString());
            driverBean2.setDriverLicenseValidityStart(driverInfoDrivingFragment.driverInfoStartTime.getText().toString());
            driverBean2.setDriverLicenseValidityEnd(driverInfoDrivingFragment.driverInfoEndTime.getText().toString());
            driverBean2.setDriverFileNumber(driverInfoDrivingFragment.driverInfoUserBirthday.getText().toString());
            driverBean2.setPlateNumber(driverInfoDrivingFragment.driverPlateNumber.getText().toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_info_new;
    }

    @Override
    public void initView() {
        this.tvTitle.setText("司机信息");
        this.driverInfoFragment = new DriverInfoFragment();
        this.driverInfoDrivingFragment = new DriverInfoDrivingFragment();
        this.driverInfoOtherFragment = new DriverInfoOtherFragment();
        this.tabTitles.add("身份证");
        this.tabTitles.add("驾驶证");
        this.tabTitles.add("其他信息");
        this.fragments.add(this.driverInfoFragment);
        this.fragments.add(this.driverInfoDrivingFragment);
        this.fragments.add(this.driverInfoOtherFragment);
        // These tabs exist only until setupWithViewPager below, which removes them and rebuilds
        // the tabs from the adapter's page titles; that is why the icons are set again in the last
        // loop.
        for (int i = 0; i < this.tabTitles.size(); i++) {
            this.tlDriverInfo.addTab(this.tlDriverInfo.newTab().setText(this.tabTitles.get(i)).setIcon(this.tabIcons[i]));
        }
        // With three pages, a limit of 3 keeps every fragment within range of any current page, so
        // FragmentPagerAdapter never detaches one and the typed field contents survive tab
        // switches.
        this.mViewPager.setOffscreenPageLimit(3);
        this.mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return DriverInfoNewActivity.this.fragments.size();
            }

            @Override
            public Fragment getItem(int i2) {
                LogUtil.d("getItem:" + i2);
                return DriverInfoNewActivity.this.fragments.get(i2);
            }

            @Override
            public CharSequence getPageTitle(int i2) {
                LogUtil.d("getPageTitle:" + i2);
                return DriverInfoNewActivity.this.tabTitles.get(i2);
            }
        });
        // After setupWithViewPager, swiping the pager also selects the matching tab, so this
        // listener fires for swipes as well as taps; reselecting the current tab does nothing.
        this.tlDriverInfo.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                DriverInfoNewActivity.this.collectFormData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        this.tlDriverInfo.setupWithViewPager(this.mViewPager);
        for (int i = 0; i < this.tlDriverInfo.getTabCount(); i++) {
            TabLayout.Tab tab = this.tlDriverInfo.getTabAt(i);
            if (tab != null) {
                tab.setIcon(this.tabIcons[i]);
            }
        }
    }
}
