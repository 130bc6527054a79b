/*
 * Binds SaleJingjia records into item_sale_appoint_jj rows with warehouse, date and start time,
 * vehicle types, notes, product, a highlighted price, an optional base price, load, weight, piece
 * count and direction. Two fields steer binding. actionState 2 shows btn_sale_jj, and a clickMode
 * other than -1 makes the whole row tappable. Taps go to SaleEnterClickListener with the position
 * and 0 for the row or 1 for the button. auctionPrice and singleLoad go through
 * Double.parseDouble, so both must be numeric strings.
 */
package com.dorvonia.tizi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.SaleJingjia;

public class SaleJingjiaAdapter  extends BaseViewHolderAdapter{
    public SaleAppointListener cancelListener;
    public SaleAppointCallback appointListener;
    /**
     * Set only by the constructor that takes addressType. The other constructor keeps -1, which
     * skips attaching the row click listener.
     */
    public int clickMode = -1;
    /**
     * Compared with 2 during binding and applied to every row alike, so a change takes effect on
     * the next bind.
     */
    public int actionState = -1;
    public SaleJingjiaAdapter(Context mContext, int addressType) {
        super(mContext,R.layout.item_sale_appoint_jj, null);
        clickMode = addressType;
    }

    public SaleJingjiaAdapter(Context mContext) {
        super(mContext,R.layout.item_sale_appoint_jj, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindItem(BaseViewHolder baseViewHolder, Object o, final int position) {
        final SaleJingjia model = (SaleJingjia) o;
        final Button btn_sappoint_enter = baseViewHolder.findView(R.id.btn_sappoint_enter);
        final Button btn_sale_jj = baseViewHolder.findView(R.id.btn_sale_jj);
        final LinearLayout ll_jj_root = baseViewHolder.findView(R.id.ll_jj_root);

        // Only the exact string "1" shows the tv_sjz_bh_desc note. null or any other value hides
        // it.
        if (model.getIsShiJiaZhuang() != null && model.getIsShiJiaZhuang().equals("1")) {
            baseViewHolder.findView(R.id.tv_sjz_bh_desc).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.findView(R.id.tv_sjz_bh_desc).setVisibility(View.GONE);
        }


        ((TextView)baseViewHolder.findView(R.id.item_ck_name)).setText(model.getWarehouseName());
        ((TextView)baseViewHolder.findView(R.id.unloading_time_period)).setText(String.format("%s %s",model.getAfspeakDate(),model.getStartTime()));
        ((TextView)baseViewHolder.findView(R.id.tv_car_type)).setText(model.getRequestCarType());
        if (!TextUtils.isEmpty(model.getAllowEngineType()))
            ((TextView)baseViewHolder.findView(R.id.tv_car_no_type)).setText(model.getAllowEngineType());
        else
            ((TextView)baseViewHolder.findView(R.id.tv_car_no_type)).setText("");

        // A non-empty bz fills and shows ktcar_type_desc. An empty or null one hides the view
        // without clearing its text.
        if (!TextUtils.isEmpty(model.getBz())) {
            baseViewHolder.findView(R.id.ktcar_type_desc).setVisibility(View.VISIBLE);
            ((TextView)baseViewHolder.findView(R.id.ktcar_type_desc)).setText(model.getBz());
        }else{
            baseViewHolder.findView(R.id.ktcar_type_desc).setVisibility(View.GONE);
        }

        ((TextView)baseViewHolder.findView(R.id.tv_item_steel_goods)).setText(model.getProductName());

        // parseDouble throws on a null or non-numeric price. The int cast truncates: "1200.0"
        // gives a difference of 0 and shows 1200, while "1200.5" differs by 0.5 and shows 1200.5.
        double auctionPriceDouble = Double.parseDouble(model.getAuctionPrice());
        int auctionPriceInt = (int)auctionPriceDouble ;
        // 整数价格不显示小数部分
        String price="";
        if (auctionPriceDouble - auctionPriceInt == 0.0){
            price +=auctionPriceInt;
        }else{
            price +=auctionPriceDouble;
        }
        // Both spans start at index 6 of the combined baojia_desc text and price and run to its
        // end, so which characters are styled depends on that resource's length.
        SpannableString bjSpanStr = new SpannableString(context.getResources().getString(R.string.baojia_desc) +price);
        //设置文字颜色
        bjSpanStr.setSpan(
                new ForegroundColorSpan(
                        androidx.core.content.ContextCompat.getColor(context,R.color.colorAccent)), 6
                , bjSpanStr.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置字体大小 （绝对值,单位：像素）
        bjSpanStr.setSpan(new AbsoluteSizeSpan(60), 6
                , bjSpanStr.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView)baseViewHolder.findView(R.id.tv_dqbj_desc)).setText(bjSpanStr );


        // The base price line appears only for a non-empty value other than the exact strings
        // "0.0" and "0". A value such as "0.00" still shows.
        if (!TextUtils.isEmpty(model.getBasePrice()) && !model.getBasePrice().equals("0.0") && !model.getBasePrice().equals("0")) {
            baseViewHolder.findView(R.id.tv_jj_desc).setVisibility(View.VISIBLE);
            ((TextView) baseViewHolder.findView(R.id.tv_jj_desc)).setText(context.getResources().getString(R.string.base_prices_desc) + model.getBasePrice());
        }else{
            baseViewHolder.findView(R.id.tv_jj_desc).setVisibility(View.GONE);
        }

        // Load is formatted like the price: "30.0" shows as "30吨" and "30.5" as "30.5吨".
        double singleLoadDouble = Double.parseDouble(model.getSingleLoad());
        int singleLoadInt = (int)singleLoadDouble ;

        if (singleLoadDouble - singleLoadInt == 0.0){
            ((TextView)baseViewHolder.findView(R.id.tv_sigle_load)).setText(singleLoadInt+"吨");
        }else{
            ((TextView)baseViewHolder.findView(R.id.tv_sigle_load)).setText(singleLoadDouble+"吨");
        }
        // At or below 26.0 tonnes the weight note is made visible. Above that it is hidden.
        if (singleLoadDouble <= 26.0){
            baseViewHolder.findView(R.id.weight_type_desc).setVisibility(View.VISIBLE);
        }else{
            baseViewHolder.findView(R.id.weight_type_desc).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(model.getDweight())){
            ((TextView)baseViewHolder.findView(R.id.tv_item_goods_weight)).setText(model.getDweight());
        }else{
            ((TextView)baseViewHolder.findView(R.id.tv_item_goods_weight)).setText("");
        }

        // With no piece count the view shows "0". Otherwise the count gets the actual-loading note
        // appended, so "12" becomes "12(以实际装车为准)".
        String jianStr="0";
        if (!TextUtils.isEmpty(model.getJian())) {
            jianStr = model.getJian() + "(以实际装车为准)";
            ((TextView) baseViewHolder.findView(R.id.tv_item_jsnum)).setText(jianStr);
        }else{
            ((TextView) baseViewHolder.findView(R.id.tv_item_jsnum)).setText(jianStr);
        }

        // The direction line needs a province name. With a county name, all three parts are joined
        // by underscores. Without a county, a city gives province_city, and without both only the
        // province appears.
        if (!TextUtils.isEmpty(model.getShengName())){
            baseViewHolder.findView(R.id.item_steel_direction).setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(model.getXianName())) {
                if (TextUtils.isEmpty(model.getShiName())) {
                    ((TextView) baseViewHolder.findView(R.id.item_steel_direction)).setText(String.format("方向：%s", model.getShengName()));
                }else{
                    ((TextView) baseViewHolder.findView(R.id.item_steel_direction)).setText(String.format("方向：%s_%s", model.getShengName(),model.getShiName()));
                }
            }else{
                ((TextView) baseViewHolder.findView(R.id.item_steel_direction)).setText(String.format("方向：%s_%s_%s", model.getShengName(),model.getShiName(),model.getXianName()));
            }
        }else{
            baseViewHolder.findView(R.id.item_steel_direction).setVisibility(View.GONE);
        }

        if (actionState == 2) {
            btn_sale_jj.setVisibility(View.VISIBLE);
        }else{
            btn_sale_jj.setVisibility(View.GONE);
        }


        if (clickMode != -1){
            ll_jj_root.setOnClickListener(new SaleEnterClickListener(this, position
                    , 0));
        }

        // The button listener is attached at every bind, even while the button is hidden.
        btn_sale_jj.setOnClickListener(new SaleEnterClickListener(this, position
                , 1));

    }


/**
 * Declares no methods. cancelListener is typed with it.
 */
public interface SaleAppointListener{
    }

    /**
     * Declares no methods. appointListener is typed with it.
     */
    public interface SaleAppointCallback{
    }

}
