/*
 * Handles clicks on SaleJingjiaAdapter rows, keeping the owning adapter, a row position fixed at
 * construction and a mode. It reaches SaleEnterJjActivity by casting one of the adapter's listener
 * fields to SaleEnterItemListener, so the field used by the active mode has to hold that type.
 */
package com.dorvonia.tizi.adapter;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.salejj.SaleAppointCallback;
import com.dorvonia.tizi.activity.salejj.SaleEnterItemListener;
import com.dorvonia.tizi.activity.salejj.SaleEnterJjActivity;
import com.dorvonia.tizi.entity.SaleJingjia;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.OneClickUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import java.util.Objects;

/**
 * Mode 0 requests the offer list for the row. Every other mode passes the click to the activity's
 * onRecordClick.
 */
public final class SaleEnterClickListener implements View.OnClickListener {

    public final int mode;
    public final SaleJingjiaAdapter owner;
    public final int position;

    public SaleEnterClickListener(SaleJingjiaAdapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                final int pos = this.position;
                // Mode 0 goes through appointListener; the other modes go through cancelListener.
                SaleEnterJjActivity saleEnterJjActivity = ((SaleEnterItemListener) this.owner.appointListener).activity;
                // The position was captured at bind time and must still be a valid index into
                // saleList when clicked.
                String amountId = saleEnterJjActivity.saleList.get(pos).getId();
                SaleJingjia saleJingjia = saleEnterJjActivity.saleList.get(pos);
                JSONObject params = new JSONObject();
                // The row's id is the only request parameter. SaleAppointCallback receives the
                // activity and the row entity to handle the reply.
                params.put("amountId", amountId);
                try {
                    XutilsHttp.getInstance().get(saleEnterJjActivity, URL.getInstance().SALE_JJ_OFFER_LIST, params, new SaleAppointCallback(saleEnterJjActivity, saleJingjia));
                } catch (Exception e) {
                    ToastUtil.showShort(saleEnterJjActivity, "参数加密报错");
                }

                break;
            }
            default: {
                // Throws NullPointerException when the adapter reference is null, before the
                // listener cast.
                Objects.requireNonNull(this.owner);
                // Clicks that OneClickUtil reports as following too quickly after the previous one
                // are ignored.
                if (!OneClickUtil.isFastClick()) {
                    SaleEnterItemListener saleEnterItemListener = (SaleEnterItemListener) this.owner.cancelListener;
                    SaleEnterJjActivity saleEnterJjActivity2 = saleEnterItemListener.activity;
                    int i = SaleEnterJjActivity.DEFAULT_INDEX;
                    SaleEnterJjActivity.onRecordClick(saleEnterJjActivity2, position);
                }
                break;
            }
        }
    }

}
