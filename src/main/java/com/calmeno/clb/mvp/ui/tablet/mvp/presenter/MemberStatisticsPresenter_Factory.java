/*
 * Builds MemberStatisticsPresenter objects on demand for the injector. It keeps six providers, one
 * per constructor argument, and does not touch them until get is called. get draws one value from
 * each provider, in the same order as the presenter's constructor, and returns a new presenter.
 * create is a static shortcut that wraps the same providers in a new factory.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberStatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberStatisticsPresenter_Factory
    implements Factory<MemberStatisticsPresenter> {
  /**
   * Stored as a provider, not a model, so no model exists until get runs; the same holds for the
   * other five fields.
   */
  private final Provider<MemberStatisticsContract.Model> modelProvider;

  private final Provider<MemberStatisticsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MemberStatisticsPresenter_Factory(
      Provider<MemberStatisticsContract.Model> modelProvider,
      Provider<MemberStatisticsContract.View> rootViewProvider,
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
  public MemberStatisticsPresenter get() {
    // A new presenter on every call; repeated calls also ask each provider again, and this factory
    // keeps no instance between calls.
    return new MemberStatisticsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same result as calling the constructor directly; it adds no checks, so a null provider only
   * surfaces when get calls it.
   */
  public static MemberStatisticsPresenter_Factory create(
      Provider<MemberStatisticsContract.Model> modelProvider,
      Provider<MemberStatisticsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MemberStatisticsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
