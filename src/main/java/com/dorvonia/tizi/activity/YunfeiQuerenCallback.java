/*
 * Loads freight-confirmation rows into YunfeiQuerenActivity. On code "200", the nested data.data
 * array is parsed into YunFeiQuerenInfo rows, appended to confirmList and handed to the adapter.
 * The owner, card number and bank fields are filled from the outer data object, and four column
 * totals are summed with BigDecimal and shown. Any other code toasts msg, and any exception toasts
 * its message.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.BlackKyfModel;
import com.dorvonia.tizi.entity.YunFeiQuerenInfo;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class YunfeiQuerenCallback extends XutilsHttp.WXCallBack {
    public final YunfeiQuerenActivity activity;

    public YunfeiQuerenCallback(YunfeiQuerenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.i("login onSuccess result:" + result);
        try {
            JSONObject resultBody = JSON.parseObject(result);
            String code = resultBody.getString("code");
            if (code.equals("200")) {
                // The reply nests twice: the outer data object carries the account fields, and its
                // own "data" value holds the row array.
                JSONObject data = JSON.parseObject(resultBody.getString("data"));
                String entries = data.getString("data");
                List<YunFeiQuerenInfo> yunFeiQuerenInfos = JSON.parseArray(entries, YunFeiQuerenInfo.class);
                activity.confirmList.addAll(yunFeiQuerenInfos);
                // The raw cast lets the YunFeiQuerenInfo list pass as a BlackKyfModel list. The
                // cast is unchecked, so element types are not verified at this point.
                activity.adapter.addData((List<BlackKyfModel>) (List) activity.confirmList);
                activity.adapter.notifyDataSetChanged();
                // 填充账户信息
                activity.name.setText(data.getString("vehicleOwnerName"));
                activity.account.setText(data.getString("cardNumber"));
                activity.bankName.setText(data.getString("bankName"));
                // The totals cover all of confirmList, including rows from earlier replies, not
                // just this one.
                if (!activity.confirmList.isEmpty()) {
                    BigDecimal deliWetSum = new BigDecimal(0);
                    BigDecimal apFrnAmtSum = new BigDecimal(0);
                    BigDecimal practicalAmtSum = new BigDecimal(0);
                    BigDecimal oilMoneySum = new BigDecimal(0);
                    for (YunFeiQuerenInfo info : activity.confirmList) {
                        // Each row's four amounts are added into separate running totals. A value
                        // the BigDecimal constructor rejects throws, and the catch block toasts
                        // its message.
                        deliWetSum = deliWetSum.add(new BigDecimal(info.getDeliWet()));
                        apFrnAmtSum = apFrnAmtSum.add(new BigDecimal(info.getApFrnAmt()));
                        practicalAmtSum = practicalAmtSum.add(new BigDecimal(info.getPracticalAmt()));
                        oilMoneySum = oilMoneySum.add(new BigDecimal(info.getOilMoney()));
                    }
                    // Names aside, two formats three decimals and threeDecimal formats two. The
                    // settlement weight uses 0.000, so 12.5 shows as 12.500; the amounts use 0.00,
                    // so 3 shows as 3.00.
                    DecimalFormat two = new DecimalFormat("0.000");
                    DecimalFormat threeDecimal = new DecimalFormat("0.00");// 构造方法的字符格式这里如果小数不足2位,会以0补足.
                    activity.jiesuanshuTv.setText(two.format(deliWetSum));
                    activity.yingfujineTv.setText(threeDecimal.format(apFrnAmtSum));
                    activity.shifujineTv.setText(threeDecimal.format(practicalAmtSum));
                    activity.kouyoujineTv.setText(threeDecimal.format(oilMoneySum));
                }
            } else {
                String msg = resultBody.getString("msg");
                ToastUtil.show(activity, msg);
            }
        } catch (Exception e) {
            // Any parse or arithmetic failure lands here and its message is shown. Rows appended
            // before the failure stay in confirmList.
            e.printStackTrace();
            ToastUtil.show(activity, e.getMessage());
        }
    }

}
