/*
 * Builds CommerceCollegeMyCoursePresenter instances from six injected providers, one for each
 * constructor parameter. get() takes a value from each provider, in the order model, view, error
 * handler, application, image loader, app manager, and constructs a new presenter. The factory
 * keeps no instance of its own. The static create method just wraps the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommerceCollegeMyCoursePresenter_Factory implements Factory<CommerceCollegeMyCoursePresenter> {
  /**
   * These are final and are assigned only in the constructor. Their order follows the presenter's
   * constructor, which get() relies on.
   */
  private final Provider<CommerceCollegeMyCourseContract.Model> modelProvider;
  private final Provider<CommerceCollegeMyCourseContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CommerceCollegeMyCoursePresenter_Factory(Provider<CommerceCollegeMyCourseContract.Model> modelProvider, Provider<CommerceCollegeMyCourseContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CommerceCollegeMyCoursePresenter get() {
    // A new presenter is made on every call. Any reuse of instances depends on what the providers
    // themselves return.
    return new CommerceCollegeMyCoursePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Works the same as new, and performs no null checks; a missing provider shows up only when
   * get() runs.
   */
  public static CommerceCollegeMyCoursePresenter_Factory create(Provider<CommerceCollegeMyCourseContract.Model> modelProvider, Provider<CommerceCollegeMyCourseContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CommerceCollegeMyCoursePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
