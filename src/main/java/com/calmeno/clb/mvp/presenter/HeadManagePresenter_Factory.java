/*
 * Builds a HeadManagePresenter by pulling all six dependencies from their providers and passing
 * them to its constructor. Nothing is cached: get makes a new presenter on each call, and create
 * is a static shortcut for the constructor. Because every dependency goes through the constructor,
 * no field-assignment step follows construction.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.HeadManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeadManagePresenter_Factory implements Factory<HeadManagePresenter> {
  private final Provider<HeadManageContract.Model> modelProvider;

  private final Provider<HeadManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HeadManagePresenter_Factory(Provider<HeadManageContract.Model> modelProvider,
      Provider<HeadManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Only stores the providers; none is called until get.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HeadManagePresenter get() {
    // Providers are read in constructor-parameter order; one that throws stops construction before
    // the presenter exists.
    return new HeadManagePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static HeadManagePresenter_Factory create(
      Provider<HeadManageContract.Model> modelProvider,
      Provider<HeadManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Same as the constructor, offered as a static entry point for callers that hold the factory
    // type.
    return new HeadManagePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
