/*
 * Builds ChooseGiftModel instances for Dagger. get() constructs the model with a repository
 * manager from its provider, then fills mGson and mApplication through
 * ChooseGiftModel_MembersInjector's static setters. Every get() queries all three providers anew,
 * so sharing depends on the providers handed to create.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseGiftModel_Factory implements Factory<ChooseGiftModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseGiftModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseGiftModel get() {
    ChooseGiftModel instance = new ChooseGiftModel(repositoryManagerProvider.get());
    // These assignments happen after the constructor, so nothing in the constructor can see the
    // injected Gson or Application.
    ChooseGiftModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseGiftModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChooseGiftModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseGiftModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs with the repository manager only; mGson and mApplication are left for a later
   * injection step.
   */
  public static ChooseGiftModel newChooseGiftModel(IRepositoryManager repositoryManager) {
    return new ChooseGiftModel(repositoryManager);
  }
}
