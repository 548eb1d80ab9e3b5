/*
 * Builds MyXiaoTransactionRecordDetailPresenter instances from six Providers that line up with the
 * presenter constructor. The constructor and the static create method only store the providers, so
 * no dependency is resolved until get is called. On each get, the model, view, error handler,
 * application, image loader and app manager providers are read in that order, and a new presenter
 * is constructed from them. The factory keeps no instance between calls, so two get calls yield
 * two separate presenters.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MyXiaoTransactionRecordDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyXiaoTransactionRecordDetailPresenter_Factory implements Factory<MyXiaoTransactionRecordDetailPresenter> {
  private final Provider<MyXiaoTransactionRecordDetailContract.Model> modelProvider;

  private final Provider<MyXiaoTransactionRecordDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyXiaoTransactionRecordDetailPresenter_Factory(
      Provider<MyXiaoTransactionRecordDetailContract.Model> modelProvider,
      Provider<MyXiaoTransactionRecordDetailContract.View> rootViewProvider,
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
  public MyXiaoTransactionRecordDetailPresenter get() {
    // Every provider is read once per call, and the values are passed positionally in the
    // presenter constructor's order.
    return new MyXiaoTransactionRecordDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor: the same six providers in the same order, and a new
   * factory on each call.
   */
  public static MyXiaoTransactionRecordDetailPresenter_Factory create(
      Provider<MyXiaoTransactionRecordDetailContract.Model> modelProvider,
      Provider<MyXiaoTransactionRecordDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyXiaoTransactionRecordDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
