/*
 * Creates CommerceCollegeMyMessagePresenter objects for injection from six stored providers. Each
 * get() call pulls one value from each provider and passes them positionally to the presenter
 * constructor, so the result is a new presenter every time. The factory holds only the providers.
 * create is a static alternative to the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyMessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommerceCollegeMyMessagePresenter_Factory implements Factory<CommerceCollegeMyMessagePresenter> {
  /**
   * These fields are set once in the constructor and never reassigned. Their order mirrors the
   * presenter's parameters.
   */
  private final Provider<CommerceCollegeMyMessageContract.Model> modelProvider;
  private final Provider<CommerceCollegeMyMessageContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CommerceCollegeMyMessagePresenter_Factory(Provider<CommerceCollegeMyMessageContract.Model> modelProvider, Provider<CommerceCollegeMyMessageContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CommerceCollegeMyMessagePresenter get() {
    // Each provider is asked every time, so the presenter gets whatever instance each provider
    // hands out at that call.
    return new CommerceCollegeMyMessagePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Gives the same result as the constructor. Providers are stored unchecked, so a null one fails
   * at get().
   */
  public static CommerceCollegeMyMessagePresenter_Factory create(Provider<CommerceCollegeMyMessageContract.Model> modelProvider, Provider<CommerceCollegeMyMessageContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CommerceCollegeMyMessagePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
