/*
 * Builds StoreDiscountPresenter for Dagger. Six Providers are captured once, and each get() takes
 * a value from every one of them and passes the values to the presenter's constructor. Every get()
 * call therefore builds a new presenter. Sharing one instance per activity is up to how the
 * binding that wraps this factory is scoped, not up to this class.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.StoreDiscountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreDiscountPresenter_Factory implements Factory<StoreDiscountPresenter> {
    /**
     * These providers are stored, not resolved. Each is asked for its value only inside get(), so
     * the dependencies are looked up again for every presenter built.
     */
    private final Provider<StoreDiscountContract.Model> modelProvider;
    private final Provider<StoreDiscountContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public StoreDiscountPresenter_Factory(Provider<StoreDiscountContract.Model> modelProvider, Provider<StoreDiscountContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The arguments follow the constructor's parameter order: model, view, error handler,
     * application, image loader, app manager. Each provider's get() is called once per presenter,
     * and its result is passed straight in.
     */
    @Override
    public StoreDiscountPresenter get() {
        return new StoreDiscountPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
                applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * A static entry point with the same effect as calling the constructor with the same six
     * providers, in the same order.
     */
    public static StoreDiscountPresenter_Factory create(Provider<StoreDiscountContract.Model> modelProvider,
                                                       Provider<StoreDiscountContract.View> rootViewProvider,
                                                       Provider<RxErrorHandler> handlerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<ImageLoader> imageLoaderProvider,
                                                       Provider<AppManager> appManagerProvider) {
        return new StoreDiscountPresenter_Factory(modelProvider, rootViewProvider, handlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
