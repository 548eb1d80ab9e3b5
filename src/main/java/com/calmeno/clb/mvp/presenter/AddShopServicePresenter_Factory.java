/*
 * Builds AddShopServicePresenter in two steps. The two-argument constructor receives the model and
 * view, then AddShopServicePresenter_MembersInjector assigns the error handler, application, image
 * loader and app manager to its fields. Each get call reads every provider once and returns a new
 * instance with all six dependencies set.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.AddShopServiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddShopServicePresenter_Factory implements Factory<AddShopServicePresenter> {
  private final Provider<AddShopServiceContract.Model> modelProvider;

  private final Provider<AddShopServiceContract.View> rootViewProvider;

  /**
   * These four providers feed field injection, not the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the six providers; none is read until get.
   */
  public AddShopServicePresenter_Factory(
      Provider<AddShopServiceContract.Model> modelProvider,
      Provider<AddShopServiceContract.View> rootViewProvider,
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
  public AddShopServicePresenter get() {
    // The constructor receives only the model and view. The four services reach the instance
    // through the field assignments that follow, before it is returned.
    AddShopServicePresenter instance =
        new AddShopServicePresenter(modelProvider.get(), rootViewProvider.get());
    AddShopServicePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AddShopServicePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    AddShopServicePresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    AddShopServicePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; no provider is read here.
   */
  public static AddShopServicePresenter_Factory create(
      Provider<AddShopServiceContract.Model> modelProvider,
      Provider<AddShopServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddShopServicePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from the model and view only. Unlike get, it sets none of the four service
   * fields, so the caller has to supply them, for example through the MembersInjector.
   */
  public static AddShopServicePresenter newAddShopServicePresenter(
      AddShopServiceContract.Model model, AddShopServiceContract.View rootView) {
    return new AddShopServicePresenter(model, rootView);
  }
}
