/*
 * Creates XiaoYeUpDatePresenter objects for Dagger by resolving six providers on demand. The
 * constructor only stores the providers. get() reads each one and hands the values to the
 * presenter's constructor, returning a new presenter on every call.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.XiaoYeUpDateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class XiaoYeUpDatePresenter_Factory implements Factory<XiaoYeUpDatePresenter> {
  /**
   * The factory keeps the providers, not their values, so each get() resolves its dependencies
   * again.
   */
  private final Provider<XiaoYeUpDateContract.Model> modelProvider;

  private final Provider<XiaoYeUpDateContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public XiaoYeUpDatePresenter_Factory(
      Provider<XiaoYeUpDateContract.Model> modelProvider,
      Provider<XiaoYeUpDateContract.View> rootViewProvider,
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
  public XiaoYeUpDatePresenter get() {
    // The order matches the presenter constructor: model, view, error handler, application, image
    // loader and app manager. The presenter stores the last four and hands the first two to
    // BasePresenter.
    return new XiaoYeUpDatePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static XiaoYeUpDatePresenter_Factory create(
      Provider<XiaoYeUpDateContract.Model> modelProvider,
      Provider<XiaoYeUpDateContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new XiaoYeUpDatePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
