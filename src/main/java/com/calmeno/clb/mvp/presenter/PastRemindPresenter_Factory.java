/*
 * Dagger Factory for PastRemindPresenter that holds one Provider per constructor parameter. On
 * each get() it asks every provider for a value and builds a new presenter from them. create() is
 * a static shortcut to the constructor and takes the same six providers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.PastRemindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PastRemindPresenter_Factory implements Factory<PastRemindPresenter> {
  // Yields the PastRemindContract.Model handed to BasePresenter; each of the six provider fields
  // maps to exactly one presenter constructor argument.
  private final Provider<PastRemindContract.Model> modelProvider;

  private final Provider<PastRemindContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PastRemindPresenter_Factory(
      Provider<PastRemindContract.Model> modelProvider,
      Provider<PastRemindContract.View> rootViewProvider,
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

  // Nothing is cached here: every call returns a different presenter and calls get() on all six
  // providers again, in constructor-parameter order.
  @Override
  public PastRemindPresenter get() {
    return new PastRemindPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  // Only forwards to the constructor and adds no validation; a null provider fails with a
  // NullPointerException at get() rather than here.
  public static PastRemindPresenter_Factory create(
      Provider<PastRemindContract.Model> modelProvider,
      Provider<PastRemindContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PastRemindPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
