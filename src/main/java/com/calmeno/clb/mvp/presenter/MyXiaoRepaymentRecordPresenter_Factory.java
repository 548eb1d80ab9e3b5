/*
 * Builds MyXiaoRepaymentRecordPresenter instances from six Providers, one for each presenter
 * constructor argument. Creating the factory, through the constructor or the static create method,
 * only stores the providers. Each call to get reads the model, view, error handler, application,
 * image loader and app manager providers, in that order, and passes them to a new presenter.
 * Nothing is cached between calls, so every get returns a distinct presenter built from whatever
 * the providers return then.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MyXiaoRepaymentRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyXiaoRepaymentRecordPresenter_Factory implements Factory<MyXiaoRepaymentRecordPresenter> {
  private final Provider<MyXiaoRepaymentRecordContract.Model> modelProvider;

  private final Provider<MyXiaoRepaymentRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyXiaoRepaymentRecordPresenter_Factory(
      Provider<MyXiaoRepaymentRecordContract.Model> modelProvider,
      Provider<MyXiaoRepaymentRecordContract.View> rootViewProvider,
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
  public MyXiaoRepaymentRecordPresenter get() {
    // The order of provider reads here must match the presenter constructor's parameter order.
    return new MyXiaoRepaymentRecordPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor that accepts the same six providers in the same order
   * and returns a new factory.
   */
  public static MyXiaoRepaymentRecordPresenter_Factory create(
      Provider<MyXiaoRepaymentRecordContract.Model> modelProvider,
      Provider<MyXiaoRepaymentRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyXiaoRepaymentRecordPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
