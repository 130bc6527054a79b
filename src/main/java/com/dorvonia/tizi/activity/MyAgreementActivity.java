/*
 * Lists agreements in a vertical RecyclerView. initView connects AgreementAdapter to the
 * agreements list. Every onResume empties that list and requests CARRIER_LIST with the saved
 * access token, handing the reply to a TravelPlanCallback built with this activity.
 */
package com.dorvonia.tizi.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.AgreementAdapter;
import com.dorvonia.tizi.entity.AgreeMent;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.URL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyAgreementActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.agreement_list)
    public RecyclerView agreementList;
    public LinearLayoutManager layoutManager;
    public RecyclerView.Adapter adapter;
    /**
     * List shared with the adapter; emptied on each resume before the new request is sent.
     */
    public List<AgreeMent> agreements = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_agreement;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.my_agreement);

        adapter = new AgreementAdapter(MyAgreementActivity.this, agreements);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        agreementList.setLayoutManager(layoutManager);
        agreementList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before each request so returning to the screen reloads the agreements rather
        // than appending a second copy.
        agreements.clear();
        HashMap<String, Object> params = new HashMap<>();
        try {
            SharedFileUtil sharedFileUtil = new SharedFileUtil(CarApplication.instance);
            // Token read from shared storage, with null passed as the default argument.
            params.put("accessToken", sharedFileUtil.getData("accessToken", null));
            XutilsHttp.getInstance().get(this, URL.getInstance().CARRIER_LIST, params, new TravelPlanCallback(this
            ));
        } catch (Exception e) {
            // A failure while building the request is only printed, and the list stays empty.
            e.printStackTrace();
        }
    }
}
