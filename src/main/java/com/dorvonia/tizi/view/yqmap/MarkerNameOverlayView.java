/*
 * Builds text-only marker icons. For each index it inflates the marker layout, sets the title from
 * the base overlay, clears it when the item's isShowTitle flag is false, and renders the view to a
 * bitmap descriptor. The image view is looked up but never changed, so it shows whatever the
 * layout defines.
 */
package com.dorvonia.tizi.view.yqmap;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.dorvonia.tizi.R;

import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * 添加自定义Marker图片的覆盖物（MarkerOptions）。
 */
public class MarkerNameOverlayView extends MarkerPoiOverlay {
    public String TAG =  "MarkerNameOverlayView";
    private List<MyPoiItemModel> mPois;
    /**
     * Overwritten on every getBitmapDescriptor call. It refers to the title view of the most
     * recently built marker.
     */
    public TextView title;
    public ImageView imgView;
    private Context context;

    public MarkerNameOverlayView(Context context, AMap aMap, List<MyPoiItemModel> poiItems) {
        super(aMap, poiItems);
        this.context=context;
        mPois=poiItems;
    }


    @Override
    public BitmapDescriptor getBitmapDescriptor(final int index) {
        // Each index gets its own inflated view, because fromView renders that view into a
        // separate bitmap.
        View markview = View.inflate(context, R.layout.custom_marker_name_view, null);
        title = markview.findViewById(R.id.title);
        imgView = markview.findViewById(R.id.icon_map);
        title.setText(getTitle(index));
        LogUtil.d("--ANOV-getMarkerOptions--title:"+getTitle(index)+"\n mPois.get(index).isShowTitle():"+mPois.get(index).isShowTitle());
        if (mPois.get(index).isShowTitle()){
            //判断为true则显示，此处可以根据需求进行调整。
            title.setVisibility(View.VISIBLE);
        }else {
            // The text is emptied but the visibility is left as the layout sets it.
            title.setText("");
        }

        //设置覆盖物图片文字
        return  BitmapDescriptorFactory.fromView(markview);

    }


    public TextView getTitle() {
        return title;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }
}
