/*
 * Builds one shared Retrofit lazily on the first createService call and reuses it for every later
 * service. The base address read from GlobalConfiguration.sDomain at that moment stays fixed for
 * the rest of the process. A private call-adapter factory turns each Observable-returning method
 * into a deferred blocking call: nothing is sent until subscription, then the body of a successful
 * answer is emitted, or the stream ends with an IOException carrying the HTTP status.
 */
package com.calmeno.clb.uploadfile;

import androidx.annotation.Nullable;

import com.calmeno.clb.app.GlobalConfiguration;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;

/**
 * Retrofit for the upload services: the business server's address (GlobalConfiguration.sDomain),
 * long timeouts for big files, and RxJava 1 Observables: a call runs when subscribed and emits
 * the body of a successful answer, or fails with the HTTP status.
 */
public class RetrofitUtil {
    /**
     * Null until the first createService call, then never replaced.
     */
    private static Retrofit retrofit;

    private RetrofitUtil() {
    }

    /**
     * Synchronized so that two first callers cannot each build their own Retrofit.
     */
    public static synchronized <T> T createService(Class<T> service) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build();
            // Retrofit requires a base URL ending in a slash. A domain ending in /api becomes
            // /api/, so relative paths such as FileOperate/multiImageUpload resolve under it.
            String base = GlobalConfiguration.sDomain.endsWith("/") ? GlobalConfiguration.sDomain : GlobalConfiguration.sDomain + "/";
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(client)
                    .addCallAdapterFactory(new RxJava1CallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    /** Adapts calls returning rx.Observable<T>. */
    private static final class RxJava1CallAdapterFactory extends CallAdapter.Factory {
        @Nullable
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit this factory does not handle the type, so any other
            // return type falls through to Retrofit's built-in adapters.
            if (getRawType(returnType) != Observable.class) {
                return null;
            }
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalStateException("Observable return type must be parameterized as Observable<Foo>");
            }
            // For Observable<T> this is T, the type the Gson converter decodes the body into. A
            // wildcard such as Observable<? extends X> yields X.
            final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Observable<?>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public Observable<?> adapt(final Call<Object> call) {
                    // fromCallable runs the request on whichever thread subscribes, and execute
                    // blocks that thread, so the subscriber's scheduler decides where the network
                    // work happens.
                    return Observable.fromCallable(new Callable<Object>() {
                        @Override
                        public Object call() throws Exception {
                            // Each subscription runs its own copy of the call.
                            Response<Object> response = call.clone().execute();
                            // A 2xx answer with no body also fails here, so subscribers never
                            // receive null.
                            if (!response.isSuccessful() || response.body() == null) {
                                throw new IOException("HTTP " + response.code() + " " + response.message());
                            }
                            return response.body();
                        }
                    });
                }
            };
        }
    }
}
