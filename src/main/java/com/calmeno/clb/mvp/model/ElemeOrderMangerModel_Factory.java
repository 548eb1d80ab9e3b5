/*
 * Supplies ElemeOrderMangerModel to Dagger. It constructs the model with a repository manager,
 * then sets its Gson and Application fields through the members injector's static methods. Each
 * get call returns a new instance built from fresh provider reads.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElemeOrderMangerModel_Factory implements Factory<ElemeOrderMangerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeOrderMangerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElemeOrderMangerModel get() {
    // The field setters run after construction because the injected fields exist only once the
    // object does. Skipping them leaves mGson null for getOrderListData.
    ElemeOrderMangerModel instance = new ElemeOrderMangerModel(repositoryManagerProvider.get());
    ElemeOrderMangerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElemeOrderMangerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ElemeOrderMangerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElemeOrderMangerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the returned model has no Gson or Application until they are injected.
   */
  public static ElemeOrderMangerModel newElemeOrderMangerModel(
      IRepositoryManager repositoryManager) {
    return new ElemeOrderMangerModel(repositoryManager);
  }
}
