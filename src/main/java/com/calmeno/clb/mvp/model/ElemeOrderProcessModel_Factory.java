/*
 * Creates ElemeOrderProcessModel for Dagger. get builds the model from the repository-manager
 * provider, then writes the Gson and Application fields using the members injector's static
 * setters, returning a new, fully injected instance on every call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElemeOrderProcessModel_Factory implements Factory<ElemeOrderProcessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeOrderProcessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElemeOrderProcessModel get() {
    // The fields are set after the constructor returns because they are not constructor
    // parameters. Without this step getOrderListData would map with a null Gson.
    ElemeOrderProcessModel instance = new ElemeOrderProcessModel(repositoryManagerProvider.get());
    ElemeOrderProcessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElemeOrderProcessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ElemeOrderProcessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElemeOrderProcessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built by constructor only, with Gson and Application left unset.
   */
  public static ElemeOrderProcessModel newElemeOrderProcessModel(
      IRepositoryManager repositoryManager) {
    return new ElemeOrderProcessModel(repositoryManager);
  }
}
