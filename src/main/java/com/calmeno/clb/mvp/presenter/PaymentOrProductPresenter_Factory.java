/*
 * Dagger factory for PaymentOrProductPresenter. The constructor keeps six providers, get()
 * resolves all of them and passes the values to a new presenter, and create() is a static alias
 * for the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.PaymentOrProductContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentOrProductPresenter_Factory implements Factory<PaymentOrProductPresenter> {
  // Supplies the model that the presenter's getProductData and getPaymentData calls forward to;
  // the five fields below each back one more constructor argument.
  private final Provider<PaymentOrProductContract.Model> modelProvider;

  private final Provider<PaymentOrProductContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PaymentOrProductPresenter_Factory(
      Provider<PaymentOrProductContract.Model> modelProvider,
      Provider<PaymentOrProductContract.View> rootViewProvider,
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

  // Builds a new presenter on every call, asking each provider once in parameter order: model,
  // view, error handler, application, image loader, app manager.
  @Override
  public PaymentOrProductPresenter get() {
    return new PaymentOrProductPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  // Only forwards to the constructor; null providers are not rejected here and would fail only
  // when get() runs.
  public static PaymentOrProductPresenter_Factory create(
      Provider<PaymentOrProductContract.Model> modelProvider,
      Provider<PaymentOrProductContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PaymentOrProductPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
