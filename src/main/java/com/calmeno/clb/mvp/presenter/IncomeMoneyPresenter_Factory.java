/*
 * Creates IncomeMoneyPresenter objects for Dagger. It holds one Provider for each constructor
 * parameter: model, view, error handler, application, image loader and app manager. get asks each
 * provider once and calls the presenter constructor with the results, so every call yields a
 * separate presenter. create is a static shortcut for the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.IncomeMoneyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IncomeMoneyPresenter_Factory implements Factory<IncomeMoneyPresenter> {
  /**
   * The providers are final and read lazily, only when get runs, so building the factory does not
   * resolve any dependency.
   */
  private final Provider<IncomeMoneyContract.Model> modelProvider;

  private final Provider<IncomeMoneyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IncomeMoneyPresenter_Factory(
      Provider<IncomeMoneyContract.Model> modelProvider,
      Provider<IncomeMoneyContract.View> rootViewProvider,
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
  public IncomeMoneyPresenter get() {
    // The argument order must stay in step with IncomeMoneyPresenter's @Inject constructor; adding
    // a parameter there means adding a provider field and parameter here.
    return new IncomeMoneyPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns a new factory on each call; no provider is checked or read until get.
   */
  public static IncomeMoneyPresenter_Factory create(
      Provider<IncomeMoneyContract.Model> modelProvider,
      Provider<IncomeMoneyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IncomeMoneyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
