/*
 * Implements Dagger's Factory for PurchasePresenter from six providers, one per constructor
 * argument. The providers are stored when the factory is made and are queried only inside get().
 * Every get() call constructs a separate presenter from freshly requested values. The static
 * create method offers the same construction as a static call.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.PurchaseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchasePresenter_Factory
		implements Factory<PurchasePresenter> {
	/**
	 * Final provider fields; only the providers are held, never the values they produce.
	 */
	private final Provider<PurchaseContract.Model> modelProvider;
	private final Provider<PurchaseContract.View> rootViewProvider;
	private final Provider<RxErrorHandler> handlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;

	public PurchasePresenter_Factory(Provider<PurchaseContract.Model> modelProvider,
	                                 Provider<PurchaseContract.View> rootViewProvider,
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
	public PurchasePresenter get() {
		// Values are passed in constructor order: model, view, error handler, application, image
		// loader, app manager.
		return new PurchasePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
	}

	public static PurchasePresenter_Factory create(Provider<PurchaseContract.Model> modelProvider,
	                                               Provider<PurchaseContract.View> rootViewProvider,
	                                               Provider<RxErrorHandler> handlerProvider,
	                                               Provider<Application> applicationProvider,
	                                               Provider<ImageLoader> imageLoaderProvider,
	                                               Provider<AppManager> appManagerProvider) {
		// Equivalent to invoking the constructor directly with the same six providers.
		return new PurchasePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}
}
