/*
 * Turns six Dagger providers into XpenseTrackerPresenter instances. The providers are captured at
 * construction. get() queries each one in the constructor's parameter order and returns a newly
 * built presenter every time, and create forwards to the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.XpenseTrackerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class XpenseTrackerPresenter_Factory implements Factory<XpenseTrackerPresenter> {
  /**
   * Each field mirrors one constructor parameter of the presenter and is queried only inside
   * get().
   */
  private final Provider<XpenseTrackerContract.Model> modelProvider;

  private final Provider<XpenseTrackerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public XpenseTrackerPresenter_Factory(
      Provider<XpenseTrackerContract.Model> modelProvider,
      Provider<XpenseTrackerContract.View> rootViewProvider,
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
  public XpenseTrackerPresenter get() {
    // Nothing is cached here, so each call builds a new presenter. Values go in as model, view,
    // error handler, application, image loader, app manager.
    return new XpenseTrackerPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static form of the constructor, and it needs the six providers in the same order.
   */
  public static XpenseTrackerPresenter_Factory create(
      Provider<XpenseTrackerContract.Model> modelProvider,
      Provider<XpenseTrackerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new XpenseTrackerPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
