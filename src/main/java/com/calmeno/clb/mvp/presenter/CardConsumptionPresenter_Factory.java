/*
 * Builds CardConsumptionPresenter objects for Dagger's Factory contract. Six providers are stored
 * at construction, and each get call asks every one of them for a value. The values are passed to
 * the presenter constructor in its declared order: model, view, error handler, application, image
 * loader, app manager.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.CardConsumptionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardConsumptionPresenter_Factory implements Factory<CardConsumptionPresenter> {
  /**
   * Asked for a model on every get call, so each new presenter gets whatever this provider returns
   * at that moment.
   */
  private final Provider<CardConsumptionContract.Model> modelProvider;

  private final Provider<CardConsumptionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the providers; nothing is resolved until get runs.
   */
  public CardConsumptionPresenter_Factory(
      Provider<CardConsumptionContract.Model> modelProvider,
      Provider<CardConsumptionContract.View> rootViewProvider,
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
   * Returns a new presenter each time and caches nothing, so every dependency is requested again
   * on each call.
   */
  @Override
  public CardConsumptionPresenter get() {
    return new CardConsumptionPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static CardConsumptionPresenter_Factory create(
      Provider<CardConsumptionContract.Model> modelProvider,
      Provider<CardConsumptionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CardConsumptionPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
