/*
 * Shows the e-card screen: initView sets the title, then requests the e-card for the current
 * vehicle from the E_CARD address and hands the reply to an ECardQrCallback holding this activity.
 */
package com.dorvonia.tizi.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

public class ECardActivity extends BaseActivity {

    @BindView(R.id.iv_e_card)
    public ImageView ivECard;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_e_card;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.e_card);
        HashMap<String, Object> map = new HashMap<>();
        // The plate number is read from the shared Constants value at the moment initView runs.
        map.put("vehicle", Constants.CAR_PLATENUMBER);
        XutilsHttp.getInstance().get(this, URL.getInstance().E_CARD, map, new ECardQrCallback(this));
    }
}
