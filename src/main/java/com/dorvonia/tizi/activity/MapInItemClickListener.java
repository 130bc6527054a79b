/*
 * Starts a one-shot, high-accuracy location request when a row in the map screen's list is tapped.
 * The activity's isLocating flag blocks further taps, selectedIndex records the tapped row, and
 * the result goes to the activity's own locationListener. The list is hidden and the arrow icon
 * switched whether or not the start succeeded.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.BaseViewHolderAdapter;
import com.dorvonia.tizi.view.LoadingDialog;

import org.xutils.common.util.LogUtil;

public class MapInItemClickListener implements BaseViewHolderAdapter.ItemClickListener {
    public final MapInActivity mapInActivity;

    public MapInItemClickListener(MapInActivity mapInActivity) {
        this.mapInActivity = mapInActivity;
    }

    @Override
    public void onItemClick(final View view, int position) {
        // Taps made while a request is running are ignored. This method clears the flag only when
        // the start fails.
        if (mapInActivity.isLocating) {
            return;
        }
        LoadingDialog.show(mapInActivity);
        mapInActivity.isLocating = true;
        mapInActivity.selectedIndex = position;
        // A client creation or start failure is logged, the tap guard released and the loading
        // dialog closed.
        try {
            // A new client is created for each tap and stored on the activity, replacing any
            // earlier one.
            mapInActivity.locationClient = new AMapLocationClient(mapInActivity.getApplicationContext());
            mapInActivity.locationClient.setLocationListener(mapInActivity.locationListener);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // one fresh fix, no cached position
            option.setOnceLocation(true);
            option.setLocationCacheEnable(false);
            mapInActivity.locationClient.setLocationOption(option);
            mapInActivity.locationClient.startLocation();
        } catch (Exception e) {
            LogUtil.d("startLocation:" + e.toString());
            mapInActivity.isLocating = false;
            LoadingDialog.dismiss();
        }
        mapInActivity.recyclerView.setVisibility(View.GONE);
        mapInActivity.arrowIcon.setImageResource(R.mipmap.icon_arrow_blue_up);
    }
}
