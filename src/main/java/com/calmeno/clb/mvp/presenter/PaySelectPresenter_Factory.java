/*
 * Lets Dagger build PaySelectPresenter. The constructor fills six Provider fields once. Each get()
 * reads all six and builds a new presenter from the results, in the presenter's parameter order.
 * The static create() method only forwards to the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.PaySelectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaySelectPresenter_Factory implements Factory<PaySelectPresenter> {
  // Each field feeds one presenter constructor argument; this one supplies the model that the
  // presenter's network calls go through.
  private final Provider<PaySelectContract.Model> modelProvider;

  private final Provider<PaySelectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PaySelectPresenter_Factory(
      Provider<PaySelectContract.Model> modelProvider,
      Provider<PaySelectContract.View> rootViewProvider,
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

  // Returns a new PaySelectPresenter on each call and caches nothing here. Every provider is read
  // again on each call, so whether two presenters share a dependency depends on what those
  // providers return.
  @Override
  public PaySelectPresenter get() {
    return new PaySelectPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  // No checks or caching beyond the constructor; a null provider only fails later, when get()
  // calls it.
  public static PaySelectPresenter_Factory create(
      Provider<PaySelectContract.Model> modelProvider,
      Provider<PaySelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PaySelectPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
