/*
 * Dagger Factory that builds NewTabStatMenberCiCardOpenModel from three Providers. get() first
 * runs constructor injection with the repository manager, then hands the Gson and Application
 * instances to the members injector's static setters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabStatMenberCiCardOpenModel_Factory implements Factory<NewTabStatMenberCiCardOpenModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the Providers and resolves them only when get() is called, so no dependency is created
   * at construction time.
   */
  public NewTabStatMenberCiCardOpenModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabStatMenberCiCardOpenModel get() {
    // Each call builds a new model and fetches a value from every provider. The fields are set
    // only after the constructor returns, so they are still null inside the constructor.
    NewTabStatMenberCiCardOpenModel instance = new NewTabStatMenberCiCardOpenModel(repositoryManagerProvider.get());
    NewTabStatMenberCiCardOpenModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabStatMenberCiCardOpenModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three Providers in a new Factory.
   */
  public static NewTabStatMenberCiCardOpenModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabStatMenberCiCardOpenModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone. Unlike get(), it leaves mGson and
   * mApplication unset.
   */
  public static NewTabStatMenberCiCardOpenModel newNewTabStatMenberCiCardOpenModel(
      IRepositoryManager repositoryManager) {
    return new NewTabStatMenberCiCardOpenModel(repositoryManager);
  }
}
