package com.dorvonia.tizi.net;

import ai.telnovan.android.TelnovanSdk;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Adds every entry of the TelnovanSdk cookie object that has a non-empty value to a rebuilt
 * request, then continues the chain with that request.
 */
public class SwInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        JSONObject swCookie = TelnovanSdk.getSwCookie();
        final Iterator<String> keys = swCookie.keys();
        Objects.requireNonNull( request );
        Request.Builder builder = request.newBuilder();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = swCookie.optString(key );
            // optString returns an empty string for missing values, so those entries are skipped.
            if(!TextUtils.isEmpty( value )){
                builder.addHeader(key, value );
            }
        }

        request = builder.build();
        return chain.proceed(request);
    }
}
