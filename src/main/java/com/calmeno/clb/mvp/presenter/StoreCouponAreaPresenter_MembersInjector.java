/*
 * Sets the error handler, application, image loader and app manager fields on an existing
 * StoreCouponAreaPresenter by assigning them directly, which works because the presenter is in the
 * same package. injectMembers resolves the four stored providers and applies them in a fixed order
 * through the static inject methods. Those static methods take explicit values, so
 * StoreCouponAreaPresenter_Factory can call them without holding an injector instance.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreCouponAreaPresenter_MembersInjector
    implements MembersInjector<StoreCouponAreaPresenter> {
  /**
   * The four providers are final and assigned once by the constructor or by create.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StoreCouponAreaPresenter_MembersInjector(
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
   * Returns a new injector wrapping the given providers. The injector is typed as MembersInjector
   * so callers use only injectMembers.
   */
  public static MembersInjector<StoreCouponAreaPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StoreCouponAreaPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Every call re-queries all four providers and overwrites the fields, so injecting the same
   * presenter twice replaces the earlier values.
   */
  @Override
  public void injectMembers(StoreCouponAreaPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The field is assigned directly with no check, so a null argument leaves the field null.
   */
  public static void injectMErrorHandler(
      StoreCouponAreaPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      StoreCouponAreaPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      StoreCouponAreaPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      StoreCouponAreaPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
