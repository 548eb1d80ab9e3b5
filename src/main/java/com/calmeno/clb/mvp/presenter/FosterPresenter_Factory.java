/*
 * Builds FosterPresenter instances for Dagger from six providers, one for each constructor
 * argument. The providers are stored when the factory is constructed. Each get() call takes one
 * value from every provider and passes them straight to the FosterPresenter constructor, so every
 * call makes a new presenter.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.FosterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FosterPresenter_Factory implements Factory<FosterPresenter> {
  /**
   * Supplies the model that becomes the presenter's first constructor argument.
   */
  private final Provider<FosterContract.Model> modelProvider;

  /**
   * Supplies the view that the built presenter reports to.
   */
  private final Provider<FosterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FosterPresenter_Factory(
      Provider<FosterContract.Model> modelProvider,
      Provider<FosterContract.View> rootViewProvider,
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
   * Providers are read in the same order as the FosterPresenter constructor's parameters. Values
   * are fetched at call time and never cached here, so two calls give two separate presenters.
   */
  @Override
  public FosterPresenter get() {
    return new FosterPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Only wraps the constructor and checks nothing, so a null provider shows up as an exception
   * only when get() runs.
   */
  public static FosterPresenter_Factory create(
      Provider<FosterContract.Model> modelProvider,
      Provider<FosterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FosterPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
