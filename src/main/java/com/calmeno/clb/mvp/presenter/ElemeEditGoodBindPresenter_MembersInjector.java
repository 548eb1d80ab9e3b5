/*
 * Sets the presenter's four injected fields from providers. injectMembers reads each provider once
 * per call and assigns the error handler, application, image loader and app manager in that order.
 * The static inject methods write the fields directly and are also called by the factory after
 * construction. Because those fields are package-private, this class has to stay in the
 * presenter's package.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only the four field providers; the model and view go through the constructor instead.
 */
public final class ElemeEditGoodBindPresenter_MembersInjector implements MembersInjector<ElemeEditGoodBindPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ElemeEditGoodBindPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static entry point that wraps the providers without reading them.
   */
  public static MembersInjector<ElemeEditGoodBindPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ElemeEditGoodBindPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Overwrites any values already in the four fields; calling it twice replaces them with fresh
   * provider results.
   */
  @Override
  public void injectMembers(ElemeEditGoodBindPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes straight to the package-private field, with no null check, so a null from the provider
   * is stored as is.
   */
  public static void injectMErrorHandler(ElemeEditGoodBindPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ElemeEditGoodBindPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ElemeEditGoodBindPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ElemeEditGoodBindPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
