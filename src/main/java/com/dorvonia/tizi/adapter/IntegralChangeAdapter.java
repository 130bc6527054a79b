/*
 * Binds one integral change record per row: a signed change amount coloured by direction, then the
 * before and after amounts, reason, time and operator, each behind a fixed Chinese label. Change
 * type 1 counts as an increase and gets a plus sign; every other type is shown as a decrease with
 * a minus sign.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.YhqRecord;

import ai.telnovan.android.StringBuilderFactory;

public class IntegralChangeAdapter extends BaseViewHolderAdapter {

    public IntegralChangeAdapter(Context context) {
        // The row layout is fixed here, and the item list handed to the base adapter is null.
        super(context, R.layout.item_vehicle_integral, null);
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item, int position) {
        // Each label is filled with %s, so a null field shows as the text "null" rather than
        // blank.
        YhqRecord mData = (YhqRecord) item;
        String changeNumber;
        String changeType;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // 增加显示蓝色，减少显示红色（从 "变更数量: " 之后开始着色）
        if (mData.getChangeType() == 1) {
            changeNumber = StringBuilderFactory.create("+").append(mData.getChangeNumber()).toString();
            changeType = String.format("变更数量: %s", changeNumber);
            ssb.append(changeType);
            // Offset 6 is the length of the label "变更数量: " (four characters, colon, space), so the
            // span covers exactly the sign and number; e.g. "变更数量: +5" has length 8 and colours
            // characters 6 to 7, "+5".
            ssb.setSpan(new ForegroundColorSpan(Color.BLUE), 6, changeType.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            changeNumber = StringBuilderFactory.create("-").append(mData.getChangeNumber()).toString();
            changeType = String.format("变更数量: %s", changeNumber);
            ssb.append(changeType);
            ssb.setSpan(new ForegroundColorSpan(Color.RED), 6, changeType.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) holder.findView(R.id.integral_change)).setText(ssb, TextView.BufferType.SPANNABLE);
        holder.setText2(R.id.integral_before_change, String.format("变更前数量: %s", mData.getBeforeChangeNumber()));
        holder.setText2(R.id.tv_remark, String.format("变更原因: %s", mData.getChangeReason()));
        holder.setText2(R.id.integral_change_time, String.format("变更时间: %s", mData.getCreateTime()));
        holder.setText2(R.id.change_person, String.format("变更人员: %s", mData.getOperatorAccount()));
        holder.setText2(R.id.integral_after_change, String.format("变更后数量: %s", mData.getAfterChangeNumber()));
    }
}
