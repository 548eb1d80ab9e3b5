/*
 * Builds GroupShoppingCartModel instances for Dagger. get() constructs the model with the
 * repository manager, then writes Gson and Application through
 * GroupShoppingCartModel_MembersInjector. Each call asks every provider again. The Gson write
 * matters here because getAddress parses with it.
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
public final class GroupShoppingCartModel_Factory implements Factory<GroupShoppingCartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupShoppingCartModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupShoppingCartModel get() {
    // The model has to be constructed before the injector writes its fields; skipping the
    // injection step would leave mGson null for getAddress.
    GroupShoppingCartModel instance = newGroupShoppingCartModel(repositoryManagerProvider.get());
    GroupShoppingCartModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupShoppingCartModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the providers only; resolution is deferred to get().
  public static GroupShoppingCartModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupShoppingCartModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs the model without field injection, so mGson and mApplication start out null.
  public static GroupShoppingCartModel newGroupShoppingCartModel(
      IRepositoryManager repositoryManager) {
    return new GroupShoppingCartModel(repositoryManager);
  }
}
