/*
 * Acts as an OkHttp interceptor that retries a request on other servers when sending it throws.
 * Each retry rewrites the URL by replacing one entry of the address list with the next, then sends
 * it again. It makes up to retryCount extra attempts and throws IOException if every attempt
 * fails. Any response that comes back, whatever its HTTP status, ends the retries.
 */
package com.dorvonia.tizi.net;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.xutils.common.util.LogUtil;

/**
 * 多地址拦截器
 */

public class RetryAndChangeUrlInterceptor implements Interceptor {
    private String firstAddr;
    private List<String> address;
    /**
     * Counts the attempts made after the first one fails. The two-argument constructor sets it to
     * 3.
     */
    private int retryCount;

    public RetryAndChangeUrlInterceptor(String firstAddr, List<String> address) {
        this.firstAddr = firstAddr;
        this.address = address;
        this.retryCount = 3;
    }

    public RetryAndChangeUrlInterceptor(String firstAddr, List<String> address, int retryCount) {
        this.firstAddr = firstAddr;
        this.address = address;
        this.retryCount = retryCount;
    }

    private String switchServer(String url) {

        boolean isFirst = url.contains(this.firstAddr);
        if (isFirst) {
            for (String s : this.address) {
                if (!this.firstAddr.equals(s)) {

                    url = url.replace(this.firstAddr, s);
                    break;
                }
            }
        } else {
            for (String s : this.address) {
                if (url.contains(s)) {
                    url = url.replace(s, this.firstAddr);
                    break;
                }
            }
        }
        return url;
    }

    private String switchServer(String url, int srcIndex, int desIndex) {
        // The URL is only rewritten where it contains address[srcIndex]. If that entry is absent,
        // the URL comes back unchanged.
        return desIndex < this.address.size() || srcIndex < address.size() ?
                url.replace(this.address.get(srcIndex), this.address.get(desIndex)) : url;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = this.doRequest(chain, request);
        String url = request.url().toString();
        // The address list must be non-empty once a retry starts, because both positions are taken
        // modulo its size.
        int attemptCount = 0, sourcePos, targetPos;

        //请求失败时切换服务器，再次请求
        while (null == response && attemptCount < this.retryCount) {
            // Example with addresses A, B and C and a retryCount of 3: attempts 0, 1 and 2 rewrite
            // A→B, B→C and C→A, so a URL that starts on A visits every server.
            sourcePos = attemptCount % this.address.size();
            targetPos = (attemptCount + 1) % this.address.size();
            String newUrl = this.switchServer(url, sourcePos, targetPos);
            Request.Builder newRequestBuilder = request.newBuilder();
            newRequestBuilder.url(newUrl);
            Request newRequest = newRequestBuilder.build();
            LogUtil.e("Http Request is failed , Request index - " + attemptCount + " , Old url - " +
                    url + " New url = " +
                    newUrl
            );
            response = this.doRequest(chain, newRequest);
            // Keeping the rewritten URL lets the next step find address[srcIndex] in it and
            // continue along the chain.
            url = newUrl;
            attemptCount++;
        }

        if (null == response) {
            // Throwing here makes OkHttp report the failure instead of passing a null response
            // back up the chain.
            throw new IOException();
        }

        return response;
    }

    /**
     * Any exception from proceed is logged and turned into null, and null is the only signal
     * intercept uses to trigger a retry.
     */
    private Response doRequest(Chain chain, Request request) {
        Response response = null;
        try {
            response = chain.proceed(request);

        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
        return response;
    }
}
