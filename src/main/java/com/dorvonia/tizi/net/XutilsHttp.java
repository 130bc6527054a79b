/*
 * Builds each request in layers. base sets the stored token header, query, form or json add the
 * parameters, and withDevice can first merge the phone's identity into the map. Each public method
 * sends its request and wraps the caller's WXCallBack in Result, which passes on either the raw
 * body or an error message. Recognition calls go through upLoadJson and hand the parsed data on
 * through OcrCallBackRunnable. The one shared instance holds showToast, so turning it off silences
 * failure toasts for every caller until it is turned back on.
 */
package com.dorvonia.tizi.net;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * The app's HTTP client on xUtils. Answers and failures arrive on the main thread. Every request
 * carries the stored access token as header "accessToken"; the device-bound calls add the phone's
 * identity (phoneId = Android ID, brand, phoneModel).
 */
public class XutilsHttp {
    /**
     * Created lazily under the class lock in getInstance; one instance serves the whole process.
     */
    private static XutilsHttp instance;
    private boolean showToast = true;

    public static synchronized XutilsHttp getInstance() {
        if (instance == null) {
            instance = new XutilsHttp();
        }
        return instance;
    }

    /**
     * Result and the recognition callback read this field when the answer arrives, so a change
     * also affects requests already in flight.
     */
    public void setShowToast(boolean showToast) {
        this.showToast = showToast;
    }

    public void get(Context context, String url, Map<String, ?> params, WXCallBack callBack) {
        x.http().get(query(context, url, params), new Result(context, callBack));
    }

    /**
     * Gives the caller xUtils' own callback with no Result wrapper, so there is no failure toast
     * and no message mapping.
     */
    public void get(Context context, String url, Map<String, ?> params, Callback.CommonCallback<String> callBack) {
        x.http().get(query(context, url, params), callBack);
    }

    /**
     * Builds and sends exactly the same request as get.
     */
    public void getCQ(Context context, String url, Map<String, ?> params, WXCallBack callBack) {
        x.http().get(query(context, url, params), new Result(context, callBack));
    }

    public void post(Context context, String url, Map<String, ?> params, WXCallBack callBack) {
        x.http().post(form(context, url, params), new Result(context, callBack));
    }

    /** Login: the form plus the phone's identity; account and role travel as headers. */
    public void postToken(Context context, String account, String role, String url, Map<String, ?> params, WXCallBack callBack) {
        // withDevice copies params into a new map, so phoneId, brand and phoneModel are never
        // written into the caller's map.
        RequestParams requestParams = form(context, url, withDevice(context, params));
        requestParams.setHeader("account", account);
        requestParams.setHeader("role", role);
        x.http().post(requestParams, new Result(context, callBack));
    }

    public void postPhoneId(Context context, String url, Map<String, ?> params, WXCallBack callBack) {
        x.http().post(form(context, url, withDevice(context, params)), new Result(context, callBack));
    }

    public void upLoadJson(Context context, String url, Map<String, ?> body, WXCallBack callBack) {
        x.http().post(json(context, url, JSON.toJSONString(body)), new Result(context, callBack));
    }

    public void upLoadJson(Context context, String url, Map<String, ?> body, String accessToken, WXCallBack callBack) {
        RequestParams requestParams = json(context, url, JSON.toJSONString(body));
        // When accessToken is null or empty, only the stored token set by base goes out.
        if (!TextUtils.isEmpty(accessToken)) {
            requestParams.setHeader("accessToken", accessToken);
        }
        x.http().post(requestParams, new Result(context, callBack));
    }

    public void upLoadJsonId(Context context, String url, Map<String, ?> body, WXCallBack callBack) {
        x.http().post(json(context, url, JSON.toJSONString(withDevice(context, body))), new Result(context, callBack));
    }

    /** Posts one already encrypted string as the whole body. */
    public void upLoadJmStr(Context context, String url, String encrypted, WXCallBack callBack) {
        RequestParams requestParams = base(context, url);
        // The string is sent as it is, with no JSON wrapping, so the caller must encrypt it
        // beforehand.
        requestParams.setBodyContent(encrypted);
        requestParams.setBodyContentType("text/plain;charset=utf-8");
        x.http().post(requestParams, new Result(context, callBack));
    }

    public void upLoadFile(Context context, String url, Map<String, ?> params, Map<String, ?> files, WXCallBack callBack) {
        RequestParams requestParams = base(context, url);
        requestParams.setMultipart(true);
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                // Unlike form and query, a null value here becomes the text "null" through
                // String.valueOf.
                requestParams.addBodyParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        if (files != null) {
            for (Map.Entry<String, ?> e : files.entrySet()) {
                // Every value in files must be a File; any other type throws ClassCastException
                // before the request is sent.
                requestParams.addBodyParameter(e.getKey(), (File) e.getValue());
            }
        }
        x.http().post(requestParams, new Result(context, callBack));
    }

