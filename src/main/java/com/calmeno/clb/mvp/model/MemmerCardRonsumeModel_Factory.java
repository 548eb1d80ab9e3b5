/*
 * Dagger factory for MemmerCardRonsumeModel. It combines constructor injection of the repository
 * manager with field injection of Gson and Application: get() constructs the model, then sets each
 * field through the matching static helper of MemmerCardRonsumeModel_MembersInjector before
 * returning it.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemmerCardRonsumeModel_Factory implements Factory<MemmerCardRonsumeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemmerCardRonsumeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MemmerCardRonsumeModel get() {
    MemmerCardRonsumeModel instance = new MemmerCardRonsumeModel(repositoryManagerProvider.get());
    // These assignments must follow construction because they write into the new instance; before
    // they run, both fields are null.
    MemmerCardRonsumeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MemmerCardRonsumeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor, taking the three Providers in the same order.
   */
  public static MemmerCardRonsumeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MemmerCardRonsumeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so mGson and mApplication remain null until
   * something injects them.
   */
  public static MemmerCardRonsumeModel newMemmerCardRonsumeModel(IRepositoryManager repositoryManager) {
    return new MemmerCardRonsumeModel(repositoryManager);
  }
}
