/*
 * Builds FosterIncomePresenter objects for dependency injection. It keeps one Provider per
 * presenter constructor parameter. On each get it pulls one value from every provider and passes
 * them in the constructor's order: model, view, error handler, application, image loader, app
 * manager. create is a static form of the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.FosterIncomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FosterIncomePresenter_Factory implements Factory<FosterIncomePresenter> {
  /**
   * These six fields match the presenter constructor's parameters in number and order. A change
   * there needs the same change here and in get.
   */
  private final Provider<FosterIncomeContract.Model> modelProvider;

  private final Provider<FosterIncomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FosterIncomePresenter_Factory(
      Provider<FosterIncomeContract.Model> modelProvider,
      Provider<FosterIncomeContract.View> rootViewProvider,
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
  public FosterIncomePresenter get() {
    return new FosterIncomePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Stores the given providers in a new factory without calling any of them.
   */
  public static FosterIncomePresenter_Factory create(
      Provider<FosterIncomeContract.Model> modelProvider,
      Provider<FosterIncomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FosterIncomePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
