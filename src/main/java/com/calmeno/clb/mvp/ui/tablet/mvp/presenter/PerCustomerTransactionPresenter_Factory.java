/*
 * Supplies PerCustomerTransactionPresenter objects to the injection graph. It holds six providers,
 * one for each constructor parameter of the presenter. get() calls each provider and builds a new
 * presenter from the results in constructor order, so every call returns a distinct presenter.
 * Whether the dependencies inside are shared comes from the providers' scoping.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PerCustomerTransactionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerCustomerTransactionPresenter_Factory implements Factory<PerCustomerTransactionPresenter> {
  /**
   * These fields are final, are set only by the constructor, and are read on every get().
   */
  private final Provider<PerCustomerTransactionContract.Model> modelProvider;

  private final Provider<PerCustomerTransactionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PerCustomerTransactionPresenter_Factory(
      Provider<PerCustomerTransactionContract.Model> modelProvider,
      Provider<PerCustomerTransactionContract.View> rootViewProvider,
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

  /**
   * The provider calls run left to right: model, root view, error handler, application, image
   * loader, app manager. A provider that throws stops construction before the presenter exists.
   */
  @Override
  public PerCustomerTransactionPresenter get() {
    return new PerCustomerTransactionPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * This static factory method just returns a new instance holding the same six providers.
   */
  public static PerCustomerTransactionPresenter_Factory create(
      Provider<PerCustomerTransactionContract.Model> modelProvider,
      Provider<PerCustomerTransactionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PerCustomerTransactionPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
