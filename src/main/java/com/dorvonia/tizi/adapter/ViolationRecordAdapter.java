/*
 * Lists violation records, one PubnishMent per row, showing plate number, execution time and
 * penalty measures. Holders cache their three TextViews; binding copies the record's fields, and
 * null measures become "".
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.testactivity.LayoutInflaterUtil;
import com.dorvonia.tizi.entity.PubnishMent;

import java.util.List;

public class ViolationRecordAdapter extends RecyclerView.Adapter {

    /**
     * Rows come straight from this list; replacing it needs a notify call from the caller to
     * refresh the view.
     */
    public List<PubnishMent> items;
    /**
     * The context argument is not stored.
     */
    public ViolationRecordAdapter(Context context, List<PubnishMent> items){
        this.items = items;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated into parent without attaching, which RecyclerView requires for item views.
        View view = LayoutInflaterUtil.inflate2(parent, R.layout.violation_record_item, parent, false);
        return new PenaltyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PenaltyViewHolder penaltyViewHolder = (PenaltyViewHolder) holder;
        PubnishMent pubnishMent = items.get(position);
        penaltyViewHolder.plateNumberView.setText(pubnishMent.getPlateNumber());
        penaltyViewHolder.violationTimeView.setText(pubnishMent.getExecuteTime());
        // Setting "" on null clears text left over from the row a recycled holder showed before.
        if(pubnishMent.getPenaltyMeasures() != null) {
            penaltyViewHolder.contentView.setText(pubnishMent.getPenaltyMeasures());
        } else {
            penaltyViewHolder.contentView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PenaltyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found once in the constructor and reused on every bind.
         */
        public TextView plateNumberView, violationTimeView, contentView;

        public PenaltyViewHolder(@NonNull View itemView) {
            super(itemView);
            plateNumberView = itemView.findViewById(R.id.plate_number);
            violationTimeView = itemView.findViewById(R.id.violation_time);
            contentView = itemView.findViewById(R.id.content);
        }
    }

}
