/*
 * Shows a fixed title and uses Glide to load the filing QR code image from URL.BA_EWM into the
 * bound ImageView.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.util.URL;

public class BaEwmActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.iv_ba_ewm)
    public ImageView ivBaEwm;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_ba_ewm;
    }

    @Override
    public void initView() {

        tvTitle.setText("政府备案二维码");

        // Skipping the memory cache makes each load fetch the image again from disk or network.
        // DiskCacheStrategy.ALL keeps both the original and the resized image on disk.
        com.bumptech.glide.Glide.with(this).load(URL.BA_EWM).skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(ivBaEwm);

    }


}
