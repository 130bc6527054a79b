/*
 * Provides watermark parameters and also serves as a list item click listener, with two shared
 * instances exposed as ZERO_CLICK and ONE_CLICK.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import com.dorvonia.tizi.adapter.BaseViewHolderAdapter;
import com.dorvonia.tizi.util.FileUtils;
import com.dorvonia.tizi.util.watermarker.WaterMask;

public final class PoundsWaterMaskListener implements WaterMask.WaterMaskListener, BaseViewHolderAdapter.ItemClickListener {

    public static final PoundsWaterMaskListener ZERO_CLICK
            = new PoundsWaterMaskListener(0) ;

    public static final PoundsWaterMaskListener ONE_CLICK
            = new PoundsWaterMaskListener(1) ;

    public PoundsWaterMaskListener(int i) {}

    @Override
    public WaterMask.WaterMaskParam onDraw() {
        // Each draw request calls FileUtils.createWaterMaskParam again instead of reusing one
        // parameter object.
        return FileUtils.createWaterMaskParam();
    }

    @Override
    public void onItemClick(View view, int position) {
        int requestCode = ViewPoundsActivity.REQUEST_CODE;
    }
}
