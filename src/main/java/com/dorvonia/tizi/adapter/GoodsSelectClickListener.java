/*
 * Click handler for a ScrapSteelAdapter row. When isFastClick does not reject the tap, it passes
 * the position fixed at construction and the bean's id to the adapter's listener, if one is set.
 */
package com.dorvonia.tizi.adapter;

import android.view.View;

import com.dorvonia.tizi.entity.CyGoodsBean;
import com.dorvonia.tizi.util.OneClickUtil;

class GoodsSelectClickListener implements View.OnClickListener {
    public final ScrapSteelAdapter adapter;
    public final int position;
    public final CyGoodsBean bean;

    public GoodsSelectClickListener(ScrapSteelAdapter adapter, int position, CyGoodsBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (!OneClickUtil.isFastClick()) {
            if (adapter.listener != null) {
                adapter.listener.onItemSelected(position, bean.getId());
            }
        }
    }
}
