/*
 * Hosts a tabbed car-information screen made of a TabLayout and a ViewPager of four fragment
 * pages. Page titles come from tabTitles, and initView builds the fragments and titles in matching
 * order, so page i pairs fragments.get(i) with tabTitles.get(i). collectCarInfo copies the text
 * entered on the first two pages into the shared carEdit. updateAffiliatedTab adds or removes the
 * fourth tab at runtime. Every tab selection broadcasts a refresh event on EventBus.
 */
package com.dorvonia.tizi.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.CarEdit;
import com.dorvonia.tizi.fragment.CarInfoAffiliatedFragment;
import com.dorvonia.tizi.fragment.CarInfoDrivingFragment;
import com.dorvonia.tizi.fragment.CarInfoFragment;
import com.dorvonia.tizi.fragment.CarInfoOtherFragment;
import com.dorvonia.tizi.util.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.LogUtil;

/**
 * 名称：CarInfoNewActivity
 * 描述: 车辆信息页面管理
 */
public class CarInfoNewActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tl_carInfo)
    public TabLayout tlCarInfo;

    /**
     * Page fragments created in initView; collectCarInfo reads widget fields directly from
     * infoFragment and drivingFragment.
     */
    public CarInfoFragment infoFragment;
    public CarInfoDrivingFragment drivingFragment;
    public CarInfoAffiliatedFragment affiliatedFragment;
    public CarInfoOtherFragment otherFragment;
    /**
     * Shared record that collectCarInfo fills; it starts empty and keeps the last collected
     * values.
     */
    public CarEdit carEdit = new CarEdit();
    public JSONObject jsonData = null;

    /**
     * fragments and tabTitles are parallel lists: the adapter serves page i from fragments and its
     * title from tabTitles, so both must be appended in the same order.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> tabTitles = new ArrayList<>();

    //子页面ViewPager
    @BindView(R.id.mCarInfo_ViewPager)
    public NoScrollViewPager mViewPager;

    /**
     * 收集页面车辆信息到carEdit
     */
    public void collectCarInfo() {
        // A hosted fragment's getActivity() returns this activity, so this resolves to the carEdit
        // field. It needs infoFragment attached and its views created; otherwise the cast target
        // or the widget fields are null.
        CarEdit carEdit = ((CarInfoNewActivity)infoFragment.getActivity()).carEdit;
        carEdit.setCarOwner(infoFragment.carInfo_owner.getText().toString());
        carEdit.setEngineNumber(infoFragment.carInfo_engineNumber.getText().toString());
        carEdit.setUseCharacter(infoFragment.carInfo_UsingProperties.getText().toString());
        carEdit.setCarModel(infoFragment.carInfo_brandModel.getText().toString());
        carEdit.setVin(infoFragment.carInfo_identification.getText().toString());
        carEdit.setOwnerAddress(infoFragment.carInfo_address.getText().toString());
        carEdit.setPlateNumber(infoFragment.carInfo_licenseNumber.getText().toString());
        carEdit.setIssueDate(infoFragment.carInfo_openingDate.getText().toString());
        carEdit.setVehicleType(infoFragment.carInfo_vehicleType.getText().toString());
        carEdit.setRegisterDate(infoFragment.carInfo_registrationDate.getText().toString());

        // Same pattern for the second page. Values are stored as raw text, so a field left blank
        // is stored as an empty string.
        CarEdit carEdit1 = ((CarInfoNewActivity)drivingFragment.getActivity()).carEdit;
        carEdit1.setApprovedPassengerCapacity(drivingFragment.approvedPassengerCapacity.getText().toString());
        carEdit1.setGrossMass(drivingFragment.grossMass.getText().toString());
        carEdit1.setDrivingFileNumber(drivingFragment.fileNumber.getText().toString());
        carEdit1.setUnladenMass(drivingFragment.unladenMass.getText().toString());
        carEdit1.setApprovedLoad(drivingFragment.approvedLoad.getText().toString());
        carEdit1.setOverallDimension(drivingFragment.overallDimension.getText().toString());
        carEdit1.setTractionMass(drivingFragment.tractionMass.getText().toString());
        carEdit1.setDrivingInspectionRecord(drivingFragment.drivingInspectionRecord.getText().toString());

    }

    /***
     * 更新道路运输经营许可证选项卡，传入标志位展示/隐藏
     * @param isShow true 显示 false 隐藏
     */
    public void updateAffiliatedTab(boolean isShow) {
        // Index 3 is the fourth title, appended last in initView. The count checks make repeated
        // calls harmless: with 3 tabs, show adds one (count 4) and a second show does nothing;
        // hide removes index 3 only when there are at least 4 tabs.
        if (isShow) {
            if(tlCarInfo.getTabCount() <4) {
                tlCarInfo.addTab(tlCarInfo.newTab().setText(tabTitles.get(3)));
            }
        } else {
            if (tlCarInfo.getTabCount() > 3) {
                tlCarInfo.removeTabAt(3);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_carinfo_new;
    }

    @Override
    public void initView() {
        tvTitle.setText("车辆信息");

        infoFragment = new CarInfoFragment();
        drivingFragment = new CarInfoDrivingFragment();
        otherFragment = new CarInfoOtherFragment();

        // Only these first three titles get tabs in the loop below; the fourth title and its
        // fragment are appended after the loop, so both lists end with four entries.
        tabTitles.add("行驶证正面");
        tabTitles.add("行驶证反面");
        tabTitles.add("道路运输证（运营证）");

        fragments.add(infoFragment);
        fragments.add(drivingFragment);
        fragments.add(otherFragment);

        for(int i =0; i<tabTitles.size(); i++) {
            tlCarInfo.addTab(tlCarInfo.newTab().setText(tabTitles.get(i)));
        }


        affiliatedFragment = new CarInfoAffiliatedFragment();
        tabTitles.add("道路运输经营许可证");

        fragments.add(affiliatedFragment);

        // The adapter reads the lists live, so getCount is fragments.size(), which is 4 after
        // initView.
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

        // With 4 pages, a limit of 3 keeps every page within range of any current page, so once
        // created the fragments stay alive and collectCarInfo can read their views.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setScrollable(false);

        // The same "refreshData" String event is posted whichever tab is chosen, so each
        // subscriber must decide for itself whether to refresh.
        tlCarInfo.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 刷新选中页面数据
                EventBus.getDefault().post("refreshData");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Runs after the adapter is set, so the tab layout takes its titles from getPageTitle.
        tlCarInfo.setupWithViewPager(mViewPager);
        tlCarInfo.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * position must be within the current tab count; otherwise getTabAt returns null and select()
     * throws.
     */
    public void selectTab(int position) {
        tlCarInfo.getTabAt(position).select();
    }
}
