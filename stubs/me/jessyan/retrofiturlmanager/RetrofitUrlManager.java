// Stand-in for RetrofitUrlManager 1.x (me.jessyan.retrofiturlmanager), not served: names base URLs
// (putDomain) and, through the interceptor that with(builder) adds, sends a request that carries the
// header "Domain-Name: <name>" to the base URL put under that name: scheme, host and port are that URL's,
// its path goes before the request's path; the header itself is not sent. A request whose name has no
// URL goes out unchanged, and so does every request while setRun(false) holds.
package me.jessyan.retrofiturlmanager;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();
    private volatile boolean isRun = true;
    private final Interceptor mInterceptor = new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the interceptor that picks the base URL by the "Domain-Name" header. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    /** Whether requests are sent by their "Domain-Name" (true, the start) or to the base URL as they are. */
    public void setRun(boolean run) {
        isRun = run;
    }

    public void putDomain(String domainName, String domainUrl) {
        if (TextUtils.isEmpty(domainName)) {
            throw new IllegalArgumentException("domainName cannot be empty");
        }
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url == null) {
            throw new IllegalArgumentException("Not a URL: " + domainUrl);
        }
        mDomainNameHub.put(domainName, url);
    }

    @Nullable
    public HttpUrl fetchDomain(String domainName) {
        return mDomainNameHub.get(domainName);
    }

    Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null || !isRun) {
            return request;
        }
        Request.Builder newRequest = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domainUrl = fetchDomain(domainName);
        if (domainUrl == null) {
            return newRequest.build();
        }
        HttpUrl.Builder url = request.url().newBuilder()
                .scheme(domainUrl.scheme())
                .host(domainUrl.host())
                .port(domainUrl.port());
        StringBuilder path = new StringBuilder();
        for (String segment : domainUrl.encodedPathSegments()) {
            if (!segment.isEmpty()) {
                path.append('/').append(segment);
            }
        }
        path.append(request.url().encodedPath());
        url.encodedPath(path.toString());
        return newRequest.url(url.build()).build();
    }
}
