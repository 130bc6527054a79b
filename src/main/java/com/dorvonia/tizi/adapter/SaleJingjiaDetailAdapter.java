/*
 * Lists bids in item_sale_jj_detail rows, reading SaleJingjia records when type is 0 and FgjjBean
 * records for any other type. Each row gets an alternating background, the bid amount, and the
 * bidder phone and plate passed through SysApp.replaceWithAsterisk. A bid whose phone equals the
 * logged-in User's gets "(我)" and keeps the layout's text colours, and every other bid turns
 * text_888888. resetTextColor runs before that choice, so a recycled row does not keep the grey of
 * an earlier bid.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.SaleJingjia;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.entity.fgjj.FgjjBean;
import com.dorvonia.tizi.util.SysApp;

public class SaleJingjiaDetailAdapter extends BaseViewHolderAdapter{

    /**
     * Fixed at construction. It decides which model class bindItem casts each item to, so the data
     * list must hold only that class.
     */
    public final int type;

    public SaleJingjiaDetailAdapter(Context mContext, int type) {
        super(mContext,R.layout.item_sale_jj_detail, null);
        this.type = type;
    }
    /**
     * Rows alternate backgrounds by position: even positions take the first value and odd
     * positions the second.
     */
    public final int[] bgColors = new int[]{0x03000000,0xfdf0f0f9};
    @Override
    public void bindItem(BaseViewHolder baseViewHolder, Object o, int position) {

        switch (type){
            case 0: {
                final SaleJingjia model = (SaleJingjia) o;
                // position % 2 picks the entry, so row 5 gives index 1.
                int index = position % bgColors.length;
                baseViewHolder.findView(R.id.ll_jj_root).setBackgroundColor(bgColors[index]);

                String jj_bidding_number = model.getPhoneNumber();

                resetTextColor((TextView) baseViewHolder.findView(R.id.tv_jj_person));
                resetTextColor((TextView) baseViewHolder.findView(R.id.tv_jj_money));
                resetTextColor((TextView) baseViewHolder.findView(R.id.tv_car));
                // This branch dereferences the phone number directly, so type-0 records need one.
                // The offer goes through intValue, which drops any fraction, so 350.8 shows as
                // 350.
                if (jj_bidding_number.equals(User.getInstance().getPhoneNumber())) {
                    ((TextView) baseViewHolder.findView(R.id.tv_jj_money)).setText(String.valueOf(model.getOfferPrice().intValue())+"(我)");
                } else {
                    ((TextView) baseViewHolder.findView(R.id.tv_jj_money)).setText(String.valueOf(model.getOfferPrice().intValue()));
                    ((TextView) baseViewHolder.findView(R.id.tv_jj_person)).setTextColor(context.getResources().getColor(R.color.text_888888));
                    ((TextView) baseViewHolder.findView(R.id.tv_jj_money)).setTextColor(context.getResources().getColor(R.color.text_888888));
                    ((TextView) baseViewHolder.findView(R.id.tv_car)).setTextColor(context.getResources().getColor(R.color.text_888888));
                }


                String phoneNumber = jj_bidding_number;
                // The phone is passed with start 3 and its full length as end, and the plate below
                // with start 2.
                String phoneNumberMask = SysApp.replaceWithAsterisk(phoneNumber, 3, phoneNumber.length());
                ((TextView) baseViewHolder.findView(R.id.tv_jj_person)).setText(phoneNumberMask);
                ((TextView) baseViewHolder.findView(R.id.tv_car)).setText(model.getPlateNumber());

                String plateNumber = model.getPlateNumber();
                // The masked plate replaces the plain one set just above, and plateNumber must be
                // non-null for length().
                String maskedText = SysApp.replaceWithAsterisk(plateNumber, 2, plateNumber.length());
                ((TextView) baseViewHolder.findView(R.id.tv_car)).setText(maskedText);
                break;
            }

            default:{

                final FgjjBean model = (FgjjBean) o;
                int index = position % bgColors.length;
                baseViewHolder.findView(R.id.ll_jj_root).setBackgroundColor(bgColors[index]);

                String jj_bidding_number = model.getDriverPhone();

                resetTextColor((TextView) baseViewHolder.findView(R.id.tv_jj_person));
                resetTextColor((TextView) baseViewHolder.findView(R.id.tv_jj_money));
                resetTextColor((TextView) baseViewHolder.findView(R.id.tv_car));
                // An empty driver phone never counts as the user's own bid, and the person column
                // is cleared rather than masked.
                if (!TextUtils.isEmpty(jj_bidding_number) && jj_bidding_number.equals(User.getInstance().getPhoneNumber())) {
                    ((TextView) baseViewHolder.findView(R.id.tv_jj_money)).setText(model.getPrice() + "(我)");
                } else {
                    ((TextView) baseViewHolder.findView(R.id.tv_jj_money)).setText(model.getPrice());
                    ((TextView) baseViewHolder.findView(R.id.tv_jj_person)).setTextColor(context.getResources().getColor(R.color.text_888888));
                    ((TextView) baseViewHolder.findView(R.id.tv_jj_money)).setTextColor(context.getResources().getColor(R.color.text_888888));
                    ((TextView) baseViewHolder.findView(R.id.tv_car)).setTextColor(context.getResources().getColor(R.color.text_888888));
                }

                if (!TextUtils.isEmpty(jj_bidding_number)){
                    String phoneNumber = jj_bidding_number;
                    String phoneNumberMask = SysApp.replaceWithAsterisk(phoneNumber, 3, phoneNumber.length());
                    ((TextView) baseViewHolder.findView(R.id.tv_jj_person)).setText(phoneNumberMask);
                } else {
                    ((TextView) baseViewHolder.findView(R.id.tv_jj_person)).setText("");
                }

                ((TextView) baseViewHolder.findView(R.id.tv_car)).setText(model.getPlateNumber());

                // The plate is still dereferenced here, so FgjjBean records need a plate number.
                String plateNumber = model.getPlateNumber();
                String maskedText = SysApp.replaceWithAsterisk(plateNumber, 2, plateNumber.length());
                ((TextView) baseViewHolder.findView(R.id.tv_car)).setText(maskedText);
                break;
            }
        }


    }

    /**
     * Keeps defaults in a view tag keyed by R.id.tv_jj_person. The first call on a view saves its
     * current ColorStateList, which on a freshly inflated row is the layout's colour. Later calls
     * restore that saved value. The call must come before the grey is applied, or the grey would
     * be saved as the default.
     */
    private static void resetTextColor(TextView tv) {
        Object defaults = tv.getTag(R.id.tv_jj_person);
        if (defaults == null) {
            tv.setTag(R.id.tv_jj_person, tv.getTextColors());
        } else {
            tv.setTextColor((ColorStateList) defaults);
        }
    }

}
