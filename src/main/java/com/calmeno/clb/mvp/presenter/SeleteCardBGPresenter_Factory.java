/*
 * Builds SeleteCardBGPresenter for Dagger in two steps. The constructor receives only the model
 * and the view, and the four remaining dependencies are then written into the presenter's fields
 * through the members injector's static helpers. Each get() asks every provider once and returns a
 * new, fully injected instance. create wraps the constructor, and newSeleteCardBGPresenter builds
 * a presenter without the field step.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.SeleteCardBGContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeleteCardBGPresenter_Factory implements Factory<SeleteCardBGPresenter> {
  private final Provider<SeleteCardBGContract.Model> modelProvider;

  private final Provider<SeleteCardBGContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SeleteCardBGPresenter_Factory(
      Provider<SeleteCardBGContract.Model> modelProvider,
      Provider<SeleteCardBGContract.View> rootViewProvider,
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
  public SeleteCardBGPresenter get() {
    // The injected fields are still null at this point, so nothing in the presenter's constructor
    // may use the error handler, application, image loader or app manager.
    SeleteCardBGPresenter instance =
        new SeleteCardBGPresenter(modelProvider.get(), rootViewProvider.get());
    // The order of these assignments does not matter to the presenter, because its constructor has
    // already returned; all four fields are set before the instance is handed out.
    SeleteCardBGPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SeleteCardBGPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SeleteCardBGPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SeleteCardBGPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SeleteCardBGPresenter_Factory create(
      Provider<SeleteCardBGContract.Model> modelProvider,
      Provider<SeleteCardBGContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SeleteCardBGPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose injected fields stay null until a caller assigns them, for example
   * with the members injector.
   */
  public static SeleteCardBGPresenter newSeleteCardBGPresenter(
      SeleteCardBGContract.Model model, SeleteCardBGContract.View rootView) {
    return new SeleteCardBGPresenter(model, rootView);
  }
}
