/*
 * Produces NewIntegralModel instances by passing the provided repository manager to the
 * constructor and then injecting Gson and Application through NewIntegralModel_MembersInjector's
 * static setters. Every get call resolves all three providers again and returns a new instance,
 * while create just stores the providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewIntegralModel_Factory implements Factory<NewIntegralModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewIntegralModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewIntegralModel get() {
    // Fields can only be injected after the constructor returns, hence the two setter calls that
    // follow.
    NewIntegralModel instance = new NewIntegralModel(repositoryManagerProvider.get());
    NewIntegralModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewIntegralModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewIntegralModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewIntegralModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path that leaves mGson and mApplication unset.
   */
  public static NewIntegralModel newNewIntegralModel(IRepositoryManager repositoryManager) {
    return new NewIntegralModel(repositoryManager);
  }
}
