/*
 * Dagger factory for MobileProductMarketPresenter. It captures six providers at construction. On
 * each get it resolves them and hands the results to the presenter's Inject constructor in a fixed
 * order. Because get always calls new, scoping or reuse of the presenter is not handled in this
 * class.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MobileProductMarketContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobileProductMarketPresenter_Factory implements Factory<MobileProductMarketPresenter> {
  /**
   * Holding Provider instances delays creating the model and the other dependencies until a
   * presenter is actually built.
   */
  private final Provider<MobileProductMarketContract.Model> modelProvider;

  private final Provider<MobileProductMarketContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MobileProductMarketPresenter_Factory(
      Provider<MobileProductMarketContract.Model> modelProvider,
      Provider<MobileProductMarketContract.View> rootViewProvider,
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
  public MobileProductMarketPresenter get() {
    // The six values are passed by position: model, view, error handler, application, image
    // loader, app manager. They must match the presenter constructor exactly, or the build fails
    // to compile or wires the wrong object.
    return new MobileProductMarketPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static factory method returning a fresh factory that wraps the given providers unchanged.
   */
  public static MobileProductMarketPresenter_Factory create(
      Provider<MobileProductMarketContract.Model> modelProvider,
      Provider<MobileProductMarketContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MobileProductMarketPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
