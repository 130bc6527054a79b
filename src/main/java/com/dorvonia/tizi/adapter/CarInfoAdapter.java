/*
 * Binds one vehicle queue entry per row: plate number, a nested list of direction rows, load
 * range, time, a priority text derived from the vehicle's integral, and the queue type with its
 * goods. The showCarrierDirections flag, fixed at construction, decides the nested rows. When it
 * is on, each non-blank piece of the comma-separated carrier directions becomes one row. When it
 * is off, there is a single row with an empty direction. Every nested row carries the entry's
 * queue sort.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.CarInfoView;
import com.dorvonia.tizi.entity.DirectionRankInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CarInfoAdapter extends BaseViewHolderAdapter {

    public boolean showCarrierDirections = false;

    public CarInfoAdapter(Context context, int textViewResourceId, List<CarInfoView> objects, boolean showCarrierDirections) {
        super(context, textViewResourceId, objects);
        this.showCarrierDirections = showCarrierDirections;
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item, int position) {
        CarInfoView mData = (CarInfoView) item;

        BaseViewHolder viewHolder = holder;
        viewHolder.setText2(R.id.plate_number, mData.getPlateNumber());

        // 处理方向列表
        List<String> carrierDirectionList = new ArrayList<>();
        // Pieces that are empty after trimming are skipped, but kept pieces are stored untrimmed,
        // so "A,, B" yields "A" and " B".
        if (showCarrierDirections) {
            String carrierDirections = mData.getCarrierDirection();
            if (!TextUtils.isEmpty(carrierDirections)) {
                for (String direction : carrierDirections.split(",")) {
                    if (!TextUtils.isEmpty(direction.trim()))
                        carrierDirectionList.add(direction);
                }
            }
        }
        // 不显示方向时，显示一条空数据
        List<DirectionRankInfo> directionRankInfoList = new ArrayList<>();
        // With directions on but none present, the nested list stays empty; with them off, one row
        // still carries the queue sort.
        if (showCarrierDirections) {
            for (int i = 0; i < carrierDirectionList.size(); i++)
                directionRankInfoList.add(new DirectionRankInfo(mData.getQueueSort(), carrierDirectionList.get(i), ""));
        } else {
            directionRankInfoList.add(new DirectionRankInfo(mData.getQueueSort(), "", ""));
        }

        // 加载方向信息列表
        DirectionRankAdapter adapter = new DirectionRankAdapter(this, context, R.layout.adapter_carry_direction_details, directionRankInfoList);
        RecyclerView directionRv = holder.findView(R.id.direction_rv);
        directionRv.setAdapter(adapter);

        // 载重范围，为空时显示暂无
        String loadRangeAndUnit = mData.getLoadRange();
        if (TextUtils.isEmpty(loadRangeAndUnit))
            loadRangeAndUnit = "暂无";
        viewHolder.setText2(R.id.load_range, ViewTextHelper.setViewText(holder, R.id.load, loadRangeAndUnit)
                .append(mData.getLoadRange()).append("").toString());


        // 时间
        viewHolder.setText2(R.id.time, String.format("%s", TextUtils.isEmpty(mData.getActualTime()) ? "" : mData.getActualTime()));

        // 积分超过145显示甩挂，否则显示超过100的部分（小时）
        viewHolder.setText2(R.id.priority_time, mData.getVehicleIntegral() > 145 ? "甩挂" :
                String.format(Locale.getDefault(), "%.1f小时",
                        mData.getVehicleIntegral() > 100 ? (mData.getVehicleIntegral() - 100f) : 0));

        // 排队类型（0集团配货、1客户承包、其他客提）
        viewHolder.setText2(R.id.name, ViewTextHelper.setViewText(holder, R.id.type,
                        mData.getLineUpType() == 0 ? "集团配货" : (mData.getLineUpType() == 1 ? "客户承包" : "客提"))
                .append(mData.getTransportGoods()).append("").toString());
    }
}
