/*
 * Builds NewCashierSearchProductModel instances from three providers. It calls the constructor
 * with the repository manager, then writes the Gson and Application fields through the members
 * injector's static setters. Every get() call creates a new instance, and this class keeps no
 * instance of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link NewCashierSearchProductModel}. This class should only be
 * used by Dagger 2 internally.
 */
public final class NewCashierSearchProductModel_Factory implements Factory<NewCashierSearchProductModel> {
  /**
   * Providers are stored rather than resolved, so each dependency is fetched only when get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierSearchProductModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewCashierSearchProductModel get() {
    // Constructor injection has to come first because the field setters need an existing instance.
    // The two fields stay null until the next statements run.
    NewCashierSearchProductModel instance =
        newNewCashierSearchProductModel(repositoryManagerProvider.get());
    NewCashierSearchProductModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCashierSearchProductModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static NewCashierSearchProductModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierSearchProductModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Exposes the model constructor as a public static method, which get() uses.
   */
  public static NewCashierSearchProductModel newNewCashierSearchProductModel(
      IRepositoryManager repositoryManager) {
    return new NewCashierSearchProductModel(repositoryManager);
  }
}
