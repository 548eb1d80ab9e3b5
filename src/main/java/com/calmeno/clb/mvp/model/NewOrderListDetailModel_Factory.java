/*
 * Builds NewOrderListDetailModel instances for Dagger in a fixed order. The repository manager
 * goes in through the constructor first. Then Gson and Application are set through the members
 * injector's static setters. Each get() asks every provider again and returns a new model. The
 * static helpers build either the factory itself or a bare model that has no field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewOrderListDetailModel_Factory implements Factory<NewOrderListDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewOrderListDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewOrderListDetailModel get() {
    // Field injection only happens after construction, so the constructor cannot use mGson or
    // mApplication; both are still null while it runs.
    NewOrderListDetailModel instance = new NewOrderListDetailModel(repositoryManagerProvider.get());
    NewOrderListDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewOrderListDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewOrderListDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewOrderListDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips both field injections, so the returned model keeps mGson and mApplication null until
   * something injects them.
   */
  public static NewOrderListDetailModel newNewOrderListDetailModel(
      IRepositoryManager repositoryManager) {
    return new NewOrderListDetailModel(repositoryManager);
  }
}
