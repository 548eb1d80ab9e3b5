/*
 * Builds NewTabSettleModel instances for Dagger. get constructs the model from the repository
 * manager provider, then sets Gson and Application through NewTabSettleModel_MembersInjector's
 * static setters. All three providers are read again on every get call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabSettleModel_Factory implements Factory<NewTabSettleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabSettleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabSettleModel get() {
    // Construction must come first, since the field setters need an existing instance.
    NewTabSettleModel instance = new NewTabSettleModel(repositoryManagerProvider.get());
    NewTabSettleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // After this line both injected fields are set and the instance is complete.
    NewTabSettleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabSettleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabSettleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so Gson and Application stay null.
   */
  public static NewTabSettleModel newNewTabSettleModel(IRepositoryManager repositoryManager) {
    return new NewTabSettleModel(repositoryManager);
  }
}
