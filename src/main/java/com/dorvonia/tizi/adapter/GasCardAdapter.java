/*
 * Lists wallet cards, each row showing the platform name and balance on a background chosen by
 * wallet type. onCreateViewHolder inflates the card layout into an ItemViewHolder whose views
 * ButterKnife fills, and onBindViewHolder fills it from the card at that position. Tapping a row's
 * detail text starts DriverPayAmountActivity with that card's wallet type passed as the
 * "walletType" extra.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.DriverPayAmountActivity;
import com.dorvonia.tizi.entity.wallet.GasCard;

import java.util.List;

public class GasCardAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<GasCard> cards;

    public GasCardAdapter(Context context, List<GasCard> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_driverpay_card, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        GasCard card = cards.get(position);

        // Empty values set "" explicitly because rows are reused and would otherwise keep the
        // previous card's text.
        if (!TextUtils.isEmpty(card.getPlatformName())) {
            itemHolder.name.setText(card.getPlatformName());
        } else {
            itemHolder.name.setText("");
        }
        if (!TextUtils.isEmpty(card.getWalletBalance())) {
            itemHolder.balance.setText(card.getWalletBalance());
        } else {
            itemHolder.balance.setText("");
        }

        // The listener is replaced on each bind and captures this card, so a recycled row opens
        // the wallet it now shows.
        itemHolder.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DriverPayAmountActivity.class);
                intent.putExtra("walletType", card.getWalletType());
                context.startActivity(intent);
            }
        });

        // Any type other than GasCard and ELECard falls to default and gets the oil background.
        switch (GasCard.WalletType.getType(card.getWalletType())) {
            default:
                itemHolder.bg.setBackgroundResource(R.mipmap.oil_bg);
                break;
            case GasCard:
                itemHolder.bg.setBackgroundResource(R.mipmap.gas_bg);
                break;
            case ELECard:
                // This overwrites the name set above with the platform name plus a fixed suffix,
                // so only cards of this type carry the suffix in their label.
                itemHolder.name.setText(card.getPlatformName() + "(电卡)");
                itemHolder.bg.setBackgroundResource(R.drawable.button_radius_10_bg_blue);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.balance)
        public TextView balance;
        @BindView(R.id.detail)
        public TextView detail;
        @BindView(R.id.rl_bg)
        public RelativeLayout bg;

        /**
         * ButterKnife.bind fills the annotated fields here, before onBindViewHolder reads them.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
