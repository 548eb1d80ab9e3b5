/*
 * A Dagger Factory for MessageCentersDetailPresenter. The constructor only stores six providers.
 * Each get() pulls a value from every provider and passes them to the presenter constructor in its
 * declared order: model, view, error handler, Application, ImageLoader, AppManager. No instance is
 * kept, so repeated get() calls return distinct presenters unless a caller caches them.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MessageCentersDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageCentersDetailPresenter_Factory implements Factory<MessageCentersDetailPresenter> {
  private final Provider<MessageCentersDetailContract.Model> modelProvider;

  private final Provider<MessageCentersDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageCentersDetailPresenter_Factory(
      Provider<MessageCentersDetailContract.Model> modelProvider,
      Provider<MessageCentersDetailContract.View> rootViewProvider,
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
   * Providers are invoked lazily, only here, and each one again on every call.
   */
  @Override
  public MessageCentersDetailPresenter get() {
    return new MessageCentersDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same effect as the constructor: it stores the providers without calling any of them.
   */
  public static MessageCentersDetailPresenter_Factory create(
      Provider<MessageCentersDetailContract.Model> modelProvider,
      Provider<MessageCentersDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageCentersDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
