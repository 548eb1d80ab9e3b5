/*
 * Fills the four @Inject fields of a MeituanEditGoodBindPresenter. injectMembers reads each
 * provider and assigns the value through one of the static inject methods. Those methods write the
 * package-private fields directly, which works only because this class is in the same package. The
 * factory calls the same static methods right after it constructs a presenter.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeituanEditGoodBindPresenter_MembersInjector
    implements MembersInjector<MeituanEditGoodBindPresenter> {
  /**
   * The providers are resolved anew on every injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MeituanEditGoodBindPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MeituanEditGoodBindPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Static entry point that wraps the four providers in a new injector.
    return new MeituanEditGoodBindPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MeituanEditGoodBindPresenter instance) {
    // Calling this again on the same presenter overwrites all four fields with fresh provider
    // values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      MeituanEditGoodBindPresenter instance, RxErrorHandler mErrorHandler) {
    // A plain field write; it needs no setter because the field has no access modifier.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      MeituanEditGoodBindPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      MeituanEditGoodBindPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      MeituanEditGoodBindPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
