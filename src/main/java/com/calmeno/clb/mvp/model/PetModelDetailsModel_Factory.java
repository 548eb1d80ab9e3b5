/*
 * Dagger factory for PetModelDetailsModel. create stores the three providers, and get resolves
 * each one and hands the values to the constructor, with no field injection step afterwards.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PetModelDetailsModel_Factory implements Factory<PetModelDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PetModelDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PetModelDetailsModel get() {
    // Every call resolves all three providers again and builds a separate model instance. Any
    // reuse of Gson or Application depends on how those providers are scoped.
    return new PetModelDetailsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static PetModelDetailsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PetModelDetailsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
