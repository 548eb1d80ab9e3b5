/*
 * Creates FosterRoomListPresenter objects for Dagger. The six providers handed to the constructor
 * are kept, and get() draws one value from each to call the presenter's constructor. A new
 * presenter comes back from every get() call, because nothing is stored between calls.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.FosterRoomListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FosterRoomListPresenter_Factory implements Factory<FosterRoomListPresenter> {
  /**
   * Provides the model passed to the presenter's base class.
   */
  private final Provider<FosterRoomListContract.Model> modelProvider;

  /**
   * Provides the view passed to the presenter's base class.
   */
  private final Provider<FosterRoomListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FosterRoomListPresenter_Factory(
      Provider<FosterRoomListContract.Model> modelProvider,
      Provider<FosterRoomListContract.View> rootViewProvider,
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

  /**
   * Provider values are fetched in the presenter constructor's parameter order. The four helpers
   * land in the presenter's fields, which its onDestroy later clears.
   */
  @Override
  public FosterRoomListPresenter get() {
    return new FosterRoomListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Convenience factory method equal to calling the constructor; it keeps no registry and does no
   * validation.
   */
  public static FosterRoomListPresenter_Factory create(
      Provider<FosterRoomListContract.Model> modelProvider,
      Provider<FosterRoomListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FosterRoomListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
