/*
 * Supplies InventoryAllotPresenter to Dagger by keeping six Providers, one for each constructor
 * parameter. Calling get reads each provider once and builds a new presenter with the values in
 * constructor order. create is a static wrapper around the constructor and gives the same result.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.InventoryAllotContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InventoryAllotPresenter_Factory
    implements Factory<InventoryAllotPresenter> {
  /**
   * Stored as given and read on every get call, so a provider's own scoping decides whether
   * presenters share the same model, handler or other objects.
   */
  private final Provider<InventoryAllotContract.Model> modelProvider;

  private final Provider<InventoryAllotContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InventoryAllotPresenter_Factory(
      Provider<InventoryAllotContract.Model> modelProvider,
      Provider<InventoryAllotContract.View> rootViewProvider,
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
  public InventoryAllotPresenter get() {
    // Argument order mirrors InventoryAllotPresenter's @Inject constructor exactly; a change to
    // that constructor must be made here, in the fields and in both factory constructors.
    return new InventoryAllotPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * No checks are made here; a null provider only fails later, when get dereferences it.
   */
  public static InventoryAllotPresenter_Factory create(
      Provider<InventoryAllotContract.Model> modelProvider,
      Provider<InventoryAllotContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InventoryAllotPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
