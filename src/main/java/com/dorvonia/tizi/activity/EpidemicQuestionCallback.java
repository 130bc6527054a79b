/*
 * Loads epidemic-prevention questions into the screen's question adapter. On code "0" the data
 * field is parsed as a Question list and added to the adapter. Any other code shows the server's
 * msg as a toast.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.bean.Question;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

public class EpidemicQuestionCallback extends XutilsHttp.WXCallBack {
    public final EpidemicPreventionControlActivity epidemicPreventionActivity;

    public EpidemicQuestionCallback(EpidemicPreventionControlActivity epidemicPreventionActivity) {
        this.epidemicPreventionActivity = epidemicPreventionActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject root = ResponseParser.parseWithLog("Epidemic onSuccess result:", result, result);
        if ("0".equals(root.getString("code"))) {
            List<Question> questions = JSON.parseArray(root.getString("data"), Question.class);
            // A missing or empty data list returns without touching the adapter, so the questions
            // already shown stay.
            if (questions == null || questions.isEmpty()) {
                return;
            }
            epidemicPreventionActivity.questionAdapter.addData(questions);
        } else {
            ToastUtil.show(epidemicPreventionActivity, root.getString("msg"));
        }
    }
}
