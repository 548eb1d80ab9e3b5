/*
 * Fills the four package-private helper fields of an already constructed
 * CommodityInventoryDetailPresenter. Those fields are the error handler, application, image loader
 * and app manager. injectMembers resolves each stored provider once and assigns the value through
 * the matching static inject method. CommodityInventoryDetailPresenter_Factory calls those same
 * static methods directly with values it has resolved itself. The model and view are never touched
 * here, because the constructor sets them.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommodityInventoryDetailPresenter_MembersInjector implements MembersInjector<CommodityInventoryDetailPresenter> {
  /**
   * The providers stay unresolved until injectMembers runs, so each injection reads current
   * values.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CommodityInventoryDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CommodityInventoryDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Static wrapper around the constructor, typed as the MembersInjector interface.
    return new CommodityInventoryDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CommodityInventoryDetailPresenter instance) {
    // Calling injectMembers again on the same presenter overwrites all four fields with newly
    // resolved values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A plain field assignment with no null check, so passing null leaves the field null.
   */
  public static void injectMErrorHandler(CommodityInventoryDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CommodityInventoryDetailPresenter instance,
      Application mApplication) {
    // The other three inject methods follow the same pattern: one direct assignment to the named
    // field.
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CommodityInventoryDetailPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CommodityInventoryDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
