/*
 * Builds MyOrderDetailPresenter instances from six Providers, one per constructor argument. The
 * constructor and the static create method only store the providers, so nothing is fetched up
 * front. Each get call takes a value from every provider, in constructor order: model, view, error
 * handler, application, image loader, app manager. It returns a new presenter each time, so any
 * reuse of instances depends on the providers or on whoever calls get, not on this class.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MyOrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOrderDetailPresenter_Factory implements Factory<MyOrderDetailPresenter> {
  private final Provider<MyOrderDetailContract.Model> modelProvider;

  private final Provider<MyOrderDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyOrderDetailPresenter_Factory(
      Provider<MyOrderDetailContract.Model> modelProvider,
      Provider<MyOrderDetailContract.View> rootViewProvider,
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
  public MyOrderDetailPresenter get() {
    // Provider values are fetched at this moment, so a provider that yields a new object per call
    // gives each presenter its own instance.
    return new MyOrderDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order and
   * returning a fresh factory.
   */
  public static MyOrderDetailPresenter_Factory create(
      Provider<MyOrderDetailContract.Model> modelProvider,
      Provider<MyOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyOrderDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
