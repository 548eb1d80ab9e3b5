/*
 * Creates fully wired presenters from six providers. get() builds the presenter with the model and
 * view, then sets the four annotated fields in a fixed order through the static members-injector
 * methods. Each get() call reads every provider once. Whether that yields fresh or shared objects
 * depends on the providers. newElemeEditGoodBindPresenter only calls the constructor, so its
 * result has all four fields still null.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ElemeEditGoodBindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per constructor argument and per injected field; none of them is read until
 * get() is called.
 */
public final class ElemeEditGoodBindPresenter_Factory implements Factory<ElemeEditGoodBindPresenter> {
  private final Provider<ElemeEditGoodBindContract.Model> modelProvider;

  private final Provider<ElemeEditGoodBindContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ElemeEditGoodBindPresenter_Factory(
      Provider<ElemeEditGoodBindContract.Model> modelProvider,
      Provider<ElemeEditGoodBindContract.View> rootViewProvider,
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
  public ElemeEditGoodBindPresenter get() {
    // The constructor runs before any field is set, which is why the presenter's constructor
    // cannot use those fields.
    ElemeEditGoodBindPresenter instance = new ElemeEditGoodBindPresenter(modelProvider.get(), rootViewProvider.get());
    ElemeEditGoodBindPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ElemeEditGoodBindPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ElemeEditGoodBindPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ElemeEditGoodBindPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that just wraps the six providers. Building a presenter still needs a later
   * get() call.
   */
  public static ElemeEditGoodBindPresenter_Factory create(
      Provider<ElemeEditGoodBindContract.Model> modelProvider,
      Provider<ElemeEditGoodBindContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ElemeEditGoodBindPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely; callers must set the four fields themselves before any request
   * method runs.
   */
  public static ElemeEditGoodBindPresenter newElemeEditGoodBindPresenter(
      ElemeEditGoodBindContract.Model model, ElemeEditGoodBindContract.View rootView) {
    return new ElemeEditGoodBindPresenter(model, rootView);
  }
}
