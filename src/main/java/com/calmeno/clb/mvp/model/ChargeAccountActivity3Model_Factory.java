/*
 * Builds ChargeAccountActivity3Model instances for Dagger. Each get() constructs a new model from
 * the repository manager provider, then writes Gson and Application into its fields through the
 * members injector's static setters. The providers are fixed at construction and queried again on
 * every get().
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeAccountActivity3Model_Factory implements Factory<ChargeAccountActivity3Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChargeAccountActivity3Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChargeAccountActivity3Model get() {
    ChargeAccountActivity3Model instance =
        new ChargeAccountActivity3Model(repositoryManagerProvider.get());
    // Without these two calls the model's mGson stays null, and getBooksList fails when it parses
    // a response.
    ChargeAccountActivity3Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChargeAccountActivity3Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChargeAccountActivity3Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChargeAccountActivity3Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model only; its Gson and Application fields remain null until something injects
   * them.
   */
  public static ChargeAccountActivity3Model newChargeAccountActivity3Model(
      IRepositoryManager repositoryManager) {
    return new ChargeAccountActivity3Model(repositoryManager);
  }
}
