/*
 * Builds InventoryBreakupPresenter in two steps. It first constructs the presenter with only the
 * model and view. It then injects the error handler, application, image loader and app manager
 * into its fields. get reads each provider once per presenter and uses
 * InventoryBreakupPresenter_MembersInjector's static setters for the second step, so those four
 * values never pass through the presenter's constructor. Every get call returns a new instance.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.InventoryBreakupContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InventoryBreakupPresenter_Factory implements Factory<InventoryBreakupPresenter> {
  private final Provider<InventoryBreakupContract.Model> modelProvider;

  private final Provider<InventoryBreakupContract.View> rootViewProvider;

  /**
   * These four providers feed fields, not constructor parameters, and are named after the
   * presenter fields they fill.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InventoryBreakupPresenter_Factory(
      Provider<InventoryBreakupContract.Model> modelProvider,
      Provider<InventoryBreakupContract.View> rootViewProvider,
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
  public InventoryBreakupPresenter get() {
    // Only model and view go through the constructor here.
    InventoryBreakupPresenter instance = new InventoryBreakupPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection happens after the constructor returns, so the presenter's constructor cannot
    // rely on these four fields; they are still null while it runs.
    InventoryBreakupPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InventoryBreakupPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InventoryBreakupPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InventoryBreakupPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Forwards to the constructor with the providers in the same order; nothing is read until get.
   */
  public static InventoryBreakupPresenter_Factory create(
      Provider<InventoryBreakupContract.Model> modelProvider,
      Provider<InventoryBreakupContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InventoryBreakupPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without the field step. Its four injectable fields stay null until
   * injectMembers or the static setters are applied to it.
   */
  public static InventoryBreakupPresenter newInventoryBreakupPresenter(InventoryBreakupContract.Model model, InventoryBreakupContract.View rootView) {
    return new InventoryBreakupPresenter(model, rootView);
  }
}
