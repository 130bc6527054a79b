/*
 * Shows feedback entries as JSONObject rows in a vertical list backed by suggestionList and
 * SuggestionAdapter, and opens SuggestionsActivity from the add button. The list request is sent
 * in onResume, so it is repeated whenever the screen returns to the front, including after the
 * form closes.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.SuggestionAdapter;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;

import java.util.ArrayList;
import java.util.List;

public class SuggestionsListActivity extends BaseActivity {
    @BindView(R.id.suggestions_list)
    public RecyclerView suggestionsList;
    /**
     * This same object is given to the adapter in initView; FeedbackListCallBack receives the
     * activity for the reply.
     */
    public List<JSONObject> suggestionList = new ArrayList<>();
    public RecyclerView.Adapter adapter;
    public LinearLayoutManager layoutManager;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public void onResume() {
        super.onResume();
        // Sent with null params on every resume, not only the first.
        XutilsHttp.getInstance().get(this, URL.getInstance().FEEDBACK_LIST, null, new FeedbackListCallBack(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestions_list;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.suggestions);
        adapter = new SuggestionAdapter(this, suggestionList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        suggestionsList.setLayoutManager(layoutManager);
        suggestionsList.setAdapter(adapter);
    }

    @OnClick({R.id.add_suggestions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_suggestions:
                // Opens the form on top; coming back triggers onResume and a fresh list request.
                startActivity(new Intent(this, SuggestionsActivity.class));
                break;
        }
    }


}
