package com.dorvonia.tizi.activity;

import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class ImageLoadUtil {
    /**
     * The object under key must exist. A missing key makes getJSONObject return null, which throws
     * here.
     */
    public static RequestBuilder<Drawable> loadImage(JSONObject data, String key, String subKey, RequestManager requestManager) {
        String url = data.getJSONObject(key).getString(subKey);
        return requestManager.load(url);
    }
}
