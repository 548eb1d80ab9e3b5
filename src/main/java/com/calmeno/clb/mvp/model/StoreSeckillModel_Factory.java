/*
 * Builds a StoreSeckillModel on each get() by constructing it with the repository manager and then
 * setting Gson and Application through StoreSeckillModel_MembersInjector. create wraps the three
 * providers without reading them. newStoreSeckillModel skips the field step, leaving both fields
 * null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreSeckillModel_Factory implements Factory<StoreSeckillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreSeckillModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreSeckillModel get() {
    StoreSeckillModel instance = new StoreSeckillModel(repositoryManagerProvider.get());
    // Field injection has to follow construction, because the model only declares injectable
    // fields and does not receive Gson or Application through its constructor.
    StoreSeckillModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreSeckillModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreSeckillModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreSeckillModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has null mGson, so getNewcomerAreaGoodsdetail would fail at parsing
   * until a Gson is injected.
   */
  public static StoreSeckillModel newStoreSeckillModel(IRepositoryManager repositoryManager) {
    return new StoreSeckillModel(repositoryManager);
  }
}
