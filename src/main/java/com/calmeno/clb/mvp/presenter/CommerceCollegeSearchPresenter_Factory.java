/*
 * Produces CommerceCollegeSearchPresenter objects for Dagger. The six providers for model, view,
 * error handler, application, image loader and app manager are captured at construction or through
 * create. On each get, every provider is resolved once and the values go straight into the
 * presenter constructor in that same order. The result is a new presenter on every call, because
 * the factory keeps no instance of its own.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.CommerceCollegeSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommerceCollegeSearchPresenter_Factory implements Factory<CommerceCollegeSearchPresenter> {
  /**
   * Each provider field is final and is set once; the factory never replaces them.
   */
  private final Provider<CommerceCollegeSearchContract.Model> modelProvider;

  private final Provider<CommerceCollegeSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommerceCollegeSearchPresenter_Factory(
      Provider<CommerceCollegeSearchContract.Model> modelProvider,
      Provider<CommerceCollegeSearchContract.View> rootViewProvider,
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
  public CommerceCollegeSearchPresenter get() {
    // Resolves the providers left to right as arguments; a provider that throws prevents the
    // presenter from being built.
    return new CommerceCollegeSearchPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static CommerceCollegeSearchPresenter_Factory create(
      Provider<CommerceCollegeSearchContract.Model> modelProvider,
      Provider<CommerceCollegeSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static shortcut to the constructor with identical arguments.
    return new CommerceCollegeSearchPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
