/*
 * Supplies CommerceCollegeOrderManagePresenter instances to injection through six stored
 * providers, one for each constructor parameter. Each get() call pulls a value from every provider
 * and constructs a new presenter in parameter order, so no presenter is cached here. The static
 * create method matches the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.CommerceCollegeOrderManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommerceCollegeOrderManagePresenter_Factory implements Factory<CommerceCollegeOrderManagePresenter> {
  /**
   * These fields are assigned only in the constructor and are never changed. Their order matches
   * the presenter's parameters.
   */
  private final Provider<CommerceCollegeOrderManageContract.Model> modelProvider;
  private final Provider<CommerceCollegeOrderManageContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CommerceCollegeOrderManagePresenter_Factory(Provider<CommerceCollegeOrderManageContract.Model> modelProvider, Provider<CommerceCollegeOrderManageContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CommerceCollegeOrderManagePresenter get() {
    // The providers are asked on each call, so each new presenter gets whatever instances they
    // return at that moment.
    return new CommerceCollegeOrderManagePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Same as calling new. Because nothing is checked up front, a null provider fails only when
   * get() runs.
   */
  public static CommerceCollegeOrderManagePresenter_Factory create(Provider<CommerceCollegeOrderManageContract.Model> modelProvider, Provider<CommerceCollegeOrderManageContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CommerceCollegeOrderManagePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
