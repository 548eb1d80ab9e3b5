/*
 * Dagger factory for MobileSalesStatementPresenter. It stores six providers and, on each get,
 * resolves them and calls the presenter's injectable constructor, yielding a new presenter every
 * time. The error handler supplied here is the one the presenter later passes to its request
 * subscriber, so this provider decides where request failures are reported.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MobileSalesStatementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobileSalesStatementPresenter_Factory implements Factory<MobileSalesStatementPresenter> {
  /**
   * The model provider supplies the object whose MobileSalesStatement observable the presenter
   * subscribes to.
   */
  private final Provider<MobileSalesStatementContract.Model> modelProvider;

  private final Provider<MobileSalesStatementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MobileSalesStatementPresenter_Factory(
      Provider<MobileSalesStatementContract.Model> modelProvider,
      Provider<MobileSalesStatementContract.View> rootViewProvider,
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
  public MobileSalesStatementPresenter get() {
    // Values are passed in the presenter constructor's parameter order. Swapping two parameters of
    // the same type there would compile yet inject the wrong object, so keep both sides in step.
    return new MobileSalesStatementPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static creator that matches the constructor one to one; the provider order must be the same as
   * in get.
   */
  public static MobileSalesStatementPresenter_Factory create(
      Provider<MobileSalesStatementContract.Model> modelProvider,
      Provider<MobileSalesStatementContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MobileSalesStatementPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
