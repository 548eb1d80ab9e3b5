/*
 * Dagger factory that builds a MobileOrderCountPresenter from six providers. The constructor only
 * stores the providers. Each get call asks every provider for a value and passes the six results
 * straight to the presenter constructor. The factory keeps no presenter instance, so every get
 * returns a new object; any reuse has to come from whatever wraps this factory.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MobileOrderCountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobileOrderCountPresenter_Factory implements Factory<MobileOrderCountPresenter> {
  /**
   * Providers are held rather than their values, so each dependency is fetched when get runs, not
   * when the factory is built.
   */
  private final Provider<MobileOrderCountContract.Model> modelProvider;

  private final Provider<MobileOrderCountContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MobileOrderCountPresenter_Factory(
      Provider<MobileOrderCountContract.Model> modelProvider,
      Provider<MobileOrderCountContract.View> rootViewProvider,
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
  public MobileOrderCountPresenter get() {
    // The arguments go in the order model, view, error handler, application, image loader, app
    // manager, matching the presenter constructor's parameters by position. If that constructor's
    // parameters are reordered, this call must change the same way.
    return new MobileOrderCountPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor with the same six providers
   * in the same order.
   */
  public static MobileOrderCountPresenter_Factory create(
      Provider<MobileOrderCountContract.Model> modelProvider,
      Provider<MobileOrderCountContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MobileOrderCountPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
