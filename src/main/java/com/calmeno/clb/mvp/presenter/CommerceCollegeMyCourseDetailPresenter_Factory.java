/*
 * Supplies CommerceCollegeMyCourseDetailPresenter objects to dependency injection by keeping one
 * Provider for each constructor argument. Every get() call asks all six providers for a value and
 * builds a new presenter from them, so this factory caches nothing and two calls return two
 * distinct presenters. The static create method gives the same result as the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommerceCollegeMyCourseDetailPresenter_Factory implements Factory<CommerceCollegeMyCourseDetailPresenter> {
  /**
   * These six providers are set once and never change. Their order matches the presenter
   * constructor's parameter order, and get() depends on that order.
   */
  private final Provider<CommerceCollegeMyCourseDetailContract.Model> modelProvider;
  private final Provider<CommerceCollegeMyCourseDetailContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CommerceCollegeMyCourseDetailPresenter_Factory(Provider<CommerceCollegeMyCourseDetailContract.Model> modelProvider, Provider<CommerceCollegeMyCourseDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CommerceCollegeMyCourseDetailPresenter get() {
    // Each call asks every provider again. Whatever each one returns at that moment, shared or
    // new, goes into this new presenter.
    return new CommerceCollegeMyCourseDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * No checks are made here, so a null provider fails only later, when get() calls it.
   */
  public static CommerceCollegeMyCourseDetailPresenter_Factory create(Provider<CommerceCollegeMyCourseDetailContract.Model> modelProvider, Provider<CommerceCollegeMyCourseDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CommerceCollegeMyCourseDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
