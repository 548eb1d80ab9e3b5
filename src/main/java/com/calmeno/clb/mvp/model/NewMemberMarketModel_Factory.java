/*
 * Provides NewMemberMarketModel objects. get() constructs one with the repository manager, then
 * injects Gson and Application through NewMemberMarketModel_MembersInjector. Each call yields a
 * new model and reads all three providers afresh.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMemberMarketModel_Factory implements Factory<NewMemberMarketModel> {
  /**
   * Constructor input; the other two providers serve field injection only.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberMarketModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMemberMarketModel get() {
    NewMemberMarketModel instance = new NewMemberMarketModel(repositoryManagerProvider.get());
    // Runs after the constructor, so both fields are still null while the constructor executes.
    NewMemberMarketModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMemberMarketModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers for later; none is read here.
   */
  public static NewMemberMarketModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMemberMarketModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link NewMemberMarketModel#NewMemberMarketModel(IRepositoryManager)}. */
  public static NewMemberMarketModel newNewMemberMarketModel(IRepositoryManager repositoryManager) {
    // No field injection on this path, so mGson and mApplication stay null.
    return new NewMemberMarketModel(repositoryManager);
  }
}
