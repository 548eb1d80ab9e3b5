/*
 * Dagger factory for AddLivingModel. It constructs the model with the repository manager, then
 * assigns Gson and Application through AddLivingModel_MembersInjector's static methods. Every
 * get() creates a new instance and asks each provider once.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLivingModel_Factory implements Factory<AddLivingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AddLivingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddLivingModel get() {
    // mGson is null on the new instance until the next call, and uploadFiles parses with it, so
    // both inject calls must run before the model is used.
    AddLivingModel instance = newAddLivingModel(repositoryManagerProvider.get());
    AddLivingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddLivingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddLivingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddLivingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static constructor call used by get().
   */
  public static AddLivingModel newAddLivingModel(IRepositoryManager repositoryManager) {
    return new AddLivingModel(repositoryManager);
  }
}
