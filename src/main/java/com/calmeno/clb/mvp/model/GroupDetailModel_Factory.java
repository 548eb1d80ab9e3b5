/*
 * Builds GroupDetailModel instances for Dagger. get() first constructs the model with the
 * repository manager, then writes the Gson and Application fields through
 * GroupDetailModel_MembersInjector. Each get() call asks every provider again, so any reuse of
 * instances is decided by the component that wraps this factory.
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
public final class GroupDetailModel_Factory implements Factory<GroupDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupDetailModel get() {
    // Construction has to come first, because the injector writes into an existing instance.
    GroupDetailModel instance = newGroupDetailModel(repositoryManagerProvider.get());
    GroupDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the providers; nothing is resolved until get() is called.
  public static GroupDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs the model without field injection, so the result has null mGson and mApplication
  // until the injector runs.
  public static GroupDetailModel newGroupDetailModel(IRepositoryManager repositoryManager) {
    return new GroupDetailModel(repositoryManager);
  }
}
