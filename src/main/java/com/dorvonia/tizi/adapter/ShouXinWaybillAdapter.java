/*
 * Fills one waybill card from a ShouXinWaybill, prefixing each value with a label from string
 * resources. The text calls nest, so the innermost call runs first: tv_partner_name is set first,
 * then the company, port, ship, product and car views, and create_time last. Empty or null values
 * become "" through emptyToBlank. A per-adapter flag decides whether each row's button is shown;
 * the button's clicks go to ActionClickListener2 with the row's data.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.ActionClickListener2;
import com.dorvonia.tizi.entity.ShouXinWaybill;

import java.util.List;

public class ShouXinWaybillAdapter extends BaseViewHolderAdapter {
    /**
     * Public hook for callers; nothing in this class reads it.
     */
    public OnWaybillActionListener listener;
    /**
     * Fixed at construction and applied to every row alike; changing it later affects rows only
     * when they are bound again.
     */
    public boolean showFkButton;
    public ShouXinWaybillAdapter(Context context, int layoutId, List<ShouXinWaybill> datas, boolean showFkButton) {
        super(context, layoutId, datas);
        this.showFkButton = showFkButton;
    }

    public interface OnWaybillActionListener {
    }


    @Override
    public void bindItem(BaseViewHolder holder, Object datas, int position) {
        ShouXinWaybill data = (ShouXinWaybill) datas;
        Button btn = holder.findView(R.id.btn_show_fk);
        // GONE also removes the button's space from the layout, unlike INVISIBLE.
        btn.setVisibility(showFkButton ? View.VISIBLE : View.GONE);
        // The click handler is attached even when the button is hidden.
        btn.setOnClickListener(new ActionClickListener2(this, data));

        // Each call sets the text of one view and returns a builder for the next view's text
        holder.setText2(R.id.create_time,
                ViewTextHelper.setViewText(holder, R.id.tv_car_no,
                ViewTextHelper.setViewText(holder, R.id.tv_product_name,
                ViewTextHelper.setViewText(holder, R.id.tv_ship_name,
                ViewTextHelper.setViewText(holder, R.id.tv_prot_name,
                ViewTextHelper.setViewText(holder, R.id.tv_company_name,
                ViewTextHelper.setViewText(holder, R.id.tv_partner_name,
                context.getResources().getString(R.string.parent_name) + emptyToBlank(data.getPartnerName()))
                .append(context.getResources().getString(R.string.company_name)).append(emptyToBlank(data.getpName())).toString())
                .append(context.getResources().getString(R.string.port_name)).append(emptyToBlank(data.getPortName())).toString())
                .append(context.getResources().getString(R.string.ship_name)).append(emptyToBlank(data.getShipName())).toString())
                .append(context.getResources().getString(R.string.product_name)).append(emptyToBlank(data.getgName())).toString())
                .append(context.getResources().getString(R.string.car_no)).append(emptyToBlank(data.getwCarNo())).toString())
                .append(context.getResources().getString(R.string.creat_time)).append(emptyToBlank(data.getwCreatetime())).toString());
        // Concatenating "" makes a null number show as "null", and a number such as 1024 show as
        // "1024".
        holder.setText2(R.id.waybill_no, data.getwNumber() + "");
    }

    /**
     * TextUtils.isEmpty covers both null and "", so the label text is never followed by "null".
     */
    public final String emptyToBlank(String content) {
        return TextUtils.isEmpty(content) ? "" : content;
    }
}
