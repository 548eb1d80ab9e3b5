/*
 * Builds NewJfServerManageModel instances: the repository manager is passed to the constructor,
 * then Gson and Application are assigned through NewJfServerManageModel_MembersInjector's static
 * helpers. Each get call returns a new object and asks every provider for a fresh value.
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
public final class NewJfServerManageModel_Factory implements Factory<NewJfServerManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewJfServerManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Construction comes before field assignment, since the helpers need the instance the
  // constructor returns.
  @Override
  public NewJfServerManageModel get() {
    NewJfServerManageModel instance = new NewJfServerManageModel(repositoryManagerProvider.get());
    NewJfServerManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewJfServerManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Wraps the providers without calling them; values are fetched only when get runs.
  public static NewJfServerManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewJfServerManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link NewJfServerManageModel#NewJfServerManageModel(IRepositoryManager)}.
   */
  public static NewJfServerManageModel newNewJfServerManageModel(
      IRepositoryManager repositoryManager) {
    // Skips field injection, so an instance made here has null mGson and mApplication until they
    // are set separately.
    return new NewJfServerManageModel(repositoryManager);
  }
}
