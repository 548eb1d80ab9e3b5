/*
 * Dagger factory for NewTabStatMemberCiCardFragmentModel that stores providers for the repository
 * manager, Gson and Application. Each get call produces a separate model: the constructor receives
 * the repository manager, then the two fields are assigned through the members injector's static
 * helpers. Provider values are fetched only inside get.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabStatMemberCiCardFragmentModel_Factory implements Factory<NewTabStatMemberCiCardFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStatMemberCiCardFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabStatMemberCiCardFragmentModel get() {
    // Constructor injection comes first since the field helpers need an instance to write into.
    // Both fields stay null until the two calls below run.
    NewTabStatMemberCiCardFragmentModel instance =
        new NewTabStatMemberCiCardFragmentModel(repositoryManagerProvider.get());
    NewTabStatMemberCiCardFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabStatMemberCiCardFragmentModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them; get is where values are actually obtained.
   */
  public static NewTabStatMemberCiCardFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabStatMemberCiCardFragmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor alone, so the result has null mGson and mApplication until
   * members injection is applied to it.
   */
  public static NewTabStatMemberCiCardFragmentModel newNewTabStatMemberCiCardFragmentModel(
      IRepositoryManager repositoryManager) {
    return new NewTabStatMemberCiCardFragmentModel(repositoryManager);
  }
}
