/*
 * Dagger Factory that builds a MobileCostPresenter from six Providers, one for each presenter
 * constructor parameter. The constructor or create stores the providers, and each get() then pulls
 * one value from every provider and passes them to a new presenter. The factory keeps no instance,
 * so two get() calls give two presenters unless the caller holds on to the first.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MobileCostContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobileCostPresenter_Factory implements Factory<MobileCostPresenter> {
  private final Provider<MobileCostContract.Model> modelProvider;

  private final Provider<MobileCostContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the six providers: none is called or null-checked here, so a null provider fails
   * later, when get() runs.
   */
  public MobileCostPresenter_Factory(
      Provider<MobileCostContract.Model> modelProvider,
      Provider<MobileCostContract.View> rootViewProvider,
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
  public MobileCostPresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order:
    // model, view, error handler, application, image loader, app manager. A provider that throws
    // stops construction before any later provider is asked.
    return new MobileCostPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static alternative to the constructor; it passes the same six providers through in the same
   * order.
   */
  public static MobileCostPresenter_Factory create(
      Provider<MobileCostContract.Model> modelProvider,
      Provider<MobileCostContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MobileCostPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
