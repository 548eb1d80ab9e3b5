package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.DeclineCarRecordDetailedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds DeclineCarRecordDetailedPresenter instances from six providers, which the constructor or
 * the static create method stores. Each call to get asks every provider for a value and passes the
 * values to the presenter's constructor in its parameter order: model, view, error handler,
 * application, image loader, app manager. The factory keeps no other state.
 */
public final class DeclineCarRecordDetailedPresenter_Factory implements Factory<DeclineCarRecordDetailedPresenter> {
  /**
   * One provider per constructor parameter, final and set once, so every presenter from this
   * factory draws on the same sources.
   */
  private final Provider<DeclineCarRecordDetailedContract.Model> modelProvider;

  private final Provider<DeclineCarRecordDetailedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DeclineCarRecordDetailedPresenter_Factory(
      Provider<DeclineCarRecordDetailedContract.Model> modelProvider,
      Provider<DeclineCarRecordDetailedContract.View> rootViewProvider,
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
  public DeclineCarRecordDetailedPresenter get() {
    // Each provider's get runs once per presenter, in argument order; the six parameter types
    // differ, so a misplaced provider fails to compile.
    return new DeclineCarRecordDetailedPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static form of the constructor, taking the same six providers in the same order.
   */
  public static DeclineCarRecordDetailedPresenter_Factory create(
      Provider<DeclineCarRecordDetailedContract.Model> modelProvider,
      Provider<DeclineCarRecordDetailedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DeclineCarRecordDetailedPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
