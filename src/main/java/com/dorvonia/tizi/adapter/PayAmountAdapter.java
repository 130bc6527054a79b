/*
 * Shows wallet transaction rows, each with a description, a signed amount, a time, the value after
 * the change, plate and business numbers, and two optional extra values. On each bind,
 * onBindViewHolder looks up the matching GasCard by the row's wallet number through the
 * application's shared DAO session, so it can label the description with the card's platform and
 * type. It then clears every text view, fills only the fields whose values are non-empty, and sets
 * the visibility of the extra-info block and the plate block from the data.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tianmei.myapplication.greendao.gen.GasCardDao;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.Amount;
import com.dorvonia.tizi.entity.wallet.GasCard;

import java.util.List;

public class PayAmountAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Amount> amounts;

    public PayAmountAdapter(Context context, List<Amount> amounts) {
        this.context = context;
        this.amounts = amounts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_driverpay_amount, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Amount amount = amounts.get(position);
        // Stays null unless both change type and amount are present, and null keeps the plate
        // block hidden.
        Boolean isIn = null;

        String platFormName = "";
        String walletName = "";
        if (!TextUtils.isEmpty(amount.getWalletNumber())) {

            String walletNumber = amount.getWalletNumber();
            // This query runs on every bind, on the calling thread. unique() expects at most one
            // card with this id and gives null when none match.
            GasCard gasCard = CarApplication.instance.daoSession.getGasCardDao().queryBuilder().where(GasCardDao.Properties.UniqueId.eq(walletNumber)).build().unique();

            // Prefix the description with the card's platform and wallet type
            if(gasCard != null && !TextUtils.isEmpty(gasCard.getPlatformName()) && !TextUtils.isEmpty(gasCard.getWalletType())){
                platFormName = gasCard.getPlatformName();
                walletName = GasCard.WalletType.getTypeString(gasCard.getWalletType());
                // For example, platform "P" and type string "T" give the prefix "P(T): ". Without
                // a matching card the prefix stays empty and the description is the remarks alone.
                walletName = platFormName + "(" + walletName + "): ";
            }
        }

        // Every text is cleared first because rows are reused, and a field with an empty value
        // would otherwise show the previous transaction's text.
        itemHolder.tvDescription.setText("");
        itemHolder.tvJe.setText("");
        itemHolder.tvDate.setText("");
        itemHolder.tvKk.setText("");
        itemHolder.tvBt.setText("");
        itemHolder.tvAfterCharge.setText("");
        itemHolder.tvPlateNum.setText("");
        itemHolder.businessNum.setText("");

        if(!TextUtils.isEmpty(amount.getChangeRemarks())){
            itemHolder.tvDescription.setText(walletName + amount.getChangeRemarks());
        }

        // Change type 1 is an income, anything else an expense
        if (!TextUtils.isEmpty(amount.getChangeType()) && !TextUtils.isEmpty(amount.getChangeAmount())) {
            // A change type that is not an integer throws NumberFormatException here. With amount
            // "20", type "1" gives "+20" and type "2" gives "-20".
            isIn = Integer.valueOf(amount.getChangeType()) == 1;
            itemHolder.tvJe.setText(isIn ? ("+" + amount.getChangeAmount()) : ("-" + amount.getChangeAmount()));
        }
        if (!TextUtils.isEmpty(amount.getCreateTime())) {
            itemHolder.tvDate.setText(amount.getCreateTime());
        }

        // The extra-info block is hidden only when both spare values are empty; either one alone
        // shows it, each after its own label string from resources.
        if(TextUtils.isEmpty(amount.getSpareFirst()) && TextUtils.isEmpty(amount.getSpareSecond())){
            itemHolder.ll_info.setVisibility(View.GONE);
        }else {
            itemHolder.ll_info.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(amount.getSpareFirst())) {
            itemHolder.tvKk.setText(context.getString(R.string.yf_kc) + amount.getSpareFirst());
        }

        if (!TextUtils.isEmpty(amount.getSpareSecond())) {
            itemHolder.tvBt.setText(context.getString(R.string.bt_ed) + amount.getSpareSecond());
        }

        if (!TextUtils.isEmpty(amount.getChangeAfter())) {
            itemHolder.tvAfterCharge.setText(amount.getChangeAfter());
        }
        // The plate block is shown only for income rows, but its text is still set below even when
        // the block is hidden.
        if (isIn != null && isIn) {
            itemHolder.layoutPlateNum.setVisibility(View.VISIBLE);
        } else {
            itemHolder.layoutPlateNum.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(amount.getPlateNumber())){
            itemHolder.tvPlateNum.setText(amount.getPlateNumber());
        }

        if(!TextUtils.isEmpty(amount.getBusinessNumber())){
            itemHolder.businessNum.setText(amount.getBusinessNumber());
        }
    }

    @Override
    public int getItemCount() {
        return amounts.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields before any bind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_description)
        public TextView tvDescription;
        @BindView(R.id.tv_je)
        public TextView tvJe;
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_after_charge)
        public TextView tvAfterCharge;
        @BindView(R.id.amount_plate_number)
        public TextView tvPlateNum;

        @BindView(R.id.amount_plate_number_layout)
        public LinearLayout layoutPlateNum;

        @BindView(R.id.tv_business_num)
        public TextView businessNum;

        @BindView(R.id.ll_info)
        public LinearLayout ll_info;

        @BindView(R.id.tv_kk)
        public TextView tvKk;

        @BindView(R.id.tv_bt)
        public TextView tvBt;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
