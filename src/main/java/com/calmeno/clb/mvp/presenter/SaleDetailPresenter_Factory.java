/*
 * Dagger Factory that builds a SaleDetailPresenter from six Providers, one for each constructor
 * parameter. The providers are stored once at construction. Each get() pulls a value from every
 * provider and passes them in the constructor's parameter order, so whether the arguments are
 * shared depends on the providers and not on this class.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.SaleDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaleDetailPresenter_Factory implements Factory<SaleDetailPresenter> {
  // Supplies the first constructor argument. The other five providers follow the constructor's
  // parameter order.
  private final Provider<SaleDetailContract.Model> modelProvider;

  private final Provider<SaleDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SaleDetailPresenter_Factory(Provider<SaleDetailContract.Model> modelProvider,
      Provider<SaleDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // A new presenter is built on every call and nothing is cached here.
  @Override
  public SaleDetailPresenter get() {
    return new SaleDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Static entry point that takes the providers in the same order as the constructor and forwards
  // them unchanged.
  public static SaleDetailPresenter_Factory create(Provider<SaleDetailContract.Model> modelProvider,
      Provider<SaleDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SaleDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
