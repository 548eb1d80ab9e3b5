/*
 * Dagger Factory that creates MobileInventoryStatementPresenter instances from six Providers
 * matching the presenter's constructor parameters. Construction, directly or through create, only
 * records the providers. Each get() pulls one value from every provider, in constructor parameter
 * order, and returns a newly built presenter. No presenter is cached here, so calling get() twice
 * yields two separate presenters, each with its own six provider calls.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MobileInventoryStatementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobileInventoryStatementPresenter_Factory implements Factory<MobileInventoryStatementPresenter> {
  private final Provider<MobileInventoryStatementContract.Model> modelProvider;

  private final Provider<MobileInventoryStatementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling or null-checking any of them, so a missing provider fails
   * only later, when get() runs.
   */
  public MobileInventoryStatementPresenter_Factory(
      Provider<MobileInventoryStatementContract.Model> modelProvider,
      Provider<MobileInventoryStatementContract.View> rootViewProvider,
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
  public MobileInventoryStatementPresenter get() {
    // Java evaluates these arguments left to right: model, view, error handler, application, image
    // loader, then app manager. A throwing provider aborts the construction, and the providers
    // after it are not asked.
    return new MobileInventoryStatementPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static factory method with the same six parameters as the constructor, forwarded unchanged and
   * in the same order.
   */
  public static MobileInventoryStatementPresenter_Factory create(
      Provider<MobileInventoryStatementContract.Model> modelProvider,
      Provider<MobileInventoryStatementContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MobileInventoryStatementPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
