/*
 * Creates PrintPresenter instances for dependency injection. It reads one value from each of six
 * providers and passes them to the presenter's constructor in its parameter order: model, view,
 * error handler, application, image loader, app manager. All dependencies arrive through the
 * constructor, so nothing is set on the presenter after it is built. create() is a static
 * shorthand for the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.PrintContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrintPresenter_Factory implements Factory<PrintPresenter> {
  private final Provider<PrintContract.Model> modelProvider;

  private final Provider<PrintContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none of them is read until get() is called.
   */
  public PrintPresenter_Factory(
      Provider<PrintContract.Model> modelProvider,
      Provider<PrintContract.View> rootViewProvider,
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
   * Every call reads each provider again and returns a new presenter, with no instance cached
   * here.
   */
  @Override
  public PrintPresenter get() {
    return new PrintPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static PrintPresenter_Factory create(
      Provider<PrintContract.Model> modelProvider,
      Provider<PrintContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrintPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
