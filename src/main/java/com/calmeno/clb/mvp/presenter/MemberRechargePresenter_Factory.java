/*
 * Builds MemberRechargePresenter objects for Dagger from six Provider objects, one per constructor
 * parameter. The constructor only stores the providers. Each get() call then asks every provider
 * for a value and passes the values, in the constructor's parameter order, to a new presenter.
 * create is a static route to the same constructor with the same argument list, so a component can
 * obtain the factory without calling new.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MemberRechargeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberRechargePresenter_Factory implements Factory<MemberRechargePresenter> {
    private final Provider<MemberRechargeContract.Model> modelProvider;

    private final Provider<MemberRechargeContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers only; none is queried until get() runs.
     */
    public MemberRechargePresenter_Factory(Provider<MemberRechargeContract.Model> modelProvider, Provider<MemberRechargeContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MemberRechargePresenter get() {
        // Every call queries each provider again and constructs a new presenter, so two calls give
        // two distinct presenter objects. The arguments follow MemberRechargePresenter's
        // constructor order: model, view, error handler, application, image loader, app manager.
        return new MemberRechargePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Equivalent to the public constructor, with the same six providers in the same order.
     */
    public static MemberRechargePresenter_Factory create(Provider<MemberRechargeContract.Model> modelProvider, Provider<MemberRechargeContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MemberRechargePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
