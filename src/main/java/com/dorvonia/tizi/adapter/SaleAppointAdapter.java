/*
 * Binds SaleAppointEnter rows for a sale appointment list: text fields, optional lines shown or
 * hidden depending on which values are present, and a date plus start time drawn into a bitmap for
 * an ImageView. buttonMode decides whether the row button is visible, and appointmentType decides
 * its label. Both are plain fields read at bind time, so a change takes effect only on the next
 * bind. Button clicks go to ItemClickListener with this adapter and the bound position.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.SaleAppointEnter;

public class SaleAppointAdapter extends BaseViewHolderAdapter<SaleAppointEnter, BaseViewHolder> {

    /**
     * Only the value 2 shows the row button; the default -1 and any other value hide it.
     */
    public int buttonMode = -1;

    public AppointmentClickListener appointmentListener;

    /**
     * Stays -1 with the one-argument constructor, which selects the common appointment label; any
     * other value selects the change label.
     */
    public int appointmentType  = -1;

    public SaleAppointAdapter(Context context) {
        // Passing null makes the base class start with an empty list, so rows arrive through
        // setData or addData.
        super(context, R.layout.item_sale_appoint_img, null);
    }

    public SaleAppointAdapter(Context context, int type) {
        super(context, R.layout.item_sale_appoint_img, null);
        this.appointmentType = type;
    }

    @Override
    public void bindItem(BaseViewHolder holder, SaleAppointEnter item, int position) {
        Button btn = holder.findView(R.id.btn_sappoint_enter);

        if (item.getIsShiJiaZhuang() != null && item.getIsShiJiaZhuang().equals("1")) {
            holder.findView(R.id.tv_sjz_bh_desc).setVisibility(View.VISIBLE);
        }else{
            holder.findView(R.id.tv_sjz_bh_desc).setVisibility(View.GONE);
        }

        //此时把布局转成图片展示
        ImageView mImgVal = holder.getImageView(R.id.img_layout_time);
        Bitmap bmp = null;
        // Serializes this block with any other code synchronized on the adapter instance.
        synchronized (this) {
            LayoutInflater inflater = LayoutInflater.from(context);
            LinearLayout view = (LinearLayout) inflater.inflate(R.layout.item_sale_appoint_time, null);
            TextView tv = view.findViewById(R.id.unloading_time_period);
            tv.setText(String.format("%s %s",item.getAfspeakDate(),item.getStartTime()));
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // 整个View的大小 参数是左上角 和右下角的坐标
            view.measure(0, 0);
            // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the layout's
            // natural height. The width is forced to the full screen width instead of the measured
            // one.
            int width = dm.widthPixels;
            int height = view.getMeasuredHeight();
            view.layout(0, 0, width, height);
            // A new ARGB_8888 bitmap of width × height × 4 bytes is created on every bind; for
            // example, 1080 × 60 pixels is 259,200 bytes. A measured height of 0 makes
            // createBitmap throw IllegalArgumentException.
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            view.draw(canvas);
        }
        mImgVal.setImageBitmap(bmp);

        ((TextView) holder.findView(R.id.tv_car_type)).setText(item.getRequestCarType());
        if (!TextUtils.isEmpty(item.getAllowEngineType())){
            ((TextView) holder.findView(R.id.tv_car_no_type)).setText(item.getAllowEngineType());
        } else {
            ((TextView) holder.findView(R.id.tv_car_no_type)).setText("");
        }
        ((TextView) holder.findView(R.id.ktcar_type_desc)).setText(item.getBz());
        ((TextView) holder.findView(R.id.item_ck_name)).setText(item.getWarehouseName());
        ((TextView) holder.findView(R.id.tv_item_steel_goods)).setText(item.getProductName());
        // A price that is empty, "0.0" or "0" hides the price line. Any other text, including
        // "0.00", is shown after the base_prices_desc prefix.
        if (TextUtils.isEmpty(item.getBasePrice()) || item.getBasePrice().equals("0.0") || item.getBasePrice().equals("0")) {
            ((TextView) holder.findView(R.id.tv_item_baseprices)).setVisibility(View.GONE);
        } else {
            ((TextView) holder.findView(R.id.tv_item_baseprices)).setVisibility(View.VISIBLE);
            ((TextView) holder.findView(R.id.tv_item_baseprices)).setText(this.context.getResources().getString(R.string.base_prices_desc) + item.getBasePrice());
        }


        if (!TextUtils.isEmpty(item.getSingleLoad())) {
            // A non-numeric value throws NumberFormatException here. Whole numbers drop the
            // fraction: "30.0" shows 30吨, while "30.5" shows 30.5吨.
            double val = Double.parseDouble(item.getSingleLoad());
            holder.findView(R.id.ll_sigle_load).setVisibility(View.VISIBLE);
            if (val - (int) val == 0) {
                ((TextView) holder.findView(R.id.tv_sigle_load)).setText(((int) val) + "吨");
            } else {
                ((TextView) holder.findView(R.id.tv_sigle_load)).setText(val + "吨");
            }
        } else {
            holder.findView(R.id.ll_sigle_load).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getDweight())) {
            ((TextView) holder.findView(R.id.tv_item_goods_weight)).setText(item.getDweight());
        } else {
            ((TextView) holder.findView(R.id.tv_item_goods_weight)).setText("");
        }

        //件数
        if (!TextUtils.isEmpty(item.getJian())) {
            ((TextView) holder.findView(R.id.tv_item_jsnum)).setText(item.getJian() + "(以实际装车为准)");
        }else{
            ((TextView) holder.findView(R.id.tv_item_jsnum)).setText(0 + "");
        }

        TextView descText = holder.findView(R.id.alert_desc);
        // This view is hidden on every bind in this adapter.
        descText.setVisibility(View.GONE);


        TextView addressText = holder.findView(R.id.item_steel_direction);
        // With no province the direction line is hidden. Otherwise a county gives
        // province_city_county, a city gives province_city, and a province alone is shown by
        // itself.
        if (TextUtils.isEmpty(item.getShengName())) {
            addressText.setVisibility(View.GONE);
        } else {
            addressText.setVisibility(View.VISIBLE);
            String addressDesc;
            if (!TextUtils.isEmpty(item.getXianName())) { //省 市 县
                addressDesc = String.format("方向：%s_%s_%s", item.getShengName(), item.getShiName(), item.getXianName());
                addressText.setText(addressDesc);
            } else if (!TextUtils.isEmpty(item.getShengName())) {
                if (!TextUtils.isEmpty(item.getShiName())) {
                    addressDesc = String.format("方向：%s_%s", item.getShengName(), item.getShiName());
                } else {
                    addressDesc = String.format("方向：%s", item.getShengName());
                }
                addressText.setText(addressDesc);
            }
        }

        //展示按钮
        if(buttonMode == 2){
            btn.setVisibility(View.VISIBLE);
        }else{
            btn.setVisibility(View.GONE);
        }
        // The label is chosen from appointmentType on each bind, whether or not buttonMode shows
        // the button.
        btn.setText(appointmentType != -1 ? R.string.change_btn_desc : R.string.common_appointment);
        // The position captured here is the one at bind time, and a listener is attached even when
        // the button is hidden.
        btn.setOnClickListener(new com.dorvonia.tizi.adapter.ItemClickListener(this, position));
    }


    public void setOnAppointmentClickListener(AppointmentClickListener listener) {
        this.appointmentListener = listener;
    }


    public interface AppointmentClickListener {
    }
}
