/*
 * Fills each row of a device list from a DevicePhoneBean, showing its creation time and a
 * brand_model text, then shapes the row by the single status value given to the constructor.
 * Status 0 shows the agree and disagree buttons and hides delete. Status 1 hides those buttons and
 * shows delete only when the androidId saved through SharedFileUtil equals deviceAndroidId. Every
 * button passes the bean id and a code (1 agree, 2 disagree, 3 delete) to actionListener, so the
 * host must assign it before the list is shown.
 */
package com.dorvonia.tizi.adapter.bindphone;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.BaseViewHolder;
import com.dorvonia.tizi.adapter.BaseViewHolderAdapter;
import com.dorvonia.tizi.entity.DevicePhoneBean;
import com.dorvonia.tizi.util.SharedFileUtil;

import java.util.List;

public class MyDeviceAdapter extends BaseViewHolderAdapter {

    /**
     * Kept to load the status drawables and to open SharedFileUtil for the androidId lookup in
     * status 1 rows.
     */
    public Context context2;
    /**
     * Must be set before any row button is tapped, because the click handlers call it without a
     * check.
     */
    public DeviceActionListener actionListener;
    /**
     * Applies to every row at once; a value other than 0 or 1 matches no case, so only the time
     * and model text get set.
     */
    public int status;
    /**
     * When null or empty, the delete button stays hidden in every status 1 row, whatever androidId
     * is stored.
     */
    public String deviceAndroidId;

    public MyDeviceAdapter(Context context, List<DevicePhoneBean> data, int status) {
        super(context, R.layout.item_my_device, data);
        this.context2 = context;
        this.status = status;
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object data, final int position) {
        final DevicePhoneBean bean = ((DevicePhoneBean) data);
        holder.setText2(R.id.tv_time, bean.getCreateTime());
        // Plain concatenation, so brand "A" and model "B" show "A_B", and a null part shows as
        // "null".
        holder.setText2(R.id.tv_device_model, bean.getBrand() + "_" + bean.getPhoneModel());
        switch (status) {
            case 0://未处理
                holder.getImageView(R.id.iv_status).setBackground(context2.getResources().getDrawable(R.mipmap.loginapl_n));
                holder.findView(R.id.ll_opp).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        actionListener.onAction(bean.getId(), 1);
                    }
                });
                holder.getTextView(R.id.tv_delete_device).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        actionListener.onAction(bean.getId(), 2);
                    }
                });
                break;
            case 1://已处理
                holder.getImageView(R.id.iv_status).setBackground(context2.getResources().getDrawable(R.mipmap.loginapl_y));
                holder.findView(R.id.ll_opp).setVisibility(View.GONE);
                //判断是否为本机
                if (!TextUtils.isEmpty(deviceAndroidId) && new SharedFileUtil(context2).getData("androidId", "").equals(deviceAndroidId))
                    holder.getTextView(R.id.tv_delete_device).setVisibility(View.VISIBLE);
                else
                    holder.getTextView(R.id.tv_delete_device).setVisibility(View.GONE);
                // The listener is attached even when the button is GONE; a gone view receives no
                // taps, so code 3 is sent only from rows where the androidId check passed.
                holder.getTextView(R.id.tv_delete_device).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        actionListener.onAction(bean.getId(), 3);
                    }
                });
                break;
        }
    }

    public interface DeviceActionListener {
        /**
         * id is the row bean's getId(); type is 1, 2 or 3 as set in bindItem.
         */
        void onAction(String id, int type);

    }
}
