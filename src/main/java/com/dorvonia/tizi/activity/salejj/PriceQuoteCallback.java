/*
 * Handles the server reply to a price quote on the bidding detail screen. Every reply first ends
 * the refresh indicator. Code 0 records the user's own offer at the head of offerList, 600 merges
 * server offers at the tail and prefills a bid below the lowest price, and 700 opens a dialog
 * about an existing detail. Only code 0, and code 600 with offer data, go on to refreshOfferList.
 */
package com.dorvonia.tizi.activity.salejj;

import android.text.TextUtils;
import android.view.ViewGroup.LayoutParams;

import com.alibaba.fastjson.JSON;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.EditTextEmptyCheck;
import com.dorvonia.tizi.entity.SaleJingjia;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.view.AppDialog;

import java.util.List;

public class PriceQuoteCallback extends XutilsHttp.WXCallBack {
    public final SaleJingjiaDetailActivity activity;
    public final String goodsId;
    /**
     * Raw text of the quoted price. Code 0 parses it with Double.parseDouble, so it must be a
     * decimal number string.
     */
    public final String offerPrice;

    @Override
    public void onResponse(String arg0) {
        SaleJingjiaDetailActivity.finishRefresh(activity);
        if (!TextUtils.isEmpty(arg0)) {
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON
                    .parseObject(arg0);
            String msg = jsonObject.getString("msg");
            int code = jsonObject.getInteger("code");
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showShort(activity, msg);
            }
            if (code == 0) {
                //添加一条记录
                SaleJingjia offer = new SaleJingjia(activity.saleId, activity.provinceName, activity.cityName, activity.countyName, goodsId, Double.parseDouble(offerPrice), User.getInstance().getPlateNumber(), User.getInstance().getPhoneNumber(), activity.requestCarType);
                activity.newOffers.clear();
                // The own offer is skipped only when offerList already holds a match by
                // containsOffer; otherwise it goes to index 0, ahead of earlier entries.
                if (activity.offerList.size() <= 0 || !activity.containsOffer(offer)) {
                    activity.newOffers.add(offer);
                }
                activity.offerList.addAll(0, activity.newOffers);
            } else if (code == 600) {
                //设置当前市场最低价格
                String data = jsonObject.getString("data");
                if (data == null)
                    return;
                List<SaleJingjia> offers = JSON.parseArray(data,
                        SaleJingjia.class);
                if (offers == null || offers.size() <= 0)
                    return;
                // Offers already present are dropped, so repeated 600 replies do not duplicate
                // rows; new ones are appended at the end.
                activity.newOffers.clear();
                if (activity.offerList != null && activity.offerList.size() > 0) {
                    for (int i = 0; i < offers.size(); i++) {
                        if (!activity.containsOffer(offers.get(i))) {
                            activity.newOffers.add(offers.get(i));
                        }
                    }
                } else {
                    activity.newOffers.addAll(offers);
                }
                activity.offerList.addAll(activity.newOffers);
                // The first returned entry is taken as the lowest price, truncated to int: 35.8
                // becomes 35.
                int minPrice = offers.get(0).getOfferPrice().intValue();
                ToastUtil.showShort(activity,
                        "当前最低价格为：" + minPrice);
                // With 35 and an empty bid field, the field gets 34. At 1 or below it is set to 1
                // even over typed text. Otherwise typed text stays.
                if (minPrice > 1
                        && EditTextEmptyCheck
                        .isEmptyText(activity.edtJjmoney))
                    activity.edtJjmoney.setText(minPrice - 1 + "");
                else if (minPrice <= 1)
                    activity.edtJjmoney.setText("1");
            } else {
                if (code == 700) {
                    String detailId = jsonObject.getString("data");
                    activity.dialog = AppDialog.createMsgDialog(
                            activity,
                            activity.getResources().getString(R.string.remind),
                            activity.getResources().getString(R.string.zd_desc),
                            activity
                                    .getResources()
                                    .getString(R.string.cancel_set),
                            "立即查看",
                            new CarEditCallback(activity, detailId),//查看
                            new ImageUploadCallback(activity));//取消
                    // The dialog closes only through its two buttons, and it is sized to 80
                    // percent of screenWidth, for example 864 px of 1080.
                    activity.dialog.setCancelable(false);
                    activity.dialog.setCanceledOnTouchOutside(false);
                    activity.dialog.getWindow().setLayout(
                            (int) (activity.screenWidth * 0.8),
                            LayoutParams.WRAP_CONTENT);
                    activity.dialog.show();
                }
                // Any code other than 0 or 600 stops here without refreshing the list.
                return;
            }
            activity.refreshOfferList();
        } else {
            ToastUtil.showShort(activity, "报价失败，请稍后再试");
        }
    }

    public PriceQuoteCallback(SaleJingjiaDetailActivity activity, String goodsId, String offerPrice) {
        this.activity = activity;
        this.goodsId = goodsId;
        this.offerPrice = offerPrice;
    }

    @Override
    public void onFail(String arg) {
        // A failed request also ends the refresh so the indicator does not stay up.
        super.onFail(arg);
        SaleJingjiaDetailActivity.finishRefresh(activity);
    }


}
