package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.ShopStatementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ShopStatementPresenter instances from six providers, one for each constructor argument.
 * create stores the providers through the constructor, and get pulls a value from each one and
 * calls the presenter constructor with them. get keeps no instance, so every call produces a new
 * presenter. Any sharing of one presenter across calls has to come from the code that holds this
 * factory.
 */
public final class ShopStatementPresenter_Factory implements Factory<ShopStatementPresenter> {
  /**
   * The six provider fields are listed in the same order as the presenter constructor's
   * parameters, and get passes them in that order.
   */
  private final Provider<ShopStatementContract.Model> modelProvider;
  private final Provider<ShopStatementContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ShopStatementPresenter_Factory(
      Provider<ShopStatementContract.Model> modelProvider,
      Provider<ShopStatementContract.View> rootViewProvider,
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
   * Asks each of the six providers for a value on every call, so the presenter gets whatever those
   * providers hand out at that moment.
   */
  @Override
  public ShopStatementPresenter get() {
    return new ShopStatementPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Adds nothing beyond the constructor. A null provider is not rejected here and only fails when
   * get calls it.
   */
  public static ShopStatementPresenter_Factory create(
      Provider<ShopStatementContract.Model> modelProvider,
      Provider<ShopStatementContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShopStatementPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
