/*
 * Dagger Factory for NewMemberTabModel. get() calls the constructor with a repository manager from
 * its provider, then sets mGson and mApplication through NewMemberTabModel_MembersInjector. create
 * only stores the providers. newNewMemberTabModel builds the model without setting those fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMemberTabModel_Factory implements Factory<NewMemberTabModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberTabModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMemberTabModel get() {
    // The instance has to exist before the two setters run. Each get() call asks every provider
    // once and returns a new model.
    NewMemberTabModel instance = new NewMemberTabModel(repositoryManagerProvider.get());
    NewMemberTabModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMemberTabModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewMemberTabModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMemberTabModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication remain null on the returned model.
   */
  public static NewMemberTabModel newNewMemberTabModel(IRepositoryManager repositoryManager) {
    return new NewMemberTabModel(repositoryManager);
  }
}
