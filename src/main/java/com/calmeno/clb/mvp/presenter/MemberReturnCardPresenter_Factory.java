/*
 * Supplies MemberReturnCardPresenter objects to Dagger. It holds one Provider for each of the
 * presenter's six constructor parameters and stores them when the factory is built. On each get()
 * call it reads every provider and creates a new presenter with those values in constructor order.
 * The static create method builds a factory from the same providers, so callers never need the
 * constructor directly.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MemberReturnCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberReturnCardPresenter_Factory implements Factory<MemberReturnCardPresenter> {
  private final Provider<MemberReturnCardContract.Model> modelProvider;

  private final Provider<MemberReturnCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers and does no other work; values are fetched only when get() is called.
   */
  public MemberReturnCardPresenter_Factory(
      Provider<MemberReturnCardContract.Model> modelProvider,
      Provider<MemberReturnCardContract.View> rootViewProvider,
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
  public MemberReturnCardPresenter get() {
    // Each provider is queried anew on every call, so each get() yields a separate presenter. The
    // argument order is model, view, error handler, application, image loader, app manager,
    // matching the presenter's constructor.
    return new MemberReturnCardPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static MemberReturnCardPresenter_Factory create(
      Provider<MemberReturnCardContract.Model> modelProvider,
      Provider<MemberReturnCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same effect as calling the constructor with these providers.
    return new MemberReturnCardPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
