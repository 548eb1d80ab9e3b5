/*
 * Dagger Factory for SalesPresenter. It always uses the injectable constructor that takes the
 * contract Model and View, never the one that takes a concrete SalesModel and fragment. It keeps
 * six Providers, and each get() pulls one value from each provider in the constructor's parameter
 * order, so every call builds a new presenter.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.SalesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesPresenter_Factory implements Factory<SalesPresenter> {
  // Provides the contract Model, which is the first constructor argument.
  private final Provider<SalesContract.Model> modelProvider;

  private final Provider<SalesContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SalesPresenter_Factory(Provider<SalesContract.Model> modelProvider,
      Provider<SalesContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Each call creates a separate SalesPresenter, querying the providers in constructor order.
  @Override
  public SalesPresenter get() {
    return new SalesPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Static factory that only wraps the constructor, with the providers in the same order.
  public static SalesPresenter_Factory create(Provider<SalesContract.Model> modelProvider,
      Provider<SalesContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SalesPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
