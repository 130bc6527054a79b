package com.dorvonia.tizi.activity;

import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class ImageLoadUtil {
    /**
     * A missing object under key loads a null url, so the view gets no image.
     */
    public static RequestBuilder<Drawable> loadImage(JSONObject data, String key, String subKey, RequestManager requestManager) {
        JSONObject image = data.getJSONObject(key);
        String url = image == null ? null : image.getString(subKey);
        return requestManager.load(url);
    }
}
