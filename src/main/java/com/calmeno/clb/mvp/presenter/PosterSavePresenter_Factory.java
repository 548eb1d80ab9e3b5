/*
 * Builds PosterSavePresenter instances for dependency injection from six providers. get() first
 * constructs the presenter with the model and view. It then sets four more dependencies (error
 * handler, application, image loader, app manager) through the static setters of
 * PosterSavePresenter_MembersInjector, so those fields are filled only after the constructor has
 * run. create() is a static alternative to the constructor, and newPosterSavePresenter() builds a
 * presenter without those four fields.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.PosterSaveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PosterSavePresenter_Factory
    implements Factory<PosterSavePresenter> {
  private final Provider<PosterSaveContract.Model> modelProvider;

  private final Provider<PosterSaveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none of them is read until get() is called.
   */
  public PosterSavePresenter_Factory(
      Provider<PosterSaveContract.Model> modelProvider,
      Provider<PosterSaveContract.View> rootViewProvider,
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
   * Each call asks every provider again and returns a new presenter; whether the providers hand
   * back shared objects depends on the providers themselves.
   */
  @Override
  public PosterSavePresenter get() {
    PosterSavePresenter instance =
        new PosterSavePresenter(modelProvider.get(), rootViewProvider.get());
    // Field setting follows construction, so any code in the presenter's constructor still sees
    // these four fields unset.
    PosterSavePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    PosterSavePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    PosterSavePresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    PosterSavePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static PosterSavePresenter_Factory create(
      Provider<PosterSaveContract.Model> modelProvider,
      Provider<PosterSaveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PosterSavePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only the constructor runs here; the error handler, application, image loader and app manager
   * fields stay unset unless the caller injects them afterwards.
   */
  public static PosterSavePresenter newPosterSavePresenter(
      PosterSaveContract.Model model, PosterSaveContract.View rootView) {
    return new PosterSavePresenter(model, rootView);
  }
}
