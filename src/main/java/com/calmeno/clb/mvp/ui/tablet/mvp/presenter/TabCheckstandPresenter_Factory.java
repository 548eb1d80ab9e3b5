package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TabCheckstandContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces TabCheckstandPresenter instances using one provider per constructor parameter. create
 * forwards the providers to the constructor, which stores them unchanged. get calls each provider
 * and passes the values to the presenter constructor. Since get caches nothing, each call returns
 * a separate presenter, and sharing one requires the caller to hold it.
 */
public final class TabCheckstandPresenter_Factory implements Factory<TabCheckstandPresenter> {
  /**
   * Order matches the presenter constructor parameters, and get passes the provided values in this
   * same order.
   */
  private final Provider<TabCheckstandContract.Model> modelProvider;
  private final Provider<TabCheckstandContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public TabCheckstandPresenter_Factory(
      Provider<TabCheckstandContract.Model> modelProvider,
      Provider<TabCheckstandContract.View> rootViewProvider,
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
   * Each call pulls one value from every provider and constructs a new presenter. No argument is
   * checked for null.
   */
  @Override
  public TabCheckstandPresenter get() {
    return new TabCheckstandPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Just calls the constructor. Null providers pass through here and only fail when get invokes
   * them.
   */
  public static TabCheckstandPresenter_Factory create(
      Provider<TabCheckstandContract.Model> modelProvider,
      Provider<TabCheckstandContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TabCheckstandPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
