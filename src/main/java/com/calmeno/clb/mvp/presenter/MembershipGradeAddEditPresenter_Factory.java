/*
 * Supplies MembershipGradeAddEditPresenter instances to Dagger. It holds a Provider for each of
 * the six presenter constructor arguments and draws a fresh value from each on every get call. The
 * constructor and the static create method accept the providers in the same order as the presenter
 * constructor, and get forwards them in that order. Nothing is cached here, so each call to get
 * builds a separate presenter, and any scoping is left to the code holding this factory.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MembershipGradeAddEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MembershipGradeAddEditPresenter_Factory implements Factory<MembershipGradeAddEditPresenter> {
  /**
   * Only providers are stored, so dependencies are resolved lazily, once per get call.
   */
  private final Provider<MembershipGradeAddEditContract.Model> modelProvider;

  private final Provider<MembershipGradeAddEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MembershipGradeAddEditPresenter_Factory(
      Provider<MembershipGradeAddEditContract.Model> modelProvider,
      Provider<MembershipGradeAddEditContract.View> rootViewProvider,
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
  public MembershipGradeAddEditPresenter get() {
    // Each provider is queried once per call, and its value goes unchanged to the presenter
    // constructor.
    return new MembershipGradeAddEditPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call returns a separate factory.
   */
  public static MembershipGradeAddEditPresenter_Factory create(
      Provider<MembershipGradeAddEditContract.Model> modelProvider,
      Provider<MembershipGradeAddEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MembershipGradeAddEditPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
