/*
 * Fills one row per PayHistory with seven of its string fields: product name, reality and
 * favourable amounts, list, favourable and selling prices, and station name. onCreateViewHolder
 * inflates the row layout into an ItemViewHolder filled by ButterKnife, and onBindViewHolder
 * copies the item's strings into it.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.PayHistory;

import java.util.List;

public class PayHistoryAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<PayHistory> histories;

    public PayHistoryAdapter(Context context, List<PayHistory> histories) {
        this.context = context;
        this.histories = histories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take layout params from the
        // RecyclerView, which attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_driverpay_pay_history, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Values are shown as the given strings with no formatting; an empty value clears that
        // TextView.
        PayHistory history = histories.get(position);

        // Clearing explicitly matters because holders are reused. A row whose value is empty would
        // otherwise keep the text of the item bound before it.
        if(!TextUtils.isEmpty(history.getProductName())){
            itemHolder.tvXfcp.setText(history.getProductName());
        } else {
            itemHolder.tvXfcp.setText("");
        }

        if(!TextUtils.isEmpty(history.getRealityAmount())){
            itemHolder.tvFkje.setText(history.getRealityAmount());
        } else {
            itemHolder.tvFkje.setText("");
        }

        if(!TextUtils.isEmpty(history.getFavourableAmount())){
            itemHolder.tvYhje.setText(history.getFavourableAmount());
        } else {
            itemHolder.tvYhje.setText("");
        }

        if(!TextUtils.isEmpty(history.getListPrice())){
            itemHolder.tvGpdj.setText(history.getListPrice());
        } else {
            itemHolder.tvGpdj.setText("");
        }

        if(!TextUtils.isEmpty(history.getFavourablePrice())){
            itemHolder.tvYhdj.setText(history.getFavourablePrice());
        } else {
            itemHolder.tvYhdj.setText("");
        }

        if(!TextUtils.isEmpty(history.getSellingPrice())){
            itemHolder.tvSfdj.setText(history.getSellingPrice());
        } else {
            itemHolder.tvSfdj.setText("");
        }

        if(!TextUtils.isEmpty(history.getStationName())){
            itemHolder.tvsiteName.setText(history.getStationName());
        } else {
            itemHolder.tvsiteName.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the list held by reference, so changes to that list appear only
        // after the adapter is notified.
        return histories.size();
    }

    /**
     * Holds the row's eight TextViews, which ButterKnife.bind fills in the constructor so they are
     * set before onBindViewHolder uses them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field to value: tvXfcp is product name, tvFkje reality amount, tvYhje favourable amount,
         * tvGpdj list price, tvYhdj favourable price, tvSfdj selling price and tvsiteName station
         * name.
         */
        @BindView(R.id.tv_xfcp)
        public TextView tvXfcp;
        @BindView(R.id.tv_fkje)
        public TextView tvFkje;
        @BindView(R.id.tv_yhje)
        public TextView tvYhje;
        @BindView(R.id.tv_gpdj)
        public TextView tvGpdj;
        @BindView(R.id.tv_yhdj)
        public TextView tvYhdj;
        @BindView(R.id.tv_sfdj)
        public TextView tvSfdj;
        @BindView(R.id.tv_site_name)
        public TextView tvsiteName;
        @BindView(R.id.tv_status)
        public TextView tvStatus;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
