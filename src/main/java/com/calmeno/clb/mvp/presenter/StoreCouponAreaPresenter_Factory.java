/*
 * Builds a StoreCouponAreaPresenter for Dagger in two steps. The presenter is first constructed
 * with only its model and view, and then four helper fields are set through
 * StoreCouponAreaPresenter_MembersInjector's static methods. The constructor and create store the
 * six providers, and get resolves them on every call without caching the presenter.
 * newStoreCouponAreaPresenter performs only the construction step, leaving the helper fields for
 * the caller to inject.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.StoreCouponAreaContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreCouponAreaPresenter_Factory
    implements Factory<StoreCouponAreaPresenter> {
  /**
   * Only the model and view providers feed the constructor. The four helper providers are used for
   * field injection after construction.
   */
  private final Provider<StoreCouponAreaContract.Model> modelProvider;

  private final Provider<StoreCouponAreaContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StoreCouponAreaPresenter_Factory(
      Provider<StoreCouponAreaContract.Model> modelProvider,
      Provider<StoreCouponAreaContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The constructor runs before any helper field is set, so code in the presenter's constructor
   * cannot rely on them. Fields are then filled in order: error handler, application, image
   * loader, app manager. A failing provider leaves the earlier fields set and the presenter is not
   * returned.
   */
  @Override
  public StoreCouponAreaPresenter get() {
    StoreCouponAreaPresenter instance =
        new StoreCouponAreaPresenter(modelProvider.get(), rootViewProvider.get());
    StoreCouponAreaPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    StoreCouponAreaPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    StoreCouponAreaPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    StoreCouponAreaPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. It stores all six providers and resolves none of them.
   */
  public static StoreCouponAreaPresenter_Factory create(
      Provider<StoreCouponAreaContract.Model> modelProvider,
      Provider<StoreCouponAreaContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StoreCouponAreaPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * This method sets none of the helper fields. A caller using it must inject them separately, for
   * example through the members injector's injectMembers.
   */
  public static StoreCouponAreaPresenter newStoreCouponAreaPresenter(
      StoreCouponAreaContract.Model model, StoreCouponAreaContract.View rootView) {
    return new StoreCouponAreaPresenter(model, rootView);
  }
}
