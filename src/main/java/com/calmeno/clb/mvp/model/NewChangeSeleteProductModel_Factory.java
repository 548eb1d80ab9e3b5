/*
 * Builds NewChangeSeleteProductModel instances for Dagger. get() constructs one with the
 * repository manager and then fills the Gson and Application fields through the static setters of
 * the matching members injector. Every call pulls fresh values from the three providers and
 * returns a new instance, so any sharing of those values is decided by the providers themselves.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewChangeSeleteProductModel_Factory implements Factory<NewChangeSeleteProductModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewChangeSeleteProductModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Order matters here: the constructor runs before field injection, so neither field is available
   * while the constructor executes.
   */
  @Override
  public NewChangeSeleteProductModel get() {
    NewChangeSeleteProductModel instance =
        new NewChangeSeleteProductModel(repositoryManagerProvider.get());
    NewChangeSeleteProductModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewChangeSeleteProductModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewChangeSeleteProductModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewChangeSeleteProductModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor only, so mGson and mApplication stay null until they are
   * injected separately.
   */
  public static NewChangeSeleteProductModel newNewChangeSeleteProductModel(
      IRepositoryManager repositoryManager) {
    return new NewChangeSeleteProductModel(repositoryManager);
  }
}
