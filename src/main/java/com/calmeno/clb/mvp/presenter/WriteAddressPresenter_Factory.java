/*
 * Builds WriteAddressPresenter instances for Dagger from six providers it holds from construction.
 * Each get() asks every provider for a value and calls the presenter's constructor, so each call
 * yields a new presenter. create is a static shortcut to the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.WriteAddressContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WriteAddressPresenter_Factory implements Factory<WriteAddressPresenter> {
  /**
   * Holds one provider per constructor parameter of the presenter, and none is queried until get()
   * runs.
   */
  private final Provider<WriteAddressContract.Model> modelProvider;

  private final Provider<WriteAddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WriteAddressPresenter_Factory(
      Provider<WriteAddressContract.Model> modelProvider,
      Provider<WriteAddressContract.View> rootViewProvider,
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
  public WriteAddressPresenter get() {
    // Arguments follow the constructor's order: model, view, error handler, application, image
    // loader, app manager. A provider that returns null passes that null straight into the
    // presenter.
    return new WriteAddressPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point taking the same six providers as the constructor, with no checks of its
   * own.
   */
  public static WriteAddressPresenter_Factory create(
      Provider<WriteAddressContract.Model> modelProvider,
      Provider<WriteAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WriteAddressPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
