/*
 * Supplies the arms framework's global setup. applyOptions configures the HTTP stack and its
 * hooks, and the three inject methods add lifecycle callbacks to lists the framework passes in.
 * The fragment callback depends on AppLifecyclesImpl having stored a RefWatcher in the app
 * component's extras, so AppLifecyclesImpl.onCreate must run before any fragment is destroyed.
 */
package com.calmeno.clb.app;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.BaseUrl;
import com.jess.arms.http.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.RefWatcher;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.HttpUrl;

public final class GlobalConfiguration implements ConfigModule {
    /**
     * Read each time the BaseUrl callback's url() runs rather than captured once, so reassigning
     * it changes the host for later lookups.
     */
    public static String sDomain = "http://api.app-backend.example";
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Level.NONE turns off the request interceptor's HTTP logging.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);

        builder.baseurl("http://api.app-backend.example")
                .baseurl(new BaseUrl() {
                    @Override
                    public HttpUrl url() {
                        // HttpUrl.parse returns null when sDomain is not a valid http or https
                        // URL.
                        return HttpUrl.parse(sDomain);
                    }
                })
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, gsonBuilder) -> {
                    // serializeNulls writes null fields out explicitly. Map keys that are complex
                    // objects are written as key/value arrays instead of toString() strings.
                    gsonBuilder
                            .serializeNulls()
                            .enableComplexMapKeySerialization();
                })
                .retrofitConfiguration((context1, retrofitBuilder) -> {

                })
                .okhttpConfiguration((context1, okhttpBuilder) -> {
                    // Only the write timeout is set, to TIME_OUT seconds; connect and read
                    // timeouts keep OkHttp's defaults.
                    okhttpBuilder.writeTimeout(TIME_OUT, TimeUnit.SECONDS);
                    ProgressManager.getInstance().with(okhttpBuilder);
                    // Progress tracking and runtime URL switching both hook into this same OkHttp
                    // builder.
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);
                })
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                    // Expired cached data is served when the loader cannot provide fresh data.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // Every fragment is retained across configuration changes instead of being
                // recreated with its activity.
                f.setRetainInstance(true);
            }

            // Fetches the RefWatcher that AppLifecyclesImpl stored under its class name and hands
            // it the destroyed fragment.
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                ((RefWatcher) ArmsUtils.obtainAppComponentFromContext(f.getActivity())
                        .extras()
                        .get(RefWatcher.class.getName()))
                        .watch(f);
            }
        });
    }

    /**
     * Seconds; used only for the OkHttp write timeout.
     */
    public static final int TIME_OUT = 60;
}
