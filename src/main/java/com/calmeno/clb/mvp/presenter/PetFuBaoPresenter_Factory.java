/*
 * Dagger factory for PetFuBaoPresenter. It holds one provider per constructor argument, and on
 * each get it asks every provider for a value and passes the values to the constructor in
 * declaration order.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.PetFuBaoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PetFuBaoPresenter_Factory implements Factory<PetFuBaoPresenter> {
  /**
   * Six providers, one per constructor parameter, kept in the order the constructor takes them.
   */
  private final Provider<PetFuBaoContract.Model> modelProvider;

  private final Provider<PetFuBaoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PetFuBaoPresenter_Factory(
      Provider<PetFuBaoContract.Model> modelProvider,
      Provider<PetFuBaoContract.View> rootViewProvider,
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
   * Builds a new presenter on every call; nothing here caches the instance, and each provider is
   * queried once per call.
   */
  @Override
  public PetFuBaoPresenter get() {
    return new PetFuBaoPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, so callers can wire the factory from
   * its providers alone.
   */
  public static PetFuBaoPresenter_Factory create(
      Provider<PetFuBaoContract.Model> modelProvider,
      Provider<PetFuBaoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PetFuBaoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
