/*
 * Builds MemberConsumeRecordPresenter objects for Dagger. It keeps one provider per constructor
 * argument, and each get asks every provider for a fresh value and passes them to the presenter
 * constructor. Nothing is cached here, so every get returns a new presenter; whether its model,
 * view and helpers are shared with other presenters depends only on the providers. The static
 * create does the same as the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MemberConsumeRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class MemberConsumeRecordPresenter_Factory
    implements Factory<MemberConsumeRecordPresenter> {
  /**
   * Providers are held in constructor-parameter order, and none is called before get.
   */
  private final Provider<MemberConsumeRecordContract.Model> modelProvider;

  private final Provider<MemberConsumeRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MemberConsumeRecordPresenter_Factory(
      Provider<MemberConsumeRecordContract.Model> modelProvider,
      Provider<MemberConsumeRecordContract.View> rootViewProvider,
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
  public MemberConsumeRecordPresenter get() {
    // The arguments must match the presenter constructor's order: model, view, error handler,
    // application, image loader, app manager. An exception from any provider leaves get without
    // building a presenter.
    return new MemberConsumeRecordPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same as calling the constructor; it exists so callers can build the factory through a static
   * method.
   */
  public static MemberConsumeRecordPresenter_Factory create(
      Provider<MemberConsumeRecordContract.Model> modelProvider,
      Provider<MemberConsumeRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MemberConsumeRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
