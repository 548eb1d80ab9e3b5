/*
 * Supplies CommerceCollegePresenter instances to Dagger from six stored providers. The constructor
 * and the static create method only record the providers. get resolves each provider once and
 * constructs a new presenter with the results, so no presenter is reused between calls. The
 * argument order matches the presenter constructor: model, view, error handler, application, image
 * loader, app manager.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.CommerceCollegeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommerceCollegePresenter_Factory implements Factory<CommerceCollegePresenter> {
  /**
   * Stored as a provider rather than a value, so resolution is deferred until a presenter is
   * requested.
   */
  private final Provider<CommerceCollegeContract.Model> modelProvider;

  private final Provider<CommerceCollegeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommerceCollegePresenter_Factory(
      Provider<CommerceCollegeContract.Model> modelProvider,
      Provider<CommerceCollegeContract.View> rootViewProvider,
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
  public CommerceCollegePresenter get() {
    // Every call creates a separate presenter; any sharing of its dependencies comes from the
    // providers' own scoping.
    return new CommerceCollegePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static CommerceCollegePresenter_Factory create(
      Provider<CommerceCollegeContract.Model> modelProvider,
      Provider<CommerceCollegeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same effect as calling the constructor directly, with no validation of the providers.
    return new CommerceCollegePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
