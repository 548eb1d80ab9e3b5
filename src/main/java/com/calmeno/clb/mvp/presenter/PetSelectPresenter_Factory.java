/*
 * Builds PetSelectPresenter in two steps. The two-argument constructor takes the model and view,
 * then the four helpers are written into the presenter's fields through the static methods of
 * PetSelectPresenter_MembersInjector. Until those four calls finish, the helper fields of the new
 * instance are unset, so the presenter's constructor cannot rely on them.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.PetSelectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PetSelectPresenter_Factory implements Factory<PetSelectPresenter> {
  private final Provider<PetSelectContract.Model> modelProvider;

  private final Provider<PetSelectContract.View> rootViewProvider;

  /**
   * These four providers feed field injection only; the first two feed the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PetSelectPresenter_Factory(
      Provider<PetSelectContract.Model> modelProvider,
      Provider<PetSelectContract.View> rootViewProvider,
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
   * Constructs the presenter, then injects the error handler, application, image loader and app
   * manager in that order, returning a new instance on every call.
   */
  @Override
  public PetSelectPresenter get() {
    PetSelectPresenter instance = newPetSelectPresenter(modelProvider.get(), rootViewProvider.get());
    PetSelectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PetSelectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PetSelectPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PetSelectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PetSelectPresenter_Factory create(
      Provider<PetSelectContract.Model> modelProvider,
      Provider<PetSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PetSelectPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls the presenter constructor and nothing else; a presenter made only through this method
   * has its four helper fields unset.
   */
  public static PetSelectPresenter newPetSelectPresenter(PetSelectContract.Model model, PetSelectContract.View rootView) {
    return new PetSelectPresenter(model, rootView);
  }
}
