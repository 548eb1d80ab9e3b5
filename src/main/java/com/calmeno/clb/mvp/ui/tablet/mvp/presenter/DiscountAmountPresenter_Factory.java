/*
 * Creates DiscountAmountPresenter objects for the Dagger graph from six providers, one per
 * constructor argument. The providers are captured once, through the constructor or the static
 * create method. Each get() call then pulls one value from every provider and builds a new
 * presenter, so the factory itself never keeps a presenter instance.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.DiscountAmountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscountAmountPresenter_Factory implements Factory<DiscountAmountPresenter> {
  /**
   * Each provider field maps to the constructor parameter in the same position, and get() reads
   * them in that order.
   */
  private final Provider<DiscountAmountContract.Model> modelProvider;

  private final Provider<DiscountAmountContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DiscountAmountPresenter_Factory(
      Provider<DiscountAmountContract.Model> modelProvider,
      Provider<DiscountAmountContract.View> rootViewProvider,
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
   * Builds a new presenter on each call. The model and view come from their providers at the
   * moment of the call, not when the factory was created.
   */
  @Override
  public DiscountAmountPresenter get() {
    return new DiscountAmountPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same as calling the constructor, offered as a static entry point with the same argument order.
   */
  public static DiscountAmountPresenter_Factory create(
      Provider<DiscountAmountContract.Model> modelProvider,
      Provider<DiscountAmountContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DiscountAmountPresenter_Factory(
            modelProvider,
            rootViewProvider,
            handlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
  }
}
