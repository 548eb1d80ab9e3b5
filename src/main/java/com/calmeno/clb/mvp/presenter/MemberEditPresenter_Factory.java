/*
 * Builds MemberEditPresenter objects for Dagger from six stored providers, one per constructor
 * argument. Each get asks every provider for a value and constructs a new presenter, so nothing is
 * reused between calls unless a provider itself returns the same object. The static create only
 * wraps the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MemberEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class MemberEditPresenter_Factory implements Factory<MemberEditPresenter> {
  /**
   * Stored in the same order as the presenter's constructor parameters; no provider is used until
   * get.
   */
  private final Provider<MemberEditContract.Model> modelProvider;

  private final Provider<MemberEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MemberEditPresenter_Factory(
      Provider<MemberEditContract.Model> modelProvider,
      Provider<MemberEditContract.View> rootViewProvider,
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
  public MemberEditPresenter get() {
    // The arguments go in the order model, view, error handler, application, image loader, app
    // manager. If any provider throws, the exception leaves get and no presenter is made.
    return new MemberEditPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning this concrete factory type.
   */
  public static MemberEditPresenter_Factory create(
      Provider<MemberEditContract.Model> modelProvider,
      Provider<MemberEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MemberEditPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
