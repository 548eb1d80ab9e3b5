/*
 * Builds EditAvatarPresenter in two steps: the constructor receives the model and view, then four
 * static setters from the members injector fill in the remaining fields. get asks each provider
 * for a value on every call and returns only after all four fields are set, so no caller of get
 * sees those fields null. create mirrors the constructor, and newEditAvatarPresenter builds a
 * presenter without the injected fields.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.EditAvatarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditAvatarPresenter_Factory implements Factory<EditAvatarPresenter> {
  private final Provider<EditAvatarContract.Model> modelProvider;

  private final Provider<EditAvatarContract.View> rootViewProvider;

  /**
   * Providers for the four field-injected dependencies, used only after the presenter has been
   * constructed.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EditAvatarPresenter_Factory(
      Provider<EditAvatarContract.Model> modelProvider,
      Provider<EditAvatarContract.View> rootViewProvider,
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
  public EditAvatarPresenter get() {
    // The two constructor arguments come first because fields can only be set on an existing
    // instance.
    EditAvatarPresenter instance =
        new EditAvatarPresenter(modelProvider.get(), rootViewProvider.get());
    // All four assignments run before the return; if one ran later, updateManagerImg or uploadFile
    // called in between would subscribe with a null error handler or read another null field.
    EditAvatarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EditAvatarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EditAvatarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EditAvatarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static EditAvatarPresenter_Factory create(
      Provider<EditAvatarContract.Model> modelProvider,
      Provider<EditAvatarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Static shortcut for the constructor, with the same six providers in the same order.
    return new EditAvatarPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Sets only the model and view; the caller must inject the four fields, for example with
   * EditAvatarPresenter_MembersInjector, before starting any request.
   */
  public static EditAvatarPresenter newEditAvatarPresenter(
      EditAvatarContract.Model model, EditAvatarContract.View rootView) {
    return new EditAvatarPresenter(model, rootView);
  }
}
