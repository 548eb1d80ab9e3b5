/*
 * Implements Dagger's Factory for ProjectManagementPresenter. It holds one provider per
 * constructor argument and resolves them only inside get(), so no dependency is touched while the
 * factory is built. Each get() call pulls a fresh value from every provider and returns a newly
 * constructed presenter. The static create method is an alternative way to build the factory from
 * the same six providers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ProjectManagementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectManagementPresenter_Factory
		implements Factory<ProjectManagementPresenter> {
	/**
	 * Provider fields are final and set once; the values they return are not stored.
	 */
	private final Provider<ProjectManagementContract.Model> modelProvider;
	private final Provider<ProjectManagementContract.View> rootViewProvider;
	private final Provider<RxErrorHandler> handlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;

	public ProjectManagementPresenter_Factory(Provider<ProjectManagementContract.Model> modelProvider,
	                                          Provider<ProjectManagementContract.View> rootViewProvider,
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
	public ProjectManagementPresenter get() {
		// The provider order mirrors the presenter constructor: model, view, error handler,
		// application, image loader, app manager.
		return new ProjectManagementPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
	}

	public static ProjectManagementPresenter_Factory create(Provider<ProjectManagementContract.Model> modelProvider,
	                                                        Provider<ProjectManagementContract.View> rootViewProvider,
	                                                        Provider<RxErrorHandler> handlerProvider,
	                                                        Provider<Application> applicationProvider,
	                                                        Provider<ImageLoader> imageLoaderProvider,
	                                                        Provider<AppManager> appManagerProvider) {
		// Builds the factory exactly as the public constructor does.
		return new ProjectManagementPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}
}
