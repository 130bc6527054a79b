/*
 * Builds a marker icon for each point of interest. For a given index it inflates a layout, fills
 * in the title, picks a category icon, and renders the view to a bitmap descriptor. The base
 * overlay supplies titles and snippets by index. getBitmapDescriptor overwrites the title and
 * iconMap fields on every call, so after each call they point at the views of the most recently
 * built marker. A listener passed to the four-argument constructor is called with the view and
 * index when that marker view is clicked.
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
public class MarkerIconOverlayView extends MarkerPoiOverlay {
    public String TAG =  "AddressNameOverlayView";
    /**
     * This is the same list given to the superclass. It is read here only to check each item's
     * isShowTitle flag.
     */
    private List<MyPoiItemModel> mPois;
    /**
     * Replaced on every getBitmapDescriptor call. It holds the title view of the last marker
     * built, not of any particular index.
     */
    public TextView title;
    public ImageView iconMap;
    private Context context;
    /**
     * Stays null when the three-argument constructor is used. The click handler checks for this
     * before calling it.
     */
    private MyIconClickLinsenter myIconClickLinsenter;

    public MarkerIconOverlayView(Context context, AMap aMap, List<MyPoiItemModel> poiItems) {
        super(aMap, poiItems);
        this.context=context;
        mPois=poiItems;
    }
    public MarkerIconOverlayView(Context context, AMap aMap, List<MyPoiItemModel> poiItems, MyIconClickLinsenter myIconClickLinsenter) {
        super(aMap, poiItems);
        this.context=context;
        mPois=poiItems;
        this.myIconClickLinsenter=myIconClickLinsenter;
    }


    @Override
    public BitmapDescriptor getBitmapDescriptor(final int index) {
        // A fresh view is inflated for each index because BitmapDescriptorFactory.fromView renders
        // it into its own bitmap.
        View markview = View.inflate(context, R.layout.custom_marker_name_view, null);
        title = markview.findViewById(R.id.title);
        iconMap = markview.findViewById(R.id.icon_map);
        title.setText(getTitle(index));
        markview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("--IconOV-view-OnClickListener-index:"+index);
                // The listener is looked up at click time through the static accessor, so a
                // missing listener only logs.
                if (null!=getIconClickListener(MarkerIconOverlayView.this)) {
                    LogUtil.d("--IconOV-view-OnClickListener-null!=myIconClickLinsenter");
                    getIconClickListener(MarkerIconOverlayView.this).onClick(v,index);
                }else{
                    LogUtil.d("--IconOV-view-OnClickListener-null=myIconClickLinsenter");
                }

            }
        });
        // This local String shadows the title field, which is why the TextView below is reached
        // through this.title.
        String title=getTitle(index);
        LogUtil.d("--IconOV-getMarkerOptions--title:"+title+"\n mPois.get(index).isShowTitle():"+mPois.get(index).isShowTitle());
        if (mPois.get(index).isShowTitle()){
            //判断为true则显示，此处可以根据需求进行调整。
            this.title.setVisibility(View.VISIBLE);
        }else {
           // Only the text is cleared; the visibility stays whatever the layout sets.
           this.title.setText("");
        }

        // The checks run in order and the first match wins. A title containing two keywords gets
        // the icon of the earlier branch, and the snippet test is reached only when no title
        // keyword matched.
        if (title.contains("停车场")){
            iconMap.setVisibility(View.VISIBLE);
            iconMap.setBackground(context.getResources().getDrawable(R.mipmap.icon_p));
        }else  if (title.contains("卫生间")){
            iconMap.setVisibility(View.VISIBLE);
            LogUtil.d("--title--contains(\"卫生间\")-");
            iconMap.setBackground(context.getResources().getDrawable(R.mipmap.icon_wc));
        }else  if (title.contains("超市")){
            iconMap.setVisibility(View.VISIBLE);
            LogUtil.d("--title--contains(\"超市\")-");
            iconMap.setBackground(context.getResources().getDrawable(R.mipmap.icon_shop));
        }else  if (title.contains("食堂")){
            iconMap.setVisibility(View.VISIBLE);
            LogUtil.d("--title--contains(\"食堂\")-");
            iconMap.setBackground(context.getResources().getDrawable(R.mipmap.icon_eat));
        }else  if (getSnippet(index).equals("车辆北斗位置")){
            iconMap.setVisibility(View.VISIBLE);
            LogUtil.d("--getSnippet(index).equals(\"车辆北斗位置\")-");
            iconMap.setBackground(context.getResources().getDrawable(R.mipmap.icon_car2));
        }else{
            // GONE removes the icon from the layout, so the rendered marker shows only its title.
            iconMap.setVisibility(View.GONE);
        }
        //设置覆盖物图片文字
        return  BitmapDescriptorFactory.fromView(markview);

    }


    /**
     * This is static but reads the listener of the instance passed in. It returns null when no
     * listener was supplied.
     */
    public static MyIconClickLinsenter getIconClickListener( MarkerIconOverlayView view) {
        return view.myIconClickLinsenter;
    }
    /**
     * Receives the clicked marker view and the index that was passed to getBitmapDescriptor.
     */
    public interface MyIconClickLinsenter {
        void onClick(View v,int position);
    }


    public ImageView getIconMap() {
        return iconMap;
    }

    public TextView getTitle() {
        return title;
    }

    public void setIconMap(ImageView iconMap) {
        this.iconMap = iconMap;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }
}
