/*
 * Produces OneKeyBehalfCartModel instances in two steps: it constructs the model with the
 * repository manager, then sets mGson and mApplication through
 * OneKeyBehalfCartModel_MembersInjector. Every get() yields a new instance with values freshly
 * drawn from the providers. Because of this order, the fields are still null while the constructor
 * runs.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneKeyBehalfCartModel_Factory implements Factory<OneKeyBehalfCartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneKeyBehalfCartModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OneKeyBehalfCartModel get() {
    OneKeyBehalfCartModel instance = new OneKeyBehalfCartModel(repositoryManagerProvider.get());
    OneKeyBehalfCartModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OneKeyBehalfCartModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OneKeyBehalfCartModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OneKeyBehalfCartModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without any field injection, so mGson stays null. The mappers use mGson
   * to log or parse responses, so injectMembers must be called before this instance's Observables
   * emit.
   */
  public static OneKeyBehalfCartModel newOneKeyBehalfCartModel(IRepositoryManager repositoryManager) {
    return new OneKeyBehalfCartModel(repositoryManager);
  }
}
