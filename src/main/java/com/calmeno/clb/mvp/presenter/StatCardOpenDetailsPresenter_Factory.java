/*
 * Creates StatCardOpenDetailsPresenter in two stages. The model and view go to the constructor,
 * and then the four services are set on the new instance through the members injector's static
 * setters. The six providers are kept from construction, and each get call reads every one of them
 * once. As a result, every presenter returned by get has all its fields filled before it is handed
 * out.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.StatCardOpenDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StatCardOpenDetailsPresenter_Factory implements Factory<StatCardOpenDetailsPresenter> {
    private final Provider<StatCardOpenDetailsContract.Model> modelProvider;
    private final Provider<StatCardOpenDetailsContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public StatCardOpenDetailsPresenter_Factory(Provider<StatCardOpenDetailsContract.Model> modelProvider, Provider<StatCardOpenDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public StatCardOpenDetailsPresenter get() {
        // Only the model and view are constructor arguments. The remaining four providers are used
        // in the injection steps that follow.
        StatCardOpenDetailsPresenter instance = new StatCardOpenDetailsPresenter(modelProvider.get(), rootViewProvider.get());
        // Field injection happens after the constructor returns, so nothing in the constructor can
        // rely on these fields. The order of the four steps matches injectMembers.
        StatCardOpenDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        StatCardOpenDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        StatCardOpenDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        StatCardOpenDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor. Creating the factory does not touch any provider.
     */
    public static StatCardOpenDetailsPresenter_Factory create(Provider<StatCardOpenDetailsContract.Model> modelProvider, Provider<StatCardOpenDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new StatCardOpenDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter from the model and view alone, with no field injection. Its four service
     * fields stay null unless the caller injects them, for example through the members injector.
     */
    public static StatCardOpenDetailsPresenter newStatCardOpenDetailsPresenter(StatCardOpenDetailsContract.Model model, StatCardOpenDetailsContract.View rootView) {
        return new StatCardOpenDetailsPresenter(model, rootView);
    }
}
