/*
 * Supplies RechargeCardPresenter instances by holding six providers and asking each of them for a
 * value only inside get(). Constructing this factory resolves nothing. Each get() call returns a
 * newly built presenter. The static create() wraps the constructor without adding behaviour.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.RechargeCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargeCardPresenter_Factory implements Factory<RechargeCardPresenter> {
  /**
   * Stored as providers so that lookup happens per get() call rather than once when the factory is
   * built.
   */
  private final Provider<RechargeCardContract.Model> modelProvider;

  private final Provider<RechargeCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RechargeCardPresenter_Factory(Provider<RechargeCardContract.Model> modelProvider,
      Provider<RechargeCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Plain assignments with no null checks; a missing provider surfaces only when get()
    // dereferences it.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RechargeCardPresenter get() {
    // Pulls model, view, handler, application, image loader and app manager in that order, which
    // is the constructor's parameter order, and wraps them in a new presenter each time.
    return new RechargeCardPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Convenience static constructor with identical arguments and no extra logic.
   */
  public static RechargeCardPresenter_Factory create(
      Provider<RechargeCardContract.Model> modelProvider,
      Provider<RechargeCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new RechargeCardPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
