/*
 * Handles one reply of a recognition-result query for EditPoundsActivity. When data.status is
 * "success" it marks the query finished and clears every pending callback and message on the
 * activity's handler. It then maps each extracted field name to its first recognised text and
 * fills the gross, tare and net weight boxes that are still empty. On any other reply, while the
 * gross and tare boxes are both empty, it passes the progress or message text to
 * handleQueryFailure. A failed request reports a fixed text the same way.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class QueryResultCallBack extends XutilsHttp.WXCallBack {
    public final EditPoundsActivity activity;

    public QueryResultCallBack(EditPoundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        // queryCount is only read here for the log and is not changed by this callback.
        LogUtil.i("CQQueryResult 第" + activity.queryCount + "次 result:" + result);
        com.alibaba.fastjson.JSONObject parsed = JSON.parseObject(result);
        JSONObject data = parsed.getJSONObject("data");
        if (data != null && "success".equals(data.getString("status"))) {
            activity.queryFinished = true;
            activity.handler.removeCallbacksAndMessages(null);
            LogUtil.i("CQQueryResult success data:" + data.toJSONString());

            Map<String, String> fieldValueMap = new HashMap<>();
            JSONObject extractData = data.getJSONObject("extractData");
            if (extractData != null) {
                JSONObject llmInfo = extractData.getJSONObject("llmInfo");
                JSONArray llmSeq = extractData.getJSONArray("llmSeq");
                // llmSeq lists the fields, and each item's extractNum is a key into llmInfo, whose
                // array holds the candidates. For example, a seq item {extractFieldName: "毛重",
                // extractNum: "3"} with llmInfo "3": [{text: " 12.5 "}] gives the map entry 毛重 →
                // "12.5".
                if (llmInfo != null && llmSeq != null) {
                    for (int i = 0; i < llmSeq.size(); i++) {
                        JSONObject seqItem = llmSeq.getJSONObject(i);
                        // Null items, items without a name or key, keys with no candidates, and
                        // candidates with empty text are skipped one by one, so one bad item does
                        // not stop the loop.
                        if (seqItem == null) {
                            continue;
                        }

                        String fieldName = seqItem.getString("extractFieldName");
                        String extractNum = seqItem.getString("extractNum");
                        if (TextUtils.isEmpty(fieldName) || TextUtils.isEmpty(extractNum)) {
                            continue;
                        }

                        JSONArray llmItems = llmInfo.getJSONArray(extractNum);
                        if (llmItems == null || llmItems.isEmpty()) {
                            continue;
                        }

                        JSONObject firstItem = llmItems.getJSONObject(0);
                        String text = firstItem == null ? "" : firstItem.getString("text");
                        if (!TextUtils.isEmpty(text)) {
                            // Names and texts are trimmed, and a later item with the same trimmed
                            // name overwrites the earlier one.
                            fieldValueMap.put(fieldName.trim(), text.trim());
                        }
                    }

                    LogUtil.i("parseCQExtractData result:" + fieldValueMap.toString());
                }
            }

            // By this point the handler has already been cleared, so with no usable field the user
            // only sees the toast and the boxes stay as they were.
            if (fieldValueMap.isEmpty()) {
                LogUtil.e("updateWeightViewByCQ 未解析到识别字段");
                ToastUtil.show(activity.getApplicationContext(), "未识别到有效数据");
                return;
            }

            // The weights are looked up by their field names. A field that is absent passes null
            // to extractDecimal.
            String grossWeight = activity.extractDecimal(fieldValueMap.get("毛重"));
            String tareWeight = activity.extractDecimal(fieldValueMap.get("皮重"));
            String netWeight = activity.extractDecimal(fieldValueMap.get("净重"));
            // Only empty boxes are filled, so a value the user has already typed is kept.
            if (!TextUtils.isEmpty(grossWeight) && TextUtils.isEmpty(activity.mEtGrossWeight.getText().toString())) {
                activity.mEtGrossWeight.setText(grossWeight);
            }
            if (!TextUtils.isEmpty(tareWeight) && TextUtils.isEmpty(activity.mEtTareWeight.getText().toString())) {
                activity.mEtTareWeight.setText(tareWeight);
            }
            // 净重缺失时按毛重减皮重计算
            if (TextUtils.isEmpty(netWeight) && !TextUtils.isEmpty(grossWeight) && !TextUtils.isEmpty(tareWeight)) {
                try {
                    // For example, gross "30.5" and tare "12.25" give "18.25". Locale.CHINA keeps
                    // the dot as the decimal separator, and a parse error is logged and leaves net
                    // empty.
                    netWeight = String.format(Locale.CHINA, "%.2f",
                            Double.parseDouble(grossWeight) - Double.parseDouble(tareWeight));
                } catch (Exception e) {
                    LogUtil.e("计算净重异常:" + e.toString());
                }
            }

            if (!TextUtils.isEmpty(netWeight) && TextViewUtils.isEmpty(activity.mEtNetWeight)) {
                activity.mEtNetWeight.setText(netWeight);
            }

            ToastUtil.show(activity.getApplicationContext(), "识别完成");
            return;
        }

        // A non-success reply is reported only while both gross and tare are empty, so it is
        // ignored once either box holds a value.
        if (TextUtils.isEmpty(activity.mEtGrossWeight.getText().toString())
                && TextUtils.isEmpty(activity.mEtTareWeight.getText().toString())) {
            // The text comes from data.progress, then from the top-level message, then from a
            // fixed fallback when both are empty.
            String progress = data == null ? "" : data.getString("progress");
            if (TextUtils.isEmpty(progress)) {
                progress = parsed.getString("message");
            }
            EditPoundsActivity.handleQueryFailure(activity, TextUtils.isEmpty(progress) ? "未返回识别结果" : progress);
        }
    }

    @Override
    public void onFail(String error) {
        super.onFail(error);
        // A failed request is reported whatever the boxes contain.
        EditPoundsActivity.handleQueryFailure(activity, "查询识别结果请求失败");
    }

}
