/*
 * Dagger factory that builds TbMemmerPresenter. It holds a Provider for each of the six
 * constructor arguments, and its constructor and create only store them. Each get() call queries
 * every provider once and returns a newly constructed presenter. The factory keeps no instance
 * between calls.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbMemmerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TbMemmerPresenter_Factory implements Factory<TbMemmerPresenter> {
  /**
   * A provider is stored rather than a model, so every get() fetches a value again.
   */
  private final Provider<TbMemmerContract.Model> modelProvider;

  private final Provider<TbMemmerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TbMemmerPresenter_Factory(Provider<TbMemmerContract.Model> modelProvider,
      Provider<TbMemmerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TbMemmerPresenter get() {
    // The arguments follow TbMemmerPresenter's constructor order. They are evaluated left to
    // right, so the model is requested first and the AppManager last.
    return new TbMemmerPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It captures the six providers in the same order.
   */
  public static TbMemmerPresenter_Factory create(
      Provider<TbMemmerContract.Model> modelProvider,
      Provider<TbMemmerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TbMemmerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
