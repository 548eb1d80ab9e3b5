/*
 * Builds CommerceCollegeOrderDetailPresenter objects for dependency injection from six providers
 * held in fields. get() asks each provider for a value in constructor order and returns a new
 * presenter, so nothing is reused between calls. create is a static helper that just calls the
 * constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.CommerceCollegeOrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommerceCollegeOrderDetailPresenter_Factory implements Factory<CommerceCollegeOrderDetailPresenter> {
  /**
   * These fields are final and set once. Their order matches the presenter constructor's
   * parameters, which get() follows.
   */
  private final Provider<CommerceCollegeOrderDetailContract.Model> modelProvider;
  private final Provider<CommerceCollegeOrderDetailContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CommerceCollegeOrderDetailPresenter_Factory(Provider<CommerceCollegeOrderDetailContract.Model> modelProvider, Provider<CommerceCollegeOrderDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CommerceCollegeOrderDetailPresenter get() {
    // Every call queries all six providers, so each presenter gets the values the providers return
    // at that moment.
    return new CommerceCollegeOrderDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Gives the same result as the constructor. No check is made on the providers, so a null one
   * fails only inside get().
   */
  public static CommerceCollegeOrderDetailPresenter_Factory create(Provider<CommerceCollegeOrderDetailContract.Model> modelProvider, Provider<CommerceCollegeOrderDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CommerceCollegeOrderDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
