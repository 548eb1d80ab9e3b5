/*
 * Creates MeituanEditGoodBindPresenter instances for Dagger. get() takes the model and view from
 * their providers and calls the constructor. It then sets the four injected fields through the
 * static methods of MeituanEditGoodBindPresenter_MembersInjector. Each get() call builds a new
 * presenter. newMeituanEditGoodBindPresenter builds one from constructor arguments alone and
 * leaves those fields null.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MeituanEditGoodBindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeituanEditGoodBindPresenter_Factory
    implements Factory<MeituanEditGoodBindPresenter> {
  /**
   * Providers are stored here, not resolved, so each get() call reads their values at that moment.
   */
  private final Provider<MeituanEditGoodBindContract.Model> modelProvider;

  private final Provider<MeituanEditGoodBindContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MeituanEditGoodBindPresenter_Factory(
      Provider<MeituanEditGoodBindContract.Model> modelProvider,
      Provider<MeituanEditGoodBindContract.View> rootViewProvider,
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
  public MeituanEditGoodBindPresenter get() {
    // Construction comes before field injection, so the four injected fields are still null while
    // the constructor runs.
    MeituanEditGoodBindPresenter instance =
        new MeituanEditGoodBindPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set one at a time in a fixed order: error handler, Application, ImageLoader,
    // AppManager.
    MeituanEditGoodBindPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MeituanEditGoodBindPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MeituanEditGoodBindPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MeituanEditGoodBindPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MeituanEditGoodBindPresenter_Factory create(
      Provider<MeituanEditGoodBindContract.Model> modelProvider,
      Provider<MeituanEditGoodBindContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Static entry point that only stores the six providers; nothing is resolved until get().
    return new MeituanEditGoodBindPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MeituanEditGoodBindPresenter newMeituanEditGoodBindPresenter(
      MeituanEditGoodBindContract.Model model, MeituanEditGoodBindContract.View rootView) {
    // No field injection happens here, so the caller must set the four fields before relying on
    // them.
    return new MeituanEditGoodBindPresenter(model, rootView);
  }
}
