/*
 * Creates PassengerPresenter instances for injection. Each get() call pulls a fresh value from
 * every one of six providers and passes them positionally to the presenter's constructor, so the
 * parameter order here must track that constructor. The providers are stored once at construction,
 * through the constructor or the static create method. Sharing of the model, view or helpers
 * between presenters depends entirely on how each provider is scoped.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PassengerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PassengerPresenter_Factory implements Factory<PassengerPresenter> {
  /**
   * All six providers are final fields. They are assigned once in the constructor and only read in
   * get().
   */
  private final Provider<PassengerContract.Model> modelProvider;

  private final Provider<PassengerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PassengerPresenter_Factory(
      Provider<PassengerContract.Model> modelProvider,
      Provider<PassengerContract.View> rootViewProvider,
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
   * This creates a new presenter on every call, with no caching here. The order is model, root
   * view, RxErrorHandler, Application, ImageLoader, AppManager.
   */
  @Override
  public PassengerPresenter get() {
    return new PassengerPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * This is a thin static wrapper around the constructor. It does no checking and holds no state
   * of its own.
   */
  public static PassengerPresenter_Factory create(
      Provider<PassengerContract.Model> modelProvider,
      Provider<PassengerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PassengerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
