/*
 * Builds SendRecordPresenter for Dagger, keeping one Provider for each of the presenter's six
 * constructor arguments. get() asks each provider once, in the constructor's order (model, view,
 * error handler, application, image loader, app manager), and passes the values directly in, so
 * every call returns a new presenter. The constructor and the static create only store the
 * providers and fetch nothing.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.SendRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Its only state is the six final providers, so one factory can serve any number of get() calls.
 */
public final class SendRecordPresenter_Factory implements Factory<SendRecordPresenter> {
  private final Provider<SendRecordContract.Model> modelProvider;

  private final Provider<SendRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SendRecordPresenter_Factory(
      Provider<SendRecordContract.Model> modelProvider,
      Provider<SendRecordContract.View> rootViewProvider,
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
   * A provider that throws ends construction, and the providers after it in the list are not
   * asked.
   */
  @Override
  public SendRecordPresenter get() {
    return new SendRecordPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static SendRecordPresenter_Factory create(
      Provider<SendRecordContract.Model> modelProvider,
      Provider<SendRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SendRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
