/*
 * Creates HistoryConsumePresenter instances from six providers: the model, the view and four
 * helpers. get resolves each provider and hands all results to the presenter's constructor, so a
 * presenter never exists with its helper fields unset. No instance is retained: each get returns a
 * new presenter, and create is a static equivalent of the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.HistoryConsumeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryConsumePresenter_Factory implements Factory<HistoryConsumePresenter> {
  private final Provider<HistoryConsumeContract.Model> modelProvider;

  private final Provider<HistoryConsumeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HistoryConsumePresenter_Factory(Provider<HistoryConsumeContract.Model> modelProvider,
      Provider<HistoryConsumeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Providers are only stored here; resolution waits until get.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HistoryConsumePresenter get() {
    // Each call resolves all six providers afresh; whether helpers are shared between presenters
    // depends on the providers, not on this factory.
    return new HistoryConsumePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static HistoryConsumePresenter_Factory create(
      Provider<HistoryConsumeContract.Model> modelProvider,
      Provider<HistoryConsumeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Static entry point equivalent to the constructor, returning the concrete factory type.
    return new HistoryConsumePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
