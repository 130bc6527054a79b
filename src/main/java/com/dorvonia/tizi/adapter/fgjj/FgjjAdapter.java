/*
 * Binds FgjjBean rows, showing goods name, base price with a 元 suffix, bidding amount and the
 * start and end addresses. It also wires one button whose label and tap action follow the type
 * passed at construction. With Constants.FGJJ the button reads 竞价 and opens FgjiaDetailActivity
 * for that row with hasRecord false. With Constants.FGBD it reads 报道 and opens a confirm dialog
 * that sends the row id on to DialogConfirmClickListener. Both listener fields serve only as
 * routes to the owning FgjjListActivity, reached by casting them to FgjjListAdapterListener.
 */
package com.dorvonia.tizi.adapter.fgjj;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.DialogConfirmClickListener;
import com.dorvonia.tizi.activity.CancelListener;
import com.dorvonia.tizi.activity.housingfund.FgjiaDetailActivity;
import com.dorvonia.tizi.activity.housingfund.FgjjListActivity;
import com.dorvonia.tizi.activity.housingfund.FgjjListAdapterListener;
import com.dorvonia.tizi.adapter.BaseViewHolder;
import com.dorvonia.tizi.adapter.BaseViewHolderAdapter;
import com.dorvonia.tizi.entity.fgjj.FgjjBean;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.OneClickUtil;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.List;

/**
 * 适配器，两个场景，尽量复用，在进入界面时设置type
 */
public class FgjjAdapter extends BaseViewHolderAdapter {

    /**
     * Compared with equals on every bind and tap, so it must not be null. A value other than
     * Constants.FGJJ or Constants.FGBD keeps the layout's button label and makes taps do nothing.
     */
    public String type;

    public FgjjAdapter(Context context, int layoutId, List<FgjjBean> dataList, String type) {
        super(context, layoutId, dataList);
        this.type = type;
    }

    /**
     * Declares no methods; the click handler casts the assigned object to FgjjListAdapterListener,
     * so any other implementation throws ClassCastException, and null disables the bidding tap.
     */
    public interface BiddingListener {//竞价
    }

    public BiddingListener biddingListener;

    public interface ReportListener {//报道
    }

    public ReportListener reportListener;

    @Override
    public void bindItem(BaseViewHolder holder, Object data, final int position) {
        final FgjjBean bean = ((FgjjBean) data);
        holder.setText2(R.id.item_goods_name, bean.getGoodsName());
        // A base price of "100" shows as "100元".
        holder.setText2(R.id.tv_fgjj_jj, bean.getBasePrice() + "元");
        holder.setText2(R.id.tv_need_carnum, bean.getBiddingAmount());
        holder.setText2(R.id.tv_start_address, bean.getStartAddress());
        holder.setText2(R.id.tv_end_address, bean.getEndAddress());

        if (type.equals(Constants.FGJJ)) {
            ((Button) holder.findView(R.id.btn_fgjj_enter)).setText("竞价");
        } else if (type.equals(Constants.FGBD)) {
            ((Button) holder.findView(R.id.btn_fgjj_enter)).setText("报道");
        }
        holder.findView(R.id.btn_fgjj_enter).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps for which OneClickUtil.isFastClick returns true are dropped.
                if (!OneClickUtil.isFastClick()) {
                    if (type.equals(Constants.FGJJ)) {
                        if (biddingListener != null) {
                            //打开竞价详情
                            FgjjListActivity activity = ((FgjjListAdapterListener) biddingListener).listActivity;
                            // Takes the bean from the activity's fgjjList at the bound position
                            // rather than using the bound bean, so that list must hold the same
                            // items in the same order as this adapter's data.
                            FgjjBean fgjjBean = activity.fgjjList.get(position);
                            Intent intent = new Intent(activity, FgjiaDetailActivity.class);
                            intent.putExtra("fgjjBean", fgjjBean);
                            intent.putExtra("hasRecord", false);
                            activity.startActivity(intent);
                        }
                    } else if (type.equals(Constants.FGBD)) {
                        if (reportListener != null) {
                            //确认报道
                            String id = bean.getId();
                            FgjjListActivity activity = ((FgjjListAdapterListener) reportListener).listActivity;
                            RxDialogSureCancel dialog = new RxDialogSureCancel(activity, true, null);
                            dialog.setTitle("提示");
                            dialog.setContent("您确定要报道进厂吗，若报道成功则将以基价的90%作为结算单价？");
                            dialog.setSure("确认");
                            dialog.getSureView().setTextColor(activity.getResources().getColor(R.color.blue));
                            dialog.setCancelListener(new CancelListener(dialog, 5));
                            // Confirming hands the bean id to DialogConfirmClickListener;
                            // cancelling goes to CancelListener with code 5.
                            dialog.setSureListener(new DialogConfirmClickListener(activity, id, dialog));
                            dialog.show();
                        }
                    }
                }
            }
        });
    }
}
