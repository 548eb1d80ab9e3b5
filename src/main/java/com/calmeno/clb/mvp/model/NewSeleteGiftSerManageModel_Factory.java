/*
 * Builds NewSeleteGiftSerManageModel instances for Dagger. get() first constructs the model with
 * the repository manager from its provider, then fills the Gson and Application fields through the
 * members injector's static setters. Each get() call asks every provider again and returns a new
 * instance, because the factory caches nothing itself.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSeleteGiftSerManageModel_Factory implements Factory<NewSeleteGiftSerManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSeleteGiftSerManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewSeleteGiftSerManageModel get() {
    // Construction must come first because field injection needs an existing object; the two
    // fields stay null until the setter calls below run.
    NewSeleteGiftSerManageModel instance =
        newNewSeleteGiftSerManageModel(repositoryManagerProvider.get());
    NewSeleteGiftSerManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewSeleteGiftSerManageModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the three providers without calling any of them, so no
   * dependency is resolved until get().
   */
  public static NewSeleteGiftSerManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewSeleteGiftSerManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone and leaves the injected fields unset.
   */
  public static NewSeleteGiftSerManageModel newNewSeleteGiftSerManageModel(
      IRepositoryManager repositoryManager) {
    return new NewSeleteGiftSerManageModel(repositoryManager);
  }
}
