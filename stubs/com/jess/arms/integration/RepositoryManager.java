// Stand-in for MVPArms 2.x (com.jess.arms), not served: one service object per interface, all made by the one
// Retrofit of the app (built on first use, from GlobalConfigModule's base URL and OkHttp setup).
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {

    /** Gives the Retrofit when it is first needed. */
    public interface RetrofitSource {
        Retrofit get();
    }

    private final RetrofitSource mRetrofitSource;
    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();

    public RepositoryManager(RetrofitSource retrofitSource) {
        this.mRetrofitSource = retrofitSource;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Preconditions.checkNotNull(service, "service == null");
        Object retrofitService = mRetrofitServiceCache.get(service.getCanonicalName());
        if (retrofitService == null) {
            retrofitService = mRetrofitSource.get().create(service);
            mRetrofitServiceCache.put(service.getCanonicalName(), retrofitService);
        }
        return (T) retrofitService;
    }
}
