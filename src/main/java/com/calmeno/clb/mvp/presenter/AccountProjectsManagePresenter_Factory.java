/*
 * Builds AccountProjectsManagePresenter in two steps: the constructor receives only the model and
 * the view, and the four collaborators are then injected into its fields through
 * AccountProjectsManagePresenter_MembersInjector. Each get resolves every provider and returns a
 * new, fully injected presenter. newAccountProjectsManagePresenter only calls the constructor and
 * leaves those four fields unset.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.AccountProjectsManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountProjectsManagePresenter_Factory implements Factory<AccountProjectsManagePresenter> {
    private final Provider<AccountProjectsManageContract.Model> modelProvider;

    private final Provider<AccountProjectsManageContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * The providers are stored without being invoked, so nothing is resolved until get runs.
     */
    public AccountProjectsManagePresenter_Factory(Provider<AccountProjectsManageContract.Model> modelProvider, Provider<AccountProjectsManageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public AccountProjectsManagePresenter get() {
        // Field injection must follow construction; until these four calls finish, the presenter's
        // error handler, application, image loader and app manager are null.
        AccountProjectsManagePresenter instance = new AccountProjectsManagePresenter(modelProvider.get(), rootViewProvider.get());
        AccountProjectsManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AccountProjectsManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AccountProjectsManagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AccountProjectsManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Returns a new factory around the six providers without calling any of them.
     */
    public static AccountProjectsManagePresenter_Factory create(Provider<AccountProjectsManageContract.Model> modelProvider, Provider<AccountProjectsManageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AccountProjectsManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips field injection, so the result has null error handler, application, image loader and
     * app manager until they are set some other way.
     */
    public static AccountProjectsManagePresenter newAccountProjectsManagePresenter(AccountProjectsManageContract.Model model, AccountProjectsManageContract.View rootView) {
        return new AccountProjectsManagePresenter(model, rootView);
    }
}
