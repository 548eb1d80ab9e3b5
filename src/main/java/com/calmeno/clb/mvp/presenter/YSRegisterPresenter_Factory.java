/*
 * Supplies YSRegisterPresenter instances to Dagger from six stored providers. get() resolves every
 * provider and passes the results, in order, to the YSRegisterPresenter constructor, so each call
 * produces a separate presenter. create is a static route to the same constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.YSRegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class YSRegisterPresenter_Factory implements Factory<YSRegisterPresenter> {
  /**
   * Providers are resolved lazily, once per get() call, rather than when the factory is built.
   */
  private final Provider<YSRegisterContract.Model> modelProvider;

  private final Provider<YSRegisterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public YSRegisterPresenter_Factory(
      Provider<YSRegisterContract.Model> modelProvider,
      Provider<YSRegisterContract.View> rootViewProvider,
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
  public YSRegisterPresenter get() {
    // Argument order is model, view, error handler, application, image loader, app manager,
    // matching the constructor's signature.
    return new YSRegisterPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Takes the same providers as the constructor and does no extra work.
   */
  public static YSRegisterPresenter_Factory create(
      Provider<YSRegisterContract.Model> modelProvider,
      Provider<YSRegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new YSRegisterPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
