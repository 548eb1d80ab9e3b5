/*
 * Produces CheckSeleteProductModel instances for Dagger in two steps: construct the model from the
 * repository manager, then fill its Gson and Application fields through the members injector's
 * static setters. The providers are stored once and queried again on each get(), so every call
 * yields a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSeleteProductModel_Factory implements Factory<CheckSeleteProductModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckSeleteProductModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckSeleteProductModel get() {
    CheckSeleteProductModel instance =
        new CheckSeleteProductModel(repositoryManagerProvider.get());
    // These writes happen before the instance is returned, so callers of get() never see the
    // fields unset.
    CheckSeleteProductModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CheckSeleteProductModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CheckSeleteProductModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckSeleteProductModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without injecting its fields, so mGson and mApplication remain null until
   * injected.
   */
  public static CheckSeleteProductModel newCheckSeleteProductModel(
      IRepositoryManager repositoryManager) {
    return new CheckSeleteProductModel(repositoryManager);
  }
}
