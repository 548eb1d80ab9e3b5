/*
 * Builds ElemeRefundDetailModel instances for Dagger in two steps. The constructor receives the
 * repository manager, then Gson and Application are set through the members injector's static
 * setters. create wraps the three providers into a factory, and newElemeRefundDetailModel runs
 * only the constructor step.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElemeRefundDetailModel_Factory implements Factory<ElemeRefundDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeRefundDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The providers are read in a fixed order, repository manager then Gson then Application. The
   * factory keeps no instance, so each get builds a new model with freshly provided values.
   */
  @Override
  public ElemeRefundDetailModel get() {
    ElemeRefundDetailModel instance =
        new ElemeRefundDetailModel(repositoryManagerProvider.get());
    ElemeRefundDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElemeRefundDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Storing the providers does not call them; no dependency is fetched until get runs.
   */
  public static ElemeRefundDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElemeRefundDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructor injection happens here, so mGson and mApplication stay null until something
   * sets them separately.
   */
  public static ElemeRefundDetailModel newElemeRefundDetailModel(
      IRepositoryManager repositoryManager) {
    return new ElemeRefundDetailModel(repositoryManager);
  }
}
