/*
 * Fills one row per Epidemic record with driver, plate, self and family answers, temperature,
 * remarks and a creation time cut to the day. Temperature and remarks turn red when the remark is
 * exactly "异常" and green otherwise.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.Epidemic;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EpidemicAdapter extends BaseViewHolderAdapter<Epidemic, BaseViewHolder> {

    public EpidemicAdapter(Context context, int layoutId, List<Epidemic> data) {
        super(context, layoutId, data);
    }

    @Override
    public void bindItem(BaseViewHolder holder, Epidemic epidemic, int position) {
        holder.setText2(R.id.tv_driver_name, epidemic.getDriverName())
                .setText2(R.id.tv_driver_phone, epidemic.getPhoneNumber())
                .setText2(R.id.tv_driver_plate_number, epidemic.getPlateNumber())
                .setText2(R.id.tv_is_self, epidemic.getIsOneself())
                .setText2(R.id.tv_is_family, epidemic.getIsFamily())
                .setText2(R.id.tv_driver_temp, String.valueOf(epidemic.getTemperature()))//温度
                .setText2(R.id.tv_remark, String.valueOf(epidemic.getRemarks()))//备注
                .setText2(R.id.tv_log_date, dateFormat(epidemic.getCreateTime()));
        TextView temp = holder.findView(R.id.tv_driver_temp);
        TextView remark = holder.findView(R.id.tv_remark);
        //异常显示红色
        if ("异常".equals(epidemic.getRemarks())) {
            temp.setTextColor(Color.parseColor("#ff0000"));
            remark.setTextColor(Color.parseColor("#ff0000"));
        } else {
            temp.setTextColor(Color.parseColor("#00B551"));
            remark.setTextColor(Color.parseColor("#00B551"));
        }
    }


    /**
     * Parses and formats with the same "yyyy-MM-dd" pattern, so only the day part survives,
     * because parse reads the leading date and ignores trailing text such as a time of day. A
     * value that does not start with a date fails to parse, is logged and comes back unchanged.
     */
    private String dateFormat(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        try {
            date1 = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 无法解析时原样显示
        if (date1 == null) {
            return date;
        }

        return sdf.format(date1);


    }

}
