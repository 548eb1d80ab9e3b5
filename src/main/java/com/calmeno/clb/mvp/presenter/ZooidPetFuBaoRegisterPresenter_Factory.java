/*
 * Dagger factory for ZooidPetFuBaoRegisterPresenter. It keeps six providers, and on each get() it
 * pulls one value from each and constructs a fresh presenter. The static create method builds the
 * factory from the same providers in the same order.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ZooidPetFuBaoRegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZooidPetFuBaoRegisterPresenter_Factory implements Factory<ZooidPetFuBaoRegisterPresenter> {
  /**
   * One provider per presenter constructor parameter, held for the factory's lifetime and read
   * only in get().
   */
  private final Provider<ZooidPetFuBaoRegisterContract.Model> modelProvider;

  private final Provider<ZooidPetFuBaoRegisterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ZooidPetFuBaoRegisterPresenter_Factory(
      Provider<ZooidPetFuBaoRegisterContract.Model> modelProvider,
      Provider<ZooidPetFuBaoRegisterContract.View> rootViewProvider,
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
  public ZooidPetFuBaoRegisterPresenter get() {
    // No caching happens here, so two get() calls return two distinct presenters. Values pass in
    // constructor order: model, view, error handler, application, image loader, app manager.
    return new ZooidPetFuBaoRegisterPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart to the constructor, and it stores the providers as given.
   */
  public static ZooidPetFuBaoRegisterPresenter_Factory create(
      Provider<ZooidPetFuBaoRegisterContract.Model> modelProvider,
      Provider<ZooidPetFuBaoRegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ZooidPetFuBaoRegisterPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
