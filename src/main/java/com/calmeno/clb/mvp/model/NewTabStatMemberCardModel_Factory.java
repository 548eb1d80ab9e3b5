/*
 * Dagger factory for NewTabStatMemberCardModel holding providers for the repository manager, Gson
 * and Application. Each get call creates a separate model: the repository manager is passed to the
 * constructor, and the two fields are assigned afterwards through the members injector's static
 * helpers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabStatMemberCardModel_Factory implements Factory<NewTabStatMemberCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStatMemberCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabStatMemberCardModel get() {
    // Field injection needs an existing object, so the constructor runs first and both fields stay
    // null until the calls below.
    NewTabStatMemberCardModel instance =
        new NewTabStatMemberCardModel(repositoryManagerProvider.get());
    NewTabStatMemberCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabStatMemberCardModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the three providers only; no provider is called until get.
   */
  public static NewTabStatMemberCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabStatMemberCardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so the returned model has null mGson and mApplication until
   * members injection is applied.
   */
  public static NewTabStatMemberCardModel newNewTabStatMemberCardModel(
      IRepositoryManager repositoryManager) {
    return new NewTabStatMemberCardModel(repositoryManager);
  }
}
