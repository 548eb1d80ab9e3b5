/*
 * Dagger factory for MobilePassengerStatementPresenter. The constructor records six providers. get
 * then pulls one value from each provider and calls the presenter's injectable constructor with
 * them, so the dependency graph is resolved only when a presenter is requested. Nothing is cached
 * here, so repeated get calls produce separate presenters.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MobilePassengerStatementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobilePassengerStatementPresenter_Factory implements Factory<MobilePassengerStatementPresenter> {
  /**
   * All six fields are final and set once in the constructor, so the set of providers cannot
   * change after the factory exists.
   */
  private final Provider<MobilePassengerStatementContract.Model> modelProvider;

  private final Provider<MobilePassengerStatementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MobilePassengerStatementPresenter_Factory(
      Provider<MobilePassengerStatementContract.Model> modelProvider,
      Provider<MobilePassengerStatementContract.View> rootViewProvider,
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

  @Override
  public MobilePassengerStatementPresenter get() {
    // Each provider's get is called once per presenter, in argument order, and the results are
    // passed by position. Model and view must stay first and second because the presenter forwards
    // exactly those two to BasePresenter.
    return new MobilePassengerStatementPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut equivalent to the constructor; it neither checks nor wraps the providers it is
   * given.
   */
  public static MobilePassengerStatementPresenter_Factory create(
      Provider<MobilePassengerStatementContract.Model> modelProvider,
      Provider<MobilePassengerStatementContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MobilePassengerStatementPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
