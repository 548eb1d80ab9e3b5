/*
 * Produces a HealthRecordPresenter in two steps. It first constructs the presenter with only the
 * model and view, then assigns the error handler, application, image loader and app manager
 * through HealthRecordPresenter_MembersInjector's static setters. The factory never creates an
 * injector object; it reuses those setters with its own providers. Each get call yields a new,
 * fully filled presenter.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.HealthRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthRecordPresenter_Factory implements Factory<HealthRecordPresenter> {
  private final Provider<HealthRecordContract.Model> modelProvider;

  private final Provider<HealthRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HealthRecordPresenter_Factory(Provider<HealthRecordContract.Model> modelProvider,
      Provider<HealthRecordContract.View> rootViewProvider,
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
  public HealthRecordPresenter get() {
    // The four helper fields are still null here, so the presenter's constructor cannot rely on
    // them.
    HealthRecordPresenter instance = newHealthRecordPresenter(modelProvider.get(), rootViewProvider.get());
    // Setter order matches the injector's injectMembers, so both routes fill the fields the same
    // way.
    HealthRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HealthRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HealthRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HealthRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned only after all four assignments, so callers of get never see a half-filled
    // presenter.
    return instance;
  }

  public static HealthRecordPresenter_Factory create(
      Provider<HealthRecordContract.Model> modelProvider,
      Provider<HealthRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new HealthRecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Public construction hook taking just the two constructor arguments. It performs no field
  // injection, so a presenter made here alone has the four helpers unset.
  public static HealthRecordPresenter newHealthRecordPresenter(HealthRecordContract.Model model,
      HealthRecordContract.View rootView) {
    return new HealthRecordPresenter(model, rootView);
  }
}
