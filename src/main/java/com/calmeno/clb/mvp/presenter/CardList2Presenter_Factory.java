/*
 * Builds CardList2Presenter objects for Dagger's Factory contract from six stored providers. Each
 * get call asks every provider for one value. It passes the values to the presenter constructor in
 * the order that constructor declares them. The providers come in through the constructor or
 * create and are never replaced.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.CardList2Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardList2Presenter_Factory implements Factory<CardList2Presenter> {
  /**
   * Asked for a model on every get call; the factory holds no model itself.
   */
  private final Provider<CardList2Contract.Model> modelProvider;

  private final Provider<CardList2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the providers; nothing is resolved until get runs.
   */
  public CardList2Presenter_Factory(
      Provider<CardList2Contract.Model> modelProvider,
      Provider<CardList2Contract.View> rootViewProvider,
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
   * Returns a new presenter on each call with nothing cached, so each call resolves all six
   * dependencies again.
   */
  @Override
  public CardList2Presenter get() {
    return new CardList2Presenter(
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
  public static CardList2Presenter_Factory create(
      Provider<CardList2Contract.Model> modelProvider,
      Provider<CardList2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CardList2Presenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
