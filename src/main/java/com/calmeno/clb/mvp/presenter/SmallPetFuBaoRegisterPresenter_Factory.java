/*
 * Dagger factory for SmallPetFuBaoRegisterPresenter that holds one provider per constructor
 * argument. Construction, directly or through create, only stores the providers; nothing is
 * resolved until get, which requests a value from each provider and calls the presenter
 * constructor with them. Because get always builds a new presenter, sharing one instance within an
 * activity depends on how the caller wraps this factory.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.SmallPetFuBaoRegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SmallPetFuBaoRegisterPresenter_Factory implements Factory<SmallPetFuBaoRegisterPresenter> {
  private final Provider<SmallPetFuBaoRegisterContract.Model> modelProvider;
  private final Provider<SmallPetFuBaoRegisterContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public SmallPetFuBaoRegisterPresenter_Factory(
      Provider<SmallPetFuBaoRegisterContract.Model> modelProvider,
      Provider<SmallPetFuBaoRegisterContract.View> rootViewProvider,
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
  public SmallPetFuBaoRegisterPresenter get() {
    // Each call reads all six providers once, in constructor order, so a provider that yields
    // fresh objects gives each new presenter fresh objects too.
    return new SmallPetFuBaoRegisterPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static method that forwards to the constructor with the providers unchanged.
   */
  public static SmallPetFuBaoRegisterPresenter_Factory create(
      Provider<SmallPetFuBaoRegisterContract.Model> modelProvider,
      Provider<SmallPetFuBaoRegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SmallPetFuBaoRegisterPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
