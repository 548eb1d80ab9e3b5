/*
 * Creates NewMemberMarketBatchSendSmsModel objects for dependency injection. It keeps three
 * providers; get() passes the repository manager to the model's constructor, then sets the mGson
 * and mApplication fields through NewMemberMarketBatchSendSmsModel_MembersInjector. Every get()
 * call reads all three providers and returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMemberMarketBatchSendSmsModel_Factory
    implements Factory<NewMemberMarketBatchSendSmsModel> {
  /**
   * Only this provider feeds the constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberMarketBatchSendSmsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMemberMarketBatchSendSmsModel get() {
    NewMemberMarketBatchSendSmsModel instance =
        new NewMemberMarketBatchSendSmsModel(repositoryManagerProvider.get());
    // Field setters run after construction, so the constructor cannot rely on them; Gson is set
    // before Application.
    NewMemberMarketBatchSendSmsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMemberMarketBatchSendSmsModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers for later get() calls without reading them.
   */
  public static NewMemberMarketBatchSendSmsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMemberMarketBatchSendSmsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link NewMemberMarketBatchSendSmsModel#NewMemberMarketBatchSendSmsModel(IRepositoryManager)}.
   */
  public static NewMemberMarketBatchSendSmsModel newNewMemberMarketBatchSendSmsModel(IRepositoryManager repositoryManager) {
    // Constructor-only path that leaves mGson and mApplication unset.
    return new NewMemberMarketBatchSendSmsModel(repositoryManager);
  }
}
