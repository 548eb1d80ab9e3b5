/*
 * Creates MyAccountDepositRecordPresenter instances from six injected providers. The constructor
 * and the static create method both just store the providers. get then resolves each provider once
 * and calls the presenter constructor with model, view, error handler, application, image loader
 * and app manager, in that order. Nothing is memoised, so every get call produces a separate
 * presenter, and every dependency is fetched again from its provider.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MyAccountDepositRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyAccountDepositRecordPresenter_Factory
    implements Factory<MyAccountDepositRecordPresenter> {
  /**
   * Model source; the view, handler, application, image loader and app manager providers below are
   * resolved the same way, one get call each per presenter.
   */
  private final Provider<MyAccountDepositRecordContract.Model> modelProvider;

  private final Provider<MyAccountDepositRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyAccountDepositRecordPresenter_Factory(
      Provider<MyAccountDepositRecordContract.Model> modelProvider,
      Provider<MyAccountDepositRecordContract.View> rootViewProvider,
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
   * Resolution follows the argument order of the presenter constructor. A provider that throws
   * aborts construction, and its exception reaches the caller.
   */
  @Override
  public MyAccountDepositRecordPresenter get() {
    return new MyAccountDepositRecordPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same effect as calling the constructor; it gives callers a factory method to use instead of
   * new.
   */
  public static MyAccountDepositRecordPresenter_Factory create(
      Provider<MyAccountDepositRecordContract.Model> modelProvider,
      Provider<MyAccountDepositRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyAccountDepositRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
