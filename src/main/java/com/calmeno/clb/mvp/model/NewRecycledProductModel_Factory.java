/*
 * Dagger factory that builds a NewRecycledProductModel in two steps. The constructor receives the
 * IRepositoryManager, then Gson and Application are written into its fields through the static
 * setters of NewRecycledProductModel_MembersInjector. Every get() pulls from all three providers
 * and returns a new instance; any reuse across calls comes from scoping applied outside this
 * class.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked","rawtypes"})
public final class NewRecycledProductModel_Factory implements Factory<NewRecycledProductModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRecycledProductModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewRecycledProductModel get() {
    NewRecycledProductModel instance =
        new NewRecycledProductModel(repositoryManagerProvider.get());
    // Field injection happens only after the constructor returns, so code inside the constructor
    // sees mGson and mApplication as null.
    NewRecycledProductModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewRecycledProductModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewRecycledProductModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewRecycledProductModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link NewRecycledProductModel#NewRecycledProductModel(IRepositoryManager)}. */
  public static NewRecycledProductModel newNewRecycledProductModel(
      IRepositoryManager repositoryManager) {
    // Skips field injection, so the returned model keeps null mGson and mApplication unless a
    // members injector is run on it.
    return new NewRecycledProductModel(repositoryManager);
  }
}
