/*
 * Turns the throwable of any failed request into one short Chinese message for the user. The full
 * throwable is logged first, then an instanceof chain picks the message, with HTTP errors going
 * through a status-code table. The result is shown in a snackbar through ArmsUtils.
 */
package com.calmeno.clb.app;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import org.json.JSONException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Every error of a request handled by RxErrorHandler ends here: it is logged and told to the user in a
 * short message.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t);
        // Fallback text ("unknown error") for any throwable that none of the branches below
        // matches, such as an IllegalStateException.
        String msg = "未知错误";
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException) {
            msg = "数据解析错误";
        }
        ArmsUtils.snackbarText(msg);
    }

    /**
     * Only 500, 404, 403 and 307 have fixed messages; any other code, such as 401, returns the
     * exception's message(), which Retrofit takes from the HTTP reason phrase.
     */
    private String convertStatusCode(HttpException httpException) {
        switch (httpException.code()) {
            case 500:
                return "服务器发生错误";
            case 404:
                return "请求地址不存在";
            case 403:
                return "请求被服务器拒绝";
            case 307:
                return "请求被重定向到其他页面";
            default:
                return httpException.message();
        }
    }
}
