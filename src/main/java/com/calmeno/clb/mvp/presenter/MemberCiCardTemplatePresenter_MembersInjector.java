/*
 * Fills the four framework fields of an already built MemberCiCardTemplatePresenter: the error
 * handler, the Application, the image loader and the app manager. The constructor and the static
 * create only store one provider per field, and no value is asked for at that point. Each
 * injectMembers call asks every provider for a value and writes it through the matching static
 * inject method. Those static methods also work alone when just one field needs setting.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class MemberCiCardTemplatePresenter_MembersInjector
    implements MembersInjector<MemberCiCardTemplatePresenter> {
  /**
   * Each provider is read once per injectMembers call, so whether two presenters share a helper
   * depends on the provider, not on this class.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MemberCiCardTemplatePresenter_MembersInjector(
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
   * Static shortcut for the constructor; the result is typed only as the MembersInjector
   * interface.
   */
  public static MembersInjector<MemberCiCardTemplatePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MemberCiCardTemplatePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MemberCiCardTemplatePresenter instance) {
    // Fields are fetched and written in this order. A provider that throws leaves the fields after
    // it untouched, while those before it stay written.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly, which needs the presenter field to be reachable from this package.
   * Any earlier value is overwritten, and null is stored as given.
   */
  public static void injectMErrorHandler(
      MemberCiCardTemplatePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      MemberCiCardTemplatePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      MemberCiCardTemplatePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      MemberCiCardTemplatePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
