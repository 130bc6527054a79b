/*
 * Shows one image in a zoomable view, taking its source from the "phone" intent extra. Glide
 * fetches the image into a local file rather than a bitmap. The file is then handed to the
 * subsampling view, which decodes it from the file Uri and allows zoom up to 15x.
 */
package com.dorvonia.tizi.activity;

import android.net.Uri;
import android.text.TextUtils;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dorvonia.tizi.R;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends BaseActivity {

    @BindView(R.id.image_big)
    public SubsamplingScaleImageView subsamplingScaleImageView;
    /**
     * Image source passed to Glide's load; read from the "phone" extra in initView.
     */
    public String phone;

    private List<String> datalist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone;
    }

    @Override
    public void initView()
    {
        if (getIntent() != null)
        {
            phone = getIntent().getStringExtra("phone");
        }

        // Closes the screen when no source was supplied.
        if (TextUtils.isEmpty(phone))
        {
            finish();
        }

        RequestBuilder load = Glide.with(this).load(phone);

        // Receives the cached file from downloadOnly on success, then points the view at it
        // through a file Uri.
        SimpleTarget<File> target = new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition)
            {
                subsamplingScaleImageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
                // Zoom limits: pinch up to 15x, double tap jumps to 3x.
                subsamplingScaleImageView.setMaxScale(15.0f);
                subsamplingScaleImageView.setDoubleTapZoomScale(3.0f);
            }
        };

        // Request the image as a downloaded file instead of a drawable, with load's source and
        // settings; the file is delivered to target.
        load.downloadOnly(target);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
