/*
 * Turns a park's sample-point list into geofence input for YqcdActivity. On code 200, each entry
 * whose coordinate string holds ';'-separated points is stored whole in requestedFences under its
 * building name. When the entry's first point also holds a comma, a titled point for it is added
 * to poiModels. Entries with no coordinate or no ';' are skipped entirely, and any other code
 * shows a failure toast.
 */
package com.dorvonia.tizi.activity.testactivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.dorvonia.tizi.activity.JsonListUtil;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.view.yqmap.MyPoiItemModel;

import java.util.List;

public class QueryCoordinateCallback extends XutilsHttp.WXCallBack {
    /**
     * 当前 Activity
     */
    public final YqcdActivity activity;

    public QueryCoordinateCallback(YqcdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);

        JSONObject jsonObject = JSON.parseObject(result);
        if ("200".equals(jsonObject.getString("code"))){

            List<MyPoiItemModel> listData = JsonListUtil.parseList(jsonObject, "data", MyPoiItemModel.class);
            for (int i = 0; i < listData.size(); i++) {
                if(listData.get(i).getCoordinate()!=null) {
                    //地理围栏
                    String jwds = listData.get(i).getCoordinate();

                    // A single point with no ';' is not treated as a fence, so it is neither
                    // stored nor marked.
                    if (jwds.contains(";")) {
                        // 获取进单点坐标
                        String enterOrderLocation = listData.get(i).getCoordinate().split(";")[0];
                        if (enterOrderLocation.contains(",")) {
                            // 获取第一个坐标点的经纬度
                            String lon = listData.get(i).getCoordinate().split(";")[0].split(",")[0];
                            String lat = listData.get(i).getCoordinate().split(";")[0].split(",")[1];
                            MyPoiItemModel item = new MyPoiItemModel(listData.get(i).getBuildingName(), new LatLonPoint(Double.parseDouble(lon), Double.parseDouble(lat)));
                            item.setShowTitle(true);
                        }

                        // Fences are keyed by building name, so a later entry with the same name
                        // replaces the earlier string. This happens even when the first point has
                        // no comma.
                        activity.geoFence.requestedFences.put(listData.get(i).getBuildingName(), listData.get(i).getCoordinate());
                        // The fence is already stored here; only the entry point needs the
                        // comma-separated pair.
                        if (!enterOrderLocation.contains(",")) {
                            continue;
                        }
                        // 保存进单点参数
                        MyPoiItemModel startAddress = new MyPoiItemModel(listData.get(i).getBuildingName(), new LatLonPoint(
                                Double.parseDouble(enterOrderLocation.split(",")[0]),
                                Double.parseDouble(enterOrderLocation.split(",")[1])
                        ));
                        startAddress.setShowTitle(true);
                        // The building name is both the constructor's name and the shown title.
                        startAddress.setTitle(listData.get(i).getBuildingName());
                        activity.geoFence.poiModels.add(startAddress);
                    }
                }
            }

        }else {
            ToastUtil.show(activity.getApplicationContext(), "获取园区采点列表失败");
        }
    }

}
