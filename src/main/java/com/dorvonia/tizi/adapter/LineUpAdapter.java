/*
 * Shows one queued vehicle per row with plate, load, time, priority, line-up type and goods, plus
 * a nested list of rank rows. When isNotKeTi is set, the carrier direction string is split into
 * one rank row per direction, each carrying the vehicle's queue sort. Otherwise a single rank row
 * is shown with the direction label and value hidden. A new inner adapter is built on every bind.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.CarInfoView;
import com.dorvonia.tizi.entity.DirectionRankInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LineUpAdapter extends BaseViewHolderAdapter<CarInfoView, BaseViewHolder> {
    private boolean isNotKeTi;

    public LineUpAdapter(Context context, int layoutId, List<CarInfoView> data, boolean isNotKeTi) {
        super(context, layoutId, data);
        this.isNotKeTi = isNotKeTi;
    }

    @Override
    public void bindItem(BaseViewHolder holder, CarInfoView carInfoView, int position) {
        holder.setText2(R.id.plate_number, carInfoView.getPlateNumber());
        List<String> directions = new ArrayList<>();
        if (isNotKeTi){
            String carrierDirection = carInfoView.getCarrierDirection();
            if (!TextUtils.isEmpty(carrierDirection)) {
                // Splits on commas and drops parts that are blank after trimming, but keeps the
                // remaining parts untrimmed: "A, ,B" yields "A" and "B", while "A, B" yields "A"
                // and " B".
                String[] arr = carrierDirection.split(",");
                for (String s : arr) {
                    if (!TextUtils.isEmpty(s.trim())) {
                        directions.add(s);
                    }
                }
            }
        }
        List<DirectionRankInfo> list = new ArrayList<>();
        // With isNotKeTi set and no usable directions the list is empty, so the nested list shows
        // no rows.
        if (isNotKeTi){
            for (int i = 0; i < directions.size(); i++) {
                list.add(new DirectionRankInfo(carInfoView.getQueueSort(), directions.get(i), ""));
            }
        }
        else {
            list.add(new DirectionRankInfo(carInfoView.getQueueSort(), "", ""));
        }


        BaseViewHolderAdapter adapter = new BaseViewHolderAdapter<DirectionRankInfo, BaseViewHolder>(context,
                R.layout.adapter_carry_direction_details, list) {
            @Override
            public void bindItem(BaseViewHolder holder, DirectionRankInfo directionRankInfo, int position) {
                holder.setText2(R.id.rank, String.format("%s", directionRankInfo.getRank()));
                TextView tvLabel = holder.getTextView(R.id.tv_label_direction);
                TextView tvDirection = holder.getTextView(R.id.direction);
                if (isNotKeTi) {
                    tvLabel.setVisibility(View.VISIBLE);
                    tvDirection.setVisibility(View.VISIBLE);
                    holder.setText2(R.id.direction, directionRankInfo.getDirection());
                }
                else {
                    tvLabel.setVisibility(View.GONE);
                    tvDirection.setVisibility(View.GONE);
                }
            }
        };
        RecyclerView recyclerView = holder.findView(R.id.direction_rv);
        recyclerView.setAdapter(adapter);
        String loadRange = carInfoView.getLoadRange();
        holder.setText2(R.id.load, TextUtils.isEmpty(loadRange) ? "暂无" : loadRange);
        holder.setText2(R.id.load_range, carInfoView.getLoadRange() + "");
        holder.setText2(R.id.time, String.format("%s", TextUtils.isEmpty(carInfoView.getActualTime()) ? "" : carInfoView.getActualTime()));
        // Integrals above 145 show "甩挂". Otherwise the amount over 100 is shown as hours with one
        // decimal, floored at zero: 120 gives "20.0小时" and 90 gives "0.0小时".
        holder.setText2(R.id.priority_time, carInfoView.getVehicleIntegral() > 145 ? "甩挂" : String.format(Locale.getDefault(), "%.1f小时", carInfoView.getVehicleIntegral() > 100 ? carInfoView.getVehicleIntegral() - 100 : 0));
        // Line-up types 0 and 1 have their own labels; every other value, including negatives,
        // shows "客提".
        holder.setText2(R.id.type, carInfoView.getLineUpType() == 0 ? "集团配货" : (carInfoView.getLineUpType() == 1 ? "客户承包" : "客提"));
        holder.setText2(R.id.name, carInfoView.getTransportGoods() + "");
    }
}
