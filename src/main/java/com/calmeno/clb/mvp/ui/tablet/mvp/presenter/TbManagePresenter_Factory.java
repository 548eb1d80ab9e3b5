/*
 * Dagger factory for TbManagePresenter. It stores a Provider for each of the presenter's six
 * constructor arguments. Its constructor and create do nothing but store them, and each get() call
 * queries every provider once and returns a new presenter. No instance is cached here.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TbManagePresenter_Factory implements Factory<TbManagePresenter> {
  /**
   * Keeping the provider defers fetching the model until get() runs.
   */
  private final Provider<TbManageContract.Model> modelProvider;

  private final Provider<TbManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TbManagePresenter_Factory(Provider<TbManageContract.Model> modelProvider,
      Provider<TbManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TbManagePresenter get() {
    // The values are passed in TbManagePresenter's constructor order. Java evaluates the arguments
    // left to right, so the model provider is called first and the AppManager provider last.
    return new TbManagePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static alternative to the constructor. It wraps the providers without invoking them.
   */
  public static TbManagePresenter_Factory create(
      Provider<TbManageContract.Model> modelProvider,
      Provider<TbManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TbManagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
