/*
 * Builds CancelledListPresenter objects for Dagger's Factory contract from six stored providers.
 * Each call to get asks the model, view, error handler, application, image loader and app manager
 * providers for one value each. It passes those values to the presenter constructor in the order
 * the constructor declares them. The providers arrive through the constructor or through create,
 * and they are never replaced.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.CancelledListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CancelledListPresenter_Factory implements Factory<CancelledListPresenter> {
  /**
   * Asked for a model again on every get call; the factory itself holds no model.
   */
  private final Provider<CancelledListContract.Model> modelProvider;

  private final Provider<CancelledListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved at this point.
   */
  public CancelledListPresenter_Factory(
      Provider<CancelledListContract.Model> modelProvider,
      Provider<CancelledListContract.View> rootViewProvider,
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
   * Creates a new presenter on each call and keeps no reference to it, so two calls give two
   * separate presenters.
   */
  @Override
  public CancelledListPresenter get() {
    return new CancelledListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static CancelledListPresenter_Factory create(
      Provider<CancelledListContract.Model> modelProvider,
      Provider<CancelledListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CancelledListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
