package com.dorvonia.tizi.activity;

import android.net.Uri;
import android.text.TextUtils;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dorvonia.tizi.R;

import executor.CallbackExecutors;
import target.DownloadTarget;
import transition.ResourceTransition;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one image from the "phone" intent extra in a zoomable view. The image is downloaded to a
 * file first, because the view is given a file Uri rather than a drawable.
 */
public class PhotoActivity extends BaseActivity {

    @BindView(R.id.image_big)
    public SubsamplingScaleImageView subsamplingScaleImageView;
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

        if (TextUtils.isEmpty(phone))
        {
            finish();
        }

        RequestBuilder load = Glide.with(this).load(phone);

        DownloadTarget target = new DownloadTarget() {
            @Override
            public void onResourceReady(Object resource, ResourceTransition transition)
            {
                // The cast holds because the request below is built for File.class with
                // download-only options.
                File file = (File) resource;
                subsamplingScaleImageView.setImage(ImageSource.uri(Uri.fromFile(file)));
                // Allows zoom up to 15x. A double tap jumps to 3x.
                subsamplingScaleImageView.setMaxScale(15.0f);
                subsamplingScaleImageView.setDoubleTapZoomScale(3.0f);
            }
        };

        // Request the image as a downloaded file instead of a drawable
        RequestBuilder fileRequest = new RequestBuilder<>(load.glide, load.requestManager, File.class, load.context);
        // Copy the model and its set flag, then apply load's options, so the file request loads
        // the same source with the same settings as load.
        fileRequest.model = load.model;
        fileRequest.isModelSet = load.isModelSet;
        fileRequest.apply(load);
        RequestBuilder downloadRequest = fileRequest.apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
        // The downloaded file is delivered to target through CallbackExecutors.DEFAULT.
        downloadRequest.into(target, null, downloadRequest, CallbackExecutors.DEFAULT);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
