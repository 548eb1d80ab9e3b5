/*
 * Assigns the four shared helpers (RxErrorHandler, Application, ImageLoader and AppManager) to an
 * existing HealthRecordPresenter. injectMembers resolves each provider and delegates to one static
 * setter per field. HealthRecordPresenter_Factory calls those same setters directly after
 * constructing the presenter. The setters write the fields without checks, so whatever a provider
 * returns, null included, is stored.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthRecordPresenter_MembersInjector implements MembersInjector<HealthRecordPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Keeps the providers unresolved; each is consulted anew on every injectMembers call.
  public HealthRecordPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<HealthRecordPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HealthRecordPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(HealthRecordPresenter instance) {
    // Order is error handler, application, image loader, app manager; a provider that throws
    // leaves the later fields unassigned.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(HealthRecordPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct field write; it needs the field to be reachable from this package, which is why the
    // setters sit beside the presenter.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(HealthRecordPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(HealthRecordPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(HealthRecordPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
