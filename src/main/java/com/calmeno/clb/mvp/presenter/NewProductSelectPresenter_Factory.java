/*
 * Dagger factory for NewProductSelectPresenter. It keeps one Provider per constructor argument,
 * and on each get() it pulls a value from every provider and passes them to the injected
 * constructor. create is a static shortcut to the constructor, and the factory itself caches no
 * presenter.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.NewProductSelectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewProductSelectPresenter_Factory implements Factory<NewProductSelectPresenter> {
  private final Provider<NewProductSelectContract.Model> modelProvider;

  private final Provider<NewProductSelectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewProductSelectPresenter_Factory(Provider<NewProductSelectContract.Model> modelProvider,
                                           Provider<NewProductSelectContract.View> rootViewProvider,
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
  public NewProductSelectPresenter get() {
    // Each call builds a new presenter from fresh provider values, with arguments in the
    // constructor's order: model, view, error handler, application, image loader, app manager.
    return new NewProductSelectPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that builds the factory from the six providers; it does nothing beyond
   * calling the constructor.
   */
  public static NewProductSelectPresenter_Factory create(
      Provider<NewProductSelectContract.Model> modelProvider,
      Provider<NewProductSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewProductSelectPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
