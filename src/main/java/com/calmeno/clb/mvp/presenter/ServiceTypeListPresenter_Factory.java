/*
 * Supplies ServiceTypeListPresenter instances in two steps. First, the presenter is constructed
 * with only the model and view. Then the error handler, application, image loader and app manager
 * are assigned as fields through ServiceTypeListPresenter_MembersInjector's static setters. The
 * six providers are kept from the constructor or create, and each get() call reads each of them
 * once. newServiceTypeListPresenter performs only the first step.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ServiceTypeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceTypeListPresenter_Factory implements Factory<ServiceTypeListPresenter> {
  private final Provider<ServiceTypeListContract.Model> modelProvider;

  private final Provider<ServiceTypeListContract.View> rootViewProvider;

  /**
   * Feeds a field, not a constructor argument, which is why it is passed to the members injector
   * instead of to new.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ServiceTypeListPresenter_Factory(Provider<ServiceTypeListContract.Model> modelProvider,
      Provider<ServiceTypeListContract.View> rootViewProvider,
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
  public ServiceTypeListPresenter get() {
    // The constructor receives only model and view, so the other four helpers are still unset
    // while the constructor itself runs.
    ServiceTypeListPresenter instance = new ServiceTypeListPresenter(modelProvider.get(), rootViewProvider.get());
    // The helper fields are filled in this order, one provider call each. Only after all four
    // setters finish is the instance complete.
    ServiceTypeListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ServiceTypeListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ServiceTypeListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ServiceTypeListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ServiceTypeListPresenter_Factory create(
      Provider<ServiceTypeListContract.Model> modelProvider,
      Provider<ServiceTypeListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ServiceTypeListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from an existing model and view and assigns none of the four helper fields,
   * so the caller must fill them if they are needed.
   */
  public static ServiceTypeListPresenter newServiceTypeListPresenter(
      ServiceTypeListContract.Model model, ServiceTypeListContract.View rootView) {
    return new ServiceTypeListPresenter(model, rootView);
  }
}
