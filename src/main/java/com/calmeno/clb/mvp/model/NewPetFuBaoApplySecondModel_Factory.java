/*
 * Supplies a new NewPetFuBaoApplySecondModel on each get(). The constructor receives the
 * repository manager, and only afterwards are mGson and mApplication assigned through the members
 * injector's static methods. The three providers are captured once, through the constructor or
 * create, and queried again on every get(), so whether values are shared across calls depends on
 * the providers' own scoping.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPetFuBaoApplySecondModel_Factory implements Factory<NewPetFuBaoApplySecondModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPetFuBaoApplySecondModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPetFuBaoApplySecondModel get() {
    // The object must exist before its fields can be assigned, which is why construction comes
    // first.
    NewPetFuBaoApplySecondModel instance =
        new NewPetFuBaoApplySecondModel(repositoryManagerProvider.get());
    NewPetFuBaoApplySecondModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPetFuBaoApplySecondModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPetFuBaoApplySecondModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPetFuBaoApplySecondModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, leaving mGson and mApplication null.
   */
  public static NewPetFuBaoApplySecondModel newNewPetFuBaoApplySecondModel(
      IRepositoryManager repositoryManager) {
    return new NewPetFuBaoApplySecondModel(repositoryManager);
  }
}
