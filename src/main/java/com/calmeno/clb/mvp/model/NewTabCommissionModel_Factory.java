/*
 * Creates NewTabCommissionModel instances. Each get() builds the model from the repository manager
 * provider, then sets its Gson and Application fields through the static setters of
 * NewTabCommissionModel_MembersInjector before returning it. The providers are captured once in
 * the constructor and queried on every call, so no instance is cached here.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabCommissionModel_Factory implements Factory<NewTabCommissionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabCommissionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabCommissionModel get() {
    // Construction comes first because the field setters need an existing object.
    NewTabCommissionModel instance = new NewTabCommissionModel(repositoryManagerProvider.get());
    NewTabCommissionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabCommissionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabCommissionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabCommissionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; its Gson and Application fields remain
   * null until injected.
   */
  public static NewTabCommissionModel newNewTabCommissionModel(
      IRepositoryManager repositoryManager) {
    return new NewTabCommissionModel(repositoryManager);
  }
}
