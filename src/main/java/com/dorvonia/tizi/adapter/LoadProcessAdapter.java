/*
 * Builds one progress line per LoadProcess record, choosing the message from which stage fields
 * are filled in. Stage checks run from loading through gate entry, tare weighing, warehouse in and
 * out, gross weighing and gate exit to delivery. The down arrow is hidden only on the delivered
 * row.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.LoadProcess;

import java.util.List;

public class LoadProcessAdapter extends BaseViewHolderAdapter<LoadProcess, BaseViewHolder> {

    public LoadProcessAdapter(Context context, int layoutId, List<LoadProcess> data) {
        super(context, layoutId, data);
    }

    /**
     * Every stage writes to the same R.id.name view, so the last matching check wins. For example,
     * a record with loadTime, pzWeight and pzTime set shows the tare-weight message. A record with
     * none of these fields set leaves the text unchanged.
     */
    @Override
    public void bindItem(BaseViewHolder helper, LoadProcess item, int position) {
        //配货完成、进厂
        if (!TextUtils.isEmpty(item.getLoadTime())) {
            helper.setText2(R.id.name, "系统配货完成并生成装车作业单，准备进厂装货。 " + item.getLoadTime());
        }
        if (!TextUtils.isEmpty(item.getIn_gateName()) && !TextUtils.isEmpty(item.getIn_gateTime())) {
            helper.setText2(R.id.name, "车辆在" + item.getIn_gateName() + "刷卡进厂。 " + item.getIn_gateTime());
        }

        //过磅状态切换
        if (!TextUtils.isEmpty(item.getPzWeight()) && !TextUtils.isEmpty(item.getPzTime())) {
            helper.setText2(R.id.name, "车辆空车过磅，皮重为:" + item.getPzWeight() + "(吨)。 " + item.getPzTime());
        }

        //入库
        if (!TextUtils.isEmpty(item.getIn_kfTime())) {
            helper.setText2(R.id.name, "车辆在刷卡入库，准备装车。 " + item.getIn_kfTime());
        }

        //出库
        if (!TextUtils.isEmpty(item.getOut_kfTime())) {
            helper.setText2(R.id.name, "车辆在装车完毕，准备出库。 " + item.getOut_kfTime());
        }

        //已重车过磅
        if (!TextUtils.isEmpty(item.getMzWeight()) && !TextUtils.isEmpty(item.getJzWeight())) {
            helper.setText2(R.id.name, "毛重:" + item.getMzWeight() + "(吨)    ;净重:" + item.getJzWeight() + "(吨)");
        }

        //状态切换(已出厂)
        if (!TextUtils.isEmpty(item.getOut_gateTime()) && !TextUtils.isEmpty(item.getOut_gateName())) {
            helper.setText2(R.id.name, "车辆在" + item.getOut_gateName() + "刷卡出厂，运输途中。 " + item.getOut_gateTime());
        }

        //已到达客户地址
        if (!TextUtils.isEmpty(item.getShTime())) {
            helper.setText2(R.id.name, "车辆到达客户地址，送货完成。 " + item.getShTime());
            helper.getImageView(R.id.arrow_down).setVisibility(View.INVISIBLE);
        } else {
            helper.getImageView(R.id.arrow_down).setVisibility(View.VISIBLE);
        }
    }
}
