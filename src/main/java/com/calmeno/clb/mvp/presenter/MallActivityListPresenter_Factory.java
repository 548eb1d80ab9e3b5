/*
 * Dagger Factory that builds MallActivityListPresenter from six Providers, one for each
 * constructor argument. The providers are stored when the factory is built and asked for a value
 * on every get(), so each call builds a new presenter. Keeping one presenter per activity scope is
 * left to whatever wraps this factory. create() is a static shortcut for the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MallActivityListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallActivityListPresenter_Factory implements Factory<MallActivityListPresenter> {
  /**
   * Providers are kept unresolved, so nothing is fetched until get() runs.
   */
  private final Provider<MallActivityListContract.Model> modelProvider;

  private final Provider<MallActivityListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MallActivityListPresenter_Factory(
      Provider<MallActivityListContract.Model> modelProvider,
      Provider<MallActivityListContract.View> rootViewProvider,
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
  public MallActivityListPresenter get() {
    // Arguments follow the presenter constructor's order: model, view, error handler, Application,
    // ImageLoader, AppManager.
    return new MallActivityListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same as calling the constructor; the providers are passed through unchanged.
   */
  public static MallActivityListPresenter_Factory create(
      Provider<MallActivityListContract.Model> modelProvider,
      Provider<MallActivityListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MallActivityListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
