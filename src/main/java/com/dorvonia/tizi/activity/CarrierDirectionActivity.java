/*
 * Shows a list of carrier directions and returns the user's picks to the calling screen. initView
 * starts a GET request to GET_CAR_LIST with a callback that is given this activity, then attaches
 * an adapter over the directions list. The adapter and this activity share that list, so whatever
 * fills it appears once the adapter is notified. Tapping submit gathers the selected entries and
 * ends the activity with RESULT_OK.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.CarrierDirectionAdapter;
import com.dorvonia.tizi.entity.CarrierDirection;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.URL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarrierDirectionActivity extends BaseActivity {

    @BindView(R.id.image_main)
    public ImageView imageMain;
    @BindView(R.id.submit)
    public TextView submit;
    @BindView(R.id.carrier_direction_list)
    public RecyclerView carrierDirectionList;

    /**
     * Backing list shared with the adapter; each entry's isSelected flag decides whether submit
     * includes it.
     */
    public List<CarrierDirection> directions = new ArrayList<>();
    /**
     * Filled during submit with the text of each selected direction, in list order.
     */
    public List<String> selectedNames = new ArrayList<>();

    public RecyclerView.Adapter adapter;
    public LinearLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_carrier_direction;
    }

    @Override
    public void initView() {
        HashMap<String, Object> params = new HashMap<>();
        HttpRequestHelper.putDataAndGet(new SharedFileUtil(CarApplication.context), "accessToken", null, params, "accessToken")
                .get(this, URL.getInstance().GET_CAR_LIST, params, new CarrierDirectionCallback(CarrierDirectionActivity.this));
        adapter = new CarrierDirectionAdapter(CarrierDirectionActivity.this, directions);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        carrierDirectionList.setLayoutManager(layoutManager);
        carrierDirectionList.setAdapter(adapter);
    }

    @OnClick(R.id.submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // flag stays true until the first selected entry, so commas go only between names.
                // Selecting A and C out of A, B, C gives "A,C"; selecting none gives an empty
                // string and an empty array.
                boolean flag = true;
                StringBuilder direction = new StringBuilder();
                for (CarrierDirection carrierDirection : this.directions) {
                    if (carrierDirection.isSelected()) {
                        this.selectedNames.add(carrierDirection.getText());
                        if (flag) {
                            flag = false;
                        } else {
                            direction.append(",");
                        }
                        direction.append(carrierDirection.getText());
                    }
                }
                Intent data = new Intent();
                // The result carries the names twice: as a String array under carrierDirections,
                // and comma-joined under carrierDirectionText.
                data.putExtra("carrierDirections", selectedNames.toArray(new String[selectedNames.size()]));
                data.putExtra("carrierDirectionText", direction.toString());
                setResult(RESULT_OK, data);
                finish();
        }
    }
}
