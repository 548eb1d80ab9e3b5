/*
 * Builds a NewPetFuBaoApplyFirstModel for Dagger. get() first constructs the model with the
 * repository manager from its provider, then sets mGson and mApplication through the members
 * injector's static setters. Because those fields are assigned only after the constructor returns,
 * the constructor cannot rely on them. The three providers are held from construction and asked
 * again on every get(), so whether instances are shared depends on how those providers are scoped.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPetFuBaoApplyFirstModel_Factory implements Factory<NewPetFuBaoApplyFirstModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPetFuBaoApplyFirstModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPetFuBaoApplyFirstModel get() {
    // Constructor injection comes first because field injection needs an existing object to assign
    // into.
    NewPetFuBaoApplyFirstModel instance =
        new NewPetFuBaoApplyFirstModel(repositoryManagerProvider.get());
    NewPetFuBaoApplyFirstModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPetFuBaoApplyFirstModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPetFuBaoApplyFirstModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPetFuBaoApplyFirstModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only the repository manager, so mGson and mApplication stay null until
   * something injects them.
   */
  public static NewPetFuBaoApplyFirstModel newNewPetFuBaoApplyFirstModel(
      IRepositoryManager repositoryManager) {
    return new NewPetFuBaoApplyFirstModel(repositoryManager);
  }
}
