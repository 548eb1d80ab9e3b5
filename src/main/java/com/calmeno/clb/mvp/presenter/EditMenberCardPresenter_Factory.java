/*
 * Builds EditMenberCardPresenter instances from six providers stored at construction. Every call
 * to get draws one value from each provider and passes them to the presenter constructor in order:
 * model, view, error handler, application, image loader, app manager.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.EditMenberCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditMenberCardPresenter_Factory implements Factory<EditMenberCardPresenter> {
  /**
   * Providers are final and set once, one per constructor parameter.
   */
  private final Provider<EditMenberCardContract.Model> modelProvider;

  private final Provider<EditMenberCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EditMenberCardPresenter_Factory(
      Provider<EditMenberCardContract.Model> modelProvider,
      Provider<EditMenberCardContract.View> rootViewProvider,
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
  public EditMenberCardPresenter get() {
    // Argument order must match the presenter constructor; the distinct parameter types make a
    // mismatch a compile error.
    return new EditMenberCardPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static form of the constructor, taking the six providers in the same order.
   */
  public static EditMenberCardPresenter_Factory create(
      Provider<EditMenberCardContract.Model> modelProvider,
      Provider<EditMenberCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditMenberCardPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
