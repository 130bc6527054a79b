/*
 * Feeds a pager with fragments and tab titles taken from two parallel collections matched by
 * position, so page i shows tabFragments[i] under the title tabNames[i].
 */
package com.dorvonia.tizi.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 内容fragment 适配器
 */
public class ContentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must hold at least as many fragments as tabNames has titles, because getItem looks up any
     * position below getCount in this list.
     */
    private List<Fragment> tabFragments;                //存放Fragment的集合
    private String[] tabNames;                          //存放标题名的集合，为了方便获取tabItem的名字

    /**
     * 构造函数
     * @param fm
     * @param tabFragments
     * @param titles
     */
    public ContentPagerAdapter(FragmentManager fm, List<Fragment> tabFragments, String[] titles) {
        super(fm);
        this.tabFragments = tabFragments;
        this.tabNames = titles;
    }

    @Override
    public int getCount() {
        // The page count comes from the titles, not from the fragment list.
        return tabNames.length;
    }

    @Override
    public Fragment getItem(int position) {
        return tabFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabNames[position];
    }
}
