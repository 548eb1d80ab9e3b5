/*
 * Creates GiveRecordPresenter objects for Dagger from six providers that cover every presenter
 * constructor argument. The factory is built once, directly or through create. After that, each
 * get() resolves all six providers and constructs a new presenter, so the factory holds only
 * providers and never a presenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.GiveRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GiveRecordPresenter_Factory implements Factory<GiveRecordPresenter> {
  /**
   * The provider fields keep the order of the presenter's constructor parameters, and get()
   * follows that order when resolving them.
   */
  private final Provider<GiveRecordContract.Model> modelProvider;

  private final Provider<GiveRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GiveRecordPresenter_Factory(
      Provider<GiveRecordContract.Model> modelProvider,
      Provider<GiveRecordContract.View> rootViewProvider,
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
   * Nothing is cached here, so every call yields a distinct presenter. If any provider throws
   * while producing its value, this call throws too.
   */
  @Override
  public GiveRecordPresenter get() {
    return new GiveRecordPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static creator that forwards its six providers unchanged to the constructor.
   */
  public static GiveRecordPresenter_Factory create(
      Provider<GiveRecordContract.Model> modelProvider,
      Provider<GiveRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GiveRecordPresenter_Factory(
            modelProvider,
            rootViewProvider,
            handlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
  }
}
