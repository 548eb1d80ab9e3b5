/*
 * Dagger Factory for NewMenBerCardModel. get() builds the model with a repository manager from its
 * provider, then sets mGson and mApplication in that order through
 * NewMenBerCardModel_MembersInjector. create wraps the providers. newNewMenBerCardModel uses the
 * constructor only.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMenBerCardModel_Factory implements Factory<NewMenBerCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenBerCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMenBerCardModel get() {
    // The setters need the built instance, so construction comes first. Each get() call queries
    // every provider once and yields a distinct model.
    NewMenBerCardModel instance = new NewMenBerCardModel(repositoryManagerProvider.get());
    NewMenBerCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMenBerCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewMenBerCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMenBerCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result has mGson and mApplication unset, that is, null.
   */
  public static NewMenBerCardModel newNewMenBerCardModel(IRepositoryManager repositoryManager) {
    return new NewMenBerCardModel(repositoryManager);
  }
}
