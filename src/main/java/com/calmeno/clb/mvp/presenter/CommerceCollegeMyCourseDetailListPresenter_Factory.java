/*
 * Creates CommerceCollegeMyCourseDetailListPresenter instances from six providers for the model,
 * view, error handler, Application, image loader and app manager. The constructor and the static
 * create method only keep the providers. All the work happens in get, which reads each provider
 * once and passes the results to the presenter's constructor in its parameter order.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseDetailListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommerceCollegeMyCourseDetailListPresenter_Factory implements Factory<CommerceCollegeMyCourseDetailListPresenter> {
  /**
   * Supplies the model that get passes as the presenter's first constructor argument.
   */
  private final Provider<CommerceCollegeMyCourseDetailListContract.Model> modelProvider;

  private final Provider<CommerceCollegeMyCourseDetailListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. No provider is read until get is called.
   */
  public CommerceCollegeMyCourseDetailListPresenter_Factory(Provider<CommerceCollegeMyCourseDetailListContract.Model> modelProvider,
      Provider<CommerceCollegeMyCourseDetailListContract.View> rootViewProvider,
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
  public CommerceCollegeMyCourseDetailListPresenter get() {
    // Each call returns a new presenter built from fresh provider reads, in the same order as the
    // presenter's constructor: model, view, error handler, Application, image loader, app manager.
    return new CommerceCollegeMyCourseDetailListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same six providers, and gives an instance that
   * can be reused to make presenters.
   */
  public static CommerceCollegeMyCourseDetailListPresenter_Factory create(Provider<CommerceCollegeMyCourseDetailListContract.Model> modelProvider, Provider<CommerceCollegeMyCourseDetailListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CommerceCollegeMyCourseDetailListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
