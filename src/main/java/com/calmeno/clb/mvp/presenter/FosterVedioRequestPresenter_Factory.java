/*
 * Supplies FosterVedioRequestPresenter objects to Dagger. The factory holds six providers, one per
 * constructor argument, set once in its constructor. Each get() call pulls a value from every
 * provider and calls the presenter's constructor, so each call returns a new presenter whose four
 * requests share that presenter's error handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.FosterVedioRequestContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FosterVedioRequestPresenter_Factory implements Factory<FosterVedioRequestPresenter> {
  /**
   * Delivers the model whose four methods the presenter calls.
   */
  private final Provider<FosterVedioRequestContract.Model> modelProvider;

  /**
   * Delivers the view that receives showData, showDataNew, showhandData and showhandDataNew.
   */
  private final Provider<FosterVedioRequestContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FosterVedioRequestPresenter_Factory(
      Provider<FosterVedioRequestContract.Model> modelProvider,
      Provider<FosterVedioRequestContract.View> rootViewProvider,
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
   * Reads the providers in the presenter constructor's parameter order: model, view, handler,
   * application, image loader and app manager.
   */
  @Override
  public FosterVedioRequestPresenter get() {
    return new FosterVedioRequestPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with no extra logic or caching.
   */
  public static FosterVedioRequestPresenter_Factory create(
      Provider<FosterVedioRequestContract.Model> modelProvider,
      Provider<FosterVedioRequestContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FosterVedioRequestPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
