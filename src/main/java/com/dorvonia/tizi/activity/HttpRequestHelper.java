/*
 * Copies one value from file-backed storage into a request parameter map under the given tag, then
 * returns the shared XutilsHttp instance so the caller can send the request.
 */
package com.dorvonia.tizi.activity;

import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;

import java.util.Map;

public final class HttpRequestHelper {

    public static XutilsHttp putDataAndGet(SharedFileUtil fileUtil, String key,
                                           String defValue, Map params,
                                           String tag) {
        params.put(tag, fileUtil.getData(key, defValue));
        return XutilsHttp.getInstance();
    }
}
