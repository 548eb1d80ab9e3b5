/*
 * Builds ClerkManagePresenter instances from six providers: model, view, error handler,
 * Application, image loader and app manager. The constructor and create only store the providers,
 * and no dependency is fetched until get is called. Each get call asks every provider once and
 * passes the values to the presenter's constructor in the same order as its parameters.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ClerkManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClerkManagePresenter_Factory implements Factory<ClerkManagePresenter> {
  private final Provider<ClerkManageContract.Model> modelProvider;

  private final Provider<ClerkManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClerkManagePresenter_Factory(Provider<ClerkManageContract.Model> modelProvider,
      Provider<ClerkManageContract.View> rootViewProvider,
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
  public ClerkManagePresenter get() {
    // Makes a new presenter on each call. Any sharing of one instance has to come from the
    // provider wiring around this factory, not from here.
    return new ClerkManagePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static form of the constructor that stores the same six providers without fetching them.
   */
  public static ClerkManagePresenter_Factory create(Provider<ClerkManageContract.Model> modelProvider, Provider<ClerkManageContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ClerkManagePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
