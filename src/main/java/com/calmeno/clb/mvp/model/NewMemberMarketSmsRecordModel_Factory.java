/*
 * Builds NewMemberMarketSmsRecordModel objects for injection. It holds providers for the
 * repository manager, Gson and Application; get() calls the constructor with the repository
 * manager, then sets the two fields through NewMemberMarketSmsRecordModel_MembersInjector. No
 * instance is cached, so every get() call reads the providers and returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMemberMarketSmsRecordModel_Factory
    implements Factory<NewMemberMarketSmsRecordModel> {
  /**
   * Feeds the constructor; Gson and Application are injected into fields afterward.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberMarketSmsRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMemberMarketSmsRecordModel get() {
    NewMemberMarketSmsRecordModel instance =
        new NewMemberMarketSmsRecordModel(repositoryManagerProvider.get());
    // Runs after construction, so the constructor sees both fields unset; Gson is set first.
    NewMemberMarketSmsRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMemberMarketSmsRecordModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; reading waits for get().
   */
  public static NewMemberMarketSmsRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMemberMarketSmsRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link NewMemberMarketSmsRecordModel#NewMemberMarketSmsRecordModel(IRepositoryManager)}. */
  public static NewMemberMarketSmsRecordModel newNewMemberMarketSmsRecordModel(IRepositoryManager repositoryManager) {
    // Bypasses field injection, leaving both fields null.
    return new NewMemberMarketSmsRecordModel(repositoryManager);
  }
}
