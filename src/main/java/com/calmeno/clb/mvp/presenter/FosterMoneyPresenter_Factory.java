/*
 * Builds FosterMoneyPresenter objects for Dagger from six stored providers. The constructor or the
 * static create method captures the providers. Each get call then asks every provider for one
 * value and hands the six values to a new presenter, in the presenter constructor's parameter
 * order. The factory keeps no presenter, so each get call yields a fresh object unless the caller
 * wraps the factory in a scoping provider.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.FosterMoneyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FosterMoneyPresenter_Factory implements Factory<FosterMoneyPresenter> {
  /**
   * Providers are held rather than values, so the model, view and helpers are looked up only when
   * get runs, not when the factory is built.
   */
  private final Provider<FosterMoneyContract.Model> modelProvider;

  private final Provider<FosterMoneyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FosterMoneyPresenter_Factory(
      Provider<FosterMoneyContract.Model> modelProvider,
      Provider<FosterMoneyContract.View> rootViewProvider,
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
  public FosterMoneyPresenter get() {
    // Each get makes one provider call per dependency, in the order model, view, error handler,
    // application, image loader, app manager, which matches the presenter constructor.
    return new FosterMoneyPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static FosterMoneyPresenter_Factory create(
      Provider<FosterMoneyContract.Model> modelProvider,
      Provider<FosterMoneyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FosterMoneyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
