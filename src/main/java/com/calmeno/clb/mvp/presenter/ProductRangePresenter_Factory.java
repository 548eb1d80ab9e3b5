/*
 * Builds ProductRangePresenter in two steps. The constructor receives only the model and view. The
 * error handler, application, image loader and app manager are then written straight into the new
 * instance's fields through the static helpers of ProductRangePresenter_MembersInjector. The four
 * field providers are held here alongside the model and view providers and, like them, are read
 * only when get() runs. newProductRangePresenter skips the field step, so a presenter made by it
 * needs its members injected separately before those fields are used.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ProductRangeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductRangePresenter_Factory implements Factory<ProductRangePresenter> {
  private final Provider<ProductRangeContract.Model> modelProvider;

  private final Provider<ProductRangeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProductRangePresenter_Factory(
      Provider<ProductRangeContract.Model> modelProvider,
      Provider<ProductRangeContract.View> rootViewProvider,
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
  public ProductRangePresenter get() {
    // Fields are set only after the constructor returns, so the presenter's constructor cannot
    // rely on the four injected values.
    ProductRangePresenter instance = new ProductRangePresenter(modelProvider.get(), rootViewProvider.get());
    // Injection order is handler, application, image loader, app manager. Each helper is a plain
    // field assignment.
    ProductRangePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProductRangePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProductRangePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ProductRangePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProductRangePresenter_Factory create(
      Provider<ProductRangeContract.Model> modelProvider,
      Provider<ProductRangeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProductRangePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls only the two-argument constructor, so the four injected fields are left as the
   * constructor leaves them.
   */
  public static ProductRangePresenter newProductRangePresenter(
      ProductRangeContract.Model model, ProductRangeContract.View rootView) {
    return new ProductRangePresenter(model, rootView);
  }
}
