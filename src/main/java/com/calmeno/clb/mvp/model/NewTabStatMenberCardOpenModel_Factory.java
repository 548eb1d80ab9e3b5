/*
 * Builds NewTabStatMenberCardOpenModel instances for Dagger. get constructs the model from the
 * repository manager and then fills its Gson and Application fields through the members injector,
 * reading each provider once per call. create stores the providers, and
 * newNewTabStatMenberCardOpenModel constructs a model without field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabStatMenberCardOpenModel_Factory
    implements Factory<NewTabStatMenberCardOpenModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStatMenberCardOpenModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call returns a new model; the factory keeps no instance.
   */
  @Override
  public NewTabStatMenberCardOpenModel get() {
    NewTabStatMenberCardOpenModel instance =
        new NewTabStatMenberCardOpenModel(repositoryManagerProvider.get());
    // Must come after construction because it writes into the new instance; until then both
    // injected fields are null.
    NewTabStatMenberCardOpenModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabStatMenberCardOpenModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabStatMenberCardOpenModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabStatMenberCardOpenModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication stay null on the returned model, since no injection runs.
   */
  public static NewTabStatMenberCardOpenModel newNewTabStatMenberCardOpenModel(
      IRepositoryManager repositoryManager) {
    return new NewTabStatMenberCardOpenModel(repositoryManager);
  }
}
