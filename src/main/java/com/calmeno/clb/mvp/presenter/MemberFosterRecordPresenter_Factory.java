/*
 * Supplies MemberFosterRecordPresenter objects to Dagger by holding a provider for each of the six
 * constructor arguments. Each get pulls one value from every provider and builds a new presenter,
 * so this class keeps no presenter between calls. The static create is only another way to call
 * the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MemberFosterRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class MemberFosterRecordPresenter_Factory
    implements Factory<MemberFosterRecordPresenter> {
  /**
   * Kept in constructor-parameter order; the providers are only asked for values inside get.
   */
  private final Provider<MemberFosterRecordContract.Model> modelProvider;

  private final Provider<MemberFosterRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MemberFosterRecordPresenter_Factory(
      Provider<MemberFosterRecordContract.Model> modelProvider,
      Provider<MemberFosterRecordContract.View> rootViewProvider,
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
  public MemberFosterRecordPresenter get() {
    // The order must match the presenter constructor: model, view, error handler, application,
    // image loader, app manager. A provider that throws stops get before any presenter exists.
    return new MemberFosterRecordPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static form of the constructor with the same six providers in the same order.
   */
  public static MemberFosterRecordPresenter_Factory create(
      Provider<MemberFosterRecordContract.Model> modelProvider,
      Provider<MemberFosterRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MemberFosterRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
