/*
 * Lists CarrierDirection options as carrier_direction_item rows, each with a text and an
 * is_selected marker that is visible while the option's state is true. Tapping a row flips the
 * state on the model object itself and updates that row's marker in place, without notifying the
 * adapter. The caller's list therefore holds the current selection.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.testactivity.LayoutInflaterUtil;
import com.dorvonia.tizi.entity.CarrierDirection;

import java.util.List;

public class CarrierDirectionAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<CarrierDirection> directions;

    public class CarrierDirectionViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public TextView selectedView;

        public CarrierDirectionViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.carrier_direction_text);
            selectedView = view.findViewById(R.id.is_selected);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterUtil.inflate2(parent,R.layout.carrier_direction_item, parent,false);
        return new CarrierDirectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CarrierDirectionViewHolder mHolder = (CarrierDirectionViewHolder) holder;

        final CarrierDirection simpleCacheEntry=directions.get(position);
        mHolder.textView.setText(simpleCacheEntry.getText());
        // Visibility is set from the model at every bind, so a recycled row does not keep the
        // marker of the option it showed before.
        mHolder.selectedView.setVisibility(simpleCacheEntry.getState() ? View.VISIBLE : View.GONE);


        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //设置状态
                boolean state=simpleCacheEntry.getState();
                // The old value is read before flipping it. A false option becomes true and its
                // marker shows, and a true one becomes false and its marker hides.
                simpleCacheEntry.setState(!state);
                if(!state)
                    mHolder.selectedView.setVisibility(View.VISIBLE);
                else
                    mHolder.selectedView.setVisibility(View.GONE);
            }
        });

    }
    public CarrierDirectionAdapter(Context context, List<CarrierDirection> directions) {
        this.context = context;
        this.directions = directions;
    }

    @Override
    public int getItemCount(){
        return directions.size();
    }
}
