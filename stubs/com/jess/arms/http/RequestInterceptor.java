// Stand-in for MVPArms 2.x (com.jess.arms), not served: the OkHttp interceptor that runs the app's
// GlobalHttpHandler on every request and response and logs them at the configured Level.
package com.jess.arms.http;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    /** Bodies longer than this are not read for the handler and the log. */
    private static final long MAX_PEEK = 4L * 1024 * 1024;

    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public enum Level {
        /** Nothing is logged. */
        NONE,
        /** Only requests are logged. */
        REQUEST,
        /** Only responses are logged. */
        RESPONSE,
        /** Requests and responses are logged. */
        ALL
    }

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, @NonNull Level level) {
        this.mHandler = handler;
        this.printLevel = level;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        boolean logRequest = printLevel == Level.ALL || printLevel == Level.REQUEST;
        boolean logResponse = printLevel == Level.ALL || printLevel == Level.RESPONSE;
        if (logRequest) {
            // Logged raw with Log here; MVPArms prints through its FormatPrinter, which lays out
            // JSON and XML bodies.
            Log.d(TAG, "--> " + request.method() + " " + request.url() + "\n" + request.headers()
                    + (request.body() == null ? "" : bodyOf(request.body())));
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            if (logResponse) {
                Log.w(TAG, "<-- HTTP FAILED: " + request.url() + " " + e);
            }
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        ResponseBody body = response.body();
        String bodyString = null;
        // Bodies over 4 MB are skipped here, and compressed ones are read as they are. MVPArms
        // reads the whole body and first unpacks gzip or zlib content by its Content-Encoding
        // header.
        if (body != null && isParseable(body.contentType()) && body.contentLength() <= MAX_PEEK) {
            bodyString = response.peekBody(MAX_PEEK).string();
        }
        if (logResponse) {
            Log.d(TAG, "<-- " + response.code() + " " + response.message() + " " + response.request().url()
                    + " (" + tookMs + "ms)\n" + response.headers() + (bodyString == null ? "" : bodyString));
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, response);
        }
        return response;
    }

    private static String bodyOf(RequestBody body) {
        try {
            if (!isParseable(body.contentType()) || body.contentLength() > MAX_PEEK) {
                return "(" + body.contentType() + " body, " + body.contentLength() + " bytes)";
            }
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            Charset charset = body.contentType() == null ? null : body.contentType().charset();
            return buffer.readString(charset == null ? Charset.forName("UTF-8") : charset);
        } catch (IOException e) {
            return "(body not readable: " + e + ")";
        }
    }

    /** Whether a body of this type is text that can be read as a string. */
    private static boolean isParseable(@Nullable MediaType mediaType) {
        if (mediaType == null || mediaType.type() == null) {
            return false;
        }
        return isText(mediaType) || isPlain(mediaType) || isJson(mediaType) || isForm(mediaType)
                || isHtml(mediaType) || isXml(mediaType);
    }

    private static boolean isText(@Nullable MediaType mediaType) {
        return mediaType != null && "text".equals(mediaType.type());
    }

    private static boolean isPlain(@Nullable MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null
                && mediaType.subtype().toLowerCase().contains("plain");
    }

    public static boolean isJson(@Nullable MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null
                && mediaType.subtype().toLowerCase().contains("json");
    }

    private static boolean isXml(@Nullable MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null
                && mediaType.subtype().toLowerCase().contains("xml");
    }

    private static boolean isHtml(@Nullable MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null
                && mediaType.subtype().toLowerCase().contains("html");
    }

    private static boolean isForm(@Nullable MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null
                && mediaType.subtype().toLowerCase().contains("x-www-form-urlencoded");
    }
}
