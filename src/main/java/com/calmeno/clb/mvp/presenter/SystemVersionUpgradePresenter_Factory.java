/*
 * Builds SystemVersionUpgradePresenter instances from six providers, one for each constructor
 * argument. The constructor and the static create method only store the providers, so no provider
 * is called until get(). Each get() asks every provider for a value in the constructor's parameter
 * order and returns a new presenter. Nothing is cached here, so each call yields a fresh instance.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.SystemVersionUpgradeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemVersionUpgradePresenter_Factory
    implements Factory<SystemVersionUpgradePresenter> {
  /**
   * Providers are stored instead of values, so each get() draws its instances at that moment.
   */
  private final Provider<SystemVersionUpgradeContract.Model> modelProvider;

  private final Provider<SystemVersionUpgradeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SystemVersionUpgradePresenter_Factory(
      Provider<SystemVersionUpgradeContract.Model> modelProvider,
      Provider<SystemVersionUpgradeContract.View> rootViewProvider,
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
   * Arguments follow the presenter constructor's order exactly. Because the six types all differ,
   * changing that constructor without updating this call fails to compile instead of wiring the
   * wrong values.
   */
  @Override
  public SystemVersionUpgradePresenter get() {
    return new SystemVersionUpgradePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and stores the providers without
   * calling any of them.
   */
  public static SystemVersionUpgradePresenter_Factory create(
      Provider<SystemVersionUpgradeContract.Model> modelProvider,
      Provider<SystemVersionUpgradeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SystemVersionUpgradePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
