package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.RecommendRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for RecommendRecordPresenter; it holds a provider for each constructor argument
 * and resolves them per get.
 */
public final class RecommendRecordPresenter_Factory implements Factory<RecommendRecordPresenter> {
  private final Provider<RecommendRecordContract.Model> modelProvider;

  private final Provider<RecommendRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without resolving them, deferring all construction.
   */
  public RecommendRecordPresenter_Factory(Provider<RecommendRecordContract.Model> modelProvider,
      Provider<RecommendRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RecommendRecordPresenter get() {
    // Argument order must match the presenter constructor; each call creates a new presenter, and
    // any scope is applied by the component.
    return new RecommendRecordPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point for the component, forwarding to the constructor.
   */
  public static RecommendRecordPresenter_Factory create(
      Provider<RecommendRecordContract.Model> modelProvider,
      Provider<RecommendRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new RecommendRecordPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
