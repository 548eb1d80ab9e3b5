/*
 * Supplies MemberVaccineRecordPresenter instances to Dagger. It holds one Provider for each
 * presenter constructor argument and draws a value from every one of them each time get is called.
 * The constructor and the static create method take the same six providers in the same order. get
 * passes their values to the presenter constructor in that order. Nothing is cached here, so each
 * get call builds a new presenter, and any reuse depends on whatever holds this factory.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MemberVaccineRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberVaccineRecordPresenter_Factory implements Factory<MemberVaccineRecordPresenter> {
  /**
   * Only providers are stored, so no dependency is resolved when the factory is built; each is
   * resolved later, once per get call.
   */
  private final Provider<MemberVaccineRecordContract.Model> modelProvider;

  private final Provider<MemberVaccineRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MemberVaccineRecordPresenter_Factory(
      Provider<MemberVaccineRecordContract.Model> modelProvider,
      Provider<MemberVaccineRecordContract.View> rootViewProvider,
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
  public MemberVaccineRecordPresenter get() {
    // The providers are queried in constructor order (model, view, error handler, application,
    // image loader, app manager), and the results are passed straight through without checks.
    return new MemberVaccineRecordPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it returns a new factory on every call and does not
   * reuse an earlier one.
   */
  public static MemberVaccineRecordPresenter_Factory create(
      Provider<MemberVaccineRecordContract.Model> modelProvider,
      Provider<MemberVaccineRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MemberVaccineRecordPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
