/*
 * Refreshes the suggestion list of SuggestionsListActivity from a feedback-list response: when the
 * parsed total is positive, the held list is replaced by the parsed rows and the adapter is told
 * to redraw.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

import java.util.List;

/**
 * FeedbackListCallBack
 * <p>
 * A callback for handling feedback list responses.
 * </p>
 */
public class FeedbackListCallBack extends XutilsHttp.WXCallBack {

    public final SuggestionsListActivity activity;

    /**
     * Constructs a new {@code FeedbackListCallBack}.
     *
     * @param activity the calling {@link SuggestionsListActivity}
     */
    public FeedbackListCallBack(SuggestionsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resultMap = ResponseParser.parseWithLog("FEEDBACK_LIST onSuccess result:", result, result);
        // A total of zero, or a missing total, which getIntValue reads as 0, leaves the current
        // list and view untouched.
        if (resultMap.getIntValue("total") > 0) {
            JSON updateRows = resultMap.getJSONArray("rows");
            activity.suggestionList.clear();
            activity.suggestionList.addAll(
                    (List) JSON.parse(updateRows.toString()));
            activity.adapter.notifyDataSetChanged();
        }
    }
}
