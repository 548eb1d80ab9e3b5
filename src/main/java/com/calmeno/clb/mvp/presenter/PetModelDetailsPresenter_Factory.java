/*
 * Dagger factory for PetModelDetailsPresenter. It keeps six providers, reads each once per get
 * call and passes the values to the presenter constructor in the same order the constructor
 * declares them.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.PetModelDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PetModelDetailsPresenter_Factory implements Factory<PetModelDetailsPresenter> {
  /**
   * Each provider matches one constructor parameter, and all six types differ, so passing them in
   * the wrong order fails to compile rather than miswiring silently.
   */
  private final Provider<PetModelDetailsContract.Model> modelProvider;

  private final Provider<PetModelDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PetModelDetailsPresenter_Factory(
      Provider<PetModelDetailsContract.Model> modelProvider,
      Provider<PetModelDetailsContract.View> rootViewProvider,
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
   * Every call yields a new presenter built from fresh provider values; nothing is stored between
   * calls.
   */
  @Override
  public PetModelDetailsPresenter get() {
    return new PetModelDetailsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order and adding no
   * behaviour of its own.
   */
  public static PetModelDetailsPresenter_Factory create(
      Provider<PetModelDetailsContract.Model> modelProvider,
      Provider<PetModelDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PetModelDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
