/*
 * A Dagger Factory for MessageCentersListPresenter. It keeps one provider for each constructor
 * argument, and on every get() it resolves all six and constructs a new presenter from them in the
 * constructor's parameter order. Nothing is cached in this class, so each call produces a separate
 * presenter built from freshly requested dependencies.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MessageCentersListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageCentersListPresenter_Factory implements Factory<MessageCentersListPresenter> {
  private final Provider<MessageCentersListContract.Model> modelProvider;

  private final Provider<MessageCentersListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageCentersListPresenter_Factory(
      Provider<MessageCentersListContract.Model> modelProvider,
      Provider<MessageCentersListContract.View> rootViewProvider,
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
   * Argument order mirrors the presenter constructor: model, view, error handler, Application,
   * ImageLoader, AppManager.
   */
  @Override
  public MessageCentersListPresenter get() {
    return new MessageCentersListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the six providers, and they are first
   * used in get().
   */
  public static MessageCentersListPresenter_Factory create(
      Provider<MessageCentersListContract.Model> modelProvider,
      Provider<MessageCentersListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageCentersListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
