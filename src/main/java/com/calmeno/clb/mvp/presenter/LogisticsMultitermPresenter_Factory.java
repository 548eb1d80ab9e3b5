/*
 * Produces LogisticsMultitermPresenter instances. get() constructs the presenter from the model
 * and view providers, then fills its four injected fields through the members injector's static
 * setters, so it returns a fully wired presenter. create builds the factory from six providers.
 * newLogisticsMultitermPresenter constructs a presenter without any field injection.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.LogisticsMultitermContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogisticsMultitermPresenter_Factory implements Factory<LogisticsMultitermPresenter> {
  private final Provider<LogisticsMultitermContract.Model> modelProvider;

  private final Provider<LogisticsMultitermContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LogisticsMultitermPresenter_Factory(
      Provider<LogisticsMultitermContract.Model> modelProvider,
      Provider<LogisticsMultitermContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LogisticsMultitermPresenter get() {
    // Construction must come before the inject calls because the fields belong to the instance.
    // Each provider is queried once per get() call, and the fields are set in the order error
    // handler, application, image loader, app manager.
    LogisticsMultitermPresenter instance = new LogisticsMultitermPresenter(modelProvider.get(), rootViewProvider.get());
    LogisticsMultitermPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LogisticsMultitermPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LogisticsMultitermPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LogisticsMultitermPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, taking the six providers in the same order.
   */
  public static LogisticsMultitermPresenter_Factory create(
      Provider<LogisticsMultitermContract.Model> modelProvider,
      Provider<LogisticsMultitermContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LogisticsMultitermPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter still has mErrorHandler, mApplication, mImageLoader and mAppManager set
   * to null. A caller that needs them must set them itself, for example through
   * LogisticsMultitermPresenter_MembersInjector.injectMembers.
   */
  public static LogisticsMultitermPresenter newLogisticsMultitermPresenter(
      LogisticsMultitermContract.Model model, LogisticsMultitermContract.View rootView) {
    return new LogisticsMultitermPresenter(model, rootView);
  }
}
