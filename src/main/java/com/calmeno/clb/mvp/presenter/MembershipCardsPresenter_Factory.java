/*
 * Supplies MembershipCardsPresenter instances to Dagger. It keeps a Provider for each of the six
 * presenter constructor arguments and draws a fresh value from every one of them whenever get is
 * called. The constructor and the static create method take the providers in one fixed order, and
 * get forwards their values in that same order. Nothing is cached, so each get call constructs a
 * separate presenter.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MembershipCardsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MembershipCardsPresenter_Factory implements Factory<MembershipCardsPresenter> {
  /**
   * Providers are stored rather than values, so no dependency is created until get is called.
   */
  private final Provider<MembershipCardsContract.Model> modelProvider;

  private final Provider<MembershipCardsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MembershipCardsPresenter_Factory(Provider<MembershipCardsContract.Model> modelProvider,
      Provider<MembershipCardsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MembershipCardsPresenter get() {
    // Every provider is asked for a value on each call, and the values are passed to the presenter
    // constructor unchanged.
    return new MembershipCardsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call returns a new factory.
   */
  public static MembershipCardsPresenter_Factory create(
      Provider<MembershipCardsContract.Model> modelProvider,
      Provider<MembershipCardsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MembershipCardsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
