/*
 * Builds NewLookActiveGiftModel instances by passing the repository manager to the constructor and
 * then assigning Gson and Application through NewLookActiveGiftModel_MembersInjector. Every get
 * call yields a separate instance and pulls new values from all three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewLookActiveGiftModel_Factory implements Factory<NewLookActiveGiftModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewLookActiveGiftModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewLookActiveGiftModel get() {
    // The instance has to exist before its fields can be assigned, so construction comes first.
    NewLookActiveGiftModel instance = new NewLookActiveGiftModel(repositoryManagerProvider.get());
    NewLookActiveGiftModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewLookActiveGiftModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the providers without calling them; nothing is fetched before get.
  public static NewLookActiveGiftModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewLookActiveGiftModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link NewLookActiveGiftModel#NewLookActiveGiftModel(IRepositoryManager)}.
   */
  public static NewLookActiveGiftModel newNewLookActiveGiftModel(
      IRepositoryManager repositoryManager) {
    // Constructor only, with no field injection, so both injected fields stay null until assigned.
    return new NewLookActiveGiftModel(repositoryManager);
  }
}
