/*
 * Supplies MemberLivenessPresenter instances for dependency injection. It holds one Provider for
 * each of the presenter's six constructor arguments and resolves them only when a presenter is
 * requested. Building the factory, through the constructor or create, stores the providers and
 * obtains nothing from them. Each get call then pulls one value from every provider in constructor
 * order and builds a presenter from them.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberLivenessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberLivenessPresenter_Factory implements Factory<MemberLivenessPresenter> {
  /**
   * Final and set once, like the five provider fields below; the six element types all differ, so
   * passing them to the presenter in the wrong order would not compile.
   */
  private final Provider<MemberLivenessContract.Model> modelProvider;

  private final Provider<MemberLivenessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MemberLivenessPresenter_Factory(
      Provider<MemberLivenessContract.Model> modelProvider,
      Provider<MemberLivenessContract.View> rootViewProvider,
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
  public MemberLivenessPresenter get() {
    // Each call builds a new presenter and calls every provider again, so whether model or view
    // instances are shared depends on those providers, not on this factory, which caches nothing.
    return new MemberLivenessPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; every call returns a separate
   * factory over the given providers.
   */
  public static MemberLivenessPresenter_Factory create(
      Provider<MemberLivenessContract.Model> modelProvider,
      Provider<MemberLivenessContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MemberLivenessPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
