/*
 * Shows CarScore entries as car_score_item rows with time, plate number, remarks, change amount
 * and resulting total. Row taps are reported by position through ScoreListener. The list given to
 * the constructor is read at each bind and sizes the adapter, so it must not be null. listener is
 * package-private with no setter here, and taps do nothing while it is unset.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.testactivity.LayoutInflaterUtil;
import com.dorvonia.tizi.entity.CarScore;

import java.util.List;

public class CarScoreAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<CarScore> scores;

    public class CarScoreViewHolder extends RecyclerView.ViewHolder {

        public TextView timeText;
        public TextView plateText;
        public TextView contentText;
        public TextView updateText;
        public TextView currentText;

        public CarScoreViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.time);
            plateText = view.findViewById(R.id.plate_number);
            contentText = view.findViewById(R.id.content);
            updateText = view.findViewById(R.id.update);
            currentText = view.findViewById(R.id.current);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterUtil.inflate2(parent,R.layout.car_score_item, parent,false);
        return new CarScoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CarScoreViewHolder mHolder = (CarScoreViewHolder) holder;

        final CarScore simpleCacheEntry=scores.get(position);
        mHolder.timeText.setText(simpleCacheEntry.getCreateTime());
        mHolder.plateText.setText(simpleCacheEntry.getPlateNumber());
        // A null remark is shown as empty text.
        if (simpleCacheEntry.getRemarks()!=null)
            mHolder.contentText.setText(simpleCacheEntry.getRemarks());
        else
            mHolder.contentText.setText("");
        // Appending "" turns each number into its text. TextView.setText given an int instead
        // looks up a string resource id.
        mHolder.updateText.setText(simpleCacheEntry.getOperationNumerical()+"");
        mHolder.currentText.setText(simpleCacheEntry.getCurrentIntegral()+"");

        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener==null)
                    return;
                // Reports the position this holder was bound at, not the record.
                listener.onItemClick(position);
            }
        });
    }
    ScoreListener listener;

    public CarScoreAdapter(Context context, List<CarScore> scores) {
        this.context = context;
        this.scores = scores;
    }

    public interface ScoreListener{
        void onItemClick(int position);
    }
    @Override
    public int getItemCount(){
        return scores.size();
    }
}
