/*
 * Produces a NewPetFuBaoApplyThirdModel on every get(). The model is constructed with the
 * repository manager, and its Gson and Application fields are then assigned through the members
 * injector's static setters. The providers are stored once and called again on each get(), so
 * whether instances are shared is decided by the providers' scoping. The Gson set here is the one
 * the model's map steps parse with.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPetFuBaoApplyThirdModel_Factory implements Factory<NewPetFuBaoApplyThirdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPetFuBaoApplyThirdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPetFuBaoApplyThirdModel get() {
    // Construction must finish before the static setters can write into the instance.
    NewPetFuBaoApplyThirdModel instance =
        new NewPetFuBaoApplyThirdModel(repositoryManagerProvider.get());
    NewPetFuBaoApplyThirdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPetFuBaoApplyThirdModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPetFuBaoApplyThirdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPetFuBaoApplyThirdModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model with only its repository manager. mGson stays null, so the parsing map steps
   * need field injection before any response arrives.
   */
  public static NewPetFuBaoApplyThirdModel newNewPetFuBaoApplyThirdModel(
      IRepositoryManager repositoryManager) {
    return new NewPetFuBaoApplyThirdModel(repositoryManager);
  }
}
