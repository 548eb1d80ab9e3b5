/*
 * Dagger factory for MemmerKCardModel. get() builds the model with the repository manager through
 * its constructor, then assigns Gson and Application through the static helpers of
 * MemmerKCardModel_MembersInjector, so each returned instance has both fields set.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemmerKCardModel_Factory implements Factory<MemmerKCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemmerKCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MemmerKCardModel get() {
    MemmerKCardModel instance = new MemmerKCardModel(repositoryManagerProvider.get());
    // Runs after construction because it writes into the new instance; until then mGson and
    // mApplication are null.
    MemmerKCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MemmerKCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor, taking the three Providers in the same order.
   */
  public static MemmerKCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MemmerKCardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model through its constructor alone, leaving both injected fields null.
   */
  public static MemmerKCardModel newMemmerKCardModel(IRepositoryManager repositoryManager) {
    return new MemmerKCardModel(repositoryManager);
  }
}
