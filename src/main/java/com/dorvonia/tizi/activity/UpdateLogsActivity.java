/*
 * Shows the app's version log. initView titles the screen and attaches a MultiTypeAdapter, which
 * starts with an empty list, to a vertical list. It then requests the logs with a GET that carries
 * no parameters and hands the activity to UpdateLogsCallback to handle the response.
 */
package com.dorvonia.tizi.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;

import java.util.ArrayList;

public class UpdateLogsActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    public MultiTypeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_logs;
    }

    @Override
    public void initView() {
        tvTitle.setText("版本记录");

        adapter = new MultiTypeAdapter(this, new ArrayList<>(), 16);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        XutilsHttp.getInstance().get(this, URL.getInstance().GET_UPDATE_LOGS, null, new UpdateLogsCallback(this));
    }
}
