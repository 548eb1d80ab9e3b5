/*
 * Produces RechargeRefundPresenter instances for injection. Each get() fetches one value from
 * every one of its six providers and passes them positionally to the presenter's constructor, so a
 * new presenter comes back each time. The providers are fixed at construction and never
 * reassigned. Any sharing of the model, view or helpers comes from the providers' own scoping.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.RechargeRefundContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargeRefundPresenter_Factory implements Factory<RechargeRefundPresenter> {
  /**
   * These final fields are assigned once in the constructor and read on each get().
   */
  private final Provider<RechargeRefundContract.Model> modelProvider;

  private final Provider<RechargeRefundContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RechargeRefundPresenter_Factory(
      Provider<RechargeRefundContract.Model> modelProvider,
      Provider<RechargeRefundContract.View> rootViewProvider,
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
   * The providers are evaluated in constructor order: model, root view, error handler,
   * application, image loader, app manager. If any provider throws, no presenter is created.
   */
  @Override
  public RechargeRefundPresenter get() {
    return new RechargeRefundPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static convenience creator that forwards all six providers to the constructor unchanged.
   */
  public static RechargeRefundPresenter_Factory create(
      Provider<RechargeRefundContract.Model> modelProvider,
      Provider<RechargeRefundContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RechargeRefundPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
