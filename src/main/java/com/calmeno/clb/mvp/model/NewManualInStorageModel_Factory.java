/*
 * Builds NewManualInStorageModel instances: the constructor takes the repository manager, then
 * Gson and Application are assigned through NewManualInStorageModel_MembersInjector's static
 * helpers. Each get call creates a new object and asks all three providers for fresh values.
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
public final class NewManualInStorageModel_Factory implements Factory<NewManualInStorageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewManualInStorageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewManualInStorageModel get() {
    // The constructor must return the instance before the helpers can assign its fields.
    NewManualInStorageModel instance = new NewManualInStorageModel(repositoryManagerProvider.get());
    NewManualInStorageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewManualInStorageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only wraps the providers; nothing is fetched from them until get runs.
  public static NewManualInStorageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewManualInStorageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link NewManualInStorageModel#NewManualInStorageModel(IRepositoryManager)}. */
  public static NewManualInStorageModel newNewManualInStorageModel(
      IRepositoryManager repositoryManager) {
    // Runs only the constructor, so the two injected fields stay null until something assigns
    // them.
    return new NewManualInStorageModel(repositoryManager);
  }
}
