/*
 * Builds NewSeleteGiftProManageModel objects: get passes the provided IRepositoryManager to the
 * constructor, then sets Gson and Application through NewSeleteGiftProManageModel_MembersInjector.
 * The providers are stored when the factory is created and read again on every get, so each call
 * returns a separate model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSeleteGiftProManageModel_Factory implements Factory<NewSeleteGiftProManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSeleteGiftProManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewSeleteGiftProManageModel get() {
    // The repository manager must be present here because every data method of the model calls
    // obtainRetrofitService on it.
    NewSeleteGiftProManageModel instance = new NewSeleteGiftProManageModel(repositoryManagerProvider.get());
    NewSeleteGiftProManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewSeleteGiftProManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewSeleteGiftProManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewSeleteGiftProManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without Gson or Application; its data methods still work, because they use
   * only the repository manager.
   */
  public static NewSeleteGiftProManageModel newNewSeleteGiftProManageModel(
      IRepositoryManager repositoryManager) {
    return new NewSeleteGiftProManageModel(repositoryManager);
  }
}
