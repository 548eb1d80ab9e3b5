/*
 * Builds CommodityInventoryDetailPresenter in two steps. First the constructor receives only the
 * model and view. Then the four helper fields are assigned through the static methods of
 * CommodityInventoryDetailPresenter_MembersInjector. get repeats both steps on each call and
 * returns a new, fully populated presenter. newCommodityInventoryDetailPresenter performs only the
 * first step, so its result has null helper fields until they are injected separately.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.CommodityInventoryDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommodityInventoryDetailPresenter_Factory implements Factory<CommodityInventoryDetailPresenter> {
  private final Provider<CommodityInventoryDetailContract.Model> modelProvider;

  private final Provider<CommodityInventoryDetailContract.View> rootViewProvider;

  /**
   * The four helper providers are named after the presenter fields they fill, not after
   * constructor parameters.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CommodityInventoryDetailPresenter_Factory(
      Provider<CommodityInventoryDetailContract.Model> modelProvider,
      Provider<CommodityInventoryDetailContract.View> rootViewProvider,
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

  @Override
  public CommodityInventoryDetailPresenter get() {
    // The instance must exist before its fields can be assigned, so construction comes first.
    CommodityInventoryDetailPresenter instance = new CommodityInventoryDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Each inject call sets one independent field from one resolved provider; none depends on
    // another being set first.
    CommodityInventoryDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommodityInventoryDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CommodityInventoryDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CommodityInventoryDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned only after all four helper fields hold values from their providers.
    return instance;
  }

  public static CommodityInventoryDetailPresenter_Factory create(
      Provider<CommodityInventoryDetailContract.Model> modelProvider,
      Provider<CommodityInventoryDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stores all six providers without checking them; nothing is resolved until get.
    return new CommodityInventoryDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Unlike get, this skips field injection entirely. A caller using it must assign the four
   * helpers before getProductInventoryDetail runs.
   */
  public static CommodityInventoryDetailPresenter newCommodityInventoryDetailPresenter(
      CommodityInventoryDetailContract.Model model, CommodityInventoryDetailContract.View rootView) {
    // Only the model and view are set here.
    return new CommodityInventoryDetailPresenter(model, rootView);
  }
}
