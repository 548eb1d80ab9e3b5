/*
 * Builds ManageApplicationPresenter instances for dependency injection. Six Providers are stored,
 * one per constructor argument, and each get() resolves them all and passes them to the
 * presenter's six-argument constructor. The static create gives the same result as calling the
 * constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ManageApplicationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ManageApplicationPresenter_Factory implements Factory<ManageApplicationPresenter> {
  private final Provider<ManageApplicationContract.Model> modelProvider;

  private final Provider<ManageApplicationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The Providers are held without being called; resolution is deferred to get().
   */
  public ManageApplicationPresenter_Factory(Provider<ManageApplicationContract.Model> modelProvider, Provider<ManageApplicationContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ManageApplicationPresenter get() {
    // A new presenter is built on every call, and the Providers are queried in the constructor's
    // order: model, view, handler, application, image loader, app manager. Reordering them here
    // would pass values into the wrong parameters.
    return new ManageApplicationPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static shortcut that returns a factory wrapping the same six Providers.
   */
  public static ManageApplicationPresenter_Factory create(Provider<ManageApplicationContract.Model> modelProvider, Provider<ManageApplicationContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ManageApplicationPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
