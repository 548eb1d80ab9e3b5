/*
 * Dagger factory for MobileServiceMarketPresenter. It keeps six providers from construction. On
 * every get it resolves each one and constructs a new presenter from the results. It holds no
 * presenter state of its own, so one factory can serve many get calls independently.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MobileServiceMarketContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobileServiceMarketPresenter_Factory implements Factory<MobileServiceMarketPresenter> {
  /**
   * Each field is a Provider, so a dependency's value is fetched only when get runs.
   */
  private final Provider<MobileServiceMarketContract.Model> modelProvider;

  private final Provider<MobileServiceMarketContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MobileServiceMarketPresenter_Factory(
      Provider<MobileServiceMarketContract.Model> modelProvider,
      Provider<MobileServiceMarketContract.View> rootViewProvider,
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
  public MobileServiceMarketPresenter get() {
    // The six values follow the presenter constructor's parameter order exactly, and model and
    // view come first because the presenter passes them to BasePresenter.
    return new MobileServiceMarketPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static convenience method equivalent to calling the constructor with the same arguments.
   */
  public static MobileServiceMarketPresenter_Factory create(
      Provider<MobileServiceMarketContract.Model> modelProvider,
      Provider<MobileServiceMarketContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MobileServiceMarketPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
