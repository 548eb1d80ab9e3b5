/*
 * Builds IncomeMoneyMemberPresenter instances for Dagger from six Providers. The constructor, or
 * the static create method, stores the providers. Each call to get then reads one value from every
 * provider and passes them in a fixed order to the presenter's constructor. Every get call
 * therefore returns a new presenter.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.IncomeMoneyMemberContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IncomeMoneyMemberPresenter_Factory
    implements Factory<IncomeMoneyMemberPresenter> {
  /**
   * Each provider is kept for the factory's lifetime and asked again on every get call; the
   * factory caches no values itself.
   */
  private final Provider<IncomeMoneyMemberContract.Model> modelProvider;

  private final Provider<IncomeMoneyMemberContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IncomeMoneyMemberPresenter_Factory(
      Provider<IncomeMoneyMemberContract.Model> modelProvider,
      Provider<IncomeMoneyMemberContract.View> rootViewProvider,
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
  public IncomeMoneyMemberPresenter get() {
    // Provider values are read in the constructor's parameter order. If the presenter constructor
    // gains or loses a parameter, this call, the fields and both constructors here must change
    // together.
    return new IncomeMoneyMemberPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor. It adds no checks, so a null provider
   * only fails when get is called.
   */
  public static IncomeMoneyMemberPresenter_Factory create(
      Provider<IncomeMoneyMemberContract.Model> modelProvider,
      Provider<IncomeMoneyMemberContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IncomeMoneyMemberPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
