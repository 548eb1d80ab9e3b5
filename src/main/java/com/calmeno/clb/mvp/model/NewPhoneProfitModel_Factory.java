/*
 * Produces NewPhoneProfitModel instances for Dagger. It first calls the constructor with the
 * repository manager, then sets the Gson and Application fields through
 * NewPhoneProfitModel_MembersInjector's static methods. The providers come in through create or
 * the constructor, and every call to get() pulls a value from each of them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneProfitModel_Factory implements Factory<NewPhoneProfitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneProfitModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPhoneProfitModel get() {
    // The repository manager is a constructor argument, so it must be resolved before the two
    // field injections can run on the instance.
    NewPhoneProfitModel instance = new NewPhoneProfitModel(repositoryManagerProvider.get());
    NewPhoneProfitModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneProfitModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPhoneProfitModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneProfitModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set and both injected fields still null.
   */
  public static NewPhoneProfitModel newNewPhoneProfitModel(IRepositoryManager repositoryManager) {
    return new NewPhoneProfitModel(repositoryManager);
  }
}
