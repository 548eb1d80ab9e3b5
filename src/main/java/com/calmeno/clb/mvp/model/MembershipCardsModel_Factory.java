/*
 * Dagger factory for MembershipCardsModel. It stores one provider for each constructor argument,
 * and each get() reads all three and builds a new model. create only wraps the given providers in
 * a new factory instance and performs no lookups.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MembershipCardsModel_Factory implements Factory<MembershipCardsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MembershipCardsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MembershipCardsModel get() {
    // The provider values are passed in constructor order: repository manager, Gson, Application.
    return new MembershipCardsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MembershipCardsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MembershipCardsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
