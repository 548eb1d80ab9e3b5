/*
 * Dagger factory that constructs TbLivingBodyPresenter. It keeps a Provider for each of the six
 * constructor arguments and resolves none of them until get() is called. Every get() queries each
 * provider once and returns a new presenter, so repeated calls produce distinct objects unless
 * something outside the factory caches them.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbLivingBodyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TbLivingBodyPresenter_Factory implements Factory<TbLivingBodyPresenter> {
  /**
   * The provider is kept instead of a fixed model, so each presenter gets whatever the provider
   * yields at that call.
   */
  private final Provider<TbLivingBodyContract.Model> modelProvider;

  private final Provider<TbLivingBodyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TbLivingBodyPresenter_Factory(Provider<TbLivingBodyContract.Model> modelProvider,
      Provider<TbLivingBodyContract.View> rootViewProvider,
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
  public TbLivingBodyPresenter get() {
    // The argument order must match TbLivingBodyPresenter's constructor. The providers are invoked
    // left to right, from the model to the AppManager.
    return new TbLivingBodyPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor. It captures the same six providers in the same order.
   */
  public static TbLivingBodyPresenter_Factory create(
      Provider<TbLivingBodyContract.Model> modelProvider,
      Provider<TbLivingBodyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TbLivingBodyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
