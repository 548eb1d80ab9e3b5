/*
 * Creates CommissionPresenter instances for Dagger. Six providers are held in final fields. Every
 * get builds a new presenter from one freshly resolved value per provider, in constructor order:
 * model, view, error handler, application, image loader, app manager. The static create method
 * wraps the constructor and does nothing else.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.CommissionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommissionPresenter_Factory implements Factory<CommissionPresenter> {
  /**
   * Provider fields are assigned once in the constructor and only read in get.
   */
  private final Provider<CommissionContract.Model> modelProvider;

  private final Provider<CommissionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommissionPresenter_Factory(
      Provider<CommissionContract.Model> modelProvider,
      Provider<CommissionContract.View> rootViewProvider,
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
  public CommissionPresenter get() {
    // Nothing is cached, so two get calls produce two independent presenters.
    return new CommissionPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static CommissionPresenter_Factory create(
      Provider<CommissionContract.Model> modelProvider,
      Provider<CommissionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to invoking the constructor with the same providers.
    return new CommissionPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
