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

import y5.f_2;

/**
 * Adds every entry of the TelnovanSdk cookie object that has a non-empty value to a rebuilt
 * request, then continues the chain with that request.
 */
public class SwInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = ((f_2) chain).f;
        JSONObject swCookie = TelnovanSdk.getSwCookie();
        final Iterator<String> keys = swCookie.keys();
        Objects.requireNonNull( request );
        Request.Builder builder = new Request.Builder(request);
        while (keys.hasNext()) {
            String key = keys.next();
            String value = swCookie.optString(key );
            // optString returns an empty string for missing values, so those entries are skipped.
            if(!TextUtils.isEmpty( value )){
                builder.a(key, value );
            }
        }

        request = builder.b();
        f_2 _chain = (f_2) chain;
        Response response = _chain.b(request, _chain.b, _chain.c, _chain.d);
        return response;
    }
}
