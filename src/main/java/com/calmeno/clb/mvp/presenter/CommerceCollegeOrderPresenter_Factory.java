/*
 * Builds CommerceCollegeOrderPresenter objects for Dagger. The six providers given to the
 * constructor or to create are stored unchanged. Each get call reads one value from every provider
 * and passes them to the presenter constructor in this order: model, view, error handler,
 * application, image loader, app manager. The factory caches nothing, so every get returns a new
 * presenter. Whether the dependencies inside it are shared depends only on how the providers
 * themselves are bound.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.CommerceCollegeOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommerceCollegeOrderPresenter_Factory implements Factory<CommerceCollegeOrderPresenter> {
  /**
   * Providers are kept unresolved, so each dependency is looked up when get runs, not when the
   * factory is built.
   */
  private final Provider<CommerceCollegeOrderContract.Model> modelProvider;

  private final Provider<CommerceCollegeOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommerceCollegeOrderPresenter_Factory(
      Provider<CommerceCollegeOrderContract.Model> modelProvider,
      Provider<CommerceCollegeOrderContract.View> rootViewProvider,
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
  public CommerceCollegeOrderPresenter get() {
    // Each provider is queried exactly once per call, left to right in argument order, just before
    // the presenter is constructed.
    return new CommerceCollegeOrderPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static CommerceCollegeOrderPresenter_Factory create(
      Provider<CommerceCollegeOrderContract.Model> modelProvider,
      Provider<CommerceCollegeOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point equivalent to the constructor; it adds no checks and passes the same six
    // providers through.
    return new CommerceCollegeOrderPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
