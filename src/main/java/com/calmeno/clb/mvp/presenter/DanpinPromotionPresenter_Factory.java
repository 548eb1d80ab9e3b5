/*
 * Supplies DanpinPromotionPresenter objects to Dagger through the Factory interface. It stores one
 * provider for each presenter constructor argument. On every get call it resolves each provider
 * once and passes the values to a new presenter. The static create method takes the same providers
 * and only forwards them to the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.DanpinPromotionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DanpinPromotionPresenter_Factory implements Factory<DanpinPromotionPresenter> {
  /**
   * The providers are final and set once in the constructor, so the factory never changes which
   * sources it draws from.
   */
  private final Provider<DanpinPromotionContract.Model> modelProvider;
  private final Provider<DanpinPromotionContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public DanpinPromotionPresenter_Factory(
      Provider<DanpinPromotionContract.Model> modelProvider,
      Provider<DanpinPromotionContract.View> rootViewProvider,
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
  public DanpinPromotionPresenter get() {
    // Arguments follow DanpinPromotionPresenter's constructor order. Nothing is cached, so each
    // call to get returns a distinct presenter.
    return new DanpinPromotionPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static DanpinPromotionPresenter_Factory create(
      Provider<DanpinPromotionContract.Model> modelProvider,
      Provider<DanpinPromotionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DanpinPromotionPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
