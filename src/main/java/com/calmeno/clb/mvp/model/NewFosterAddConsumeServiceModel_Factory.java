/*
 * Supplies NewFosterAddConsumeServiceModel to Dagger. get() runs the constructor with the
 * repository manager, then sets the Gson and Application fields through
 * NewFosterAddConsumeServiceModel_MembersInjector, so each returned instance is fully injected.
 * create wraps the three providers, while newNewFosterAddConsumeServiceModel builds an instance
 * without field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterAddConsumeServiceModel_Factory implements Factory<NewFosterAddConsumeServiceModel> {
  /**
   * Providers are stored and read only inside get(), so each call receives whatever the providers
   * supply at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterAddConsumeServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewFosterAddConsumeServiceModel get() {
    // The instance must exist before its fields can be set, which fixes this order.
    NewFosterAddConsumeServiceModel instance = new NewFosterAddConsumeServiceModel(repositoryManagerProvider.get());
    NewFosterAddConsumeServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterAddConsumeServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewFosterAddConsumeServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterAddConsumeServiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewFosterAddConsumeServiceModel newNewFosterAddConsumeServiceModel(
      IRepositoryManager repositoryManager) {
    return new NewFosterAddConsumeServiceModel(repositoryManager);
  }
}
