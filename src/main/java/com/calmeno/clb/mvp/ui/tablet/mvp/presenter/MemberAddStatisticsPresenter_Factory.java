/*
 * Dagger Factory for MemberAddStatisticsPresenter. It holds six final providers given to its
 * constructor or to create. Each get() call reads every provider once, in the presenter
 * constructor's parameter order, and returns a new presenter built from those values. No presenter
 * instance is kept between calls.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberAddStatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberAddStatisticsPresenter_Factory implements Factory<MemberAddStatisticsPresenter> {
  /**
   * Provides the presenter's model. The following fields provide the view, error handler,
   * application, image loader and app manager, matching the constructor's parameter order.
   */
  private final Provider<MemberAddStatisticsContract.Model> modelProvider;

  private final Provider<MemberAddStatisticsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MemberAddStatisticsPresenter_Factory(
      Provider<MemberAddStatisticsContract.Model> modelProvider,
      Provider<MemberAddStatisticsContract.View> rootViewProvider,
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
   * Builds a new presenter each time. If a provider creates new objects, each call to get()
   * creates them again.
   */
  @Override
  public MemberAddStatisticsPresenter get() {
    return new MemberAddStatisticsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor. Providers are not checked for null, so a missing
   * one fails only once get() uses it.
   */
  public static MemberAddStatisticsPresenter_Factory create(
      Provider<MemberAddStatisticsContract.Model> modelProvider,
      Provider<MemberAddStatisticsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MemberAddStatisticsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
