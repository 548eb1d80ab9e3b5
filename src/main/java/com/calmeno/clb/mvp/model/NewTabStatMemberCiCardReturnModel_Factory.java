/*
 * Builds NewTabStatMemberCiCardReturnModel instances for Dagger. get constructs the model from the
 * repository manager and then sets its Gson and Application fields through the members injector,
 * reading each provider once per call. create only stores the three providers, and
 * newNewTabStatMemberCiCardReturnModel builds a model while skipping field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabStatMemberCiCardReturnModel_Factory
    implements Factory<NewTabStatMemberCiCardReturnModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStatMemberCiCardReturnModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new instance on every call; this class caches nothing.
   */
  @Override
  public NewTabStatMemberCiCardReturnModel get() {
    NewTabStatMemberCiCardReturnModel instance =
        new NewTabStatMemberCiCardReturnModel(repositoryManagerProvider.get());
    // Field injection has to follow construction because it writes into the instance just built;
    // until these two calls, mGson and mApplication are null.
    NewTabStatMemberCiCardReturnModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabStatMemberCiCardReturnModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabStatMemberCiCardReturnModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabStatMemberCiCardReturnModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here keeps mGson and mApplication null, because no injector runs on it.
   */
  public static NewTabStatMemberCiCardReturnModel newNewTabStatMemberCiCardReturnModel(
      IRepositoryManager repositoryManager) {
    return new NewTabStatMemberCiCardReturnModel(repositoryManager);
  }
}
