/*
 * Shows update-log entries in item_update_logs rows. Each row gets the record number placed in a
 * fixed label, the creation time cut down to its date, and the content text.
 */
package com.dorvonia.tizi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.UpdateLogs;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 更新记录列表适配器
 */
public class UpdateLogsAdapter extends BaseViewHolderAdapter<UpdateLogs, BaseViewHolder> {


    public UpdateLogsAdapter(Context context, List<UpdateLogs> updateLogsList) {
        super(context, R.layout.item_update_logs, updateLogsList);
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder holder, UpdateLogs data, int position) {
        // The setText2 calls are chained, so each call returns the holder.
        holder.setText2(R.id.tv_version_name, String.format("示例%s强制更新", data.getRecordNumber()))
                .setText2(R.id.tv_update_time, formatTime(data.getCreateTime()))
                .setText2(R.id.tv_update_content, data.getContent());
    }

    /**
     * Parses the leading year-month-day part and prints it again in the same pattern, so any time
     * text after the date is dropped. Text that cannot be parsed from its start gives an empty
     * string.
     */
    private String formatTime(String time) {
        try {
            @SuppressLint("SimpleDateFormat")
            DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = fmt.parse(time);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return sdf.format(date);
        } catch (ParseException e) {
            return "";
        }

    }
}
