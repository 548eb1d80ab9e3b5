/*
 * Dagger factory that builds AddPetModelPresenter through its injected constructor and takes each
 * dependency from its own Provider. The factory holds the providers for its whole lifetime and
 * reads them only when get is called.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.AddPetModelContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddPetModelPresenter_Factory implements Factory<AddPetModelPresenter> {
  /**
   * There is one Provider for each constructor argument: model, view, error handler, application,
   * image loader and app manager.
   */
  private final Provider<AddPetModelContract.Model> modelProvider;

  private final Provider<AddPetModelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none of them is asked for a value here.
   */
  public AddPetModelPresenter_Factory(
      Provider<AddPetModelContract.Model> modelProvider,
      Provider<AddPetModelContract.View> rootViewProvider,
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
  public AddPetModelPresenter get() {
    return new AddPetModelPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can get a factory without calling new.
   */
  public static AddPetModelPresenter_Factory create(
      Provider<AddPetModelContract.Model> modelProvider,
      Provider<AddPetModelContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddPetModelPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
