/*
 * Fills the four framework fields of a FosterAddDepositPresenter after the object already exists,
 * instead of through its constructor. The constructor or create stores one Provider per field.
 * injectMembers then asks each provider for a value and hands it to the matching static inject
 * method, which writes it straight into the instance. Each static method can also be called on its
 * own to set a single field.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FosterAddDepositPresenter_MembersInjector
    implements MembersInjector<FosterAddDepositPresenter> {
  /**
   * Every provider is queried again on each injectMembers call, so a provider that builds new
   * objects gives each injected presenter its own value.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FosterAddDepositPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<FosterAddDepositPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Returns a new injector holding the four providers in the same order as the constructor takes
    // them.
    return new FosterAddDepositPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(FosterAddDepositPresenter instance) {
    // Fields are written in this order: error handler, application, image loader, app manager.
    // Until this call finishes they keep their prior values, so code in the presenter's
    // constructor cannot see them.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      FosterAddDepositPresenter instance, RxErrorHandler mErrorHandler) {
    // This is a plain field write, which compiles only while the presenter's field is visible from
    // this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      FosterAddDepositPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      FosterAddDepositPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      FosterAddDepositPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
