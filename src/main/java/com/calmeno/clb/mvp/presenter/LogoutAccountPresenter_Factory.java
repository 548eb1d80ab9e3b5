/*
 * Supplies LogoutAccountPresenter instances. get() constructs the presenter from the model and
 * view providers, then sets its error handler, application, image loader and app manager through
 * LogoutAccountPresenter_MembersInjector's static methods. create wraps six providers into a
 * factory. newLogoutAccountPresenter builds a presenter with only its model and view.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.LogoutAccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogoutAccountPresenter_Factory implements Factory<LogoutAccountPresenter> {
  private final Provider<LogoutAccountContract.Model> modelProvider;

  private final Provider<LogoutAccountContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LogoutAccountPresenter_Factory(Provider<LogoutAccountContract.Model> modelProvider,
      Provider<LogoutAccountContract.View> rootViewProvider,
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
  public LogoutAccountPresenter get() {
    // Each get() builds a new presenter and reads every provider once. The four fields can only be
    // set after construction because the constructor does not accept them.
    LogoutAccountPresenter instance = new LogoutAccountPresenter(modelProvider.get(), rootViewProvider.get());
    LogoutAccountPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LogoutAccountPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LogoutAccountPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LogoutAccountPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, taking the six providers in the same order.
   */
  public static LogoutAccountPresenter_Factory create(
      Provider<LogoutAccountContract.Model> modelProvider,
      Provider<LogoutAccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LogoutAccountPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here has all four injected fields set to null. Unless the caller
   * injects them first, getVerifyCode or logoutAccount would hand a null error handler to
   * ErrorHandleSubscriber.
   */
  public static LogoutAccountPresenter newLogoutAccountPresenter(
      LogoutAccountContract.Model model, LogoutAccountContract.View rootView) {
    return new LogoutAccountPresenter(model, rootView);
  }
}
