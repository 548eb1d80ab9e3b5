/*
 * Supplies MembersPresenter instances to Dagger. It stores one Provider for each of the six
 * presenter constructor arguments and draws a fresh value from each on every get call. The
 * constructor and the static create method take the providers in the same order, and get forwards
 * them in that order. No presenter is cached here, so each get call returns a new instance, and
 * any reuse is up to the code holding this factory.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MembersContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MembersPresenter_Factory implements Factory<MembersPresenter> {
  /**
   * Providers are kept instead of values, so each dependency is resolved only when get runs, and
   * again on each later call.
   */
  private final Provider<MembersContract.Model> modelProvider;

  private final Provider<MembersContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MembersPresenter_Factory(Provider<MembersContract.Model> modelProvider,
      Provider<MembersContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MembersPresenter get() {
    // Each provider is queried once per call, and its value is handed to the presenter constructor
    // unchanged.
    return new MembersPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call returns a separate factory.
   */
  public static MembersPresenter_Factory create(Provider<MembersContract.Model> modelProvider,
      Provider<MembersContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MembersPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
