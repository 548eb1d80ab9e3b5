/*
 * A Dagger Factory for MessageCentersPresenter. It stores the six providers given at construction,
 * and each get() asks every provider for a value and passes the results to a new presenter in the
 * constructor's parameter order. Because the factory holds no instance, every call yields a new
 * presenter.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MessageCentersContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageCentersPresenter_Factory implements Factory<MessageCentersPresenter> {
  private final Provider<MessageCentersContract.Model> modelProvider;

  private final Provider<MessageCentersContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageCentersPresenter_Factory(
      Provider<MessageCentersContract.Model> modelProvider,
      Provider<MessageCentersContract.View> rootViewProvider,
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
   * Each provider is called once per get(), so their own scoping decides whether the same
   * dependencies come back.
   */
  @Override
  public MessageCentersPresenter get() {
    return new MessageCentersPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same effect as the constructor: it stores the providers without resolving any of them.
   */
  public static MessageCentersPresenter_Factory create(
      Provider<MessageCentersContract.Model> modelProvider,
      Provider<MessageCentersContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageCentersPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
