/*
 * Builds NewCashierPhoneEventModel objects for Dagger. The constructor stores providers for the
 * repository manager, Gson and Application. Each get() call pulls one value from each provider.
 * The repository manager goes into the model's constructor, and the other two values are then
 * written into fields through the static setters of NewCashierPhoneEventModel_MembersInjector, so
 * a model is complete only after both setters have run.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCashierPhoneEventModel_Factory implements Factory<NewCashierPhoneEventModel> {
  /**
   * Kept unresolved; nothing is read from this provider until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierPhoneEventModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The model must exist before its fields can be set, so constructor injection comes first; every
   * call creates a new instance and this factory caches none.
   */
  @Override
  public NewCashierPhoneEventModel get() {
    NewCashierPhoneEventModel instance = new NewCashierPhoneEventModel(repositoryManagerProvider.get());
    NewCashierPhoneEventModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCashierPhoneEventModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor that only stores the providers and resolves no dependency
   * yet.
   */
  public static NewCashierPhoneEventModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierPhoneEventModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Passes only the repository manager, so the Gson and Application fields stay null until
   * something injects them.
   */
  public static NewCashierPhoneEventModel newNewCashierPhoneEventModel(
      IRepositoryManager repositoryManager) {
    return new NewCashierPhoneEventModel(repositoryManager);
  }
}
