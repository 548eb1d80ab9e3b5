/*
 * Builds ElemeRefundDisposeModel instances for Dagger in two steps. The constructor receives the
 * repository manager, then Gson and Application are set through the members injector's static
 * setters. create wraps the three providers into a factory, and newElemeRefundDisposeModel runs
 * only the constructor step.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElemeRefundDisposeModel_Factory implements Factory<ElemeRefundDisposeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeRefundDisposeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call builds a new model. The Gson must be set before any subscriber maps a
   * getRefundOrderId response, and injecting right after construction ensures this.
   */
  @Override
  public ElemeRefundDisposeModel get() {
    ElemeRefundDisposeModel instance =
        new ElemeRefundDisposeModel(repositoryManagerProvider.get());
    ElemeRefundDisposeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElemeRefundDisposeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Storing the providers does not call them; no dependency is fetched until get runs.
   */
  public static ElemeRefundDisposeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElemeRefundDisposeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson stays null and getRefundOrderId cannot decode a
   * response until Gson is injected.
   */
  public static ElemeRefundDisposeModel newElemeRefundDisposeModel(
      IRepositoryManager repositoryManager) {
    return new ElemeRefundDisposeModel(repositoryManager);
  }
}
