/*
 * Produces OpenQuitPresenter instances for dependency injection from six stored providers. The
 * constructor and the static create method only record the providers. get is the single place
 * where they are called, one after another in the presenter's constructor order, and its result is
 * a new presenter each time. Nothing else is kept, so the factory can be shared and called
 * repeatedly.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OpenQuitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenQuitPresenter_Factory implements Factory<OpenQuitPresenter> {
  /**
   * Held unresolved; the model is requested only inside get, and likewise for the other five
   * providers.
   */
  private final Provider<OpenQuitContract.Model> modelProvider;

  private final Provider<OpenQuitContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OpenQuitPresenter_Factory(
      Provider<OpenQuitContract.Model> modelProvider,
      Provider<OpenQuitContract.View> rootViewProvider,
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
  public OpenQuitPresenter get() {
    // Builds a fresh presenter per call, asking every provider for a value each time; this factory
    // caches nothing.
    return new OpenQuitPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; a null provider is not rejected here and only fails when get
   * uses it.
   */
  public static OpenQuitPresenter_Factory create(
      Provider<OpenQuitContract.Model> modelProvider,
      Provider<OpenQuitContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OpenQuitPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
