/*
 * Shows service phone numbers in two ways: four fixed TextViews whose displayed text is dialled
 * when tapped, and three vertical lists (service, port, disciplinary) whose adapters start with
 * empty lists. initView wires the three lists and then sends a single GET for the service phone
 * list, handing the activity to ServicePhoneListCallback. A tap on a service row goes through
 * confirmCall. A tap on a fixed number goes through callPhoneWithPermission. Both methods are
 * inherited from the base activity.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.BaseViewHolderAdapter;
import com.dorvonia.tizi.adapter.DisciplinaryPhoneAdapter;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.adapter.PortServicePhoneAdapter;
import com.dorvonia.tizi.entity.ServicePhone;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;

import java.util.ArrayList;
import java.util.HashMap;

import decoration.SpaceItemDecoration;
import display.DensityUtil;

public class ServicePhoneActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.phone_one)
    public TextView phoneOne;
    @BindView(R.id.phone_two)
    public TextView phoneTwo;
    @BindView(R.id.phone_three)
    public TextView phoneThree;
    @BindView(R.id.phone_four)
    public TextView phoneFour;
    @BindView(R.id.service_recycler)
    public RecyclerView mServiceRecycler;
    @BindView(R.id.port_recycler)
    public RecyclerView mPortRecycler;
    @BindView(R.id.disciplinary_recycler)
    public RecyclerView mDisciplinaryRecycler;
    /**
     * Kept as a field because the item click listener reads rows back from it by position; the
     * port and disciplinary adapters are held only by their RecyclerViews.
     */
    public MultiTypeAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_service_phone;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.service_phone);

        mServiceRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Rows are spaced by SpaceItemDecoration using the value DensityUtil.dpToPx returns for 20
        // dp in the application context.
        mServiceRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtil.dpToPx(getApplicationContext(), 20.0F)));
        adapter = new MultiTypeAdapter(this, R.layout.item_service_phone, new ArrayList(),12);
        mServiceRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseViewHolderAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The cast assumes every item in this adapter is a ServicePhone; its getDictValue
                // supplies the number handed to confirmCall.
                ServicePhone servicePhone = (ServicePhone) adapter.getItem(position);
                confirmCall(ServicePhoneActivity.this, servicePhone.getDictValue());
            }
        });

        mPortRecycler.setLayoutManager(new LinearLayoutManager(this));
        PortServicePhoneAdapter portAdapter = new PortServicePhoneAdapter(this, R.layout.item_port_phone, new ArrayList());
        mPortRecycler.setAdapter(portAdapter);

        mDisciplinaryRecycler.setLayoutManager(new LinearLayoutManager(this));
        DisciplinaryPhoneAdapter disciplinaryAdapter = new DisciplinaryPhoneAdapter(this, R.layout.item_port_phone, new ArrayList());
        mDisciplinaryRecycler.setAdapter(disciplinaryAdapter);

        HashMap<String, Object> param = new HashMap<>();
        // The param map is empty, so the request carries no query values; the callback gets the
        // activity so it can reach the public views and the adapter field.
        XutilsHttp.getInstance().get(this, URL.getInstance().DRIVER_SERVICE_PHONE, param, new ServicePhoneListCallback(this));
    }


    @OnClick({R.id.phone_one, R.id.phone_two, R.id.phone_three, R.id.phone_four})
    public void onViewClicked(View view) {
        // Stays empty only if the id matches none of the four cases; the number used is the
        // TextView's current text, not a stored value.
        String phone = "";
        switch (view.getId()) {
            case R.id.phone_one:
                phone = phoneOne.getText().toString();
                break;
            case R.id.phone_two:
                phone = phoneTwo.getText().toString();
                break;
            case R.id.phone_three:
                phone = phoneThree.getText().toString();
                break;
            case R.id.phone_four:
                phone = phoneFour.getText().toString();
                break;
        }
        // Receives the text exactly as displayed, so whatever the TextView shows, including spaces
        // or dashes, is what gets passed on.
        callPhoneWithPermission(this, phone);
    }
}
