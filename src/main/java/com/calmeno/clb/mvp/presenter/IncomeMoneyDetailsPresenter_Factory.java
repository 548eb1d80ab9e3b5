/*
 * Supplies IncomeMoneyDetailsPresenter instances to Dagger from six stored Providers, one for each
 * constructor argument. create and the constructor just keep the providers. get resolves them in
 * constructor order and builds a new presenter each time. Because no presenter is cached, the
 * factory itself can be called any number of times, and any sharing depends on whatever wraps it.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.IncomeMoneyDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IncomeMoneyDetailsPresenter_Factory
    implements Factory<IncomeMoneyDetailsPresenter> {
  /**
   * These final fields are assigned once in the constructor and read only inside get.
   */
  private final Provider<IncomeMoneyDetailsContract.Model> modelProvider;

  private final Provider<IncomeMoneyDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IncomeMoneyDetailsPresenter_Factory(
      Provider<IncomeMoneyDetailsContract.Model> modelProvider,
      Provider<IncomeMoneyDetailsContract.View> rootViewProvider,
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
  public IncomeMoneyDetailsPresenter get() {
    // A new IncomeMoneyDetailsPresenter is built on each call from freshly resolved provider
    // values.
    return new IncomeMoneyDetailsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static twin of the constructor, which stores the providers as given.
   */
  public static IncomeMoneyDetailsPresenter_Factory create(
      Provider<IncomeMoneyDetailsContract.Model> modelProvider,
      Provider<IncomeMoneyDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IncomeMoneyDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
