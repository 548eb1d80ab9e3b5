/*
 * A Dagger Factory for MessageItem2Presenter. The constructor stores one provider for each of the
 * presenter's six dependencies. Each get() resolves all of them and builds a new presenter in
 * constructor order: model, view, error handler, Application, ImageLoader, AppManager. This class
 * caches nothing, so each get() returns a new presenter.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MesageItem2Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageItem2Presenter_Factory implements Factory<MessageItem2Presenter> {
  private final Provider<MesageItem2Contract.Model> modelProvider;

  private final Provider<MesageItem2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageItem2Presenter_Factory(
      Provider<MesageItem2Contract.Model> modelProvider,
      Provider<MesageItem2Contract.View> rootViewProvider,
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
   * Every provider is called again on each get(); none of the values from earlier calls are kept
   * here.
   */
  @Override
  public MessageItem2Presenter get() {
    return new MessageItem2Presenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the providers, and they are first called
   * in get().
   */
  public static MessageItem2Presenter_Factory create(
      Provider<MesageItem2Contract.Model> modelProvider,
      Provider<MesageItem2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageItem2Presenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
