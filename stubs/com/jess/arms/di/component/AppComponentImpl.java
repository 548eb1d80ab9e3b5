// Stand-in for MVPArms 2.x (com.jess.arms), not served: the AppComponent that BaseApplication builds
// (a plain class, no Dagger graph). Each object is made once, when first asked for: Gson (with the
// GsonConfiguration), the OkHttpClient (RequestInterceptor with the GlobalHttpHandler, then the
// OkhttpConfiguration), the Retrofit (base URL, RxJava 2 call adapter, Gson converter, then the
// RetrofitConfiguration), the repository manager, the RxErrorHandler (with the ResponseErrorListener),
// the Glide image loader, the AppManager and the extras.
package com.jess.arms.di.component;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.RequestInterceptor;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Unlike the library, where Dagger generates the AppComponent from its modules and injects each
 * object, this stub makes every object by hand the first time it is asked for, behind synchronized
 * getters, and always gives the image loader Glide's strategy instead of the one chosen in the
 * GlobalConfigModule.
 */
public final class AppComponentImpl implements AppComponent {
    private static final int TIME_OUT = 10;
    private static final int EXTRAS_MAX_SIZE = 150;

    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final AppManager mAppManager;
    private final Cache<String, Object> mExtras = new LruCache<>(EXTRAS_MAX_SIZE);
    private final IRepositoryManager mRepositoryManager;
    private Gson mGson;
    private OkHttpClient mOkHttpClient;
    private Retrofit mRetrofit;
    private RxErrorHandler mRxErrorHandler;
    private ImageLoader mImageLoader;

    public AppComponentImpl(@NonNull Application application, @NonNull GlobalConfigModule config) {
        this.mApplication = application;
        this.mConfig = config;
        this.mAppManager = AppManager.getAppManager().init(application);
        // The repository manager is only handed a way to reach the Retrofit, fetched lazily, while
        // the library's also receives RxCache and a cache factory.
        this.mRepositoryManager = new RepositoryManager(new RepositoryManager.RetrofitSource() {
            @Override
            public Retrofit get() {
                return retrofit();
            }
        });
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public synchronized RxErrorHandler rxErrorHandler() {
        if (mRxErrorHandler == null) {
            mRxErrorHandler = RxErrorHandler.builder()
                    .with(mApplication)
                    .responseErrorListener(mConfig.provideResponseErrorListener())
                    .build();
        }
        return mRxErrorHandler;
    }

    @Override
    public synchronized ImageLoader imageLoader() {
        if (mImageLoader == null) {
            mImageLoader = new ImageLoader(new GlideImageLoaderStrategy());
        }
        return mImageLoader;
    }

    private synchronized OkHttpClient okHttpClient() {
        if (mOkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .addInterceptor(new RequestInterceptor(mConfig.provideGlobalHttpHandler(),
                            mConfig.providePrintHttpLogLevel()));
            if (mConfig.provideOkhttpConfiguration() != null) {
                mConfig.provideOkhttpConfiguration().configOkhttp(mApplication, builder);
            }
            mOkHttpClient = builder.build();
        }
        return mOkHttpClient;
    }

    @Override
    public synchronized Gson gson() {
        if (mGson == null) {
            GsonBuilder builder = new GsonBuilder();
            if (mConfig.provideGsonConfiguration() != null) {
                mConfig.provideGsonConfiguration().configGson(mApplication, builder);
            }
            mGson = builder.create();
        }
        return mGson;
    }

    @Override
    public Cache<String, Object> extras() {
        return mExtras;
    }

    private synchronized Retrofit retrofit() {
        if (mRetrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(mConfig.provideBaseUrl())
                    .client(okHttpClient());
            if (mConfig.provideRetrofitConfiguration() != null) {
                mConfig.provideRetrofitConfiguration().configRetrofit(mApplication, builder);
            }
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson()));
            mRetrofit = builder.build();
        }
        return mRetrofit;
    }
}
