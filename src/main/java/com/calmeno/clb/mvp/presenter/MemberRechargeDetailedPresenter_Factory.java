/*
 * Creates MemberRechargeDetailedPresenter objects for Dagger from six providers, one per
 * constructor argument. Each get draws a value from every provider and constructs a fresh
 * presenter, so no presenter is held between calls. The static create just calls the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MemberRechargeDetailedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class MemberRechargeDetailedPresenter_Factory
    implements Factory<MemberRechargeDetailedPresenter> {
  /**
   * Held in the order of the presenter's constructor parameters; none is queried until get runs.
   */
  private final Provider<MemberRechargeDetailedContract.Model> modelProvider;

  private final Provider<MemberRechargeDetailedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MemberRechargeDetailedPresenter_Factory(
      Provider<MemberRechargeDetailedContract.Model> modelProvider,
      Provider<MemberRechargeDetailedContract.View> rootViewProvider,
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
  public MemberRechargeDetailedPresenter get() {
    // Argument order is model, view, error handler, application, image loader, app manager, as the
    // presenter constructor expects. An exception from any provider propagates out of get and no
    // presenter is built.
    return new MemberRechargeDetailedPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut returning a new factory over the same six providers.
   */
  public static MemberRechargeDetailedPresenter_Factory create(
      Provider<MemberRechargeDetailedContract.Model> modelProvider,
      Provider<MemberRechargeDetailedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MemberRechargeDetailedPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