    /** Recognition of an uploaded image (side "front"). */
    public void huaweiOCR(Context context, String imageUrl, int type, OCRCallBack callBack) {
        // Index 0 marks this call and index 1 the call with an explicit side; the index travels
        // with the data to OcrCallBackRunnable.
        ocr(context, imageUrl, type, "front", callBack, 0);
    }

    public void huaweiOCR(Context context, String imageUrl, int type, String side, OCRCallBack callBack) {
        ocr(context, imageUrl, type, side, callBack, 1);
    }

    /** Posts {url, type, side} to the recognition endpoint; its data (flat fields) goes to the callback. */
    private void ocr(Context context, String imageUrl, int type, String side, OCRCallBack callBack, int index) {
        // A JSONObject is a Map, so upLoadJson can serialize it as the body with
        // JSON.toJSONString.
        JSONObject body = new JSONObject();
        body.put("url", imageUrl);
        body.put("type", type);
        body.put("side", side);
        upLoadJson(context, URL.getInstance().OCR, body, new WXCallBack() {
            @Override
            public void onResponse(String result) {
                JSONObject answer = JSON.parseObject(result);
                JSONObject data = answer == null ? null : answer.getJSONObject("data");
                // Success needs code 200 and a data object; anything else shows msg, or the
                // generic text when the body is not a JSON object, but only while toasts are on.
                if (answer != null && answer.getIntValue("code") == 200 && data != null) {
                    // autoPost runs the runnable on the main thread, directly when already there,
                    // so the callback can update views.
                    x.task().autoPost(new OcrCallBackRunnable(callBack, data, index));
                } else if (showToast) {
                    ToastUtil.show(context, answer == null ? "识别失败" : answer.getString("msg"));
                }
            }
        });
    }

    private RequestParams base(Context context, String url) {
        RequestParams requestParams = new RequestParams(url);
        // A null context skips the lookup, and the empty default means no token header is set.
        String token = context == null ? null : new SharedFileUtil(context).getData("accessToken", "");
        if (!TextUtils.isEmpty(token)) {
            requestParams.setHeader("accessToken", token);
        }
        return requestParams;
    }

    private RequestParams query(Context context, String url, Map<String, ?> params) {
        RequestParams requestParams = base(context, url);
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                // Null values are sent as empty strings rather than dropped, so {plate=null} still
                // yields "plate=" in the query.
                requestParams.addQueryStringParameter(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
        }
        return requestParams;
    }

    private RequestParams form(Context context, String url, Map<String, ?> params) {
        RequestParams requestParams = base(context, url);
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                requestParams.addBodyParameter(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
        }
        return requestParams;
    }

    private RequestParams json(Context context, String url, String body) {
        RequestParams requestParams = base(context, url);
        // Marks the body as JSON content; the string is already serialized by the caller.
        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(body);
        return requestParams;
    }

    private static Map<String, Object> withDevice(Context context, Map<String, ?> params) {
        Map<String, Object> map = new HashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        // These keys go in after putAll, so they overwrite caller entries of the same name;
        // without a context phoneId is "", but brand and model are still set.
        map.put("phoneId", context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        map.put("brand", Build.BRAND);
        map.put("phoneModel", Build.MODEL);
        return map;
    }

    /** Hands xUtils' answer to the app's callback; a failure is toasted unless turned off. */
    private final class Result implements Callback.CommonCallback<String> {
        private final Context context;
        private final WXCallBack callBack;

        Result(Context context, WXCallBack callBack) {
            this.context = context;
            this.callBack = callBack;
        }

        @Override
        public void onSuccess(String result) {
            callBack.onResponse(result);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            // An HTTP failure gives its status code, e.g. a 500 reply gives "服务器错误：500"; other
            // failures use the exception message, which becomes the text "null" when it is absent.
            String message = ex instanceof HttpException ? "服务器错误：" + ((HttpException) ex).getCode() : String.valueOf(ex.getMessage());
            LogUtil.e("request failed: " + message, ex);
            // isOnCallback is true when the exception came from the app's own onSuccess code, so
            // no network toast is shown for it; onFail still runs in every case.
            if (showToast && !isOnCallback && context != null) {
                ToastUtil.show(context, "网络请求失败，请稍后再试");
            }
            callBack.onFail(message);
        }

        /**
         * Cancellation is ignored, so a cancelled request calls neither onResponse nor onFail.
         */
        @Override
        public void onCancelled(CancelledException cex) {
        }

        @Override
        public void onFinished() {
        }
    }

    /** The answer of a request: onResponse gets the raw body, onFail the failure's message. */
    public static class WXCallBack {
        /**
         * Both methods default to no-ops, so callers override only what they need; the callback
         * object itself must not be null.
         */
        public void onResponse(String result) {
        }

        public void onFail(String error) {
        }
    }

    public abstract static class OCRCallBack {
        /**
         * Receives the flat data object of a successful recognition, on the main thread.
         */
        public abstract void CallBack(JSONObject result);
    }
}
