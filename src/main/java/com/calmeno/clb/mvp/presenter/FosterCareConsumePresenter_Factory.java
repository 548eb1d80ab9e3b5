/*
 * Builds FosterCareConsumePresenter objects for dependency injection. It keeps one Provider per
 * constructor argument. On each get it pulls a value from every provider and passes them to the
 * presenter constructor in its declared order: model, view, error handler, application, image
 * loader, app manager. create is a static shortcut with the same effect as the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.FosterCareConsumeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FosterCareConsumePresenter_Factory implements Factory<FosterCareConsumePresenter> {
  /**
   * The six providers match the presenter constructor's parameters one to one. A new parameter
   * there needs a matching field, constructor argument and get call here.
   */
  private final Provider<FosterCareConsumeContract.Model> modelProvider;

  private final Provider<FosterCareConsumeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FosterCareConsumePresenter_Factory(
      Provider<FosterCareConsumeContract.Model> modelProvider,
      Provider<FosterCareConsumeContract.View> rootViewProvider,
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
  public FosterCareConsumePresenter get() {
    // Every call constructs a new presenter and calls each provider's get exactly once. Nothing is
    // cached in this class.
    return new FosterCareConsumePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns a new factory holding exactly the given providers. No provider is called until get
   * runs.
   */
  public static FosterCareConsumePresenter_Factory create(
      Provider<FosterCareConsumeContract.Model> modelProvider,
      Provider<FosterCareConsumeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FosterCareConsumePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
