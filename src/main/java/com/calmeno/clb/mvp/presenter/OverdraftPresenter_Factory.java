/*
 * Builds OverdraftPresenter objects for Dagger from six providers: model, view, RxErrorHandler,
 * Application, ImageLoader and AppManager. The providers are stored once, through the constructor
 * or the static create method. Each get call asks every provider for a value and passes the values
 * to the presenter constructor in that same order.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.OverdraftContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The factory holds nothing but its providers, so a single instance can serve every request for a
 * presenter.
 */
public final class OverdraftPresenter_Factory implements Factory<OverdraftPresenter> {
  private final Provider<OverdraftContract.Model> modelProvider;

  private final Provider<OverdraftContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OverdraftPresenter_Factory(
      Provider<OverdraftContract.Model> modelProvider,
      Provider<OverdraftContract.View> rootViewProvider,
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
   * Builds a new presenter on each call. Whether any argument is shared depends on its provider,
   * and the argument order must match the OverdraftPresenter constructor.
   */
  @Override
  public OverdraftPresenter get() {
    return new OverdraftPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static OverdraftPresenter_Factory create(
      Provider<OverdraftContract.Model> modelProvider,
      Provider<OverdraftContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OverdraftPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
