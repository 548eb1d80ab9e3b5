/*
 * Supplies FosterNewServicePresenter instances to Dagger. It holds six providers passed to its
 * constructor or to create. get resolves each provider once and builds a new presenter from the
 * results, in the constructor's parameter order. The factory holds no presenter itself, so
 * one-per-activity behaviour must come from whatever scoping the caller puts around it.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.FosterNewServiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FosterNewServicePresenter_Factory implements Factory<FosterNewServicePresenter> {
  /**
   * Each field is a provider, so the dependency behind it is fetched on every get call rather than
   * once here.
   */
  private final Provider<FosterNewServiceContract.Model> modelProvider;

  private final Provider<FosterNewServiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FosterNewServicePresenter_Factory(
      Provider<FosterNewServiceContract.Model> modelProvider,
      Provider<FosterNewServiceContract.View> rootViewProvider,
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
  public FosterNewServicePresenter get() {
    // Six provider calls feed one new presenter, in the order model, view, handler, application,
    // image loader, app manager.
    return new FosterNewServicePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static FosterNewServicePresenter_Factory create(
      Provider<FosterNewServiceContract.Model> modelProvider,
      Provider<FosterNewServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static route to the same constructor.
    return new FosterNewServicePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
