/*
 * Creates MemberReturnPresenter objects for Dagger from six Provider objects, one for each
 * constructor parameter. The constructor stores the providers without reading them. get() reads
 * all six providers each time it is called and builds a fresh presenter from the values in
 * constructor order. create is a static equivalent of the constructor, so a component can build
 * the factory in one call.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MemberReturnContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberReturnPresenter_Factory implements Factory<MemberReturnPresenter> {
    private final Provider<MemberReturnContract.Model> modelProvider;

    private final Provider<MemberReturnContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers only; none of them is asked for a value here.
     */
    public MemberReturnPresenter_Factory(
          Provider<MemberReturnContract.Model> modelProvider,
          Provider<MemberReturnContract.View> rootViewProvider,
          Provider<RxErrorHandler> handlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MemberReturnPresenter get() {
        // A new presenter is built on every call, from values fetched fresh from each provider, in
        // the order model, view, error handler, application, image loader, app manager.
        return new MemberReturnPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get());
    }

    /**
     * Takes the same six providers in the same order as the public constructor, and returns the
     * result of that constructor unchanged.
     */
    public static MemberReturnPresenter_Factory create(
          Provider<MemberReturnContract.Model> modelProvider,
          Provider<MemberReturnContract.View> rootViewProvider,
          Provider<RxErrorHandler> handlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
        return new MemberReturnPresenter_Factory(
          modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
