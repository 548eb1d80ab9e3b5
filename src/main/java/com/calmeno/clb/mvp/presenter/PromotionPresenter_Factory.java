/*
 * Implements Dagger's Factory for PromotionPresenter using six providers matched to the
 * presenter's constructor. Construction of the factory only records the providers. Each call to
 * get() resolves every provider and creates a new presenter, so lifetime and sharing of the
 * dependencies are decided by the providers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.PromotionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PromotionPresenter_Factory
		implements Factory<PromotionPresenter> {
	/**
	 * One final provider per constructor parameter, assigned once in the constructor.
	 */
	private final Provider<PromotionContract.Model> modelProvider;
	private final Provider<PromotionContract.View> rootViewProvider;
	private final Provider<RxErrorHandler> handlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;

	public PromotionPresenter_Factory(Provider<PromotionContract.Model> modelProvider,
	                                  Provider<PromotionContract.View> rootViewProvider,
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
	public PromotionPresenter get() {
		// Arguments follow the constructor's order: model, view, error handler, application, image
		// loader, app manager.
		return new PromotionPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
	}

	public static PromotionPresenter_Factory create(Provider<PromotionContract.Model> modelProvider,
	                                                Provider<PromotionContract.View> rootViewProvider,
	                                                Provider<RxErrorHandler> handlerProvider,
	                                                Provider<Application> applicationProvider,
	                                                Provider<ImageLoader> imageLoaderProvider,
	                                                Provider<AppManager> appManagerProvider) {
		// Static convenience equal to calling the constructor with the same providers.
		return new PromotionPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}
}
