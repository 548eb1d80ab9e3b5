/*
 * Turns six injected providers into MemberTransactionAnalyzePresenter instances. The providers are
 * captured at construction and stay unresolved until get is called. Each get call reads every
 * provider once, in the order the presenter's constructor takes them: model, view, error handler,
 * application, image loader and app manager. It then returns the new presenter. The factory has no
 * mutable state, so one instance can serve any number of get calls.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberTransactionAnalyzeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberTransactionAnalyzePresenter_Factory
    implements Factory<MemberTransactionAnalyzePresenter> {
  /**
   * One final provider per constructor argument; since their types all differ, a mix-up in get's
   * argument order would fail to compile.
   */
  private final Provider<MemberTransactionAnalyzeContract.Model> modelProvider;

  private final Provider<MemberTransactionAnalyzeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MemberTransactionAnalyzePresenter_Factory(
      Provider<MemberTransactionAnalyzeContract.Model> modelProvider,
      Provider<MemberTransactionAnalyzeContract.View> rootViewProvider,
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
  public MemberTransactionAnalyzePresenter get() {
    // Every call yields a distinct presenter; instance sharing, if any, comes from the providers,
    // not from this factory.
    return new MemberTransactionAnalyzePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call creates a new factory and resolves none of the
   * providers.
   */
  public static MemberTransactionAnalyzePresenter_Factory create(
      Provider<MemberTransactionAnalyzeContract.Model> modelProvider,
      Provider<MemberTransactionAnalyzeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MemberTransactionAnalyzePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
