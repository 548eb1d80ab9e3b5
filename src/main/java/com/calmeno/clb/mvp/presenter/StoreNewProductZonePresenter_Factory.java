/*
 * Creates StoreNewProductZonePresenter in two steps. It first constructs the presenter with model
 * and view, then fills its four injected fields through the members injector's static setters.
 * get() repeats both steps on every call and fetches a value from each provider each time.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.StoreNewProductZoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreNewProductZonePresenter_Factory implements Factory<StoreNewProductZonePresenter> {
  private final Provider<StoreNewProductZoneContract.Model> modelProvider;

  private final Provider<StoreNewProductZoneContract.View> rootViewProvider;

  /**
   * These four providers feed field injection rather than constructor arguments.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StoreNewProductZonePresenter_Factory(
      Provider<StoreNewProductZoneContract.Model> modelProvider,
      Provider<StoreNewProductZoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StoreNewProductZonePresenter get() {
    // The fields are set only after construction, so the constructor body cannot use them.
    StoreNewProductZonePresenter instance = new StoreNewProductZonePresenter(modelProvider.get(), rootViewProvider.get());
    StoreNewProductZonePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StoreNewProductZonePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StoreNewProductZonePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StoreNewProductZonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static StoreNewProductZonePresenter_Factory create(
      Provider<StoreNewProductZoneContract.Model> modelProvider,
      Provider<StoreNewProductZoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StoreNewProductZonePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from model and view only; its four helper fields stay null until a members
   * injector runs on it.
   */
  public static StoreNewProductZonePresenter newStoreNewProductZonePresenter(
      StoreNewProductZoneContract.Model model, StoreNewProductZoneContract.View rootView) {
    return new StoreNewProductZonePresenter(model, rootView);
  }
}
