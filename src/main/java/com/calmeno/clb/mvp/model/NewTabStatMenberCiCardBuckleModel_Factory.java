/*
 * Builds NewTabStatMenberCiCardBuckleModel instances for Dagger. get constructs the model with the
 * repository manager and then sets its Gson and Application fields through the members injector,
 * reading each provider once per call. create stores the three providers, and
 * newNewTabStatMenberCiCardBuckleModel constructs a model without field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabStatMenberCiCardBuckleModel_Factory
    implements Factory<NewTabStatMenberCiCardBuckleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStatMenberCiCardBuckleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a newly constructed model on every call; nothing is cached.
   */
  @Override
  public NewTabStatMenberCiCardBuckleModel get() {
    NewTabStatMenberCiCardBuckleModel instance =
        new NewTabStatMenberCiCardBuckleModel(repositoryManagerProvider.get());
    // Must follow construction because it writes into the fresh instance; until these calls mGson
    // and mApplication are null.
    NewTabStatMenberCiCardBuckleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabStatMenberCiCardBuckleModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabStatMenberCiCardBuckleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabStatMenberCiCardBuckleModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs no field injection, so mGson and mApplication stay null on the result.
   */
  public static NewTabStatMenberCiCardBuckleModel newNewTabStatMenberCiCardBuckleModel(
      IRepositoryManager repositoryManager) {
    return new NewTabStatMenberCiCardBuckleModel(repositoryManager);
  }
}
