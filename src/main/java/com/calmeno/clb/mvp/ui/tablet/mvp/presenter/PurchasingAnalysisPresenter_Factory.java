/*
 * Constructs a PurchasingAnalysisPresenter from six providers each time get() is called. Each
 * provider is asked for its value once per get(), and the results are passed to the presenter's
 * constructor in the declared order. The providers are captured at construction, through the
 * constructor or create, and never change. The providers' scoping, not this class, decides whether
 * the model, view and helpers are shared between presenters.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PurchasingAnalysisContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchasingAnalysisPresenter_Factory implements Factory<PurchasingAnalysisPresenter> {
  /**
   * The final provider fields have a single assignment, in the constructor.
   */
  private final Provider<PurchasingAnalysisContract.Model> modelProvider;

  private final Provider<PurchasingAnalysisContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PurchasingAnalysisPresenter_Factory(
      Provider<PurchasingAnalysisContract.Model> modelProvider,
      Provider<PurchasingAnalysisContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * This builds a new presenter per call. The order is model, root view, RxErrorHandler,
   * Application, ImageLoader, AppManager, which matches the presenter's constructor.
   */
  @Override
  public PurchasingAnalysisPresenter get() {
    return new PurchasingAnalysisPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * This static creator just delegates to the constructor. The factory it returns behaves the same
   * as one built with new from the same providers.
   */
  public static PurchasingAnalysisPresenter_Factory create(
      Provider<PurchasingAnalysisContract.Model> modelProvider,
      Provider<PurchasingAnalysisContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PurchasingAnalysisPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
