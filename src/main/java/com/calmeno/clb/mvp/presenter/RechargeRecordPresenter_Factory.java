/*
 * Supplies RechargeRecordPresenter instances for injection. The six providers are saved at
 * construction and read only in get(), so each presenter is built from values obtained at request
 * time. create() offers the same construction as a static call.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.RechargeRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargeRecordPresenter_Factory implements Factory<RechargeRecordPresenter> {
  /**
   * Providers rather than resolved objects, so the model and view are not created until a
   * presenter is needed.
   */
  private final Provider<RechargeRecordContract.Model> modelProvider;

  private final Provider<RechargeRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RechargeRecordPresenter_Factory(Provider<RechargeRecordContract.Model> modelProvider,
      Provider<RechargeRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Only stores references; a null provider is not detected here and fails later inside get().
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RechargeRecordPresenter get() {
    // Reads every provider once per call and builds a fresh presenter. Argument order follows the
    // constructor: model, view, handler, application, image loader, app manager.
    return new RechargeRecordPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static form of the constructor that adds no validation or caching.
   */
  public static RechargeRecordPresenter_Factory create(
      Provider<RechargeRecordContract.Model> modelProvider,
      Provider<RechargeRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new RechargeRecordPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
