/*
 * Supplies NewGiftSetUpModel instances for Dagger. get() constructs the model with the resolved
 * repository manager, then sets its Gson and Application fields through
 * NewGiftSetUpModel_MembersInjector. The three providers are held unresolved, so every get() call
 * asks each of them again.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGiftSetUpModel_Factory implements Factory<NewGiftSetUpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewGiftSetUpModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewGiftSetUpModel get() {
    // Construction must come before the member injection calls, which write into this instance.
    NewGiftSetUpModel instance = new NewGiftSetUpModel(repositoryManagerProvider.get());
    NewGiftSetUpModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewGiftSetUpModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers and resolves none of them.
   */
  public static NewGiftSetUpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewGiftSetUpModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the repository manager alone; no field injection takes place here.
   */
  public static NewGiftSetUpModel newNewGiftSetUpModel(IRepositoryManager repositoryManager) {
    return new NewGiftSetUpModel(repositoryManager);
  }
}
