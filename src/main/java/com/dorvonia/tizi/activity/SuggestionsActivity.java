/*
 * Feedback form. On a save click, empty input only shows a toast; otherwise the text is uploaded
 * as JSON to FEEDBACK_SUBMIT, and SuggestionsCallback handles the reply.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

public class SuggestionsActivity extends BaseActivity {
    @BindView(R.id.suggestions)
    public EditText suggestions;
    @BindView(R.id.save)
    public Button save;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestions;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.suggestions);
    }

    @OnClick({R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save:
                // The check is on the raw text, so input of only spaces passes and is sent as an
                // empty opinion after trim.
                if (TextUtils.isEmpty(suggestions.getText())) {
                    ToastUtil.show(getApplicationContext(), R.string.no_suggestions);
                } else {
                    JSONObject param = new JSONObject();
                    SharedFileUtil SharedFileUtil = new SharedFileUtil(this);
                    // The contact number is the stored phoneNumber, or the empty string when none
                    // is stored.
                    param.put("contactNumber", SharedFileUtil.getData("phoneNumber", ""));
                    param.put("isPublic", 1);
                    param.put("opinion", suggestions.getText().toString().trim());
                    // Each accepted tap on save sends a new request; the debouncing in the binding
                    // only drops taps that come almost together.
                    XutilsHttp.getInstance().upLoadJson(this, URL.getInstance().FEEDBACK_SUBMIT, param, new SuggestionsCallback(this));
                }
                break;
        }
    }
}
